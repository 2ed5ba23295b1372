/*
 * Holds the state shared by one card list: the item provider, the adapter, the view Context and a
 * small extra map. CardAdapter stores itself at construction, stores the Context when a
 * RecyclerView is bound, and stores the provider when a non-null one is set. Each getter returns
 * null until its step has run.
 */
package com.tencent.qqlive.modules.adapter_architecture;

import android.content.Context;

/**
 * Adapter上下文
 */
public final class AdapterContext {

    private CardItemProvider mItemProvider;
    private CardAdapter mAdapter;
    private Context mViewContext;

    /**
     * Adapter的扩展存储数据结构
     */
    private final SimpleExtraMap mExtra = new SimpleExtraMap(4);


    public CardItemProvider getItemProvider() {
        return mItemProvider;
    }

    public void setItemProvider(CardItemProvider itemProvider) {
        mItemProvider = itemProvider;
    }

    public CardAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CardAdapter cardAdapter) {
        this.mAdapter = cardAdapter;
    }

    public Context getViewContext() {
        return mViewContext;
    }

    public void setViewContext(Context context) {
        this.mViewContext = context;
    }

    /**
     * 获取标准拓展数据结构
     *
     * @return 标准拓展数据结构，SimpleExtraMap的实例
     */
    public SimpleExtraMap getExtra() {
        // The same map instance is returned every time, so entries written by one user are seen by
        // every other holder of this context.
        return mExtra;
    }


}
