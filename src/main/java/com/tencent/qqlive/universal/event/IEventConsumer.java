package com.tencent.qqlive.universal.event;

/**
 * 事件消费者：页面的 EventBus 注册它，其 @Subscribe 方法收到事件
 */
public interface IEventConsumer {
}
