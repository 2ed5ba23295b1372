/*
 * Holds one LifecycleOwner for the whole card list and writes it into each item view's
 * binding_lifecycle_tag on bind and on attach, then clears it on detach, so that DataBinding's tag
 * lookup can find an owner for views inside the cards. Cards read the same owner through
 * getLifecycleOwner. Binding also reports each bind to EventCollector after the base adapter has
 * bound the card.
 */
package com.tencent.qqlive.modules.mvvm_adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.adapter_architecture.CardAdapter;

import java.util.List;

/**
 * @Description: MVVM作用域下的Card适配器,主要负责透传LifecycleOwner给具体的CardItem
 */

public class MVVMAdapter<P extends MVVMCardItemProvider<T>, T extends MVVMCardItem> extends CardAdapter<P, T> {
    /**
     * Null until setLifecycleOwner is called; a null tag is ignored by the tag lookup, which then
     * falls back to parent views or the view's Context.
     */
    private LifecycleOwner mLifecycleOwner;

    public MVVMAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public MVVMAdapter(RecyclerView recyclerView, AdapterContext context) {
        super(recyclerView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        View itemView = holder.itemView;
        if (itemView != null) {
            // The tag is written before the base bind so that bindings made while the card binds
            // can already resolve the owner from the item view.
            itemView.setTag(R.id.binding_lifecycle_tag, mLifecycleOwner);
        }
        super.onBindViewHolder(holder, position, payloads);
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, payloads, getItemId(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        View itemView = holder.itemView;
        if (itemView != null) {
            // The tag is written again here because detaching clears it, and a reattached view may
            // not be bound again.
            itemView.setTag(R.id.binding_lifecycle_tag, mLifecycleOwner);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View itemView = holder.itemView;
        if (itemView != null) {
            // Clears the tag so that a detached view no longer points at the owner.
            itemView.setTag(R.id.binding_lifecycle_tag, null);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Views that are already bound keep the old tag until their next bind or attach.
     */
    public void setLifecycleOwner(LifecycleOwner lifeOwner) {
        mLifecycleOwner = lifeOwner;
    }
}
