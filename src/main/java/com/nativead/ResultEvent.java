package com.nativead;

import com.ads.nativead.AdPlacement;
import com.ixverex.base.BaseEvent;

/**
 * Posted on the EventBus when a result page closes for a user who is not new; carries the ad placement.
 */
public class ResultEvent extends BaseEvent<AdPlacement> {
}
