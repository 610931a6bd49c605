/*
 * Turns the Retrofit response held in a shared ObjectRef into a NetResult, running as a one-step
 * block on the IO dispatcher for the view model. It logs the response, decrypts the body text with
 * AesUtils, and reads the JSON code and message. It fills data with a DiDiNormalBean only when the
 * code matches the expected value. Bad input never escapes as an exception: any exception inside
 * the parse yields a NetResult with a fixed code and message.
 */
package com.vivo.didils.viewmodel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ads.nativead.ChannelUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.core.NetResult;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import com.nativead.SuspendLambda;
import kotlin.Unit;
import com.ixverex.base.utils.AesUtils;
import com.ixverex.base.utils.LogUtil;
import com.ixverex.wifi_fast.StringDecoder;
import com.vivo.didils.bean.DiDiNormalBean;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

@DebugMetadata(
        c = "",
        f = "DiDiLSViewModel.kt",
        l = {},
        m = "invokeSuspend")
final class ResponseParseSuspend extends SuspendLambda implements Function2 {
    int label;
    final ObjectRef responseRef;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ResponseParseSuspend task = new ResponseParseSuspend(this.responseRef, completion);
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((ResponseParseSuspend) (Object) this.create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChannelUtilsKt.getCoroutineSuspended();
        // As in the other one-step block, only label 0 is valid because the body never suspends.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ResultKt.throwOnFailure($result);
            Response response = (Response) this.responseRef.element;

            NetResult result;
            try {
                LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                // string() reads the whole body, which OkHttp allows only once; a null body passes
                // null to decrypt.
                ResponseBody body = (ResponseBody) response.body();
                String decrypted = AesUtils.decrypt(body != null ? body.string() : null);
                LogUtil.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + decrypted);
                result = new NetResult<>();
                // A decrypted value that is not a JSON object makes this throw, which falls
                // through to the fallback result.
                JSONObject json = new JSONObject(decrypted);
                String code = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringUtils.equals(code,
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // If the code matches but there is no data object, optJSONObject gives null
                    // and toString throws, so the fallback result replaces this one.
                    result.setData(GsonUtils.fromJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), DiDiNormalBean.class));
                }
                // Code and message are set even when the code does not match, leaving data null in
                // that case.
                result.setCode(code);
                result.setMsg(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                result = new NetResult<>();
                result.setCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.setMsg(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    ResponseParseSuspend(ObjectRef responseRef, Continuation completion) {
        super(2, completion);
        this.responseRef = responseRef;
    }
}
