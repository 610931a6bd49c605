package com.ads.nativead;

public interface Observer3<T> {
   void onNext(T value);

   void onError(Throwable error);

   void onSubscribe(Disposable disposable);
}
