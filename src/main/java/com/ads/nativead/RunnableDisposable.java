/*
 * Holds a Runnable as its single value and runs it through onDispose; toString reports the
 * disposed flag and the held Runnable.
 */
package com.ads.nativead;

final class RunnableDisposable extends SingleValueHolder<Runnable> {
   private static final long serialVersionUID = -8219729196779211169L;

   RunnableDisposable(Runnable value) {
      super(value);
   }

   @Override
   protected void onDispose(Runnable value) {
      value.run();
   }

   @Override
   public String toString() {
      return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + this.get() + ")";
   }
}
