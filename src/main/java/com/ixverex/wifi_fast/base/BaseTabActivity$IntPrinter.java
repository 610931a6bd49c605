/*
 * Singleton tab-selection listener: invoke casts its one argument to Number, prints its int value
 * to standard output and returns RecyclerConfig.INSTANCE; the 1 passed to super matches that
 * single argument.
 */
package com.ixverex.wifi_fast.base;

import com.ads.nativead.ArityLambda;
import com.ads.nativead.RecyclerConfig;
import com.common.TabSelectListener;

final class BaseTabActivity$IntPrinter extends ArityLambda implements TabSelectListener {
    public static final BaseTabActivity$IntPrinter INSTANCE = new BaseTabActivity$IntPrinter();

    BaseTabActivity$IntPrinter() {
        super(1);
    }

    public final void print(int index) {
        System.out.println(index);
    }

    @Override
    public Object invoke(Object obj) {
        print(((Number) obj).intValue());
        return RecyclerConfig.INSTANCE;
    }
}
