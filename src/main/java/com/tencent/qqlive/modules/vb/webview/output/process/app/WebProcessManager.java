/*
 * Process-wide singleton that holds a single ServiceBinding to the web view service and launches
 * web view activities through StartProcessWebActivityTask. init should run before startActivity,
 * since it creates and binds the binding once and tasks built earlier receive a null binding. Each
 * launch keeps only a weak reference to its task, so the task count reflects tasks still reachable
 * elsewhere and shrinks as they are collected. init and webProcessAvailable lock the class, while
 * the task methods lock the instance.
 */
package com.tencent.qqlive.modules.vb.webview.output.process.app;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.webview.IVBWebViewService;
import com.tencent.qqlive.modules.vb.webview.output.ServiceBinding;
import com.tencent.qqlive.modules.vb.webview.output.process.webview.VBProcessBaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @Description WebView独立进程的管理类，负责和独立进程建立连接，以及启动Activity的逻辑
 */
public class WebProcessManager {

    private static final String TAG = "WebProcessManager";
    /**
     * The service component is resolved under the caller's own package name in init.
     */
    private static final String SERVICE_CLASS_NAME = "com.tencent.qqlive.modules.vb.webview.output.process.webview.ProcessService";
    private List<WeakReference<StartProcessWebActivityTask>> mStartTaskRefList = new ArrayList<>();
    private static volatile WebProcessManager sInstance;
    private volatile ServiceBinding<IVBWebViewService> mBinding;


    private WebProcessManager() {
    }

    /**
     * Double-checked locking over the volatile field creates one instance even when threads race
     * on first use.
     */
    public static WebProcessManager getInstance() {
        if (sInstance == null) {
            synchronized (WebProcessManager.class) {
                if (sInstance == null) {
                    sInstance = new WebProcessManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        synchronized (WebProcessManager.class) {
            // Later calls, and any call with a null context, leave the existing binding as it is;
            // init never binds a second time.
            if (mBinding == null && context != null) {
                ComponentName componentName = new ComponentName(context.getPackageName(), SERVICE_CLASS_NAME);
                mBinding = new ServiceBinding<>(componentName);
                mBinding.bind(context);
            }
        }
    }

    /**
     * False before init; afterwards the binding reports its own availability.
     */
    public boolean webProcessAvailable() {
        synchronized (WebProcessManager.class) {
            if (mBinding == null) {
                return false;
            }
            return mBinding.isAvailable();
        }
    }

    /**
     * Counts live tasks and prunes cleared references in the same pass; e.g. with three entries of
     * which one was collected, it returns 2 and two entries remain.
     */
    public synchronized int getProcessWebTasksCount() {
        int count = 0;
        Iterator<WeakReference<StartProcessWebActivityTask>> iterator = mStartTaskRefList.iterator();
        while (iterator.hasNext()) {
            WeakReference<StartProcessWebActivityTask> taskRef = iterator.next();
            StartProcessWebActivityTask task = taskRef.get();
            if (task != null) {
                count++;
            } else {
                iterator.remove();
            }
        }
        return count;
    }

    /**
     * The launch runs on the caller's thread while holding this instance's lock, and the callback
     * is marked as required non-null.
     */
    public synchronized <T extends VBProcessBaseActivity> void startActivity(Context context,
                                                                             Class<T> webViewActivity,
                                                                             ProcessBaseActivityListener activityProxy,
                                                                             String title,
                                                                             Bundle bundle,
                                                                             @NonNull StartWebViewCallback callBack) {
        StartProcessWebActivityTask task = new StartProcessWebActivityTask.Builder<T>()
                .setContext(context)
                .setCallBack(callBack)
                .setClass(webViewActivity)
                .setJsTitle(title)
                .setBundle(bundle)
                .setProcessActivityProxy(activityProxy)
                .setBinding(mBinding)
                .build();
        // Only a weak reference is stored, so this list does not keep the task alive on its own.
        mStartTaskRefList.add(new WeakReference<>(task));
        task.run();
    }
}
