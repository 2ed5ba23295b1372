/*
 * RecyclerView adapter for module-based feeds, built on MVVMAdapter with ModuleDataProvider data
 * and BaseCell cells. Each bind first tells the optional callback which card item is being bound,
 * then lets the base class bind, then reports the bind to EventCollector with an item id derived
 * from the card item. Item ids and callback items both come from the AdapterContext item provider,
 * and out-of-range positions are handled without throwing.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.adapter_architecture.CardItem;
import com.tencent.qqlive.modules.adapter_architecture.CardItemProvider;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMAdapter;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider;

import java.util.List;

public class ModuleFeedsAdapter extends MVVMAdapter<ModuleDataProvider, BaseCell> {

    /**
     * Optional: only the callback constructor and the setter assign it, so the other constructors
     * start without one.
     */
    private IModuleFeedsAdapterCallback mCallback;

    public ModuleFeedsAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }
    public ModuleFeedsAdapter(RecyclerView recyclerView, IModuleFeedsAdapterCallback callback) {
        super(recyclerView);
        mCallback = callback;
    }

    public ModuleFeedsAdapter(RecyclerView recyclerView, AdapterContext adapterContext) {
        super(recyclerView, adapterContext);
    }

    public void setModuleFeedsAdapterCallback(IModuleFeedsAdapterCallback callback) {
        mCallback = callback;
    }

    @Override
    public long getItemId(int position) {
        if ((mAdapterContext.getItemProvider()  != null)) {
            final CardItemProvider itemProvider = mAdapterContext.getItemProvider();
            if (position >= 0 && position < itemProvider.getItemCount()) {
                final CardItem cardItem = itemProvider.getItem(position);
                if (cardItem != null) {
                    // The card item's hashCode is the id, widened to long. A missing provider or
                    // item, or a position outside 0 to getItemCount()-1, falls back to the
                    // position itself; for example, position 7 with 5 items returns 7.
                    return cardItem.hashCode();
                }
            }
        }
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payloads) {

        // Runs before super binds, so the callback sees the item before the cell is updated.
        if (mCallback != null) {
            mCallback.onBindViewHolder(getCardItem(position), position);
        }
        super.onBindViewHolder(holder, position, payloads);
        // Calls getItemId again, so the id reported matches the one the adapter gives
        // RecyclerView.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, payloads, getItemId(position));
    }

    @CallSuper
    public void onDestroy() {
        // Clears modules from the inherited provider; as @CallSuper marks, subclasses that
        // override this must call super.
        if (mItemProvider != null) {
            mItemProvider.removeAllModules();
        }
    }

    private CardItem getCardItem(int position) {
        if (mAdapterContext.getItemProvider() == null) {
            return null;
        }
        final CardItemProvider itemProvider = mAdapterContext.getItemProvider();
        if (position >= 0 && position < itemProvider.getItemCount()) {
            return itemProvider.getItem(position);
        }
        return null;
    }

}
