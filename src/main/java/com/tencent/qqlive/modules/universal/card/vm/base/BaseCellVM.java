/*
 * Base view model for one cell. It holds the cell's data item and a lazily created map of extras.
 * It merges report parameters from three levels: the module and section reached through the target
 * cell, plus the cell's own map. It also merges the target cell's report map into an element's
 * report info, with the element's own keys taking priority. It reaches the RecyclerView through
 * the adapter context to report the container width. It sends click operations to an
 * IUNOperationService obtained from RAFT, which shows a toast on error. Subclasses must supply
 * getCellReportMap and onViewClick.
 */
package com.tencent.qqlive.modules.universal.card.vm.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.bbg.api.universal.IUNOperationService;
import com.tencent.bbg.ibase.universal.R;
import com.tencent.bbg.module.scheme.SchemeContext;
import com.tencent.bbg.module.scheme.SchemeInfoModel;
import com.tencent.bbg.module.scheme.SchemeResult;
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback;
import com.tencent.bbg.utils.common.ToastHelper;
import com.tencent.bbg.utils.resource.ResourceHelper;
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.universal.field.ElementReportInfo;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.vm.CellVM;
import com.tencent.qqlive.utils.Utils;
import com.tencent.raft.raftframework.RAFT;

import java.util.HashMap;
import java.util.Map;

import trpc.bbg.common_proto.Block;
import trpc.bbg.common_proto.OperationMapKey;

public abstract class BaseCellVM<DATA> extends CellVM<DATA> {

    /**
     * Stays null until the first putExtra. The getters treat null as an empty map.
     */
    private HashMap<String, Object> mExtraMap;//存储一些额外的信息
    /**
     * Keeps its own reference to the same data object that was passed to the superclass
     * constructor.
     */
    private DATA mData;

    public BaseCellVM(@androidx.annotation.NonNull AdapterContext adapterContext, DATA mData) {
        super(mData, adapterContext);
        this.mData = mData;
    }

    public DATA getData() {
        return mData;
    }

    public Object getExtra(String key) {
        return mExtraMap != null ? mExtraMap.get(key) : null;
    }

    /**
     * Unlike getExtra, this tells a key stored with a null value apart from a key that is absent.
     * getExtra returns null for both.
     */
    public boolean hasExtra(String key) {
        return mExtraMap != null && mExtraMap.containsKey(key);
    }

    public void putExtra(String key, Object value) {
        if (mExtraMap == null) {
            mExtraMap = new HashMap<>();
        }
        mExtraMap.put(key, value);
    }

    /**
     * 获取模块的上报公参（UVModuleReport）
     */
    private Map<String, String> getModuleReportParams() {
        // getModuleController returns null when the target cell or its section controller is
        // missing, and then no module-level parameters are added.
        if (getModuleController() != null) {
            return getModuleController().getReportDict();
        } else {
            return null;
        }

    }

    /**
     * 获取组件的上报公参（sectionReport）
     */
    @Nullable
    private Map<String, String> getSectionReportParams() {
        if (getTargetCell() != null && getTargetCell().getSectionController() != null) {
            return getTargetCell().getSectionController().getReportDict();
        } else {
            return null;
        }
    }

    /**
     * 将cell、组件和模块上的上报数据做合并
     */
    public final Map<String, String> getCommonReportParams() {
        // Order matters because putAll overwrites existing keys. Module goes first, then section,
        // then cell. For example, module "a"="1" and cell "a"="2" give "a"="2". The result is
        // always a new map, possibly empty, and never null.
        Map<String, String> commonReports = new HashMap<>();
        Map<String, String> moduleReportParams = getModuleReportParams();
        if (moduleReportParams != null) {
            commonReports.putAll(moduleReportParams);
        }
        Map<String, String> sectionReports = getSectionReportParams();
        if (sectionReports != null) {
            commonReports.putAll(sectionReports);
        }
        // This calls this view model's own abstract getCellReportMap, not the target cell's.
        Map<String, String> cellReportMap = getCellReportMap();
        if (cellReportMap != null) {
            commonReports.putAll(cellReportMap);
        }
        return commonReports;
    }

    public BaseModuleController getModuleController() {
        // Walks target cell, then its section controller, then the module controller. Any missing
        // link yields null.
        if (null != getTargetCell() && getTargetCell().getSectionController() != null) {
            return getTargetCell().getSectionController().getModuleController();
        } else {
            return null;
        }
    }

    /**
     * 子类约定：若需上报，应该返回上报param，否则返回null
     *
     * @return 上报所需的param对
     */
    @Nullable
    public abstract Map<String, String> getCellReportMap();

    /**
     * 统一实现的便于调试的toString
     */
    @Override
    public String toString() {
        return getClass().getName() + " " + hashCode();
    }

    /**
     * cell布局完成回调，子类可以重写此方法
     *
     * @param position Cell的位置
     */
    public void onCellLayout(int position) {
    }

    /**
     * cell加入数据源时回调，子类可以重写此方法
     */
    public void onAdded() {
    }

    /**
     * cell移出数据源时回调，子类可以重写此方法
     */
    public void onRemoved() {
    }

    /**
     * 是否在绑定前清除Element上报参数（外部强制触发），子类可以重写此方法
     */
    public boolean needResetElementData() {
        return false;
    }

    /**
     * cell上的按钮点击事件
     */
    public abstract void onViewClick(View v, String tag);

    /**
     * 将cell上的上报字段合并到元素的上报字段中，元素自身的字段优先
     */
    public void addCellReportMapData(ElementReportInfo elementReportInfo) {
        // Target cell values go in first and element values are put over them, so on a shared key
        // the element's value wins. elementReportInfo must be non-null.
        Map<String, String> reportMap = new HashMap<>();
        Map<String, String> targetCellReportMap = getTargetCellReportMap();
        if (!Utils.isEmpty(targetCellReportMap)) {
            reportMap.putAll(targetCellReportMap);
        }
        if (!Utils.isEmpty(elementReportInfo.reportMap)) {
            reportMap.putAll(elementReportInfo.reportMap);
        }
        // Replaces the element's map reference with the merged copy. Other holders of the old map
        // do not see the merged keys.
        elementReportInfo.reportMap = reportMap;
    }

    /**
     * 获取cell上的上报字段，若为null则表示没有
     */
    public Map<String, String> getTargetCellReportMap() {
        // Returns null when there is no target cell.
        return getTargetCell() == null ? null : getTargetCell().getCellReportMap();
    }

    @Override
    public int getContainerWidth() {
        // Returns 0 when no RecyclerView can be reached through the adapter context.
        final ViewGroup viewGroup = getRecyclerView();
        if (viewGroup == null) {
            return 0;
        }

        // The measured width is whatever the last measure pass produced, so it may be 0 before the
        // first layout.
        return viewGroup.getMeasuredWidth();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The adapter context and its adapter are each checked for null before the RecyclerView is
        // read.
        if (getAdapterContext() != null) {
            if (getAdapterContext().getAdapter() != null) {
                return getAdapterContext().getAdapter().getRecyclerView();
            }
        }
        return null;
    }

    public SchemeResult handleClickOperation(Block block, OperationMapKey key) {
        // Unlike getRecyclerView, this does not check getAdapterContext() for null before using
        // it.
        SchemeContext schemeContext = new SchemeContext(getAdapterContext().getViewContext(), true);
        ISchemeCallback iSchemeCallback = new ISchemeCallback() {
            @Override
            public void onError(@NonNull SchemeContext mSchemeContext, @NonNull SchemeInfoModel schemeInfoModel) {
                // Only the error path gives feedback: a long toast with the failed-operation
                // string. Complete and continue do nothing.
                ToastHelper.showLongToast(ResourceHelper.INSTANCE.getString(R.string.msg_handle_operation_failed));
            }

            @Override
            public void onComplete(@NonNull SchemeContext mSchemeContext, @NonNull SchemeInfoModel schemeInfoModel) {

            }

            @Override
            public void onContinue(@NonNull SchemeContext mSchemeContext, @NonNull SchemeInfoModel schemeInfoModel) {
            }

        };
        // The service is looked up through RAFT on each call. Its SchemeResult is returned to the
        // caller unchanged.
        return RAFT.get(IUNOperationService.class).handleOperation(schemeContext, key, block, iSchemeCallback);
    }

}
