/*
 * Central holder of string keys. Seven fixed constants are produced through StringDecoder once,
 * when the class is first loaded. Nine mutable static fields start as null and are assigned from
 * outside.
 */
package com.ads.nativead;

import com.ixverex.wifi_fast.StringDecoder;

/**
 * Keys of the app: ad placement ids (fixed) and the app/API keys that BaseApplication sets at start.
 */
public final class KeyConstants {

    public static final String AD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AD_KEY_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AD_KEY_PINNED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONNECT_AD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FLOW_AD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PRIMARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Plain, non-volatile statics with no locking. Reads before assignment give null, and a write
     * made on one thread is visible to another only through some other happens-before edge, such
     * as assigning them before other threads start.
     */
    public static String appKey;
    public static String appSecret;
    public static String channelId;
    public static String userKey;
    public static String deviceKey;
    public static String tokenKey;
    public static String sessionKey;
    public static String secretKey;
    public static String nonceKey;

    private KeyConstants() {
    }
}
