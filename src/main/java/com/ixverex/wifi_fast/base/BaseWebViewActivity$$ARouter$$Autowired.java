/*
 * Copies the page URL and title from the launch Intent's string extras into a
 * BaseWebViewActivity's public fields. The target passed in must be that activity, or the cast
 * fails.
 */
package com.ixverex.wifi_fast.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixverex.wifi_fast.StringDecoder;

public class BaseWebViewActivity$$ARouter$$Autowired implements ISyringe {
   private SerializationService serializationService;

   @Override
   public void inject(Object target) {
      this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
      BaseWebViewActivity substitute = (BaseWebViewActivity)target;
      // getStringExtra returns null for a missing extra, so an absent extra replaces the
      // empty-string default with null.
      substitute.url = substitute.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      substitute.title = substitute.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }
}
