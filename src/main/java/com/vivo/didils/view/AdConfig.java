/*
 * Extends AdContainer with one setting, a cap on shown ads that starts at 1.
 */
package com.vivo.didils.view;

import com.ads.nativead.AdContainer;

/** The lock screen's ad request: an AdContainer plus how many of the loaded ads it shows at most. */
public class AdConfig extends AdContainer {

    private int maxShow = 1;

    public void setMaxShow(int maxShow) {
        this.maxShow = maxShow;
    }
}
