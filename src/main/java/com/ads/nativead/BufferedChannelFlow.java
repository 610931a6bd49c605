/*
 * Wraps a Publisher as a channel flow whose buffering settings can be changed. Collecting passes
 * the collector straight to the wrapped publisher's collect, and create builds a fresh instance
 * over the same publisher with a new context, capacity and overflow policy.
 */
package com.ads.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class BufferedChannelFlow<T> extends ChannelFlow<T, T> {

   // Mask bits 2, 4 and 8 select the defaults for context, capacity and overflow handling.
   public BufferedChannelFlow(Publisher flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
      // For example, a mask of 6 replaces the context with DefaultContext.INSTANCE and the
      // capacity with -3, but keeps the given onBufferOverflow.
      this(flow,
              (mask & 2) != 0 ? DefaultContext.INSTANCE : context,
              (mask & 4) != 0 ? -3 : capacity,
              (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
   }

   @Override
   protected Object collectTo(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
      Object result = this.flow.collect(collector, continuation);
      // The suspension marker is returned unchanged so that the caller suspends; any other result
      // counts as completion and is reported as Unit.
      return result == ChannelUtilsKt.getCoroutineSuspended() ? result : Unit.INSTANCE;
   }

   @Override
   protected BufferedFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      // Wraps the original flow rather than this instance, so repeated buffering changes replace
      // the settings instead of nesting wrappers.
      return new BufferedChannelFlow<>(this.flow, context, capacity, onBufferOverflow);
   }

   public BufferedChannelFlow(Publisher<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(flow, context, capacity, onBufferOverflow);
   }
}
