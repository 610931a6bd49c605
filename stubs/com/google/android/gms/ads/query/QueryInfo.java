// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not on this build's class path: only the
// members this app names. It never holds an ad.
package com.google.android.gms.ads.query;

/** The signal string of an ad request made for a server-side auction. The stand-in makes none, so there is no signal. */
public class QueryInfo {
    public String getQuery() {
        return null;
    }
}
