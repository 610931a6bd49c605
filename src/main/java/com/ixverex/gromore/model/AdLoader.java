/*
 * Owns at most one BaseAdController at a time. load destroys the previous one, picks a native or
 * interstitial controller from the container, and hands it a Relay. The Relay tracks whether the
 * ad has loaded and carries out a show request that came too early once the load succeeds. It
 * drops every event from a controller that has since been replaced or destroyed. After a failed
 * load the controller's onLoadError runs. All state is kept in plain fields without locking.
 */
package com.ixverex.gromore.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.ads.nativead.AdCallback;
import com.ads.nativead.AdContainer;
import com.ixverex.gromore.bean.ErrorInfo;

/**
 * Loads and shows one ad for a screen. The container says which kind: native ads (rendered into the
 * container's view by its render factory) or full-screen interstitial / video ads. The listener hears
 * loaded, failed, showed, clicked, closed.
 * <p>
 * Callers use several names for the same steps: load/loadAd; show/showAd/finishLoading/bindActivity/
 * attachActivity (show now if loaded, else as soon as it loads); destroy/release.
 */
public class AdLoader {
    /**
     * The current controller; null before the first load and after destroy. Relays compare their
     * owner against it to tell when they are stale.
     */
    private BaseAdController controller;
    private Activity activity;
    private String adUnitId;
    private AdContainer container;
    private AdCallback callback;
    /**
     * Set only by the current controller's onAdLoaded; cleared by destroy and by a failed load.
     */
    private boolean loaded;
    /**
     * The activity a show call asked for before the ad had loaded. onAdLoaded carries it out; a
     * failure or destroy drops it.
     */
    private Activity pendingShow;

    public void load(@Nullable Activity activity, String adUnitId, AdContainer container, AdCallback callback) {
        // Destroying first clears loaded and any pending show, and makes the old controller's
        // Relay stale, so that controller's late events are ignored.
        destroy();
        this.activity = activity;
        this.adUnitId = adUnitId;
        // A null container is replaced by a new AdContainer, so isNativeAd below never runs on
        // null.
        this.container = container != null ? container : new AdContainer();
        this.callback = callback;
        BaseAdController newController = this.container.isNativeAd()
                ? new NativeAdController() : new GMInterstitialAdapter();
        // controller is set before loadAd, so an event the Relay receives during loadAd itself
        // already counts as current.
        this.controller = newController;
        newController.loadAd(activity, adUnitId, this.container, new Relay(newController));
    }

    public void loadAd(@Nullable Activity activity, String adUnitId, AdContainer container, AdCallback callback) {
        load(activity, adUnitId, container, callback);
    }

    /** Shows the ad in the activity now if it is loaded, otherwise as soon as it has loaded. */
    public void show(@Nullable Activity activity) {
        BaseAdController current = controller;
        // With no controller, nothing was loaded or it was destroyed, so the request is dropped
        // rather than kept.
        if (current == null) {
            return;
        }
        // Falls back to the activity given to load; host can still be null if both are null.
        Activity host = activity != null ? activity : this.activity;
        if (!loaded) {
            // A later call before the load finishes overwrites the earlier host, so only the last
            // one is shown.
            pendingShow = host;
            return;
        }
        pendingShow = null;
        current.onResume(host);
    }

    public void showAd(@Nullable Activity activity) {
        show(activity);
    }

    public void finishLoading(@Nullable Activity activity) {
        show(activity);
    }

    public void bindActivity(@Nullable Activity activity) {
        show(activity);
    }

    public void attachActivity(@Nullable Activity activity) {
        show(activity);
    }

    @Nullable
    public AdInfo getAdInfo() {
        BaseAdController current = controller;
        return current != null ? current.getAdInfo() : null;
    }

    public void destroy() {
        BaseAdController current = controller;
        // The field is cleared before destroyAd, so events the controller sends while being
        // destroyed already find their Relay stale.
        controller = null;
        loaded = false;
        pendingShow = null;
        if (current != null) {
            current.destroyAd();
        }
    }

    public void release() {
        destroy();
    }

    /** Passes the controller's events on while that controller is still the current one. */
    private final class Relay implements AdCallback {
        private final BaseAdController owner;

        Relay(BaseAdController owner) {
            this.owner = owner;
        }

        private boolean isCurrent() {
            // Stale once load or destroy has replaced the controller, or when no callback was
            // given.
            return controller == owner && callback != null;
        }

        @Override
        public void onAdLoaded() {
            if (!isCurrent()) {
                return;
            }
            // Marked loaded before the callback runs, so a show called from inside onAdLoaded
            // takes effect at once.
            loaded = true;
            callback.onAdLoaded();
            Activity host = pendingShow;
            // Checked again because the callback above may have called load or destroy.
            if (host != null && controller == owner) {
                pendingShow = null;
                owner.onResume(host);
            }
        }

        @Override
        public void onAdFailed(String message) {
            if (!isCurrent()) {
                return;
            }
            loaded = false;
            // A waiting show request is dropped; the caller must ask again after a new load.
            pendingShow = null;
            // Kept in a local because the callback may call load, which replaces the callback
            // field.
            AdCallback listener = callback;
            listener.onAdFailed(message);
            // onLoadError runs only if the failure callback did not replace or destroy this
            // controller. It receives the caller's callback directly, not this Relay, so its
            // events do not change loaded.
            if (controller == owner) {
                owner.onLoadError(activity, adUnitId, container, listener);
            }
        }

        @Override
        public void onAdShowed() {
            if (isCurrent()) {
                callback.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            if (isCurrent()) {
                callback.onAdShowFailed(errorInfo);
            }
        }

        @Override
        public void onAdClicked() {
            if (isCurrent()) {
                callback.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (isCurrent()) {
                callback.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (isCurrent()) {
                callback.onSkippedVideo();
            }
        }
    }
}
