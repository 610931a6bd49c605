package com.common;

/**
 * A closed range of whole numbers (kotlin.ranges.IntRange under another name).
 */
public final class NumberRange {
    private final int first;
    private final int last;

    public NumberRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }
}
