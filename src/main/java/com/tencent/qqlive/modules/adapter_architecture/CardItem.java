/*
 * Base class for one card in the list. Subclasses build the row View, bind data to it, report a
 * view type and expose a model, while the adapter calls the lifecycle hooks. At construction each
 * item binds click, long-click and event listeners to its own CardListenerHub, and these forward
 * to onClick, onLongClick and onEvent. A subclass therefore reacts by overriding those methods
 * instead of registering listeners. Every hook here does nothing by default.
 */
package com.tencent.qqlive.modules.adapter_architecture;

import android.content.Context;
import android.view.View;

import com.tencent.qqlive.modules.adapter_architecture.listener.CardListenerHub;
import com.tencent.qqlive.modules.adapter_architecture.listener.OnItemClickListener;
import com.tencent.qqlive.modules.adapter_architecture.listener.OnItemEventListener;
import com.tencent.qqlive.modules.adapter_architecture.listener.OnItemLongClickListener;

import java.util.List;

/**
 * Card项description
 */
public abstract class CardItem<T> {

    public AdapterContext mAdapterContext;

    /**
     * Assigned as a field initializer, which runs before the constructor body calls
     * initItemListener, so the hub already exists when the listeners are bound.
     */
    public CardListenerHub mCardListenerHub = new CardListenerHub();

    private int mIndexInAdapter; //在adapter中的真实位置，而非item的position

    public CardItem(AdapterContext adapterContext) {
        this.mAdapterContext = adapterContext;
        // This runs inside the base constructor, before subclass fields are assigned. It is
        // harmless because the forwarding listeners only call the overridable methods when an
        // event fires, not now.
        initItemListener();
    }

    public AdapterContext getAdapterContext() {
        return mAdapterContext;
    }

    public CardListenerHub getCardListenerHub() {
        return mCardListenerHub;
    }

    public int getIndexInAdapter() {
        return mIndexInAdapter;
    }

    public void setIndexInAdapter(int indexInAdapter) {
        mIndexInAdapter = indexInAdapter;
    }

    /**
     * 创建视图
     *
     * @param context 创建后的视图上下文
     * @return 创建后的View
     */
    public abstract View createView(Context context);

    /**
     * 绑定视图和数据，由Adapter调用
     *
     * @param view 将要赋予新数据的视图
     */
    public abstract void bindView(View view, int position, List payloads);

    /**
     * 获取视图类型
     *
     * @return 返回视图的类型
     */
    public abstract int getViewType();

    /**
     * 获取数据
     *
     * @return 返回与视图关联的数据
     */
    public abstract T getModel();


    /**
     * 单击事件
     *
     * @param position 所属位置
     * @param clickId  被点击的视图id
     */
    public void onClick(int position, int clickId) {

    }

    /**
     * 长按事件
     */
    public void onLongClick(int position, int clickId) {
    }

    /** 对应RecyclerView的视图attach/detach回调 **/
    public void onViewAttachedToWindow(){
    }

    public void onViewDetachedFromWindow(){
    }

    public void onViewRecycled() {
    }

    /**
     * item被添加至dataProvider中触发该事件
     */
    public void onAddToDataProvider() {
    }

    /**
     * item被由dataProvider移除时触发该事件
     */
    public void onRemovedFromDataProvider() {
    }

    /**
     * 刷新时过滤回调
     */
    public void onFilter() {
    }

    /**
     * Receives events routed through the hub's event listener; the third argument arrives there
     * under the name subId.
     */
    public void onEvent(int position, int clickId, int eventType, Object originData) {

    }

    private void initItemListener() {
        //内部初始化item监听

        //单击监听器
        getCardListenerHub().bindListener(new OnItemClickListener() {
            @Override
            public void onClick(int position, int clickId) {
                // The CardItem.this qualifier is required: a bare onClick inside this anonymous
                // class would call the listener's own method and recurse.
                CardItem.this.onClick(position, clickId);

            }
        });

        //长按监听器
        getCardListenerHub().bindListener(
                new OnItemLongClickListener() {
                    @Override
                    public void onLongClick(int position, int clickId) {
                        // Qualified for the same reason as the click forwarder, so the call
                        // reaches the card and not this listener.
                        CardItem.this.onLongClick(position, clickId);
                    }
                });

        //事件监听器
        getCardListenerHub().bindListener(new OnItemEventListener() {
            @Override
            public void onEvent(int position, int clickId, int subId, Object originData) {
                // The qualifier routes the call to the card's onEvent rather than back into this
                // listener.
                CardItem.this.onEvent(position, clickId, subId, originData);
            }
        });

    }
}
