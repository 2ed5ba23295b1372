/*
 * Runs each lifecycle callback through the superclass first and then forwards it to the registered
 * proxies through mFragmentProxyManager. It also keeps one visibility flag, mFragmentVisible.
 * checkVisibility recomputes that flag as the AND of the parent's visibility, the framework's
 * isVisible() and the user visible hint. The parent's visibility comes from an enclosing
 * VBBaseFragment, which this fragment subscribes to in onAttach and leaves in onDetach. With no
 * such parent, it comes from an activity flag set true in onResume and false in onStop. Resume,
 * stop, hidden changes, hint changes, view attach and detach, and parent changes all trigger a
 * recompute, and each real change goes to child fragments and then to the proxies through
 * onVisibleChanged.
 */
package com.tencent.qqlive.modules.vb.baseactivity.output;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;

import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment;
import com.tencent.qqlive.modules.vb.baseactivity.impl.IFragmentVisibilityListener;

import java.util.LinkedList;

/**
 * 基础Fragment，提供FragmentProxy机制
 * 同时本类统一提供一些通用能力，比如fragment页面可见性变更回调
 */
public class VBBaseFragment extends ReportAndroidXFragment implements View.OnAttachStateChangeListener,
        IFragmentVisibilityListener {

    /**
     * Fragment的Proxy管理器，用于扩展Fragment
     * - 可以通过IFragmentProxy中定义的接口绑定Fragment的生命周期
     */
    public VBBaseFragmentProxyManager mFragmentProxyManager = new VBBaseFragmentProxyManager();

    /**
     * 基础的内部代理，用于直接调用父类的onxxx()
     */
    private BaseInnerProxy mBaseInnerProxy;

    /**
     * 存在父Fragment时，指定上级VBBaseFragment
     */
    private VBBaseFragment mParentFragment = null;

    /**
     * 自己管理的对外可见性监听器
     */
    private LinkedList<IFragmentVisibilityListener> mVisibilityListeners = new LinkedList<>();

    /**
     * 挂载的Activity是否可见
     */
    private boolean mParentActivityVisible = false;

    /**
     * 当前Fragment可见标记
     */
    private boolean mFragmentVisible = false;

    /**
     * 当前Fragment当前是否可见
     * @return true——可见 false——不可见
     */
    public boolean isFragmentVisible() {
        // Only checkVisibility writes this flag, so it reflects the framework state as of the last
        // triggering callback.
        return mFragmentVisible;
    }

    // 提供默认的proxy扩展能力
    public void registerProxy(@Nullable IVBBaseFragmentProxy proxy) { mFragmentProxyManager.registerLocalProxy(proxy); }

    public void unregisterProxy(@Nullable IVBBaseFragmentProxy proxy) { mFragmentProxyManager.unregisterLocalProxy(proxy); }

    public LinkedList<IVBBaseFragmentProxy> getProxies() {
        return mFragmentProxyManager.getProxies();
    }

    @NonNull
    public final IVBBaseFragmentProxy getBaseInnerProxy() {
        // Created on the first call and then reused, so every caller gets the same instance for
        // this fragment.
        if (mBaseInnerProxy == null) {
            mBaseInnerProxy = new BaseInnerProxy();
        }
        return mBaseInnerProxy;
    }

    /**
     * 供子类继承的可见性变更接口
     * @param visible 此回调在可见性由不可见 -> 可见 和 由可见->不可见 时回调
     */
    public void onVisibleChanged(boolean visible) {
        // Child VBBaseFragments that subscribed in their onAttach are told first, and each
        // recomputes its own flag, so the change cascades down the tree before the proxies hear of
        // it. A subclass that overrides this without calling super leaves both children and
        // proxies unnotified.
        for (IFragmentVisibilityListener visibilityListener : mVisibilityListeners) {
            visibilityListener.onFragmentVisibilityChanged(visible);
        }

        // 通知监听
        mFragmentProxyManager.doOnVisibleChanged(this, visible);
    }

    /******************************************************自身代理方法实现*********************************************************************************************/
    /**
     * 注册onCreate()接口
     * @param savedInstanceState 保存数据
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // In every lifecycle override here the superclass runs first and the proxies are notified
        // afterwards, so proxies see the fragment already in its new state.
        super.onCreate(savedInstanceState);
        // 通知监听
        mFragmentProxyManager.doOnCreate(this, savedInstanceState);
    }

    /**
     * 注册onAttach()接口
     * @param context context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // 尝试获取Parent节点
        Fragment parentFragment = getParentFragment();
        // Only a parent of this type can push visibility changes. For any other parent, or none,
        // mParentFragment stays null and checkVisibility falls back to the activity flag.
        if (parentFragment instanceof VBBaseFragment) {
            // 父节点不是VBBaseFragment，则无法进行信号的传递
            mParentFragment = ((VBBaseFragment) parentFragment);
            // Each attach appends this fragment to the parent's listener list, and the matching
            // removal happens at the start of onDetach.
            mParentFragment.addOnVisibilityChange(this);
        }

        // 通知监听
        mFragmentProxyManager.doOnAttach(this, context);
    }

    /**
     * 注册onActivityCreated()接口
     * @param savedInstanceState 保存数据
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 通知监听
        mFragmentProxyManager.doOnActivityCreated(this, savedInstanceState);
    }

    /**
     * 注册onViewCreated()接口, 监听View的AttachmentStateChange， 供{@link #onViewAttachedToWindow(View)}, {@link #onViewDetachedFromWindow(View)} 使用
     * @param view view
     * @param savedInstanceState 保存数据
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Window attach and detach of the view become recompute triggers. The listener removes
        // itself on the first detach, and each newly created view registers again here.
        view.addOnAttachStateChangeListener(this);

        // 通知监听
        mFragmentProxyManager.doOnViewCreated(this, view, savedInstanceState);
    }

    /**
     * 注册onStart()接口
     */
    @Override
    public void onStart() {
        super.onStart();
        // 通知监听
        mFragmentProxyManager.doOnStart(this);
    }

    /**
     * 注册onResume()接口
     */
    @Override
    public void onResume() {
        // Without a VBBaseFragment parent, this makes the fragment visible on resume if it is also
        // shown and its hint is true. With such a parent, the activity flag is stored but the
        // parent's flag decides.
        super.onResume();

        // 同步最新Visible状态
        onActivityVisibilityChanged(true);
        // 通知监听
        mFragmentProxyManager.doOnResume(this);
    }

    /**
     * 注册onPause()接口
     */
    @Override
    public void onPause() {
        super.onPause();
        // 通知监听
        mFragmentProxyManager.doOnPause(this);
    }

    /**
     * 注册onStop()接口
     */
    @Override
    public void onStop() {
        // Mirror of onResume: with no VBBaseFragment parent, a visible fragment turns invisible
        // here because the activity flag is now false.
        super.onStop();

        // 同步最新Visible状态
        onActivityVisibilityChanged(false);
        // 通知监听
        mFragmentProxyManager.doOnStop(this);
    }

    /**
     * 注册onDestroyView()接口
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 通知监听
        mFragmentProxyManager.doOnDestroyView(this);
    }

    /**
     * 注册onDestroy()接口
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 通知监听
        mFragmentProxyManager.doOnDestroy(this);
    }

    /**
     * 注册onDetach()接口
     */
    @Override
    public void onDetach() {
        if (mParentFragment != null) {
            // Unsubscribes from the parent first, but mParentFragment is kept until after
            // checkVisibility so the recompute below can still read the parent's flag.
            mParentFragment.removeOnVisibilityChange(this);
        }

        super.onDetach();

        // 同步当前可见信号
        checkVisibility(false);

        // Cleared only after the final check, which still needed it.
        mParentFragment = null;

        // 通知监听
        mFragmentProxyManager.doOnDetach(this);
    }

    /**
     * 注册onHiddenChanged()接口
     * @param hidden 隐藏标志——true——隐藏 false——显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // After super runs, isVisible() reflects the new hidden state, so a fragment that has just
        // been hidden recomputes as invisible.
        super.onHiddenChanged(hidden);

        // 判断可见性
        checkVisibility(!hidden);

        mFragmentProxyManager.doOnHiddenChanged(this, hidden);
    }

    /**
     * 注册onConfigurationChanged()接口，屏幕方向变化等回调
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 通知监听
        mFragmentProxyManager.doOnConfigurationChanged(this, newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 通知监听
        mFragmentProxyManager.doOnActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // 通知监听
        mFragmentProxyManager.doOnViewStateRestored(this, savedInstanceState);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // 通知监听
        mFragmentProxyManager.doOnPictureInPictureModeChanged(this, isInPictureInPictureMode);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // 通知监听
        mFragmentProxyManager.doOnMultiWindowModeChanged(this, isInMultiWindowMode);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 通知监听
        mFragmentProxyManager.doOnSaveInstanceState(this, outState);
    }

    /**
     * 注册setUserVisibleHint()接口，并据此重新判断可见性
     *
     * @param isVisibleToUser isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super stores the hint first, so getUserVisibleHint() inside checkVisibility reads the
        // new value.
        super.setUserVisibleHint(isVisibleToUser);

        // 判断可见性
        checkVisibility(isVisibleToUser);
        // 通知监听
        mFragmentProxyManager.doOnSetUserVisibleHint(this, isVisibleToUser);

    }

    /********************************************代理结构体******************************************************************************/
    public final class BaseInnerProxy extends IVBBaseFragmentProxy{
        /**
         * The constructor is private, so instances come only from getBaseInnerProxy.
         */
        private BaseInnerProxy() {}

        @Override
        public void doOnCreate(VBBaseFragment fragment, @Nullable Bundle savedInstanceState) {
            // Calls the superclass implementation directly and skips VBBaseFragment's own
            // override, so no proxy dispatch and no visibility logic run. The same holds for every
            // method of this class. The fragment argument is ignored and the enclosing instance is
            // always used.
            VBBaseFragment.super.onCreate(savedInstanceState);
        }

        @Override
        public void doOnAttach(VBBaseFragment fragment, Context context) {
            VBBaseFragment.super.onAttach(context);
        }

        @Override
        public void doOnActivityCreated(VBBaseFragment fragment, Bundle savedInstanceState) {
            VBBaseFragment.super.onActivityCreated(savedInstanceState);
        }

        @Override
        public void doOnViewCreated(VBBaseFragment fragment, View view, Bundle savedInstanceState) {
            VBBaseFragment.super.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void doOnStart(VBBaseFragment fragment) {
            VBBaseFragment.super.onStart();
        }

        @Override
        public void doOnResume(VBBaseFragment fragment) {
            VBBaseFragment.super.onResume();
        }

        @Override
        public void doOnPause(VBBaseFragment fragment) {
            VBBaseFragment.super.onPause();
        }

        @Override
        public void doOnStop(VBBaseFragment fragment) {
            VBBaseFragment.super.onStop();
        }

        @Override
        public void doOnDestroyView(VBBaseFragment fragment) {
            VBBaseFragment.super.onDestroyView();
        }

        @Override
        public void doOnDestroy(VBBaseFragment fragment) {
            VBBaseFragment.super.onDestroy();
        }

        @Override
        public void doOnDetach(VBBaseFragment fragment) {
            // Unlike onDetach above, this does not unsubscribe from the parent or recheck
            // visibility.
            VBBaseFragment.super.onDetach();
        }

        @Override
        public void doOnPictureInPictureModeChanged(VBBaseFragment fragment, boolean isInPictureInPictureMode) {
            VBBaseFragment.super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        }

        @Override
        public void doOnActivityResult(VBBaseFragment fragment, int requestCode, int resultCode, Intent data) {
            VBBaseFragment.super.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void doOnConfigurationChanged(VBBaseFragment fragment, Configuration newConfig) {
            VBBaseFragment.super.onConfigurationChanged(newConfig);
        }

        @Override
        public void doOnSaveInstanceState(VBBaseFragment fragment, Bundle outState) {
            VBBaseFragment.super.onSaveInstanceState(outState);
        }

        @Override
        public void doOnHiddenChanged(VBBaseFragment fragment, boolean hidden) {
            // Skips checkVisibility, so the cached flag is not updated for the hidden change.
            VBBaseFragment.super.onHiddenChanged(hidden);
        }

        @Override
        public void doOnViewStateRestored(VBBaseFragment fragment, Bundle savedInstanceState) {
            VBBaseFragment.super.onViewStateRestored(savedInstanceState);
        }

        @Override
        public void doOnMultiWindowModeChanged(VBBaseFragment fragment, boolean isInMultiWindowMode) {
            VBBaseFragment.super.onMultiWindowModeChanged(isInMultiWindowMode);
        }

    };

    /**
     * 实现onAttachStateChangeListener接口，View挂载/移除时同步当前Visibility
     * @param v v
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        // Attaching to the window can make isVisible() true. The argument only triggers the
        // recompute, and only when the cached flag is currently false.
        checkVisibility(true);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Because the listener is removed on the first detach, reattaching this same view later
        // does not call onViewAttachedToWindow again.
        v.removeOnAttachStateChangeListener(this);

        checkVisibility(false);
    }

    /**
     * 检测并触发生命周期回调
     */
    private void checkVisibility(boolean currentVisible) {
        // 值没变化，触发不了逻辑
        if (currentVisible == mFragmentVisible) {
            // The argument is only a trigger: when it equals the cached flag nothing is
            // recomputed, for example checkVisibility(true) on an already visible fragment returns
            // here. Otherwise the real value is rebuilt from the parent's visibility, isVisible()
            // and the hint. That result may still equal the old flag, in which case no callback
            // fires.
            return;
        }

        // 向上追溯节点查询可见性标记
        boolean onParentVisibility = mParentFragment != null ? mParentFragment.isFragmentVisible() : mParentActivityVisible;

        // isVisible标志
        boolean onSuperVisibility = super.isVisible();

        // 主动改变是否show状态
        boolean onUserVisibleHint = getUserVisibleHint();

        // 当前标记
        boolean newVisibility = onParentVisibility && onSuperVisibility && onUserVisibleHint;

        // 当前可见性标记变化
        if (newVisibility != mFragmentVisible) {
            // 重新记录可见性标记
            mFragmentVisible = newVisibility;
            // 通知本地及外部
            this.onVisibleChanged(newVisibility);
        }
    }

    /**
     * 添加可见性监听
     * @param listener listener
     */
    private void addOnVisibilityChange(IFragmentVisibilityListener listener) {
        // LinkedList accepts duplicates, so a child that subscribed twice without unsubscribing
        // would be notified twice per change.
        mVisibilityListeners.add(listener);
    }

    /**
     * 移除可见性监听
     * @param listener listener
     */
    private void removeOnVisibilityChange(IFragmentVisibilityListener listener) {
        // Removes only the first matching entry.
        mVisibilityListeners.remove(listener);
    }

    /*******************************************父fragment可见性回调********************************************************************************************/

    /**
     * 父Fragment可见性变更时回调，重新判断自身可见性
     * @param parentVisible parentVisible
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void onFragmentVisibilityChanged(boolean parentVisible) {
        // The parent sets its own flag before notifying, so isFragmentVisible() already returns
        // the new value here. Example: the parent goes from visible to invisible while this child
        // is visible. The trigger false differs from the cached true, the recompute sees the
        // parent flag false, and the child turns invisible and notifies its own children in turn.
        checkVisibility(parentVisible);
    }

    /*******************************************挂载Activity可见性集合********************************************************************************************/

    /**
     * 管理VBBaseFragment的根节点Activity的可见性
     * @param visible true——可见，false——不可见
     */
    private void onActivityVisibilityChanged(boolean visible) {
        // 通知当前可见性变化
        mParentActivityVisible = visible;

        // Stored before the check so that checkVisibility reads the new activity state when there
        // is no VBBaseFragment parent.
        checkVisibility(visible);
    }


}
