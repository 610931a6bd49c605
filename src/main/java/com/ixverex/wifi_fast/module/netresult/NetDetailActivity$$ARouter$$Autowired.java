/*
 * Fills a NetDetailActivity's mBundle from its launching Intent: inject fetches the router's
 * serialization service, casts the target, and reads a Parcelable extra under a decoded key.
 */
package com.ixverex.wifi_fast.module.netresult;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixverex.wifi_fast.StringDecoder;

public class NetDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        ARouter router = ARouter.getInstance();
        this.serializationService = (SerializationService) router.navigation(SerializationService.class);
        // The target must be a NetDetailActivity, or this cast throws ClassCastException.
        NetDetailActivity activity = (NetDetailActivity) target;
        Bundle bundle = (Bundle) activity.getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is assigned directly from this class, so mBundle must stay visible to this
        // package.
        activity.mBundle = bundle;
    }
}
