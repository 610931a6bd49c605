/*
 * Fills a SecondPageActivity's routed fields from its launch Intent. It first fetches ARouter's
 * SerializationService, then reads a string extra into titleName and an int extra into typePage,
 * under keys returned by StringDecoder.decode.
 */
package com.ixverex.wifi_fast.module.speed;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixverex.wifi_fast.StringDecoder;

public class SecondPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SecondPageActivity substitute = (SecondPageActivity)target;
    // getStringExtra gives null when the extra is absent, which overwrites the field's initial
    // value; onCreate later turns that null into an empty title.
    substitute.titleName = substitute.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The current field value is the fallback, so a missing extra leaves typePage at 0 unless it
    // was set earlier.
    substitute.typePage = substitute.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), substitute.typePage);
  }
}
