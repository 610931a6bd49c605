/*
 * Holds an ad unit id together with a QueryInfo and its token for later ad requests.
 */
package com.ads.nativead;

import com.google.android.gms.ads.query.QueryInfo;

public class AdQueryHolder {

    private String adUnitId;
    private String token;
    private QueryInfo queryInfo;

    public AdQueryHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This returns null until a QueryInfo is present, so callers must check for null.
     */
    public String getQueryString() {
        return queryInfo != null ? queryInfo.getQuery() : null;
    }

    public String getToken() {
        return token;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }
}
