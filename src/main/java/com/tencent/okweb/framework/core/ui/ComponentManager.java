/*
 * Drives the page-level UI components of one web client (loading view, title, error view) through
 * the page lifecycle and publishes the loading state to Observable listeners. create() picks
 * components from the WebConfig and stores them in fixed slots through the Builder. The client
 * then calls onLoadingPageBegin, followed by either onLoadingPageComplete or onReceivedErr; a
 * 30-second UI-thread timer turns a page that never finishes into onPageOpenTimeout. Each event is
 * broadcast to all components in slot order, and state changes reach observers through notifyEx.
 */
package com.tencent.okweb.framework.core.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.tencent.okweb.framework.component.ErrorViewController;
import com.tencent.okweb.framework.component.IComponent;
import com.tencent.okweb.framework.component.ProgressBarController;
import com.tencent.okweb.framework.component.TitleController;
import com.tencent.okweb.framework.config.WebConfig;
import com.tencent.okweb.framework.core.client.BaseWebClient;
import com.tencent.okweb.thread.OkWebThread;
import com.tencent.okweb.utils.OkWebLog;

import java.util.Observable;

/**
 * Observers receive an Integer: 0 loading started, 1 loaded, 2 failed or timed out; they are told
 * only when the value differs from the last one sent.
 */
public class ComponentManager extends Observable {
    private static final String TAG = "WebClient|ComponentManager";

    /**
     * Slot keys 1 to 4 are loading, progress bar, title and error view; keyAt walks them in
     * ascending key order, so components are always notified in that order.
     */
    private SparseArray<IComponent> mComponentList;

    /**
     * Starting at -1 guarantees the first real state (0) is always broadcast.
     */
    private int mLastLoadingState    = -1;
    private int mCurrentLoadingState = -1;

    /**
     * Posted by onLoadingPageBegin and removed by completion, error, reset and destroy; it fires
     * only if none of those runs first.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onPageOpenTimeout();
        }
    };


    private ComponentManager(SparseArray<IComponent> components) {
        mComponentList = components;
    }

    /**
     * A null controller or a null config falls back to the default WebConfig. Loading and error
     * components need a non-null rootWebView, yet the default error view is attached to
     * watermarkParent. create fills slots 1, 3 and 4 only.
     */
    public static ComponentManager create(WebUiController webUiController, BaseWebClient webClient, ViewGroup rootWebView, ViewGroup watermarkParent) {
        WebConfig mWebConfig = null == webUiController ? null : webUiController.getConfig();
        if (mWebConfig == null) {
            OkWebLog.e(TAG, "createComponentManager: mWebConfig is null, use default");
            mWebConfig = WebConfig.getDefaultConfig();
        }

        Builder builder = new Builder();

        //配置Loading
        if (mWebConfig.getNeedLoading() && null != rootWebView) {
            IComponent component = mWebConfig.getCustomLoadingView();
            if (null == component) {
                component = new ProgressBarController(rootWebView);
            }

            component.setWebClient(webClient);
            builder.setLoadingView(component);
        }

        //配置Title
        if (mWebConfig.getTitle() != null) {
            IComponent component = new TitleController(mWebConfig.getTitle());
            component.setWebClient(webClient);
            builder.setTitle(component);
        }

        //配置错误页
        if (mWebConfig.getNeedErrorView() && null != rootWebView) {
            IComponent component = mWebConfig.getCustomErrorView();
            if (component == null) {
                component = new ErrorViewController(watermarkParent);
            }

            component.setWebClient(webClient);
            builder.setErrorView(component);
        }

        return builder.build();
    }


    public void onLoadingPageBegin(boolean statusBarDark) {
        this.mCurrentLoadingState = 0;
        notifyEx();

        // 30 * 1000 = 30000 ms; if neither onLoadingPageComplete nor onReceivedErr removes the
        // task within 30 seconds, the page is reported as timed out.
        OkWebThread.postUITask(mTimeoutRunnable, 30 * 1000);

        OkWebLog.i(TAG, "onLoadingPageBegin --- begin show loading");

        int size = null == mComponentList ? 0 : mComponentList.size();
        IComponent component;

        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (null != component) {
                component.onPageBegin(statusBarDark);
            }
        }
    }

    public void onLoadingPageComplete(boolean forceClose) {
        // Once an error or timeout has set state 2, a late completion is ignored so the error view
        // stays visible; only a new onLoadingPageBegin moves the state back to 0.
        if (this.mCurrentLoadingState == 2) {
            OkWebLog.i(TAG, "onLoadingPageComplete ---- loading fail, return");
            return;
        }

        int size;
        IComponent component;
        this.mCurrentLoadingState = 1;
        notifyEx();
        OkWebThread.removeUITask(mTimeoutRunnable);
        OkWebLog.i(TAG, "onLoadingPageComplete ---- loading complete");
        size = null == mComponentList ? 0 : mComponentList.size();

        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (null != component) {
                component.onPageComplete();
            }
        }
    }

    public void onReceivedErr(int code, String description, String errorMsg, String failingUrl) {
        int size;
        IComponent component;
        // For a description "timeout" and code -8, components receive "timeout code: -8".
        String mTips = description + " code: " + code;
        OkWebThread.removeUITask(mTimeoutRunnable);
        mCurrentLoadingState = 2;
        notifyEx();

        size = null == mComponentList ? 0 : mComponentList.size();
        OkWebLog.i(TAG, "onReceivedErr ---- loading error");
        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (null != component) {
                component.onPageError(mTips, errorMsg, true);
            }
        }
    }

    /**
     * Runs from the timer, so it need not remove the timer itself; every component gets the same
     * fixed retry prompt.
     */
    public void onPageOpenTimeout() {
        this.mCurrentLoadingState = 2;
        notifyEx();

        int size = null == mComponentList ? 0 : mComponentList.size();
        OkWebLog.i(TAG, "onPageOpenTimeout ---- loading timeout");

        IComponent component;
        String tips = "页面加载失败, 请点击重试";
        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (null != component) {
                component.onTimeout(tips);
            }
        }
    }

    /**
     * setChanged is required because Observable.notifyObservers does nothing while the changed
     * flag is clear. Example: an error (2) followed by a timeout (2) notifies once; begin (0) then
     * complete (1) notifies twice.
     */
    private void notifyEx() {
        if (this.mCurrentLoadingState != this.mLastLoadingState) {
            this.mLastLoadingState = this.mCurrentLoadingState;
            setChanged();
            notifyObservers(this.mCurrentLoadingState);
        }
    }

    public void onReceivedTitle(String title) {
        int size;
        IComponent component;
        size = null == mComponentList ? 0 : mComponentList.size();
        OkWebLog.i(TAG, "onReceivedTitle ---- title change");
        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (null != component) {
                component.onTitleChange(title);
            }
        }
    }

    /**
     * Reuses onPageComplete to hide the components, without changing the loading state, notifying
     * observers or cancelling the timer.
     */
    public void hideAllViews() {
        int size = null == mComponentList ? 0 : mComponentList.size();
        IComponent component;

        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (null != component) {
                component.onPageComplete();
            }
        }
    }

    /**
     * Cancels the timer and resets each component but leaves the loading state unchanged, so an
     * observer sees the next begin only if the state was not already 0.
     */
    public void resetComponent() {
        OkWebThread.removeUITask(mTimeoutRunnable);
        int size = null == mComponentList ? 0 : mComponentList.size();
        IComponent component;
        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (null != component) {
                component.reset();
            }
        }
    }

    public void onBackPress() {
        int size = null == mComponentList ? 0 : mComponentList.size();
        IComponent component;

        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (component != null) {
                component.onBackPress();
            }
        }
    }

    /**
     * After this the list is null, so every later call finds size 0 and does nothing.
     */
    public void onDestroy() {
        OkWebThread.removeUITask(mTimeoutRunnable);
        int size = null == mComponentList ? 0 : mComponentList.size();
        IComponent component;

        for (int i = 0; i < size; i++) {
            component = mComponentList.get(mComponentList.keyAt(i));
            if (component != null) {
                component.onDestroy();
            }
        }

        if (null != mComponentList) {
            mComponentList.clear();
        }

        mComponentList = null;
    }

    /**
     * A null argument is ignored; calling the same setter twice replaces the component in that
     * slot.
     */
    public static class Builder {
        private SparseArray<IComponent> mList = new SparseArray<>();

        public Builder setLoadingView(IComponent contentLoadingView) {
            if (null == contentLoadingView) {
                return this;
            }

            mList.put(1, contentLoadingView);
            return this;
        }

        public Builder setProcessBar(IComponent mProgressBarController) {
            if (null == mProgressBarController) {
                return this;
            }

            mList.put(2, mProgressBarController);
            return this;
        }

        public Builder setTitle(IComponent titleController) {
            if (null == titleController) {
                return this;
            }

            mList.put(3, titleController);
            return this;
        }

        public Builder setErrorView(IComponent mErrorViewController) {
            if (null == mErrorViewController) {
                return this;
            }

            mList.put(4, mErrorViewController);
            return this;
        }

        /**
         * The new manager takes the builder's array itself, so the builder should not be reused
         * afterwards.
         */
        public ComponentManager build() {
            return new ComponentManager(mList);
        }
    }
}
