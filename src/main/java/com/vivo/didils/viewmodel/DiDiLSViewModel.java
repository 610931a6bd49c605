/*
 * Fetches the remote config, decodes it and stores it, then reports the outcome through two
 * optional callbacks. getConfigList launches GetConfigListSuspend on the main dispatcher in the
 * view model scope. The state machine calls the lazily created ConfigService and hands the
 * Retrofit response to ResponseParseSuspend on the IO dispatcher. It then pulls the model15 text
 * out of the returned bean and parses that text with ConfigParseSuspend, also on IO. On success
 * the config is saved through DiDiLSConfigManager before successBlock runs; each failure path
 * calls errorBlock instead.
 */
package com.vivo.didils.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.ads.nativead.ConfigService;
import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.core.ErrorEvent;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import com.core.NetResult;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import com.nativead.SuspendLambda;
import kotlin.Unit;
import com.ixverex.base.vm.BaseViewModel;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiConfigBean;
import com.vivo.didils.bean.DiDiNormalBean;
import com.vivo.didils.bean.Model15;
import com.vivo.didils.bean.Switchs;
import com.vivo.didils.config.DiDiLSConfigManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import retrofit2.Response;

public final class DiDiLSViewModel extends BaseViewModel {
    /**
     * Resolved on first use through HttpUtilProvider, so the service is fetched once per view
     * model instance.
     */
    private final Lazy httpUtil$delegate = LazyKt.lazy(HttpUtilProvider.INSTANCE);
    private final ConfigService getHttpUtil() {
        return (ConfigService) this.httpUtil$delegate.getValue();
    }

    public DiDiLSViewModel(Application application) {
        super(application);
    }

    public final void getConfigList(Function1<? super DiDiConfigBean, Unit> successBlock,
            Function1<? super ErrorEvent, Unit> errorBlock) {
        // The job lives in the view model scope, so it is cancelled when the view model is
        // cleared. Because withContext returns to the main dispatcher, the callbacks run on the
        // main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new GetConfigListSuspend(errorBlock, successBlock, null));
    }

    @DebugMetadata(c = "", f = "DiDiLSViewModel.kt", l = {33, 34, 43}, m = "invokeSuspend")
    final class GetConfigListSuspend extends SuspendLambda implements Function2 {
        final Function1 errorBlock;
        final Function1 successBlock;

        // These hold the response ObjectRef across the first suspension; both point to the same
        // object, and both are nulled once it has been handed on.
        Object refA;
        Object refB;

        int label;

        GetConfigListSuspend(Function1 errorBlock, Function1 successBlock, Continuation completion) {
            super(2, completion);
            this.errorBlock = errorBlock;
            this.successBlock = successBlock;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new GetConfigListSuspend(errorBlock, successBlock, completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((GetConfigListSuspend) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            Object suspended = ChannelUtilsKt.getCoroutineSuspended();
            // label holds the resume point: 1 after the request, 2 after parsing the response, 3 after parsing the config
            int state = this.label;
            // On a first run the incoming result is checked here. On resumption at 1, 2 or 3 it is
            // checked just before use inside the try, so a failed suspend call is reported through
            // errorBlock.
            if (state == 0) {
                ResultKt.throwOnFailure($result);
            } else if (state != 1 && state != 2 && state != 3) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            try {
                if (state == 0) {
                    ObjectRef responseRef = new ObjectRef<>();
                    ConfigService api = DiDiLSViewModel.this.getHttpUtil();
                    refA = responseRef;
                    refB = responseRef;
                    this.label = 1;
                    // The mask 3 leaves both leading parameters at their defaults; this is passed
                    // as the continuation, so label must already be 1 if the call suspends.
                    $result = ConfigService.DefaultImpls.getConfig$default(api, null, null, this, 3, null);
                    if ($result == suspended) {
                        return suspended;
                    }
                } else if (state == 1) {
                    ResultKt.throwOnFailure($result);
                }
                // Execution falls through the stages: a fresh run or a resumption at 1 continues
                // here with the response as the result.
                if (state <= 1) {
                    ObjectRef responseRef = (ObjectRef) refB;
                    // bodyRef and responseRef are the same ObjectRef, so the response stored on
                    // the next line is what ResponseParseSuspend reads.
                    ObjectRef bodyRef = (ObjectRef) refA;
                    responseRef.element = (Response) $result;
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    ResponseParseSuspend block = new ResponseParseSuspend(bodyRef, null);
                    refA = null;
                    refB = null;
                    this.label = 2;
                    $result = BuildersKt.withContext(dispatcher, block, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                } else if (state == 2) {
                    ResultKt.throwOnFailure($result);
                }
                if (state <= 2) {
                    NetResult result = (NetResult) $result;
                    // A failed parse result stops here with its own message and code -1, and
                    // successBlock is not called.
                    if (!result.isSuccess()) {
                        if (errorBlock != null) {
                            errorBlock.invoke(new ErrorEvent(-1, result.getMsg(), false, 0, 12, null));
                        }
                        return Unit.INSTANCE;
                    }
                    ObjectRef txtRef = new ObjectRef<>();
                    DiDiNormalBean bean = (DiDiNormalBean) result.getData();
                    Switchs switchs;
                    Model15 model15;
                    String txt;
                    // A null at any level of data, switchs or model15 yields no text and takes the
                    // empty-text error below.
                    if (bean != null && (switchs = bean.getSwitchs()) != null
                            && (model15 = switchs.getModel15()) != null) {
                        txt = model15.getTxt();
                    } else {
                        txt = null;
                    }
                    txtRef.element = txt;
                    if (txt == null || txt.length() == 0) {
                        if (errorBlock != null) {
                            errorBlock.invoke(new ErrorEvent(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                        }
                        return Unit.INSTANCE;
                    }
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    ConfigParseSuspend block = new ConfigParseSuspend(txtRef, null);
                    // Label 3 sends a resumption straight to the else branch, which only rethrows
                    // a failure before the config is used.
                    this.label = 3;
                    $result = BuildersKt.withContext(dispatcher, block, this);
                    if ($result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                }
                DiDiConfigBean config = (DiDiConfigBean) $result;
                // The config is saved before successBlock runs, so it is stored even when
                // successBlock is null or throws.
                DiDiLSConfigManager.saveDiDiConfig(config);
                if (successBlock != null) {
                    successBlock.invoke(config);
                }
            } catch (Throwable e) {
                if (errorBlock != null) {
                    errorBlock.invoke(new ErrorEvent(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
