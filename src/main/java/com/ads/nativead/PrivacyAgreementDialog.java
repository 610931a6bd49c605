/*
 * Shows a consent dialog that can't be cancelled. Its title ends with the app's name, and its
 * description mixes coloured text with two clickable links, each of which opens a route through
 * Router. Agree reports an event, passes true to the stored callback if one is set, and dismisses.
 * Disagree reports an event and launches a main-dispatcher coroutine that opens a ConfirmDialog,
 * whose answer goes on unchanged to the same callback before this dialog closes. The callback is
 * the only state the click handlers and the confirm path share, and it is read at tap time, so
 * setting it any time before a tap is enough.
 */
package com.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ixverex.base.utils.AppUtils;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.toolstatics.AdStatistics;
import com.ixverex.wifi_fast.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.FullScreenDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.nativead.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Privacy policy dialog
 */
public final class PrivacyAgreementDialog extends FullScreenDialog {
    /**
     * The layout must be set before initView, because initView finds its child views by id and
     * would get null views from an empty dialog.
     */
    public PrivacyAgreementDialog(Context context) {
        super(context);
        setContentView(com.organdroids.iconcts.wifi.R.layout.ab);
        initView();
    }

    /**
     * Stays null until setCallback is called, and every reader checks for null, so without a
     * callback the buttons still dismiss but no choice is delivered.
     */
    private Function1<? super Boolean, Unit> callback;

    public final void setCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    public final Function1<Boolean, Unit> getCallback() {
        return (Function1<Boolean, Unit>) this.callback;
    }

    /**
     * Initialize view
     */
    private void initView() {
        // initView runs only from the constructor, so this event and the exposure below are
        // reported once for each dialog built.
        AdStatistics.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, 30, null);
        AdStatistics.reportExposure(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
        // Back presses and outside taps can't close the dialog, which leaves its own buttons or an
        // explicit dismiss call as the ways out.
        setCancelable(false);
        Context context = getContext();
        String appName = AppUtils.getAppName(context, context.getPackageName());
        TextView tvTitle = (MediumTextView) findViewById(R.id.tv_title);
        tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + appName);

        // SpanUtils writes the styled text into the TextView only on create(), so without that
        // call the view keeps its layout text.
        SpanUtils agreementSpannable = SpanUtils.with((TextView) findViewById(R.id.tv_detail));
        agreementSpannable.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        agreementSpannable.create();

        SpanUtils descSpannable = SpanUtils.with((TextView) findViewById(R.id.tv_desc));
        // SpanUtils applies each colour or click setting to the part appended just before it,
        // giving four parts: the first and third share one colour, and the second and fourth take
        // the other colour.
        descSpannable.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descSpannable.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.aq));
        descSpannable.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descSpannable.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.ah));
        // Makes the second part a link to AgreementSpan, while the fourth part below gets
        // PolicySpan.
        descSpannable.setClickSpan(new AgreementSpan());
        descSpannable.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descSpannable.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.aq));
        descSpannable.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descSpannable.setForegroundColor(ColorUtils.getColor(com.organdroids.iconcts.wifi.R.color.ah));
        descSpannable.setClickSpan(new PolicySpan());
        descSpannable.create();

        TextView tvAgree = findViewById(R.id.agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdStatistics.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, 26, null);
                // The callback is read when the tap happens, not when the listener is made, so a
                // late setCallback still takes effect.
                Function1<Boolean, Unit> callback = getCallback();
                if (callback != null) {
                    callback.invoke(true);
                }
                // Dismissing after the callback lets the callback run while this dialog is still
                // showing.
                dismiss();
            }
        });
        TextView tvDisAgree = findViewById(R.id.disagree);
        tvDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdStatistics.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, 26, null);
                // GlobalScope ties the coroutine to no lifecycle, and the default start on the
                // main dispatcher posts showConfirmDialog to run later instead of inline, while
                // this dialog stays open under the new one.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DisagreeCoroutine(null));
            }

            /**
             * Shows the confirm dialog on the main dispatcher.
             */
            @DebugMetadata(c = "com.ixverex.wifi_fast.module.privacy.PrivacyAgreementDialog$initView$4$1", f = "PrivacyAgreementDialog.kt", l = {}, m = "invokeSuspend")
            final class DisagreeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                int label;

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object coroutineScope, Object continuation) {
                    // Each call builds a fresh instance through create and runs its body at once
                    // with Unit as the resumed value.
                    return ((DisagreeCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                DisagreeCoroutine(Continuation continuation) {
                    super(2, continuation);
                }

                @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
                public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new DisagreeCoroutine(completion);
                }

                @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
                public final Object invokeSuspend(Object obj) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // The body has no suspension point, so only label 0 is a valid state, and any
                    // other state throws.
                    if (label != 0) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A failure carried in the resumed value is rethrown before any UI work
                    // starts.
                    ResultKt.throwOnFailure(obj);
                    showConfirmDialog();
                    return Unit.INSTANCE;
                }
            }
        });
    }

    /**
     * The confirm dialog becomes the only route by which a disagree tap can close this dialog.
     */
    private void showConfirmDialog() {
        Context context = getContext();
        ConfirmDialog dialog = new ConfirmDialog(context);

        /**
         * Passes the confirm dialog's choice on to the callback and closes this dialog.
         */
        final class ConfirmCallback extends Lambda implements Function1 {
            public final void handleResult(boolean confirm) {
                // Both branches forward the answer and dismiss. A confirm gives the callback true
                // and a decline gives false, and either way this dialog closes.
                if (confirm) {
                    Function1<Boolean, Unit> callback = getCallback();
                    if (callback != null) {
                        callback.invoke(true);
                    }
                    dismiss();
                } else {
                    Function1<Boolean, Unit> callback2 = getCallback();
                    if (callback2 != null) {
                        callback2.invoke(false);
                    }
                    dismiss();
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object p1) {
                // The argument is cast to Boolean, so any other argument type throws
                // ClassCastException before handleResult runs.
                handleResult(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }

            ConfirmCallback() {
                super(1);
            }
        }

        // The callback is attached before show, so no choice can arrive before it is in place.
        dialog.setCallback(new ConfirmCallback());
        dialog.show();
    }
}
