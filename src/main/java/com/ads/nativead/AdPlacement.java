package com.ads.nativead;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad unit of each place in the app that shows ads, by a number the screens pass (the result page
 * passes its page type). The units of the ad network are registered with register(); a place without
 * a registered unit is named by its number.
 * <p>
 * Callers ask under several names: forType/forId/of/ofType/get/idOf.
 */
public final class AdPlacement {
    /** The full-screen ad of the tab screen. */
    public static final int TYPE_TAB_INTERSTITIAL = -1;

    private static final Map<Integer, String> units = new HashMap<>();
    private static final AdPlacement DEFAULT = new AdPlacement(TYPE_TAB_INTERSTITIAL);

    private final int type;

    private AdPlacement(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getAdUnitId() {
        return forType(type);
    }

    public static synchronized void register(int type, String adUnitId) {
        units.put(type, adUnitId);
    }

    public static synchronized String forType(int type) {
        String unit = units.get(type);
        return unit != null ? unit : "placement_" + type;
    }

    public static String forId(int type) {
        return forType(type);
    }

    public static String of(int type) {
        return forType(type);
    }

    public static String ofType(int type) {
        return forType(type);
    }

    public static String get(int type) {
        return forType(type);
    }

    public static String idOf(int type) {
        return forType(type);
    }

    /** The unit of the tab screen's full-screen ad. */
    public static String getPlacement() {
        return forType(TYPE_TAB_INTERSTITIAL);
    }

    public static AdPlacement defaultPlacement() {
        return DEFAULT;
    }
}
