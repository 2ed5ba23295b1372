/*
 * Connects a binder object to a BaseObservableField by finding a BindingOperation and running it.
 * For a View it first checks an operation cache stored on the view's tag, and otherwise walks up
 * the binder's class chain, asking the BindingAdapter registered for each class. Before the first
 * bind it runs the business registrations once through RAFT. When no owner is given for a View, it
 * looks for one in binding_lifecycle_tag on the view and its ancestors (set by MVVMAdapter), and
 * otherwise uses the view's Context.
 */
package com.tencent.qqlive.modules.mvvm_architecture.databinding;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qqlive.modules.mvvm_architecture.R;
import com.tencent.raft.raftframework.RAFT;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 定义绑定操作, 负责管理BaseObservableField, 获取对应的BindingAdapter, 绑定宿主ViewGroup的LifecycleOwner
 */

public final class DataBinding {
    private static final String TAG = "DataBinding";
    /**
     * Keyed by binder class; these static maps and flags have no synchronization.
     */
    private static Map<Class, BindingAdapter> sAdapterMap = new HashMap<>();
    /**
     * Set even when the bridge is missing, so the RAFT lookup happens at most once.
     */
    private static boolean sHasInit = false;

    private DataBinding() {
    }

    public static <T> void registerAdapter(Class<T> bindingClz, BindingAdapter<T> adapter) {
        // Each binder class can have only one adapter; registering it a second time throws.
        if (sAdapterMap.containsKey(bindingClz)) {
            throw new IllegalArgumentException("has register this clz : " + bindingClz);
        }
        sAdapterMap.put(bindingClz, adapter);
    }

    /**
     * 首次绑定前通过RAFT获取IDataBindingInitBridge，执行业务方统一的注册操作
     */
    private static void checkBusinessInit() {
        if (sHasInit) {
            return;
        }
        IDataBindingInitBridge initBridge = RAFT.get(IDataBindingInitBridge.class);
        if (initBridge == null) {
            Log.e(TAG, "checkBusinessInit: RAFT cloud not find IDataBindingInitBridge !");
        } else {
            initBridge.businessInit();
        }
        sHasInit = true;
    }

    public static void bind(Object binder, BaseObservableField observableField) {
        // A binder that is not a View gets a null owner.
        bind(binder, observableField, binder instanceof View ? getViewLifecycleOwner((View) binder) : null);
    }

    public static void bind(Object binder, BaseObservableField observableField, LifecycleOwner lifecycleOwner) {
        // Null input returns before business init runs.
        if (binder == null || observableField == null) {
            // 增加空指针检测
            return;
        }
        // 初始化业务注册
        checkBusinessInit();
        boolean isBind = false;
        Class clz = binder.getClass();
        View view = null;
        Map<String, BindingOperation> opMap = null;
        String key = null;
        if (binder instanceof View) {
            view = (View) binder;
            key = observableField.getClass().getCanonicalName() + "_op";
            // Each view has its own cache, keyed by the field's class name plus "_op".
            opMap = (Map<String, BindingOperation>) view.getTag(R.id.binding_observer_tag);
            if (opMap == null) {
                opMap = new HashMap<>();

            }
            BindingOperation bindingOperation = opMap.get(key);
            if (bindingOperation != null) {
                // A cached hit skips both the class walk and the adapter registry.
                bindingOperation.bind(view, observableField, lifecycleOwner);
                return;
            }
        }
        // For example, a binder of class MyTextView checks MyTextView, then TextView, then View;
        // the first adapter that has an operation for this field class wins, and interfaces are
        // never checked.
        while (clz != Object.class) {
            BindingAdapter adapter = sAdapterMap.get(clz);
            if (adapter != null) {
                BindingOperation op = adapter.getOperation(observableField.getClass());
                if (op != null) {
                    // 对于View，将找到的操作缓存到tag中
                    if (view != null) {
                        // Only a found operation is cached, so a failed lookup is retried on every
                        // later call.
                        opMap.put(key, op);
                        view.setTag(R.id.binding_observer_tag, opMap);
                    }
                    op.bind(binder, observableField, lifecycleOwner);
                    isBind = true;
                    break;
                }
            }
            clz = clz.getSuperclass();
        }
        if (!isBind) {
            // Throws when no class in the chain has an operation for this field.
            throw new IllegalStateException("binder : " + binder + " not found matched field : " + observableField);
        }
    }

    // 优先从tag及父View中查找LifecycleOwner，找不到时退回到View的Context
    private static LifecycleOwner getViewLifecycleOwner(View view) {
        LifecycleOwner lifecycleOwner = findLifecycleOwnerByTag(view);
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }

        // A Context that is not a LifecycleOwner leaves the result null after logging.
        if (view.getContext() instanceof LifecycleOwner) {
            Log.e(TAG, "make sure you want to bind " + view.getClass().getSimpleName() + " to " + view.getContext());
            lifecycleOwner = (LifecycleOwner) view.getContext();
        }else {
            Log.e(TAG, "make sure you want to bind " + view.getClass().getSimpleName() + " to Application");
        }
        return lifecycleOwner;
    }

    private static LifecycleOwner findLifecycleOwnerByTag(View view) {
        // The tag holds either an owner set by MVVMAdapter or a parent View cached by an earlier
        // lookup.
        Object lifecycleOwnerObject = view.getTag(R.id.binding_lifecycle_tag);
        if (lifecycleOwnerObject instanceof LifecycleOwner) {
            return (LifecycleOwner) lifecycleOwnerObject;
        }
        else if (lifecycleOwnerObject instanceof View) {
            // A cached parent is followed one step only; if its tag no longer holds an owner, the
            // search goes on through the parent chain.
            Object ownerInParent = ((View) lifecycleOwnerObject).getTag(R.id.binding_lifecycle_tag);
            if (ownerInParent instanceof LifecycleOwner) {
                return (LifecycleOwner) ownerInParent;
            }else {
                Log.e(TAG, "find parent view without owner : " + (ownerInParent != null ? ownerInParent.getClass().getSimpleName() : "null"));
            }
        }

        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof View) {
                View parentView = (View) parent;
                Object parentTag = parentView.getTag(R.id.binding_lifecycle_tag);
                if (parentTag instanceof LifecycleOwner) {
                    // The parent view is cached instead of its owner, so later lookups read
                    // whatever owner that parent holds at that moment, for example after
                    // MVVMAdapter clears or replaces it.
                    view.setTag(R.id.binding_lifecycle_tag, parentView);
                    return (LifecycleOwner) parentTag;
                }
            }
            parent = parent.getParent();
        }
        return null;
    }
}
