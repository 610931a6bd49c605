/*
 * Iterates ints starting at first and moving by step, ending once the value equal to last has been
 * returned.
 */
package com.ads.nativead;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    private final int step;
    private final int last;
    private boolean hasNextValue;
    private int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // Emptiness depends on direction: first 5, last 1, step 2 gives an empty iterator, with
        // nextValue set to last.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.nextValue = hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = nextValue;
        // Returning last clears hasNextValue, so the next call throws; 1 to 5 step 2 yields 1, 3,
        // 5.
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            nextValue = value + step;
        }
        return value;
    }
}
