package com.ads.nativead;

import org.reactivestreams.Subscriber;

/**
 * 表示可以通过订阅者接收数据流的对象。
 *
 * @param <T> 下游消费者处理的数据类型。
 */
public interface Subscribable<T> {

    /**
     * 使用提供的订阅者开始监听上游发射的数据。
     *
     * @param downstream 用于处理每个发射数据的下游消费者。
     */
    void subscribe(Subscriber<? super T> downstream);
}
