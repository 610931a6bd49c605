/*
 * Immutable two-value holder with value equality, hashing and "(first, second)" text. Serialising
 * works only when both values are themselves serializable. getTitle serves two row layouts: when
 * first is a Drawable it returns second, otherwise first.
 */
package com.ads.nativead;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pair of values (kotlin.Pair under another name): an app's icon and name for the app lists,
 * or a title and its value for the network-details list.
 */
public final class IconTitlePair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public IconTitlePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    /** The icon of an (icon, name) pair. */
    public final A getIcon() {
        return this.first;
    }

    /** The name of an (icon, name) pair; the title of a (title, value) pair. */
    public final Object getTitle() {
        // Chosen by runtime type: ("Wi-Fi", "5 GHz") gives "Wi-Fi", and (icon, "Camera") gives
        // "Camera". A null first returns null, because null is not a Drawable.
        return this.first instanceof Drawable ? this.second : this.first;
    }

    /** The value of a (title, value) pair. */
    public final B getContent() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconTitlePair)) {
            return false;
        }
        IconTitlePair<?, ?> pair = (IconTitlePair<?, ?>) other;
        // Objects.equals treats two nulls as equal, so (null, x) equals (null, x).
        return Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal pairs give equal hashes, and null parts hash as 0.
        return Objects.hash(this.first, this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
