/*
 * Installs the module's collaborators from a VBShareUIInitConfig into static holders: log, toast,
 * executors, share, JCE, image downloader and several optional listeners. It also keeps the
 * context and the dialog style config for later reads, such as
 * VBShareUIManager.getDialogStyleConfig. Calls after the first return at once, so the config
 * passed first is the one that takes effect.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.content.Context;

public class VBShareUIInitTask {
    public static Context mContext;
    /**
     * 默认为false
     * 初始化后更新为true
     * 用于保证初始化接口只调用一次，避免业务多次初始化
     */
    public static volatile boolean sIsInit = false;

    /**
     * Null until init runs; after that it holds either the caller's config or a default
     * VBShareUIStyleConfig, never null.
     */
    public static VBShareUIStyleConfig sDialogStyleConfig;

    /**
     * Synchronized together with the volatile flag so that concurrent callers run the body at most
     * once. A null log, toast, executors, share or JCE implementation raises
     * IllegalArgumentException. The style config and image downloader fall back to defaults, and
     * the last five values are forwarded as they are, null included.
     */
    public static synchronized void init(VBShareUIInitConfig initConfig) {
        if (sIsInit) {
            return;
        }
        sIsInit = true;

        if (initConfig == null) {
            throw new IllegalArgumentException("VBShareUI init config is null");
        }

        if (initConfig.getContext() == null) {
            throw new IllegalArgumentException("VBShareUI init config context is null");
        }
        mContext = initConfig.getContext();

        IVBShareUILog logImpl = initConfig.getLogImpl();
        if (logImpl == null) {
            throw new IllegalArgumentException("VBShareUI init config logImpl is null");
        }
        // The log implementation is installed before the style config and downloader steps because
        // their VBShareUILog.i calls are dropped while no log implementation is set.
        VBShareUILog.setLogImpl(logImpl);

        IVBShareUIToast toastImpl = initConfig.getToastImpl();
        if (toastImpl == null) {
            throw new IllegalArgumentException("VBShareUI init config toastImpl is null");
        }
        VBShareUIToast.setToastImpl(toastImpl);

        IVBShareUIExecutors executorsImpl = initConfig.getExecutosImpl();
        if (executorsImpl == null) {
            throw new IllegalArgumentException("VBShareUI init config executorsImpl is null");
        }
        VBShareUIExecutors.setExecutorsImpl(executorsImpl);

        IVBShareUIShare shareImpl = initConfig.getShareImpl();
        if (shareImpl == null) {
            throw new IllegalArgumentException("VBShareUI init config shareImpl is null");
        }
        VBShareUIShare.setShareImpl(shareImpl);

        IVBShareUIJCE jceImpl = initConfig.getJCEImpl();
        if (jceImpl == null) {
            throw new IllegalArgumentException("VBShareUI init config JCEImpl is null");
        }
        VBShareUIJCE.setJCEImpl(jceImpl);

        VBShareUIStyleConfig dialogStyleConfig = initConfig.getDialogStyleConfig();
        if (dialogStyleConfig == null) {
            sDialogStyleConfig = new VBShareUIStyleConfig();
            VBShareUILog.i(VBShareUILog.INIT_TASK, "default dialog config");
        } else {
            sDialogStyleConfig = dialogStyleConfig;
            VBShareUILog.i(VBShareUILog.INIT_TASK, "custom dialog config");
        }

        IVBShareUIImageDownloader imageDownloderImpl = initConfig.getImageDownloderImpl();
        if (imageDownloderImpl == null) {
            imageDownloderImpl = new VBShareUIImageDownloaderImpl();
            VBShareUILog.i(VBShareUILog.INIT_TASK, "create default image downloader");
        }
        VBShareUIImageDownloader.setImageDownloaderImpl(imageDownloderImpl);

        // These may be null; VBShareUIInterceptor, for one, treats a null implementation as never
        // intercepting.
        VBShareUIBusinessListener.setBusinessListenerImpl(initConfig.getBusinessListenerImpl());
        VBShareUITargetUrlProcesser.setTargetUrlProcesserImpl(initConfig.getTargetUrlProcesserImpl());
        VBShareUIInterceptor.setInterceptorImpl(initConfig.getInterceptorImpl());
        VBShareUITimeoutValueListener.setTimeoutListenerImpl(initConfig.getTimeoutValueListenerImpl());
        VBShareUIAccountListener.setAccountLIstenerImpl(initConfig.getAccountListenerImpl());
    }

}
