/*
 * A Lazy value computed at most once, using double-checked locking on a volatile cache.
 * UninitializedValue.INSTANCE marks a value not yet computed. After a successful computation the
 * initializer is dropped. Serialization replaces the object with a SerializedLazy that carries the
 * already computed value.
 */
package com.ads.nativead;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;

import java.io.Serializable;

final class SynchronizedLazy<T> implements Lazy<T>, Serializable {

   private Initializer<? extends T> initializer;
   private volatile Object cachedValue;
   private final Object lock;

   // Default-argument bridge: bit 2 of the mask means no lock was given.
   public SynchronizedLazy(Initializer initializer, Object lock, int mask, DefaultConstructorMarker marker) {
      this(initializer, (mask & 2) != 0?null:lock);
   }

   public SynchronizedLazy(Initializer<? extends T> initializer, Object lock) {
      this.initializer = initializer;
      this.cachedValue = UninitializedValue.INSTANCE;
      Object lockTarget = lock;
      // With no lock supplied, the object locks on itself.
      if(lock == null) {
         lockTarget = this;
      }

      this.lock = lockTarget;
   }

   private final Object writeReplace() {
      // Calling getValue forces computation before serialization, so the stream always holds a
      // computed value.
      return new SerializedLazy<>(this.getValue());
   }

   @Override
   public T getValue() {
      // Fast path: reading the volatile field without the lock returns a value that is already
      // computed.
      Object current = this.cachedValue;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      Object value;
      if(current != uninitialized) {
         value = current;
      } else {
         synchronized(this.lock) {
            // The cache is read again under the lock, so when two threads race, only the first one
            // runs the initializer. If invoke throws, the sentinel and the initializer both stay
            // in place and the next call tries again.
            value = this.cachedValue;
            if(value == uninitialized) {
               Initializer<? extends T> pending = this.initializer;
               value = pending.invoke();
               this.cachedValue = value;
               // Clearing the initializer lets it and anything it captured be garbage-collected.
               this.initializer = null;
            }
         }
      }

      return (T) value;
   }

   public boolean isInitialized() {
      boolean initialized;
      if(this.cachedValue != UninitializedValue.INSTANCE) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public String toString() {
      String text;
      // Checking first keeps toString from triggering the computation.
      if(this.isInitialized()) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
