/*
 * VBMVVMEventFactoryBase calls installEventBus with the page's shared bus.
 */
package com.tencent.qqlive.universal.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件生产者：拿到页面的 EventBus 后向其发事件
 */
public interface IEventProducer {
    void installEventBus(EventBus eventBus);
}
