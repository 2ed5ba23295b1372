/*
 * The constructor registers the target class with RTCThreadAnnotations and builds a Handler on the
 * given looper. Each call looks up its message id by method name and args. It then either invokes
 * the method by reflection at once on that looper's thread or posts a Call message. Waiting calls
 * carry an RTCFutureResult that the handler fills after the invoke.
 */
package com.tencent.rtcengine.core.utils.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.rtcengine.core.utils.RTCLog;

import java.lang.reflect.Method;
import java.util.concurrent.TimeoutException;

/**
 * Runs a target's @ThreadSwitch methods on the target's looper: each call becomes a message
 * whose id RTCThreadAnnotations gave the method. Calls with a result, and @ThreadSwitch(lockwait =
 * true) calls, wait for the method to finish; the others return at once.
 */
public class RTCThreadSwitch {
    private static final int BASE_MSG_ID = 1000;
    /**
     * Passed to RTCFutureResult.getResult as the wait limit, in milliseconds.
     */
    private static final long WAIT_TIMEOUT_MS = 2000;

    private final String mTag;
    private final Object mTarget;
    private final Class<?> mTargetClass;
    private final Handler mHandler;

    public RTCThreadSwitch(String tag, Looper looper, Object target) {
        mTag = tag;
        mTarget = target;
        mTargetClass = target.getClass();
        RTCThreadAnnotations.register(mTargetClass, BASE_MSG_ID);
        mHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                Call call = (Call) msg.obj;
                Object result = invoke(msg.what, call.args);
                // Calls that do not wait carry no result holder, so nothing is set for them.
                if (call.result != null) {
                    call.result.setResult(result);
                }
            }
        };
    }

    public void dealThreadSwitch(String methodName, Object[] args) {
        int msgId = RTCThreadAnnotations.getMethodMsgId(mTargetClass, methodName, args);
        // A negative id means no registered method matched the name and args, so the call is
        // logged and dropped.
        if (msgId < 0) {
            RTCLog.e(mTag, "dealThreadSwitch, no switch method: " + methodName);
            return;
        }
        // Lock-wait methods block the caller until they finish, even though the result is thrown
        // away.
        if (RTCThreadAnnotations.lockWait(mTargetClass, msgId)) {
            waitResult(msgId, args);
            return;
        }
        if (Looper.myLooper() == mHandler.getLooper()) {
            invoke(msgId, args);
            return;
        }
        mHandler.obtainMessage(msgId, new Call(args, null)).sendToTarget();
    }

    public Object dealThreadSwitchWithResult(String methodName, Object[] args) {
        int msgId = RTCThreadAnnotations.getMethodMsgId(mTargetClass, methodName, args);
        if (msgId < 0) {
            RTCLog.e(mTag, "dealThreadSwitchWithResult, no switch method: " + methodName);
            return null;
        }
        return waitResult(msgId, args);
    }

    private Object waitResult(int msgId, Object[] args) {
        // Posting from the handler's own thread and then waiting would block the only thread that
        // could run the message, so the method is invoked directly.
        if (Looper.myLooper() == mHandler.getLooper()) {
            return invoke(msgId, args);
        }
        RTCFutureResult result = new RTCFutureResult();
        mHandler.obtainMessage(msgId, new Call(args, result)).sendToTarget();
        try {
            return result.getResult(WAIT_TIMEOUT_MS);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers can still see it, and the call then
            // returns null.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Any other failure of the wait is logged and also yields null. A null result
            // therefore cannot tell a failed wait from a method that returned null.
            RTCLog.e(mTag, "waitResult, msgId:" + msgId + ", " + e);
        }
        return null;
    }

    private Object invoke(int msgId, Object[] args) {
        Method method = RTCThreadAnnotations.getMethodByMsgId(mTargetClass, msgId);
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(mTarget, args);
        } catch (Exception e) {
            RTCLog.e(mTag, "invoke " + method.getName() + " failed: " + e);
            return null;
        }
    }

    private static class Call {
        final Object[] args;
        final RTCFutureResult result;

        Call(Object[] args, RTCFutureResult result) {
            this.args = args;
            this.result = result;
        }
    }
}
