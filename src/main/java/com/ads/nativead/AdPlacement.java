/*
 * Maps a place number to an ad unit string by adding a prefix, so every alias returns the same
 * string for the same number. For example, forType(3) gives "placement_3" and getPlacement gives
 * "placement_-1". One shared instance exists, for the tab interstitial type.
 */
package com.ads.nativead;

/**
 * The ad unit of each place in the app that shows ads, by a number the screens pass (the result page
 * passes its page type): the place is named by its number.
 * <p>
 * Callers ask under several names: forType/forId/of/ofType/get/idOf.
 */
public final class AdPlacement {
    /** The full-screen ad of the tab screen. */
    public static final int TYPE_TAB_INTERSTITIAL = -1;

    /**
     * The shared instance for the tab screen's type, returned by defaultPlacement.
     */
    private static final AdPlacement DEFAULT = new AdPlacement(TYPE_TAB_INTERSTITIAL);

    private final int type;

    private AdPlacement(int type) {
        this.type = type;
    }

    public static String forType(int type) {
        return "placement_" + type;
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
