/*
 * Hook points for each VBBaseFragment lifecycle callback; every method receives the fragment it
 * concerns followed by that callback's own arguments. All methods are empty defaults, so a
 * subclass overrides only the events it needs, and although no method is abstract the class itself
 * is, so it is always extended rather than used directly.
 */
package com.tencent.qqlive.modules.vb.baseactivity.output;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/**
 * Fragment 生命周期的扩展点：注册到 VBBaseFragmentProxyManager 后随 VBBaseFragment 的各生命周期回调，默认不做任何事
 */
public abstract class IVBBaseFragmentProxy {
    public void doOnCreate(VBBaseFragment fragment, Bundle savedInstanceState) {
    }

    public void doOnStart(VBBaseFragment fragment) {
    }

    public void doOnResume(VBBaseFragment fragment) {
    }

    public void doOnPause(VBBaseFragment fragment) {
    }

    public void doOnStop(VBBaseFragment fragment) {
    }

    public void doOnDestroy(VBBaseFragment fragment) {
    }

    /**
     * Receives the requestCode, resultCode and result Intent delivered to this fragment when an
     * activity result arrives.
     */
    public void doOnActivityResult(VBBaseFragment fragment, int requestCode, int resultCode,Intent data) {
    }

    public void doOnPictureInPictureModeChanged(VBBaseFragment fragment, boolean isPIPMode) {
    }

    public void doOnConfigurationChanged(VBBaseFragment fragment, Configuration newConfig) {
    }

    public void doOnSaveInstanceState(VBBaseFragment fragment, Bundle outState) {
    }

    public void doOnAttach(VBBaseFragment fragment, Context context) {
    }

    public void doOnActivityCreated(VBBaseFragment fragment, Bundle savedInstanceState) {
    }

    public void doOnViewCreated(VBBaseFragment fragment, View view, Bundle savedInstanceState) {
    }

    public void doOnDestroyView(VBBaseFragment fragment) {
    }

    public void doOnDetach(VBBaseFragment fragment) {
    }

    public void doOnHiddenChanged(VBBaseFragment fragment, boolean hidden) {
    }

    public void doOnViewStateRestored(VBBaseFragment fragment, Bundle savedInstanceState) {
    }

    public void doOnMultiWindowModeChanged(VBBaseFragment fragment, boolean isInMultiWindowMode) {
    }

    /**
     * Carries the fragment's setUserVisibleHint value; doOnVisibleChanged below is a separate hook
     * with its own visibility flag.
     */
    public void doOnSetUserVisibleHint(VBBaseFragment fragment, boolean isVisibleToUser) {
    }

    public void doOnVisibleChanged(VBBaseFragment fragment, boolean isVisibleToUser) {
    }
}
