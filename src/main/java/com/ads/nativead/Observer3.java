/*
 * Declares an observer contract that receives values, errors and a Disposable on subscription.
 */
package com.ads.nativead;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer3<T> {
   void onNext(T value);

   void onError(Throwable error);

   void onSubscribe(Disposable disposable);
}
