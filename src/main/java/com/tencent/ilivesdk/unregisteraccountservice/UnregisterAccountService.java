/*
 * Implements account cancellation by sending three protobuf requests over the adapter's channel
 * with tRPC: Close (unregister with token and SMS code), Recover (undo the cancellation) and
 * SendSmsCode. Each request carries the uid of the current login and is logged before it is sent.
 * On reply, one of two handlers decodes it into a code and message, where code 0 means success.
 * Results and the Close and Recover transport errors are posted to the UI thread through
 * ThreadCenter. A null callback means the outcome is only logged. setAdapter must be called before
 * any request.
 */
package com.tencent.ilivesdk.unregisteraccountservice;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.falco.utils.ThreadCenter;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.CommonUnregisterCallback;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.RequestSendSmsCodeCallback;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.UnregisterAccountServiceAdapter;
import com.tencent.ilivesdk.unregisteraccountserviceinterface.UnregisterAccountServiceInterface;
import com.tencent.trpcprotocol.ilive.account_cancellation.account_cancellation.AccountCancellationOuterClass;

public class UnregisterAccountService implements UnregisterAccountServiceInterface {

    private static final String TAG = "UnregisterAccountService";

    /**
     * Supplies the login service for the uid and the channel for sending. It stays null until
     * setAdapter runs, and every request method dereferences it.
     */
    private UnregisterAccountServiceAdapter adapter;

    /**
     * The lifecycle hooks are empty; the service keeps no state besides the adapter.
     */
    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void setAdapter(UnregisterAccountServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void clearEventOutput() {

    }

    @Override
    public void unregisterAccount(@Nullable String token, @Nullable String smsCode,
                                  CommonUnregisterCallback callback) {
        // A null token or SMS code becomes an empty string because protobuf builder setters throw
        // on null.
        final AccountCancellationOuterClass.CloseReq req = AccountCancellationOuterClass.CloseReq
                .newBuilder()
                .setUid(adapter.getLoginService().getLoginInfo().uid)
                .setToken(token == null ? "" : token)
                .setSmsCode(smsCode == null ? "" : smsCode)
                .build();
        LiveLogger.onlineLogImmediately().i("账号注销请求", TAG,
                "unregister account, uid = " + req.getUid());
        // The reply arrives asynchronously in onRecv. The request object is captured so its uid
        // can be logged and passed on.
        adapter.getChannel().sendWithTRpc("ilive-account_cancellation-AccountCancellation",
                "Close",
                req.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        handleUnregisterOrCancelResult(callback,
                                "Close",
                                req.getUid(), data);
                    }

                    @Override
                    public void onError(boolean isTimeout, int code, String msg) {
                        LiveLogger.onlineLogImmediately().e("账号注销请求失败", TAG,
                                "unregister account fail, uid = " + req.getUid() +
                                        " code = " + code + ", msg = " + msg);
                        // Transport errors skip reply parsing and pass the channel's code and
                        // message straight to the callback on the UI thread.
                        if (callback != null) {
                            ThreadCenter.postUITask(() -> callback.onFailure(code, msg));
                        }
                    }
                });
    }

    @Override
    public void cancelUnregisterAccount(CommonUnregisterCallback callback) {
        // Builds a Recover request that carries only the uid; its reply goes through the same
        // handling as Close.
        final AccountCancellationOuterClass.RecoverReq req = AccountCancellationOuterClass.RecoverReq.
                newBuilder()
                .setUid(adapter.getLoginService().getLoginInfo().uid)
                .build();
        LiveLogger.onlineLogImmediately().i("撤回账号注销请求", TAG,
                "cancel unregister account, uid = " + req.getUid());
        adapter.getChannel().sendWithTRpc("ilive-account_cancellation-AccountCancellation",
                "Recover",
                req.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        handleUnregisterOrCancelResult(callback,
                                "Recover",
                                req.getUid(), data);
                    }

                    @Override
                    public void onError(boolean isTimeout, int code, String msg) {
                        LiveLogger.onlineLogImmediately().e("撤回账号注销请求失败", TAG,
                                "cancel unregister account fail, uid = " + req.getUid() +
                                        " code = " + code + ", msg = " + msg);
                        if (callback != null) {
                            ThreadCenter.postUITask(() -> callback.onFailure(code, msg));
                        }
                    }
                });
    }

    @Override
    public void requestSendSmsCode(RequestSendSmsCodeCallback callback) {
        // Only the uid is sent; a successful reply yields a token through
        // RequestSendSmsCodeCallback.onSuccess.
        final AccountCancellationOuterClass.SendSmsCodeReq req = AccountCancellationOuterClass
                .SendSmsCodeReq
                .newBuilder()
                .setUid(adapter.getLoginService().getLoginInfo().uid)
                .build();

        LiveLogger.onlineLogImmediately().i("请求注销验证码", TAG,
                "req send sms code, uid = " + req.getUid());
        adapter.getChannel().sendWithTRpc("ilive-account_cancellation-AccountCancellation",
                "SendSmsCode",
                req.toByteArray(), new ChannelCallback() {
                    @Override
                    public void onRecv(byte[] data) {
                        handleReqSendSmsCode(callback, req.getUid(), data);
                    }

                    @Override
                    public void onError(boolean isTimeout, int code, String msg) {
                        LiveLogger.onlineLogImmediately().e("请求注销验证码失败", TAG,
                                "send sms code req fail, uid = " + req.getUid() +
                                        ", code = " + code + ", msg = " + msg);
                        // This error path calls the callback directly instead of posting it
                        // through ThreadCenter.
                        if (callback != null) {
                            callback.onFailure(code, msg);
                        }
                    }
                });
    }

    /**
     * Decodes a CommReply for Close or Recover; subCmd and uid are only used in the log line. A
     * reply code of 0 means success. Any other code, or a reply that fails to parse, goes to
     * onFailure.
     */
    private void handleUnregisterOrCancelResult(CommonUnregisterCallback callback,
                                                String subCmd, long uid, byte[] data) {
        // One-element arrays let the try block set values that the posted lambda reads later,
        // since the lambda needs effectively final captures. The defaults, -1 and the retry
        // message, stand if parsing throws.
        final int[] resultCode = {-1};
        final String[] resultMsg = {"请求失败，请稍后重试"};
        try {
            AccountCancellationOuterClass.CommReply rsp =
                    AccountCancellationOuterClass.CommReply.parseFrom(data);
            resultCode[0] = rsp.getCode();
            resultMsg[0] = rsp.getMsg();
        } catch (Exception e) {
            LiveLogger.printException(TAG, e);
        }
        LiveLogger.onlineLogImmediately().i("账号注销相关请求成功", TAG,
                subCmd + ", uid=" + uid + ", rspCode:" + resultCode[0] + ", rspMsg:" + resultMsg[0]);

        // With no callback, the outcome is only logged.
        if (callback == null) {
            return;
        }
        // The callback runs on the UI thread rather than on the channel's thread.
        ThreadCenter.postUITask(() -> {
            if (resultCode[0] == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(resultCode[0], resultMsg[0]);
            }
        });
    }

    /**
     * Decodes like handleUnregisterOrCancelResult, but for SendSmsCodeRsp, which also carries a
     * token. The token stays empty if parsing fails, and only InvalidProtocolBufferException is
     * caught here.
     */
    private void handleReqSendSmsCode(RequestSendSmsCodeCallback callback, long uid, byte[] data) {
        final int[] resultCode = {-1};
        final String[] resultMsg = {"请求失败，请稍后重试"};
        final String[] token = {""};
        try {
            AccountCancellationOuterClass.SendSmsCodeRsp rsp =
                    AccountCancellationOuterClass.SendSmsCodeRsp.parseFrom(data);
            resultCode[0] = rsp.getCode();
            resultMsg[0] = rsp.getMsg();
            token[0] = rsp.getToken();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        LiveLogger.onlineLogImmediately().i("请求注销验证码成功", TAG,
                "handleReqSendSmsCode, uid = " + uid +
                        ", code = " + resultCode[0] + ", msg = " + resultMsg[0]);

        if (callback == null) {
            return;
        }
        ThreadCenter.postUITask(() -> {
            // Code 0 hands the token to onSuccess; otherwise the code and message go to onFailure.
            if (resultCode[0] == 0) {
                callback.onSuccess(token[0]);
            } else {
                callback.onFailure(resultCode[0], resultMsg[0]);
            }
        });
    }
}
