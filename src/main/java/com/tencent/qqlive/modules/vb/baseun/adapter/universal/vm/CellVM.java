/*
 * Base view model for cells: it finds the Application the MVVMCardVM constructor needs, keeps a
 * strong link to its cell and a weak link to its view, and leaves the view height to subclasses.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.utils.UtilsConfig;

import java.lang.ref.WeakReference;

/**
 * ViewModel of a cell: knows the cell it belongs to and the view it is bound to (held weakly, so a
 * recycled view does not keep the VM alive), and tells the layout its height.
 */
public abstract class CellVM<DATA> extends MVVMCardVM<DATA> {
    private BaseCell mTargetCell;
    private WeakReference<View> mViewRef;

    public CellVM(DATA data, AdapterContext adapterContext) {
        super(applicationOf(adapterContext), data, adapterContext);
    }

    private static Application applicationOf(AdapterContext adapterContext) {
        // Prefers the adapter's view context and falls back to UtilsConfig's app context; either
        // way only the application context is passed on, so no activity is retained.
        Context context = adapterContext != null ? adapterContext.getViewContext() : null;
        if (context == null) {
            context = UtilsConfig.getAppContext();
        }
        return (Application) context.getApplicationContext();
    }

    public void attachTargetCell(BaseCell cell) {
        mTargetCell = cell;
    }

    public BaseCell getTargetCell() {
        return mTargetCell;
    }

    public void setView(View view) {
        mViewRef = new WeakReference<>(view);
    }

    public View getView() {
        // null before setView, after clearView, or once the view has been collected.
        return mViewRef != null ? mViewRef.get() : null;
    }

    public void clearView() {
        mViewRef = null;
    }

    /**
     * Height of the cell's view in px, or a ViewGroup.LayoutParams constant such as WRAP_CONTENT.
     */
    public abstract int getViewHeight();

    public int getContainerWidth() {
        // Defaults of width 0 and no RecyclerView; subclasses that know their container override
        // these.
        return 0;
    }

    public RecyclerView getRecyclerView() {
        return null;
    }
}
