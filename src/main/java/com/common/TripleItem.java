package com.common;

import java.io.Serializable;
import java.util.Objects;

/**
 * Three values (kotlin.Triple under another name): the home screen's middle items and tip.
 */
public class TripleItem<A, B, C> implements Serializable {
    private final A first;
    private final B second;
    private final C third;

    public TripleItem(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleItem)) {
            return false;
        }
        TripleItem<?, ?, ?> item = (TripleItem<?, ?, ?>) other;
        return Objects.equals(this.first, item.first) && Objects.equals(this.second, item.second)
                && Objects.equals(this.third, item.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.first, this.second, this.third);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
