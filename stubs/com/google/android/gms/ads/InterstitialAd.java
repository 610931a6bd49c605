// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not on this build's class path: only the
// members this app names. It never holds an ad.
package com.google.android.gms.ads;

/** A full-screen ad; the app only names the type (InterstitialAdHolder's constructor). The stand-in never loads one. */
public final class InterstitialAd {
}
