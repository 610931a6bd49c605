/*
 * Counts down once per second from a start number to zero, hands each number to a callback on the
 * main dispatcher, then calls a second callback when the countdown ends. The counting loop runs on
 * the default dispatcher. Each value it emits passes through onEach, which calls onPage. The
 * completion stage calls onReady. Both callback stages sit upstream of the flowOn(Main) stage, so
 * both run on the main dispatcher. The flow is launched in the caller's scope, and the returned
 * Job lets the caller stop it early.
 */
package com.ads.nativead;

import com.ixverex.wifi_fast.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.nativead.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class PageFlowKt {
   /**
    * Returns at once while the countdown runs in scope. With startPage 3, onPage receives 3, 2, 1,
    * 0 about a second apart. onReady runs after one more second-long delay following 0, so the
    * whole run takes about four seconds. A negative startPage emits nothing, so only onReady runs.
    */
   public static final Job pageFlow(int startPage, final Function1<? super Integer, Unit> onPage, final Function0<Unit> onReady, CoroutineScope scope) {
      // Any null argument throws here, before anything is launched.
      Intrinsics.checkNotNullParameter(onPage, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(onReady, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(scope, StringDecoder.decode(new byte[]{}, new byte[]{}));

      // Emits startPage down to 0, one value per second
      @DebugMetadata(c = "", f = "VM.kt", l = {103, 104}, m = "invokeSuspend")
      final class CountdownBlock extends SuspendLambda implements Function2 {
         // I$0 holds the loop counter and L$0 the flow collector. Both are saved before every
         // suspension so a resumed call can restore them.
         int I$0;
         private Object L$0;
         // 0 means first entry, 1 means resumed after a suspended emit, and 2 means resumed after
         // a suspended delay.
         int label;

         @Override
         public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            FlowCollector $this$flow;
            int i;
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  $this$flow = (FlowCollector)this.L$0;
                  i = startPage;
                  break;
               // Resumed after emit: the one-second delay for this value has not run yet, so it
               // runs here before the counter is decremented.
               case 1:
                  i = this.I$0;
                  $this$flow = (FlowCollector)this.L$0;
                  ResultKt.throwOnFailure(result);
                  this.L$0 = $this$flow;
                  this.I$0 = i;
                  this.label = 2;
                  if (DelayKt.delay(1000L, this) == suspended) {
                     return suspended;
                  }

                  --i;
                  break;
               // Resumed after the delay: only the decrement is left before the loop condition is
               // checked again.
               case 2:
                  i = this.I$0;
                  $this$flow = (FlowCollector)this.L$0;
                  ResultKt.throwOnFailure(result);
                  --i;
                  break;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The delay follows every emit, including the one for 0, so completion comes about one
            // second after the last value.
            while(i >= 0) {
               Object value = Boxing.boxInt(i);
               this.L$0 = $this$flow;
               this.I$0 = i;
               this.label = 1;
               if ($this$flow.emit(value, this) == suspended) {
                  return suspended;
               }

               this.L$0 = $this$flow;
               this.I$0 = i;
               this.label = 2;
               if (DelayKt.delay(1000L, this) == suspended) {
                  return suspended;
               }

               --i;
            }

            return Unit.INSTANCE;
         }

         CountdownBlock(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, new byte[]{}));
            CountdownBlock block = new CountdownBlock(completion);
            // The flow builder passes its collector as value. invokeSuspend reads it back from L$0
            // on first entry.
            block.L$0 = value;
            return (Continuation<Unit>)(Continuation)block;
         }

         @Override
         public final Object invoke(Object p1, Object p2) {
            return ((CountdownBlock)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         }
      }

      @DebugMetadata(c = "", f = "VM.kt", l = {}, m = "invokeSuspend")
      final class CompletionBlock extends SuspendLambda implements Function3 {
         int label;

         @Override
         public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  // The Throwable argument is ignored, so onReady also runs when the flow is
                  // cancelled through the returned Job or scope, or when it fails.
                  onReady.invoke();
                  return Unit.INSTANCE;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         CompletionBlock(Continuation completion) {
            super(3, completion);
         }

         @Override
         public final Object invoke(Object p1, Object p2, Object p3) {
            return ((CompletionBlock)(Object)this.create((FlowCollector)p1, (Throwable)p2, (Continuation)p3)).invokeSuspend(Unit.INSTANCE);
         }

         public final Continuation<Unit> create(FlowCollector<? super Integer> value, Throwable th, Continuation<? super Unit> continuation) {
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (Continuation<Unit>)(Continuation)(new CompletionBlock(continuation));
         }
      }

      @DebugMetadata(c = "", f = "VM.kt", l = {}, m = "invokeSuspend")
      final class PageBlock extends SuspendLambda implements Function2 {
         private int pageIndex;
         int label;

         @Override
         public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
               case 0:
                  ResultKt.throwOnFailure(result);
                  int page = this.pageIndex;
                  onPage.invoke(Boxing.boxInt(page));
                  return Unit.INSTANCE;
               default:
                  throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }

         PageBlock(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PageBlock block = new PageBlock(continuation);
            // Each emitted value arrives boxed as a Number. A fresh PageBlock is created for every
            // value, so pageIndex holds only that one page.
            block.pageIndex = ((Number)value).intValue();
            return (Continuation<Unit>)(Continuation)block;
         }

         @Override
         public final Object invoke(Object p1, Object p2) {
            return ((PageBlock)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         }
      }

      // Operator order decides which dispatcher each stage uses. The inner flowOn moves only the
      // counting loop to Default. The outer flowOn puts onCompletion and onEach, and therefore
      // both callbacks, on Main. launchIn then collects in scope.
      return FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(FlowKt.onCompletion(FlowKt.flowOn(FlowKt.flow(new CountdownBlock(null)),
            kotlinx.coroutines.Dispatchers.getDefault()),
            new CompletionBlock(null)), new PageBlock(null)),
            kotlinx.coroutines.Dispatchers.getMain()), scope);
   }
}
