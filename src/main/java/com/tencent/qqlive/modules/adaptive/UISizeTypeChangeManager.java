/*
 * Keeps one listener list per adaptive container and sends size-type changes to the list of a
 * single container. Each register and unregister overload first turns a Context, Activity or View
 * into an IAdaptiveContainer key, which is either the hosting activity (only when it implements
 * IAdaptiveContainer) or the container found from a view. If that lookup fails, the call quietly
 * does nothing. Keys are held weakly, so a container's list is dropped once the container is
 * otherwise unreachable. notify looks up one container's list and does nothing if no listener was
 * ever registered for that container.
 */
package com.tencent.qqlive.modules.adaptive;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tencent.qqlive.utils.ListenerMgr;

import java.util.WeakHashMap;

/**
 * UISizeType 监听器管理器
 */
public class UISizeTypeChangeManager {

    private final String TAG = "UISizeTypeChangeManager";

    /**
     * Keys are the container objects themselves. A listener registered through an activity and one
     * registered through a view's container share a list only when both resolve to the same
     * object.
     */
    private WeakHashMap<Object, ListenerMgr<IUISizeTypeChangeListener>> mListenerMgrMap = new WeakHashMap<>();

    private UISizeTypeChangeManager() {
    }

    public static UISizeTypeChangeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Deprecated
    public void register(Context context, IUISizeTypeChangeListener listener) {
        // Only Activity contexts are forwarded. Any other context, such as an application context,
        // registers nothing.
        if (context instanceof Activity) {
            register((Activity) context, listener);
        }
    }

    public void register(Activity activity, IUISizeTypeChangeListener listener) {
        // instanceof is false for null, so a null activity or one that is not a container is
        // ignored.
        if (activity instanceof IAdaptiveContainer) {
            register((IAdaptiveContainer) activity, listener);
        }
    }

    private void register(IAdaptiveContainer container, IUISizeTypeChangeListener listener) {
        if (container == null) {
            return;
        }
        // The ListenerMgr for a container is created lazily on its first registration and then
        // reused.
        ListenerMgr<IUISizeTypeChangeListener> listenerMgr = mListenerMgrMap.get(container);
        if (listenerMgr == null) {
            listenerMgr = new ListenerMgr<>();
            mListenerMgrMap.put(container, listenerMgr);
        }
        listenerMgr.register(listener);
    }

    public void register(View view, IUISizeTypeChangeListener listener) {
        // The listener is keyed by the view's activity, so it fires only when notify is called
        // with that activity as the container.
        final Activity activity = AdaptiveUIUtils.getViewActivity(view);
        register(activity, listener);
    }

    public void registerContainer(View view, IUISizeTypeChangeListener listener) {
        // The listener is keyed by whatever container AdaptiveUIUtils resolves from the view, not
        // by the activity. A null result is ignored by the private register.
        final IAdaptiveContainer container = AdaptiveUIUtils.getContainer(view);
        register(container, listener);
    }

    @Deprecated
    public void unregister(Context context, IUISizeTypeChangeListener listener) {
        // This overload accepts any context that implements IAdaptiveContainer, while the Context
        // register accepts only Activity contexts.
        if (context instanceof IAdaptiveContainer) {
            unregister((IAdaptiveContainer) context, listener);
        }
    }

    public void unregister(Activity activity, IUISizeTypeChangeListener listener) {
        if (activity instanceof IAdaptiveContainer) {
            unregister((IAdaptiveContainer) activity, listener);
        }
    }

    private void unregister(IAdaptiveContainer container, IUISizeTypeChangeListener listener) {
        if (container == null) {
            return;
        }
        ListenerMgr<IUISizeTypeChangeListener> listenerMgr = mListenerMgrMap.get(container);
        // Unregistering from a container that has no list does nothing. An emptied list stays in
        // the map until its key is collected.
        if (listenerMgr != null) {
            listenerMgr.unregister(listener);
        }
    }

    public void unregister(View view, IUISizeTypeChangeListener listener) {
        final Activity activity = AdaptiveUIUtils.getViewActivity(view);
        unregister(activity, listener);
    }

    public void unregisterContainer(View view, IUISizeTypeChangeListener listener) {
        final IAdaptiveContainer container = AdaptiveUIUtils.getContainer(view);
        unregister(container, listener);
    }

    @Deprecated
    public void notify(IAdaptiveContainer container, final UISizeType uiSizeType) {
        // Only the one-argument callback is called, so IUISizeTypeChangeListener2 implementations
        // never see isSizeTypeChanged through this path.
        ListenerMgr<IUISizeTypeChangeListener> listenerMgr = mListenerMgrMap.get(container);
        if (listenerMgr != null) {
            listenerMgr.startNotify(new ListenerMgr.INotifyCallback<IUISizeTypeChangeListener>() {
                @Override
                public void onNotify(IUISizeTypeChangeListener iUISizeTypeChangeListener) {
                    iUISizeTypeChangeListener.onUISizeTypeChange(uiSizeType);
                }
            });
        }
    }

    public void notify(IAdaptiveContainer container, final UISizeType uiSizeType, boolean isSizeTypeChanged) {
        ListenerMgr<IUISizeTypeChangeListener> listenerMgr = mListenerMgrMap.get(container);
        if (listenerMgr != null) {
            // Every listener gets the one-argument callback first. Those that also implement
            // IUISizeTypeChangeListener2 then get the two-argument one, so they receive two calls
            // per notify.
            listenerMgr.startNotify(iUISizeTypeChangeListener -> {
                iUISizeTypeChangeListener.onUISizeTypeChange(uiSizeType);
                if (iUISizeTypeChangeListener instanceof IUISizeTypeChangeListener2) {
                    ((IUISizeTypeChangeListener2) iUISizeTypeChangeListener).onUISizeTypeChange(uiSizeType, isSizeTypeChanged);
                }
            });
        }
    }

    @Deprecated
    public interface IUISizeTypeChangeListener {
        void onUISizeTypeChange(UISizeType uiSizeType);
    }

    public interface IUISizeTypeChangeListener2 extends IUISizeTypeChangeListener {
        void onUISizeTypeChange(UISizeType uiSizeType, boolean isSizeTypeChanged);
    }

    /**
     * The instance is created on the first getInstance call through class initialization, which
     * the JVM runs only once even across threads.
     */
    public static class InstanceHolder {
        private static final UISizeTypeChangeManager INSTANCE = new UISizeTypeChangeManager();

        private InstanceHolder() {
        }
    }
}
