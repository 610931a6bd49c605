/*
 * Starts screen navigation through ARouter. Each instance method builds a postcard for a route,
 * attaches extras such as an int type, a path string, a bundle or the current user's id, and calls
 * navigation; every one catches any exception, so a failed route never reaches the caller. The
 * static navigate helpers take an explicit Router plus a bit mask and all funnel into the instance
 * navigate, dropping the bundle when the mask asks for it.
 */
package com.ixverex.base.utils;

import android.content.Context;
import android.os.Bundle;

import com.ads.nativead.Preconditions;
import com.ads.nativead.UserProfile;
import com.ads.nativead.UserSession;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixverex.wifi_fast.StringDecoder;

public final class Router {
  public static final Router INSTANCE = new Router();
  /**
   * A second name for the same object, so both fields reach one Router.
   */
  public static final Router instance = INSTANCE;

  private Router() {
  }

  // Default-argument entry point: bit 4 of the mask drops the bundle.
  public static void navigate$default(Router router, int type, String path, Bundle bundle, int mask, Object marker) {
    // Only the bundle depends on the mask: mask 4 or 5 passes null, mask 0 or 3 passes the bundle
    // on; marker is ignored.
    router.navigate(type, path, (mask & 4) != 0 ? null : bundle);
  }

  /**
   * Same call as navigate$default under another name.
   */
  public static void navigate(Router router, int type, String path, Bundle bundle, int mask, Object marker) {
    navigate$default(router, type, path, bundle, mask, marker);
  }

  public static void navigateDefaults(Router router, int type, String path, Bundle bundle, int mask, Object marker) {
    navigate$default(router, type, path, bundle, mask, marker);
  }

  public final void openRoute(Context context, int type, String path) {
    try {
      ARouter.getInstance()
          .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
          .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
              path)
          .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
              type)
          .navigation(context, new NavCallback() {
            @Override
            public void onLost(Postcard originalPostcard) {
              // Both the lost and the arrival callbacks hand the postcard to
              // Preconditions.checkRoute; only onLost then runs the NavCallback default handling.
              Preconditions.checkRoute(originalPostcard,
                  StringDecoder.decode(new byte[]{}, new byte[]{}));
              super.onLost(originalPostcard);
            }

            @Override
            public void onArrival(Postcard postcard) {
              Preconditions.checkRoute(postcard,
                  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          });
    } catch (Exception e) {
      // Unlike the other methods, failures here are printed rather than silently dropped.
      e.printStackTrace();
    }
  }

  public final void openUserRoute() {
    try {
      Postcard postcard = ARouter.getInstance()
          .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
          .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      String key = StringDecoder.decode(new byte[]{}, new byte[]{});
      UserSession session = UserSession.instance;
      UserProfile profile;
      String userId;
      // With no session or no profile the id extra is still added, but as null.
      if (session != null && (profile = session.getProfile()) != null) {
        userId = profile.getUserId();
      } else {
        userId = null;
      }
      postcard.withString(key, userId).navigation();
    } catch (Exception e) {
      // ignore
    }
  }

  public final void openProfileRoute() {
    try {
      Postcard postcard = ARouter.getInstance()
          .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
          .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      String key = StringDecoder.decode(new byte[]{}, new byte[]{});
      UserSession session = UserSession.instance;
      UserProfile profile;
      String profileId;
      if (session != null && (profile = session.getProfile()) != null) {
        // Mirrors openUserRoute but reads the profile id instead of the user id.
        profileId = profile.getProfileId();
      } else {
        profileId = null;
      }
      postcard.withString(key, profileId).navigation();
    } catch (Exception e) {
      // ignore
    }
  }

  public final void navigate(int type, String path, Bundle bundle) {
    try {
      // Unlike openRoute, no context or callback is given; a bundle nulled by the mask is handed
      // on unchanged.
      ARouter.getInstance()
          .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
          .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
              type)
          .withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
              path)
          .withBundle(StringDecoder.decode(new byte[]{}, new byte[]{}),
              bundle)
          .navigation();
    } catch (Exception e) {
      // ignore
    }
  }
}
