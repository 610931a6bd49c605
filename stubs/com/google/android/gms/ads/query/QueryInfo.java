// Stand-in for Google Mobile Ads (com.google.android.gms.ads), not on this build's class path: only the
// members this app names. It never holds an ad.
package com.google.android.gms.ads.query;

/** The signal string of an ad request made for a server-side auction. */
public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
