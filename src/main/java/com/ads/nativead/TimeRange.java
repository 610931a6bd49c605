/*
 * Serializable value that holds a start, an end and an expired flag, all set only in the
 * constructor. toString joins labelled fields and ends with a closing brace.
 */
package com.ads.nativead;

import java.io.Serializable;

import com.ixverex.wifi_fast.StringDecoder;

public final class TimeRange implements Serializable {

    private long start;

    private long end;

    private boolean expired;

    /**
     * The expired flag is stored as given and is not derived from start and end. Nothing here
     * checks that start comes before end.
     */
    public TimeRange(long start, long end, boolean isExpired) {
        this.start = start;
        this.end = end;
        this.expired = isExpired;
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }

    public final boolean isExpired() {
        return this.expired;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + start
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + end
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expired + "}";
    }
}
