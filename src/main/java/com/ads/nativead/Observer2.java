package com.ads.nativead;

/** RxJava's Observer under the name the operator copies use. */
public interface Observer2<T> extends io.reactivex.rxjava3.core.Observer<T> {
}
