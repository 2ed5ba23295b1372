/*
 * Forwards a share outcome (success, failure or cancel) to a listener held only through a weak
 * reference, so this manager never keeps the listener alive. The caller sets
 * mCallbackWeakReference before a share starts, and mLogTag for logging. Each callback method
 * reads the reference, logs the step under mLogTag and returns whether the listener was actually
 * reached.
 */
package com.tencent.qqlive.modules.vb.share.impl;

import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;

import java.lang.ref.WeakReference;

public class VBShareBaseManager {
    /**
     * Tag passed to VBShareLog for every message from this instance; it is not checked, so a null
     * tag is passed on as is.
     */
    public String mLogTag;

    /**
     * 分享回调监听弱引用
     */
    public WeakReference<IVBShareListener> mCallbackWeakReference;

    /**
     * 成功回调
     * 当前保存回调接口，是弱引用
     *
     * @param shareType 分享类型
     * @param content   分享内容
     * @return 是否回调成功
     */
    public boolean onSuccess(VBShareType shareType, VBShareContent content) {
        // A null type is logged as an empty string so the log calls never dereference it; the null
        // itself is still forwarded to the listener.
        String type = shareType == null ? "" : shareType.name();
        // Returns false without calling anything when no listener was ever registered, for example
        // when onSuccess runs before the reference is set.
        if (null == this.mCallbackWeakReference) {
            logi("onSuccess(), type:" + type + ", weakreference listener is null");
            return false;
        }

        // get() is read once into a local, so the listener cannot vanish between the null check
        // and the call; null here means the listener was already garbage-collected.
        IVBShareListener listener = this.mCallbackWeakReference.get();
        if (null == listener) {
            logi("onSuccess(), type:" + type + ", weakreference listener is released");
            return false;
        }

        logi("onSuccess(), type:" + type + ", callback shareListener");
        listener.onSuccess(shareType, content);
        return true;
    }

    /**
     * 错误回调
     * 当前保存回调接口，是弱引用
     *
     * @param shareType 分享类型
     * @param content   分享内容
     * @param error     分享错误信息
     * @return 是否回调成功
     */
    public boolean onFail(VBShareType shareType, VBShareContent content, VBShareError error) {
        // Uses the same two-step lookup as onSuccess; error is forwarded unchanged, even when it
        // is null.
        String type = shareType == null ? "" : shareType.name();
        if (null == this.mCallbackWeakReference) {
            logi("onFail(), type:" + type + ", weakreference listener is null");
            return false;
        }

        IVBShareListener listener = this.mCallbackWeakReference.get();
        if (null == listener) {
            logi("onFail(), type:" + type + ", weakreference listener is released");
            return false;
        }

        logi("onFail(), type:" + type + ", callback shareListener");
        listener.onFail(shareType, content, error);
        return true;
    }

    /**
     * 取消回调
     * 当前保存回调接口，是弱引用
     *
     * @param shareType 分享类型
     * @param content   分享内容
     * @return 是否回调成功
     */
    public boolean onCancel(VBShareType shareType, VBShareContent content) {
        // Uses the same lookup again; true is returned only after listener.onCancel returns, and
        // any exception it throws propagates to the caller.
        String type = shareType == null ? "" : shareType.name();
        if (null == this.mCallbackWeakReference) {
            logi("onCancel(), type:" + type + ", weakreference listener is null");
            return false;
        }

        IVBShareListener listener = this.mCallbackWeakReference.get();
        if (null == listener) {
            logi("onCancel(), type:" + type + ", weakreference listener is released");
            return false;
        }

        logi("onCancel(), type:" + type + ", callback shareListener");
        listener.onCancel(shareType, content);
        return true;
    }

    /**
     * Routes through VBShareLog.i, which drops the message while no log implementation is
     * installed.
     */
    private void logi(String msg) {
        VBShareLog.i(mLogTag, msg);
    }

}
