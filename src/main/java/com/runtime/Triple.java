package com.runtime;

import com.common.TripleItem;

/**
 * The home view model's name for {@link TripleItem}: its middle items reach HomeFragment, which
 * reads them as TripleItem.
 */
public final class Triple<A, B, C> extends TripleItem<A, B, C> {

    public Triple(A first, B second, C third) {
        super(first, second, third);
    }
}
