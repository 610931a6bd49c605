/*
 * A disposable subscription that agrees on a fusion mode with its consumer through requestFusion.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.disposables.Disposable;

/** A subscription that can run fused with its consumer. */
interface QueueFuseable extends Disposable {
    int requestFusion(int mode);
}
