/*
 * A base view model for one card, holding the AdapterContext and the position that its
 * MVVMCardItem gives it. With these two values it finds the card's listener hub and the adapter's
 * LifecycleOwner without holding the item itself. MVVMCardItem calls the four empty hooks at the
 * end from its view callbacks.
 */
package com.tencent.qqlive.modules.mvvm_adapter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.adapter_architecture.listener.CardListenerHub;
import com.tencent.qqlive.modules.mvvm_architecture.MVVMViewModel;

/**
 * @Description: MVVM作用域下 CardItem的ViewModel, 记录当前卡片在适配器的位置, 解耦依赖关系.
 */

public abstract class MVVMCardVM<DATA> extends MVVMViewModel {
    /**
     * Starts at 0 and changes only through setIndexInAdapter.
     */
    private int mIndexInAdapter;

    private AdapterContext mAdapterContext;

    /**
     * The data argument is not stored by this base class.
     */
    public MVVMCardVM(@NonNull Application application, DATA data, AdapterContext adapterContext) {
        super(application);
        mAdapterContext = adapterContext;
    }

    public int getIndexInAdapter() {
        return mIndexInAdapter;
    }

    public void setIndexInAdapter(int index) {
        mIndexInAdapter = index;
    }

    public AdapterContext getAdapterContext() {
        return mAdapterContext;
    }

    // 返回同事件监听器CardListenerHub
    public CardListenerHub getItemListener() {
        if (mAdapterContext != null && mAdapterContext.getItemProvider() != null) {
            // The item at mIndexInAdapter must be an MVVMCardItem, or the cast throws
            // ClassCastException; the result is only as current as the last setIndexInAdapter
            // call.
            return ((MVVMCardItem) mAdapterContext.getItemProvider().getItem(mIndexInAdapter)).getCardListenerHub();
        }
        return null;
    }

    // 获取当前所在适配器的LifecycleOwner, 如果需要
    public LifecycleOwner getLifecycleOwener() {
        // Returns null unless the adapter is an MVVMAdapter, and it is also null while that
        // adapter has no owner set.
        if (getAdapterContext() != null && getAdapterContext().getAdapter() instanceof MVVMAdapter) {
            return ((MVVMAdapter) getAdapterContext().getAdapter()).getLifecycleOwner();
        }
        return null;
    }

    /**
     * Empty by default; subclasses override these hooks to react to the view's attach, detach, use
     * and recycle.
     */
    public void onViewAttachedToWindow() {

    }

    public void onViewDetachedFromWindow() {

    }

    public void onViewUsed() {

    }

    public void onViewRecycled() {

    }
}
