package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCThreadAnnotations;
import com.tencent.rtcengine.core.utils.thread.RTCThreadSwitch;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Builds a dynamic proxy around a new accompaniment implementation. Methods that the thread
 * annotations register on the implementation class are routed through an RTCThreadSwitch bound to
 * the implementation's tag and looper; all other methods are invoked directly on the calling
 * thread.
 */
public class RTCInnerMusicAccompanyFactory {

    private static final String TAG = "RTCInnerMusicAccompanyProxyFactory";

    public static IRTCInnerMusicAccompany createInnerMusicAccompanyProxy(@NonNull ITRTCEngineContext context) {
        // Each call creates its own implementation and switch, so proxies share no state.
        final RTCInnerMusicAccompany mInnerAccompanyImpl = new RTCInnerMusicAccompany(context);
        final RTCThreadSwitch mSwitch =
                new RTCThreadSwitch(mInnerAccompanyImpl.getTag(), mInnerAccompanyImpl.getLooper(), mInnerAccompanyImpl);
        // The proxy exposes every interface the implementation class declares, and the cast
        // assumes IRTCInnerMusicAccompany is among them.
        return (IRTCInnerMusicAccompany) Proxy.newProxyInstance(
                RTCInnerMusicAccompany.class.getClassLoader(),
                RTCInnerMusicAccompany.class.getInterfaces(),
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (!isNeedSwitchThread(method, args)) {
                            return method.invoke(mInnerAccompanyImpl, args);
                        }

                        return dealThreadSwitch(mSwitch, method, args);
                    }
                });
    }

    private static Object dealThreadSwitch(RTCThreadSwitch threadSwitch, Method method, Object[] args) {
        String methodName = method.getName();
        // Void methods are dispatched without a result and return null; others return the value
        // the switch reports, and that value is logged.
        if (method.getReturnType().getName().equals("void")) {
            threadSwitch.dealThreadSwitch(method.getName(), args);
            return null;
        }

        Object result = threadSwitch.dealThreadSwitchWithResult(method.getName(), args);
        RTCLog.i(TAG, "dealThreadSwitch: " + methodName + ", var count:" + getVarCount(args) + ", result:" + result);
        return result;
    }

    private static boolean isNeedSwitchThread(Method method, Object[] args) {
        // Looked up by method name and arguments on the implementation class; a non-null match
        // marks the method for the thread switch.
        return RTCThreadAnnotations.getMethod(RTCInnerMusicAccompany.class, method.getName(), args) != null;
    }

    private static int getVarCount(Object[] args) {
        // Java proxies pass null arguments for no-argument methods, which is counted as zero.
        if (args == null) {
            return 0;
        }
        return args.length;
    }
}
