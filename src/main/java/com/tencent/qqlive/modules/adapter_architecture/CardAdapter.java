/*
 * Adapts a CardItemProvider to a RecyclerView, with each CardItem creating and binding its own row
 * view. RecyclerView first calls getItemViewType, which records the position. onCreateViewHolder
 * then builds the view from the item at that recorded position and checks its type. Binding passes
 * position and payloads to the item and reports the bind to EventCollector. Click, long-click and
 * event listeners set on the adapter go into one shared AdapterCardListener, which each item's hub
 * receives at bind time. Item lookups and the count go to AdapterException.doThrow when no
 * provider is set.
 */
package com.tencent.qqlive.modules.adapter_architecture;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.modules.adapter_architecture.listener.AdapterCardListener;
import com.tencent.qqlive.modules.adapter_architecture.listener.OnItemClickListener;
import com.tencent.qqlive.modules.adapter_architecture.listener.OnItemEventListener;
import com.tencent.qqlive.modules.adapter_architecture.listener.OnItemLongClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Card Adapter
 */
public class CardAdapter<P extends CardItemProvider<T>, T extends CardItem> extends RecyclerView.Adapter {

    /**
     * onCreateViewHolder reads the item at this position, not at its own arguments. This relies
     * on getItemViewType having been called for the matching position just before.
     */
    public int mViewTypePosition; //最近一次getItemViewType的位置，创建时按此位置取item

    public P mItemProvider;  //数据存储
    public final AdapterContext mAdapterContext; //Adapter 上下文
    public RecyclerView mRecyclerView; //RecyclerView引用
    /**
     * One instance for the whole adapter; the listener setters register on it, and every bound
     * item's hub is handed it.
     */
    public AdapterCardListener mCardListener;


    public CardAdapter(RecyclerView recyclerView) {
        // Each adapter built this way gets its own fresh context.
        this(recyclerView, new AdapterContext());
    }

    public CardAdapter(RecyclerView recyclerView, AdapterContext adapterContext) {
        mAdapterContext = adapterContext;
        mAdapterContext.setAdapter(this);
        bindRecyclerView(recyclerView);
        // Because getItemId returns the position, a stable id here names a row slot, not a
        // particular card.
        setHasStableIds(true);
        mCardListener = new AdapterCardListener();
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        // A null RecyclerView leaves the earlier reference and view Context unchanged.
        if (recyclerView != null) {
            mRecyclerView = recyclerView;
            mRecyclerView.setHasFixedSize(true);
            // With no item animator, notify calls redraw changed rows directly instead of
            // animating them.
            mRecyclerView.setItemAnimator(null);
            mAdapterContext.setViewContext(mRecyclerView.getContext());
        }
    }

    public void setItemProvider(P provider) {
        mItemProvider = provider;
        // A null provider is kept on the adapter but not on the context, which keeps whatever
        // provider it had before.
        if (provider != null) {
            mAdapterContext.setItemProvider(mItemProvider);
        }
        notifyDataSetChanged();
    }

    public AdapterContext getContext() {
        return mAdapterContext;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 调用顺序：CreateView->BindView
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, getItemViewType(5) returns type 2 and RecyclerView then calls this with
        // viewType 2. Item 5 is read, its type is compared with 2, and its createView builds the
        // row. A null item or a different type goes to doThrow with a message naming position 5.
        CardItem card = getItem(mViewTypePosition);
        String msg = "";
        if (card == null) {
            msg = "Item in pos " + mViewTypePosition + " is null";
        } else if (card.getViewType() != viewType) {
            msg = "Item in pos " + mViewTypePosition + " type: " + card.getViewType() + ", need type: " + viewType;
            card = null;
        }
        if (card == null) {
            AdapterException.doThrow(msg);
        }
        View rootView = card.createView(parent.getContext());
        CardViewHolder cardViewHolder = new CardViewHolder(rootView);
        // Subclass hook, called before the holder is returned and bound.
        onViewHolderCreated(cardViewHolder);
        return cardViewHolder;
    }

    /**
     * ViewHolder创建后的回调
     *
     * @param viewHolder CardViewHolder
     */
    public void onViewHolderCreated(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * 调用顺序：CreateView->BindView
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The payload overload already reports to EventCollector, so one bind through this
        // overload reaches the collector twice: once with the empty payload list and once without
        // payloads.
        onBindViewHolder(holder, position, Collections.<Object>emptyList());
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        CardItem item = getItem(position);
        // A null item skips binding, but the bind is still reported below.
        if (item != null) {
            // Hands the item's hub the shared listener together with the current position, so
            // later clicks on this row use the position it was last bound at.
            item.getCardListenerHub().bindHubPos(mCardListener, position);
            item.bindView(holder.itemView, position, payloads);
        }
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, payloads, getItemId(position));
    }


    public T getItem(int position) {
        if (mItemProvider == null) {
            AdapterException.doThrow("you must set provider first");
        }
        // The provider may return null for a position; the attach, detach and recycle callbacks
        // check for that.
        return mItemProvider.getItem(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // getAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer tied to
        // a row, and that value is passed to the provider as is.
        T item = getItem(holder.getAdapterPosition());
        if (item == null) {
            return;
        }
        item.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        T item = getItem(holder.getAdapterPosition());
        if (item == null) {
            return;
        }
        item.onViewDetachedFromWindow();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        T item = getItem(holder.getAdapterPosition());
        if (item == null) {
            return;
        }
        item.onViewRecycled();
    }

    @Override
    public int getItemCount() {
        if (mItemProvider == null) {
            AdapterException.doThrow("you must set provider first");
        }
        return mItemProvider.getTotalCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (mItemProvider == null) {
            AdapterException.doThrow("you must set provider first");
        }
        // This side effect is what the create callback depends on.
        mViewTypePosition = position;
        CardItem cardItem = mItemProvider.getItem(position);
        //重要，需要保证viewType一致
        return cardItem.getViewType();
    }

    public CardItemProvider<T> getItemProvider() {
        return mItemProvider;
    }

    /**
     * 单击监听
     */
    public void setItemClickListener(OnItemClickListener listener) {
        // All three setters go to bindListener overloads on the same shared listener; the
        // listener's type decides which one is called.
        mCardListener.bindListener(listener);
    }

    /**
     * 长按监听
     */
    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mCardListener.bindListener(listener);
    }

    /**
     * 设置事件监听，对应card的onEvent
     */
    public void setEventListener(OnItemEventListener listener) {
        mCardListener.bindListener(listener);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position; for example, the card in row 3 has id 3 whatever its
        // content.
        return position;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        /**
         * A plain holder; all row state lives in the card item that created the view.
         */
        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
