/*
 * Block cell that can send events. installEventBus passes a bus to a per-cell EventBusHelper.
 * getEventBus and every post method delegate to that helper, so events go to whatever bus it holds
 * when they are posted. The delayed and sticky variants are passed unchanged to the helper's
 * matching methods.
 */
package com.tencent.qqlive.universal.card.cell.base;

import androidx.annotation.CallSuper;

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext;
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView;
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM;
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController;
import com.tencent.qqlive.universal.event.IEventProducer;
import com.tencent.qqlive.universal.utils.EventBusHelper;

import org.greenrobot.eventbus.EventBus;

import trpc.bbg.common_proto.Block;

/**
 * Cell with eventBus ability
 * <p>
 * 派生类继承这个类，会具备以下能力
 * - 获取当前页面内bindEventBus到这个Cell关联的EventBus实例
 */
public abstract class SingleEventCell<V extends MVVMCardView<VM>,VM extends BaseCellVM> extends SingleCell<V,VM> implements IEventProducer{

    /**
     * One helper per cell; it holds the bus passed to installEventBus.
     */
    private EventBusHelper mEventBusHelper = new EventBusHelper();

    public SingleEventCell(AdapterContext context, BaseSectionController sectionController, Block block) {
        super(context, sectionController, block);
    }

    /**
     * 注入EventBus
     * @param eventBus 自定义的dispatchMessage基于{@link EventBus}
     */
    @Override
    public void installEventBus(EventBus eventBus) {
        this.mEventBusHelper.installEventBus(eventBus);
    }

    /**
     * Overrides must call through so the event still reaches the helper.
     */
    @CallSuper
    public void postEvent(Object event) {
        this.mEventBusHelper.postEvent(event);
    }

    public EventBus getEventBus() {
        return this.mEventBusHelper.getEventBus();
    }

    /**
     * 自定义EventBus的post delay实现
     * @param event
     * @see SingleEventCell {@link #postEventSticky(Object)}
     */
    public void postEventDelay(Object event) {
        // The one-argument form leaves the delay to the helper's own default.
        this.mEventBusHelper.postEventDelay(event);
    }

    public void postEventDelay(Object event, long delayMillis) {
        this.mEventBusHelper.postEventDelay(event, delayMillis);
    }

    /**
     * 自定义EventBus的postSticky实现
     * @param event
     * @see SingleEventCell {@link #postEventDelay(Object)}
     */
    public void postEventSticky(Object event) {
        this.mEventBusHelper.postEventSticky(event);
    }

}
