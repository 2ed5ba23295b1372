/*
 * A card item that holds a card view model in mMVVMCardVM and forwards every adapter callback to
 * it (index changes, bind, attach, detach and recycle). Its view comes from getItemView and is
 * bound by casting it to V and handing it the view model. The data and context given to the
 * constructor are not used to build the view model here.
 */
package com.tencent.qqlive.modules.mvvm_adapter;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.adapter_architecture.CardItem;
import com.tencent.qqlive.modules.mvvm_architecture.MVVMConstruct;

import java.util.List;

/**
 * @Description: MVVM作用域下的Card数据, 它持有CardVM和创建绑定视图的接口
 */

public abstract class MVVMCardItem<V extends MVVMCardView<M>, M extends MVVMCardVM, Data>
        extends CardItem<M>
        implements MVVMConstruct<V, M, Data> {
    /**
     * Must be assigned before setIndexInAdapter or any view callback runs, because each of them
     * dereferences getVM().
     */
    public M mMVVMCardVM;

    public MVVMCardItem(Data data, AdapterContext context) {
        super(context);
    }

    @Override
    public M getVM() {
        return mMVVMCardVM;
    }

    @Override
    public M getModel() {
        return mMVVMCardVM;
    }

    @Override
    public void setIndexInAdapter(int index) {
        super.setIndexInAdapter(index);
        // Keeps the view model's index equal to the item's own index, since
        // MVVMCardVM.getItemListener looks the item up by that index.
        getVM().setIndexInAdapter(index);
    }

    @Override
    public View createView(Context context) {
        return (View) getItemView(context);
    }

    @Override
    public void bindView(View view, int viewType, List payloads) {
        // The view model is told it is in use before the view binds to it.
        getVM().onViewUsed();
        ((V) view).bindViewModel(mMVVMCardVM);
    }

    @Override
    public void onViewAttachedToWindow() {
        getVM().onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow() {
        getVM().onViewDetachedFromWindow();
    }

    @Override
    public void onViewRecycled() {
        getVM().onViewRecycled();
    }

    public LifecycleOwner getLifecycleOwener() {
        // Returns null when there is no adapter context or the adapter is not an MVVMAdapter; this
        // is the same lookup as in MVVMCardVM.
        if (getAdapterContext() != null && getAdapterContext().getAdapter() instanceof MVVMAdapter) {
            return ((MVVMAdapter) getAdapterContext().getAdapter()).getLifecycleOwner();
        }
        return null;
    }
}
