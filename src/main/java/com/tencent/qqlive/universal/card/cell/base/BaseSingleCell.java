/*
 * Base for a leaf cell with one view and one VM; it adds reporting and event-bus wiring on top of
 * BaseCell. Binding goes through the final onBindView(view, position), which calls the subclass
 * hook and then attaches element report data built by getCellReportMap. Adding the cell to the
 * data provider registers the cell and its VM with the page EventBus stored in the adapter context
 * extras. Removal unregisters them. Each step is followed by the VM's onAdded or onRemoved
 * callback.
 */
package com.tencent.qqlive.universal.card.cell.base;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.tencent.qqlive.module.videoreport.VideoReport;
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;
import com.tencent.qqlive.universal.UNGlobalViewType;
import com.tencent.qqlive.universal.card.cell.base.api.IUNReportBridge;
import com.tencent.qqlive.universal.event.IEventConsumer;
import com.tencent.raft.raftframework.RAFT;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述一个Cell，一个单独元素，没有内部List结构，如BaseListCell，该抽象类是针对产品业务的
 * @param <V>
 * @param <VM>
 */
public abstract class BaseSingleCell<V extends MVVMCardView<VM>,VM extends BaseCellVM, DATA> extends BaseCell<V, VM, DATA> {

    public BaseSingleCell(AdapterContext context, BaseSectionController sectionController, DATA data) {
        super(context, sectionController, data);
    }

    @Override
    public int getCellHeight(int screenWidth) {
        // A section that hides its UI collapses the cell to height 0, whatever the VM's own height
        // is.
        if (getSectionController() != null && getSectionController().isNeedHideUi()) {
            return 0;
        }
        return getVM().getViewHeight();
    }

    @Override
    public int getViewType() {
        // View types are keyed by the concrete class, so every instance of one subclass shares a
        // view type.
        return UNGlobalViewType.getViewType(this.getClass());
    }

    @Override
    public abstract String getBlockId();

    @Nullable
    public abstract String getBlockElementId();
    @CallSuper
    @Override
    public final void onBindView(V view, int position) {
        // The subclass hook runs first, so the report binding below is applied after the view has
        // its data.
        onBindView(view);
        //两种情况进行Element的绑定：1.根据组件类中getBlockElementId方法返回的空或者非空，2.外部强制触发；
        // 绑定前先清除Element绑定Block后创建的Param，同时记录Block上报的param数据
        if (getVM().needResetElementData()) {
            // Old element params are cleared before new element data is set, so values from an
            // earlier binding of a reused view do not carry over.
            RAFT.get(IUNReportBridge.class).resetElementParams(view);
        }

        final String blockElementId = getBlockElementId();
        // A null or empty element id skips element binding; SingleCell returns null by default.
        // When binding does happen, the data's hashCode becomes the reuse identifier.
        if (!TextUtils.isEmpty(blockElementId)) {
            final Map<String, String> cellReportMap = this.getCellReportMap();
            RAFT.get(IUNReportBridge.class).setElementData(view, blockElementId, cellReportMap);
            //用hashcode标识data唯一性
            VideoReport.setElementReuseIdentifier(view, String.valueOf(this.getData().hashCode()));
        }
    }

    /**
     * 子类重写此方法实现个性化的数据绑定，固定流程已处理好
     * @param view {@link V}
     */
    public void onBindView(V view) {
    }

    @Override
    public boolean isGroupCell() {
        return false;
    }

    /**
     * 用于附加Cell自带业务的上报数据
     * @return 附加的上报参数
     */
    @Nullable
    public Map<String, String> getExtraCellReportMap(){
        return null;
    }

    /**
     * 不可重写此方法以防止无意间丢失基类上报参数
     * @return 包含基类及其附加上报参数的集合
     */
    @CallSuper
    @Override
    public final Map<String, String> getCellReportMap(){
        // Extra params are added after the common ones, so on a duplicate key the extra value
        // wins.
        final Map<String, String> allReportMap = getVM().getCommonReportParams();
        final Map<String, String> extraReportMap = getExtraCellReportMap();
        if (extraReportMap != null){
            allReportMap.putAll(extraReportMap);
        }
        return allReportMap;
    }

    @Override
    public void onAddToDataProvider() {
        super.onAddToDataProvider();
        registerEventConsumer();

        if (getVM() != null) {
            getVM().onAdded();
        }
    }

    private boolean registerEventConsumer() {
        if (getAdapterContext() == null) {
            return false;
        }

        EventBus eventBus = (EventBus) getAdapterContext().getExtra().getObj("MVVMEventFactory_EVENT_KEY_");
        if (eventBus == null) {
            return false;
        }

        // The isRegistered check stops a repeated add from registering the same object twice.
        if ((this instanceof IEventConsumer) && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // The VM is registered on its own, and only if it implements IEventConsumer.
        if ((getVM() instanceof IEventConsumer) && !eventBus.isRegistered(getVM())) {
            eventBus.register(getVM());
        }

        return true;
    }

    @Override
    public void onRemovedFromDataProvider() {
        super.onRemovedFromDataProvider();
        unregisterEventConsumer();

        if (getVM() != null) {
            getVM().onRemoved();
        }
    }

    private boolean unregisterEventConsumer() {
        if (getAdapterContext() == null) {
            return false;
        }

        // The bus is found under the same extras key used for registration; with no adapter
        // context or no bus, nothing is unregistered and false is returned.
        EventBus eventBus = (EventBus) getAdapterContext().getExtra().getObj("MVVMEventFactory_EVENT_KEY_");
        if (eventBus == null) {
            return false;
        }

        if (this instanceof IEventConsumer) {
            eventBus.unregister(this);
        }

        if (getVM() instanceof IEventConsumer) {
            eventBus.unregister(getVM());
        }

        return true;
    }

    @Override
    public void onCellLayout(int screenWidth) {
        //被折叠/展开以后，也需要调用,需要告诉VM去改VB上的数据
        getVM().onCellLayout(screenWidth);
    }
}
