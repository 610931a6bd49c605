/*
 * Holds a format name together with an optional token and QueryInfo, and exposes them through
 * getters.
 */
package com.ads.nativead;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * 用于保存单次广告加载所需的 QueryInfo 信息。
 */
public class QueryInfoHolder {
    private String token;
    private String format;
    private QueryInfo queryInfo;
    public QueryInfoHolder(String format) {
        this.format = format;
    }

    /**
     * Returns null instead of failing when no QueryInfo is held.
     */
    public String getQueryString() {
        return queryInfo != null ? queryInfo.getQuery() : null;
    }

    public String getToken() {
        return token;
    }

    public String getFormat() {
        return format;
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }
}
