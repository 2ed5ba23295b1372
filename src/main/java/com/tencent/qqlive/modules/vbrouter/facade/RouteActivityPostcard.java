/*
 * Builds and launches a navigation request to an Activity: callers chain setters that fill a
 * Bundle of extras, flags, action, transition animations, options and a request code, then call
 * navigateToActivity. The constructor fetches an IActivityApi synchronously through the router
 * itself on the green channel and stores it with setAPI. arrive later hands the whole postcard to
 * that API's startActivity. navigateToActivity records the start time and context, resolves the
 * route meta (stopping if it is null) and then runs the interceptor step. arrive moves the launch
 * onto the main thread when called from another thread, then reports arrival or interruption to
 * the callback. The value -1 marks requestCode, flags and both animations as unset.
 */
package com.tencent.qqlive.modules.vbrouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityOptionsCompat;

import com.tencent.qqlive.modules.vbrouter.exception.HandlerException;
import com.tencent.qqlive.modules.vbrouter.facade.api.IActivityApi;
import com.tencent.qqlive.modules.vbrouter.facade.callback.NavigationCallback;
import com.tencent.qqlive.modules.vbrouter.facade.callback.SimpleNaviCallback;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;
import com.tencent.qqlive.modules.vbrouter.launcher.VBRouter;
import com.tencent.qqlive.modules.vbrouter.model.RoutePageMeta;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 导航到 Acvitity 的实现类
 *
 */
public class RouteActivityPostcard extends AbsRoutePostcard<IActivityApi, RoutePageMeta> {

    /**
     * Stays -1 unless the Activity overload of navigateToActivity assigns it, and it is not reset
     * after a navigation, so a reused postcard keeps the last code.
     */
    private int requestCode;
    /**
     * Starts as an empty Bundle and can never become null, because setBundle ignores null; every
     * put method writes into whichever Bundle is current at that moment.
     */
    private Bundle bundle;
    private int flags;
    /**
     * Overwritten on every navigateToActivity call, even with null, so a context set earlier
     * through setContext is lost if navigation is started without one.
     */
    private Context requestContext;
    private int enterAnim;
    private int exitAnim;
    /**
     * Bundle form of mOptionsCompat; setOptionsCompat writes both fields together, and both stay
     * null until it gets a non-null argument.
     */
    private Bundle optionsCompat;
    private String action;
    private ActivityOptionsCompat mOptionsCompat;
    /**
     * Bound to the main looper so that arrive can post the launch there from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RouteActivityPostcard(AbsMetaHandler handler){
        super(handler, RoutePageMeta.class);
        bundle = new Bundle();
        requestCode = -1;
        flags = -1;
        enterAnim = -1;
        exitAnim = -1;
        // 获取 IActivityApi，用于启动目标 Activity
        VBRouter.with(IActivityApi.class, "vbrouter", "ActivityApi")
                .toApi()
                .syncExec()
                .greenChannel()
                .navigateToApi(new SimpleNaviCallback() {
                    // setAPI runs only if this lookup reaches onArrival; otherwise the API stays
                    // null and arrive later interrupts with a HandlerException.
                    @Override
                    public void onArrival(AbsRoutePostcard postcard) {
                        setAPI((IActivityApi) postcard.getResult());
                    }
                });
    }

    /**
     * 使用绿色通道(跳过所有的拦截器)
     *
     */
    public RouteActivityPostcard greenChannel() {
        setGreenChannel(true);
        return this;
    }

    /**
     * 跳转时，在子线程执行拦截器
     *
     */
    public RouteActivityPostcard asyncExec() {
        // Passes -1 as the timeout, the value the base class uses for the asynchronous mode
        // described above.
        setTimeOut(-1);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     *
     */
    public RouteActivityPostcard syncExec() {
        // Passes exactly 0, which differs from syncExec(0): that overload turns 0 into 1000.
        setTimeOut(0);
        return this;
    }

    /**
     * 跳转时，在主线程执行拦截器
     * @param timeout 超时时间，单位毫秒
     *
     */
    public RouteActivityPostcard syncExec(long timeout) {
        // A non-positive timeout falls back to 1000 ms; for example, syncExec(-5) stores 1000 and
        // syncExec(300) stores 300.
        setTimeOut(timeout <= 0 ? 1000L : timeout);
        return this;
    }

    /**
     * 注册拦截器
     *
     */
    public RouteActivityPostcard registerInterceptor(IInterceptor interceptor) {
        // Interceptors registered here are held by the base class; greenChannel is documented to
        // skip all of them.
        innerRegisterInterceptor(interceptor);
        return this;
    }

    /**
     * 获取请求code
     *
     */
    public int getRequestCode() {
        return requestCode;
    }

    public Context getRequestContext() {
        return requestContext;
    }

    /**
     * Returns this for chaining; navigateToActivity also calls it internally with its own
     * argument.
     */
    public RouteActivityPostcard setContext(Context context) {
        this.requestContext = context;
        return this;
    }

    /**
     * 获取携带的数据
     *
     */
    public Bundle getBundle() {
        return bundle;
    }

    /**
     * 获取flags
     *
     */
    public int getFlags() {
        return flags;
    }

    public Bundle getOptionsCompat() {
        return optionsCompat;
    }

    public ActivityOptionsCompat getActivityOptionsCompat() {
        return mOptionsCompat;
    }


    /**
     * 获取进入目标页的转场动画
     *
     */
    public int getEnterAnim() {
        return enterAnim;
    }

    /**
     * 获取退出当前页的转场动画
     *
     */
    public int getExitAnim() {
        return exitAnim;
    }

    /**
     * 以捆绑形式设置数据
     *
     */
    public RouteActivityPostcard setBundle(@Nullable Bundle bundle) {
        // A null argument keeps the current Bundle, while a non-null one replaces it outright, so
        // values added with put methods before this call are discarded.
        if (null != bundle) {
            this.bundle = bundle;
        }
        return this;
    }

    /**
     * 设置目标页面启动模式
     *
     * @param flags {@link Intent#FLAG_ACTIVITY_NO_HISTORY} ...............
     */
    public RouteActivityPostcard setFlags(int flags) {
        // Overwrites any earlier value, and passing -1 returns flags to the unset state. For
        // example, setFlags(-1) then addFlags(0x20) yields 0x20; with flags 0x10, addFlags(0x20)
        // yields 0x30.
        this.flags = flags;
        return this;
    }

    /**
     * 添加目标页面启动模式
     *
     * @param flags {@link Intent#FLAG_ACTIVITY_NO_HISTORY} ...............
     */
    public RouteActivityPostcard addFlags(int flags) {
        // -1 表示未设置过 flags
        this.flags = this.flags == -1 ? flags : this.flags | flags;
        return this;
    }

    /**
     * 设置跳转时的目标的 action
     *
     * @param action 目标 action
     */
    public RouteActivityPostcard setAction(String action) {
        this.action = action;
        return this;
    }


    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putString(@Nullable String key, @Nullable String value) {
        // Like every put method below, this writes into the current bundle and returns this; a
        // repeated key replaces the earlier value whatever its type.
        bundle.putString(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putBoolean(@Nullable String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putShort(@Nullable String key, short value) {
        bundle.putShort(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putInt(@Nullable String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putLong(@Nullable String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putDouble(@Nullable String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putByte(@Nullable String key, byte value) {
        bundle.putByte(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putChar(@Nullable String key, char value) {
        bundle.putChar(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putFloat(@Nullable String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putCharSequence(@Nullable String key, @Nullable CharSequence value) {
        bundle.putCharSequence(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putParcelable(@Nullable String key, @Nullable Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putSparseParcelableArray(@Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
        bundle.putSparseParcelableArray(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        bundle.putIntegerArrayList(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        bundle.putCharSequenceArrayList(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putSerializable(@Nullable String key, @Nullable Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putByteArray(@Nullable String key, @Nullable byte[] value) {
        bundle.putByteArray(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putShortArray(@Nullable String key, @Nullable short[] value) {
        bundle.putShortArray(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putCharArray(@Nullable String key, @Nullable char[] value) {
        bundle.putCharArray(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putFloatArray(@Nullable String key, @Nullable float[] value) {
        bundle.putFloatArray(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
        bundle.putCharSequenceArray(key, value);
        return this;
    }

    /**
     * 设置数据
     *
     */
    public RouteActivityPostcard putBundle(@Nullable String key, @Nullable Bundle value) {
        bundle.putBundle(key, value);
        return this;
    }

    /**
     * 设置跳转时的转场动画
     *
     * @param enterAnim Start enter animation for activity
     * @param exitAnim  Start exit animation for activity
     */
    public RouteActivityPostcard setTransition(int enterAnim, int exitAnim) {
        // Both values are stored as given; -1 for either one leaves that animation marked unset.
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /**
     * Set special animation
     *
     * @param compat compat
     */
    @RequiresApi(16)
    public RouteActivityPostcard setOptionsCompat(ActivityOptionsCompat compat) {
        // A null compat leaves any earlier options in place instead of clearing them.
        if (null != compat) {
            this.optionsCompat = compat.toBundle();
            this.mOptionsCompat = compat;
        }
        return this;
    }

    /**
     * 获取跳转时的目标 action
     *
     * @see #setAction(String)
     *
     */
    public String getAction() {
        return action;
    }

    /**
     * 使用指定 context 的导航跳转
     *
     * @param context 发起跳转的 context
     */
    public void navigateToActivity(@Nullable Context context) {
        // Delegates with no callback; the context becomes requestContext.
        navigateToActivity(context, null);
    }

    /**
     * 使用回调到调用导航跳转
     *
     * @param callback 跳转回调
     */
    public void navigateToActivity(NavigationCallback callback) {
        // Delegates with a null context, which clears any context set earlier with setContext.
        navigateToActivity(null, callback);
    }

    /**
     * 不使用回调的导航跳转
     */
    public void navigateToActivity() {
        // Delegates with no context and no callback, so requestContext is cleared as well.
        navigateToActivity(null, null);
    }

    /**
     * 带回调的跳转
     *
     * @param context 发起跳转的 context
     */
    public void navigateToActivity(@Nullable Context context,
                                   @Nullable NavigationCallback navigationCallback) {
        // The start time is recorded before the meta lookup, so the reported timing includes the
        // lookup and the interceptor step.
        reportData.setStartTime(getCurrentTime());
        setContext(context);
        // The callback is passed to obtainRouteMeta, so a failed lookup is reported there rather
        // than here.
        RoutePageMeta meta = obtainRouteMeta(navigationCallback);
        if (null == meta) {
            // for 拦截、打断和异常处理
            return;
        }
        // Only the interceptor step runs here; the Activity itself is started in arrive.
        handleInterceptor(navigationCallback);
    }

    /**
     * 获取到 Activity 的结果
     *
     * @param context Need activity
     */
    public void navigateToActivity(@Nullable Activity context, int requestCode, @Nullable NavigationCallback navigationCallback) {
        // The code is stored before delegating so it is already on the postcard when the API's
        // startActivity reads it.
        this.requestCode = requestCode;
        navigateToActivity(context, navigationCallback);
    }

    /**
     * 根据provider 启动目标Activity
     */
    private void startActivity(final IActivityApi api, @Nullable NavigationCallback callback){
        // The arrival callback fires only after api.startActivity returns normally; any exception
        // it throws goes to callOnInterrupt instead.
        try {
            api.startActivity(this);
            callOnArrival(callback);
        } catch (Exception e) {
            callOnInterrupt(e, callback);
        }
    }

    @Override
    public void arrive(@Nullable final NavigationCallback callback) {
        // Null when the IActivityApi lookup in the constructor never arrived.
        final IActivityApi api = getAPI();
        if(api == null){
            HandlerException exception = new HandlerException("Error! RouteActivityPostcard: provider->IActivityApi is null");
            callOnInterrupt(exception, callback);
            return;
        }

        // 不在主线程时，切换到主线程启动 Activity
        if(Looper.myLooper() != Looper.getMainLooper()) {
            // Posting makes arrive return before the launch, so the callback fires later on the
            // main thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startActivity(api, callback);
                }
            });
        } else {
            // Already on the main thread, so the launch and callback run synchronously inside
            // arrive.
            startActivity(api, callback);
        }
    }

}
