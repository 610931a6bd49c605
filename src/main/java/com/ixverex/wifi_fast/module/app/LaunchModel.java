/*
 * Runs the launch screen's network calls in the view model's coroutine scope and reports each
 * outcome through callbacks the caller supplies. getUserInfo posts a request on the main
 * dispatcher and parses the response body on the IO dispatcher. It then passes the user JSON text
 * to SettingsCache and switches back to the main dispatcher to hand a NewUserInfo to onSuccess.
 * userUtk fetches a switch list, keeps the entries for this app's package and reports a boolean,
 * which is true only when the first match names the running version code and its switch is on.
 * When getUserInfo or userUtk throws inside its coroutine, the error becomes an ApiResult with
 * code -1 passed to onFailure, and a null callback is skipped.
 */
package com.ixverex.wifi_fast.module.app;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.ads.nativead.HttpUtil;
import com.nativead.ApiResult;
import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.ads.nativead.Preconditions;
import com.ads.nativead.RecyclerConfig;
import kotlin.ResultKt;
import com.ads.nativead.SettingsCache;
import com.nativead.SuspendLambda;
import com.ads.nativead.ValueBoxer;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.ixverex.base.account.bean.NewUserInfo;
import com.ixverex.base.account.bean.UserInfo;
import com.ixverex.base.utils.JsonUtils;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.base.utils.ResponseDecoder;
import com.ixverex.base.vm.BaseViewModel;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.launch.bean.SwitchBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * 启动页VM
 */
public final class LaunchModel extends BaseViewModel {

    /**
     * The value is created on the first getHttpUtil call through HttpUtilFactory. Kotlin's default
     * lazy mode synchronizes that first creation, so later calls reuse the same HttpUtil.
     */
    private final Lazy httpUtilDelegate = LazyKt.lazy(HttpUtilFactory.INSTANCE);

    private final HttpUtil getHttpUtil() {
        // The cast is unchecked, but the delegate only ever holds what HttpUtilFactory.invoke
        // returned.
        return (HttpUtil) httpUtilDelegate.getValue();
    }
    public LaunchModel(Application application) {
        super(application);
        // Throws if application is null, and this check runs after super has already received the
        // value.
        Preconditions.checkNotNullParameter(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取用户信息
     */
    public final void getUserInfo(Function1<? super NewUserInfo, RecyclerConfig> onSuccess, Function1<? super ApiResult, RecyclerConfig> onFailure) {
        // Coroutine body for getUserInfo, written as a state machine. Label 0 starts the POST,
        // label 1 resumes with its Response, and label 2 resumes once the IO parse step has
        // finished.
        @DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1", f = "LaunchModel.kt", l = {129, 131}, m = "invokeSuspend")
        final class GetUserInfoAction extends SuspendLambda implements Function2 {
            // L$0 and L$1 both hold the same ObjectRef across the suspension at label 1, so the
            // Response can be stored in it once the call resumes.
            Object L$0;
            Object L$1;
            // Resume point: 0 before the request, 1 while waiting on postPayload, 2 while waiting
            // on the IO parse. Any other value throws IllegalStateException.
            int label;

            GetUserInfoAction(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation<?> continuation) {
                Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each start gets a new state machine with label 0, so one instance is never
                // resumed by two launches.
                return (Continuation<RecyclerConfig>) (Continuation) new GetUserInfoAction(continuation);
            }

            @Override
            public final Object invoke(Object object, Object continuationArg) {
                // Creates the instance and runs it with RecyclerConfig.INSTANCE as the input
                // result, which label 0 only checks for failure.
                return ((GetUserInfoAction) (Object) create(object, (Continuation) continuationArg)).invokeSuspend(RecyclerConfig.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object result;
                ObjectRef responseRef;
                ObjectRef response;
                // A suspending call returns this marker when it has parked. Returning the same
                // marker tells the caller that this method will be resumed later.
                Object suspendCoroutineUninterceptedOrReturn = ChannelUtilsKt.getCoroutineSuspended();
                int i = this.label;
                // Label 0 is a fresh start, and 1 and 2 fall through to their resume branches
                // below. Any other value is a state this body never sets.
                if (i == 0) {
                    ResultKt.throwOnFailure(obj);
                } else if (i != 1 && i != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    // Resumed after the IO parse step, with obj as its outcome. A failed outcome
                    // is rethrown here, so the catch below reports it to onFailure.
                    if (i == 2) {
                        ResultKt.throwOnFailure(obj);
                        return RecyclerConfig.INSTANCE;
                    }
                    // Resumed after postPayload: restore the refs saved before suspending and take
                    // obj as the Response.
                    if (i == 1) {
                        responseRef = (ObjectRef) this.L$1;
                        response = (ObjectRef) this.L$0;
                        ResultKt.throwOnFailure(obj);
                        result = obj;
                    } else {
                        // First run. Both saved slots point at this one ObjectRef before label
                        // moves to 1, so resuming finds it again.
                        ObjectRef objectRef = new ObjectRef();
                        HttpUtil httpUtil = LaunchModel.this.getHttpUtil();
                        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
                        this.L$0 = objectRef;
                        this.L$1 = objectRef;
                        this.label = 1;
                        // If postPayload finishes without suspending, result is already the
                        // Response and execution goes straight on to the success check.
                        result = httpUtil.postPayload(path, this);
                        if (result == suspendCoroutineUninterceptedOrReturn) {
                            return suspendCoroutineUninterceptedOrReturn;
                        }
                        responseRef = objectRef;
                        response = objectRef;
                    }
                    // If the result is not a Response, this cast throws ClassCastException, which
                    // lands in the catch as a failure.
                    responseRef.element = (Response) result;
                    // Only a 2xx HTTP status goes on to parsing. Any other status skips the body
                    // and calls onFailure below.
                    if (((Response) response.element).isSuccessful()) {
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // Captured so the nested IO step can still read the same Response after
                        // this frame's slots are cleared.
                        final ObjectRef capturedResponse = response;
                        // Runs on the IO dispatcher. It reads the body, checks the status field,
                        // maps the nested object to NewUserInfo and passes its JSON text to
                        // SettingsCache, then switches to the main dispatcher to call onSuccess.
                        @DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1$1", f = "LaunchModel.kt", l = 139, m = "invokeSuspend")
                        final class ParseUserInfoAction extends SuspendLambda implements Function2 {
                            int label;

                            ParseUserInfoAction(Continuation continuation) {
                                super(2, continuation);
                            }

                            @Override
                            public final Continuation create(Object obj, Continuation<?> continuation) {
                                Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return (Continuation<RecyclerConfig>) (Continuation) new ParseUserInfoAction(continuation);
                            }

                            @Override
                            public final Object invoke(Object value, Object continuationArg) {
                                return ((ParseUserInfoAction) (Object) create(value, (Continuation) continuationArg)).invokeSuspend(RecyclerConfig.INSTANCE);
                            }

                            @Override
                            public final Object invokeSuspend(Object o) {
                                try {
                                    Object coroutineSuspended = ChannelUtilsKt.getCoroutineSuspended();
                                    int state = label;
                                    if (state == 0) {
                                        ResultKt.throwOnFailure(o);
                                        ResponseBody body = (ResponseBody) ((Response) capturedResponse.element).body();
                                        // A missing body ends the call quietly, with neither
                                        // onSuccess nor onFailure invoked.
                                        if (body == null) {
                                            return RecyclerConfig.INSTANCE;
                                        }
                                        // string() consumes the body, so both JSON parses below
                                        // work from this one string rather than reading the body
                                        // again.
                                        String string = body.string();
                                        if (string == null) {
                                            return RecyclerConfig.INSTANCE;
                                        }
                                        // optInt returns 0 when the field is missing or not
                                        // numeric. Since 0 is neither 200 nor 201, that case is
                                        // reported as a failure.
                                        int code = new JSONObject(string).optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (code != 200 && code != 201) {
                                            // reported as a failure by the catch below, back on the main thread
                                            throw new IllegalStateException(String.valueOf(code));
                                        } else {
                                            // If the nested object is absent, optJSONObject
                                            // returns null and the toString below throws
                                            // NullPointerException, which reaches the outer catch
                                            // as a failure.
                                            final JSONObject optJSONObject = new JSONObject(string).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            final ObjectRef objectRef = new ObjectRef();
                                            objectRef.element = JsonUtils.fromJson(optJSONObject.toString(), NewUserInfo.class);
                                            String jSONObject = optJSONObject.toString();
                                            Preconditions.checkNotNullExpressionValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            // The user JSON text is handed to
                                            // SettingsCache.setName before onSuccess runs, so the
                                            // callback fires after that call.
                                            SettingsCache.setName(jSONObject);
                                            MainCoroutineDispatcher main = Dispatchers.getMain();
                                            // Single-step block on the main thread that hands the
                                            // parsed NewUserInfo to onSuccess. When onSuccess is
                                            // null it yields null and does nothing else.
                                            @DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$getUserInfo$1$1$1", f = "LaunchModel.kt", l = {}, m = "invokeSuspend")
                                            final class DeliverUserInfoAction extends SuspendLambda implements Function2 {
                                                int label;

                                                DeliverUserInfoAction(Continuation continuation) {
                                                    super(2, continuation);
                                                }

                                                @Override
                                                public final Object invokeSuspend(Object value) {
                                                    ChannelUtilsKt.getCoroutineSuspended();
                                                    if (label != 0) {
                                                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    }
                                                    ResultKt.throwOnFailure(value);
                                                    // Any exception thrown by onSuccess propagates
                                                    // through both withContext calls into the outer
                                                    // catch, which then calls onFailure.
                                                    return onSuccess != null ? onSuccess.invoke((NewUserInfo) objectRef.element) : null;
                                                }

                                                @Override
                                                public final Continuation create(Object value, Continuation<?> continuation) {
                                                    Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    return (Continuation<RecyclerConfig>) (Continuation) new DeliverUserInfoAction(continuation);
                                                }

                                                @Override
                                                public final Object invoke(Object value, Object continuationArg) {
                                                    return ((DeliverUserInfoAction) (Object) create(value, (Continuation) continuationArg)).invokeSuspend(RecyclerConfig.INSTANCE);
                                                }
                                            }
                                            // Label is set to 1 before withContext, so a resume
                                            // after suspension enters the state 1 branch, which
                                            // only checks for failure.
                                            label = 1;
                                            if (BuildersKt.withContext(main, new DeliverUserInfoAction(null), this) == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                        }
                                    } else {
                                        if (state != 1) {
                                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        ResultKt.throwOnFailure(o);
                                    }
                                    return RecyclerConfig.INSTANCE;
                                } catch (Throwable undeclared) {
                                    // Every throwable, checked or not, is rethrown unchanged, so
                                    // the enclosing withContext passes it to the outer catch.
                                    throw rethrow(undeclared);
                                }
                            }

                            // Rethrows checked exceptions (e.g. from ResponseBody.string()) without declaring them
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }
                        ParseUserInfoAction parseAction = new ParseUserInfoAction(null);
                        // The saved slots are cleared before suspending, because the IO step holds
                        // its own reference to the Response.
                        this.L$0 = null;
                        this.L$1 = null;
                        // Label 2 marks this suspension point, so a later resume only checks the
                        // parse step's outcome.
                        this.label = 2;
                        if (BuildersKt.withContext(dispatcher, parseAction, this) == suspendCoroutineUninterceptedOrReturn) {
                            return suspendCoroutineUninterceptedOrReturn;
                        }
                        // Reached only when withContext completed without suspending. Otherwise
                        // the label 2 branch returns on resume.
                        return RecyclerConfig.INSTANCE;
                    }
                    // A non-2xx status reports a failure with code -1.
                    if (onFailure != null) {
                        onFailure.invoke(new ApiResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                    }
                } catch (Throwable e) {
                    // Errors from the request, the cast, the parsing, a status other than 200/201
                    // and onSuccess itself all end here as a -1 ApiResult, and the exception
                    // itself is not passed on.
                    if (onFailure != null) {
                        onFailure.invoke(new ApiResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                    }
                }
                return RecyclerConfig.INSTANCE;
            }
        }
        // Starts on the main dispatcher in the view model's scope, so the coroutine is cancelled
        // when the view model is cleared. All steps except the IO parse run on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new GetUserInfoAction(null));
    }

    public final void uploadUserType(int type, Function1<? super UserInfo, RecyclerConfig> onSuccess, Function1<? super ApiResult, RecyclerConfig> onFailure) {
        // Launches an UploadUserTypeAction on the main dispatcher in the view model's scope,
        // handing it onFailure.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UploadUserTypeAction(onFailure, null));
    }

    public final void userUtk(Function1<? super Boolean, RecyclerConfig> onResult, Function1<? super ApiResult, RecyclerConfig> onFailure) {
        // Only exceptions thrown while launching are caught here. Errors inside the coroutine are
        // handled by its own catch.
        try {
            // Coroutine body for userUtk. Label 0 requests the switch config, and label 1 resumes
            // with its Response. The outcome reaches onResult as a boolean, or onFailure on error.
            @DebugMetadata(c = "com.ixverex.wifi_fast.module.app.LaunchModel$userUtk$1", f = "LaunchModel.kt", l = 44, m = "invokeSuspend")
            final class UserUtkAction extends SuspendLambda implements Function2 {
                int label;

                @Override
                public final Object invokeSuspend(Object obj) {
                    Object coroutineSuspended = ChannelUtilsKt.getCoroutineSuspended();
                    int i = label;
                    if (i == 0) {
                        ResultKt.throwOnFailure(obj);
                    } else if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        Object result;
                        if (i == 1) {
                            ResultKt.throwOnFailure(obj);
                            result = obj;
                        } else {
                            HttpUtil httpUtil = LaunchModel.this.getHttpUtil();
                            label = 1;
                            // If getSwitchConfig returns without suspending, the Response is
                            // handled straight away in this same call.
                            result = httpUtil.getSwitchConfig(this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        // An unexpected result type fails this cast and is reported through the
                        // catch to onFailure.
                        ResponseBody body = (ResponseBody) ((Response) result).body();
                        // The body text goes through ResponseDecoder.decode before fastjson parses
                        // it as a SwitchBean array. With no body, null is passed to decode.
                        List list = JSON.parseArray(ResponseDecoder.decode(body != null ? body.string() : null), SwitchBean.class);
                        // A null or empty list reports false rather than a failure.
                        if (list == null || list.isEmpty()) {
                            if (onResult != null) {
                                onResult.invoke(ValueBoxer.boxBoolean(false));
                            }
                            return RecyclerConfig.INSTANCE;
                        }
                        // Keep only the switches configured for this app's package
                        ArrayList matching = new ArrayList();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (ValueBoxer.boxBoolean(Preconditions.areEqual(((SwitchBean) next).getSv_pkg(), AppUtils.getAppPackageName()))) {
                                matching.add(next);
                            }
                        }
                        // Only the first matching entry counts. For example, entries for this
                        // package with sv_wa 5 and then 6, while the app's version code is 6,
                        // report false, because only the 5 entry is checked.
                        if (!matching.isEmpty()) {
                            int sv_wa = ((SwitchBean) matching.get(0)).getSv_wa();
                            boolean switch_wa = ((SwitchBean) matching.get(0)).getSwitch_wa();
                            String sv_pkg = ((SwitchBean) matching.get(0)).getSv_pkg();
                            // True is possible only when sv_wa equals the running version code.
                            // switch_wa is then passed through as is, so a switch that is off
                            // still reports false.
                            if (sv_wa == AppUtils.getAppVersionCode() && Preconditions.areEqual(sv_pkg, AppUtils.getAppPackageName())) {
                                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        new StringBuilder()
                                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_pkg)
                                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_wa)
                                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa)
                                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa).toString());
                                if (onResult != null) {
                                    onResult.invoke(ValueBoxer.boxBoolean(switch_wa));
                                }
                                return RecyclerConfig.INSTANCE;
                            }
                            // Version mismatch: the entry is logged and false is reported.
                            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    new StringBuilder()
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_pkg)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sv_wa)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(switch_wa)
                                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            if (onResult != null) {
                                onResult.invoke(ValueBoxer.boxBoolean(false));
                            }
                            return RecyclerConfig.INSTANCE;
                        }
                        // No entry matches this package, so false is reported.
                        if (onResult != null) {
                            onResult.invoke(ValueBoxer.boxBoolean(false));
                        }
                        return RecyclerConfig.INSTANCE;
                    } catch (Throwable e) {
                        // Errors from the request, body read, decoding or parsing, and exceptions
                        // thrown by onResult, all report a -1 ApiResult to onFailure.
                        if (onFailure != null) {
                            onFailure.invoke(new ApiResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, 12, null));
                        }
                    }
                    return RecyclerConfig.INSTANCE;
                }

                UserUtkAction(Continuation continuation) {
                    super(2, continuation);
                }

                @Override
                public final Continuation create(Object obj, Continuation<?> continuation) {
                    Preconditions.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return (Continuation<RecyclerConfig>) (Continuation) new UserUtkAction(continuation);
                }

                @Override
                public final Object invoke(Object obj, Object continuationArg) {
                    return ((UserUtkAction) (Object) create(obj, (Continuation) continuationArg)).invokeSuspend(RecyclerConfig.INSTANCE);
                }
            }
            // Launched on the main dispatcher, so once the request resumes, the parsing and both
            // callbacks run on the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new UserUtkAction(null));
        } catch (Exception e) {
            // failures while launching are ignored
        }
    }

}
