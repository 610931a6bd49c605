/*
 * Lazy initializer that returns the Application it was built with, so the view model can read it
 * through Kotlin's Lazy.
 */
package com.ixverex.wifi_fast.module.junkclean.viewmodel;

import android.app.Application;

import com.ads.nativead.ArityLambda;
import com.ads.nativead.Initializer;

final class JunkCLeanVIewModel$ApplicationProvider extends ArityLambda<Application> implements Initializer<Application> {
   final Application application;

   @Override
   public final Application invoke() {
      return this.application;
   }

   JunkCLeanVIewModel$ApplicationProvider(Application application) {
      // The arity is 0 because invoke takes no arguments.
      super(0);
      this.application = application;
   }
}
