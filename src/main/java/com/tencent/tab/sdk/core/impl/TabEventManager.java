package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

import java.util.EnumMap;

/**
 * 事件管理器（可被继承）
 *
 * @param <Setting>        设置
 * @param <DependInjector> 依赖注入器
 * @param <EventType>      事件类型
 */
public abstract class TabEventManager<
        Setting extends TabComponentSetting,
        DependInjector extends TabDependInjector,
        EventType extends Enum<EventType>> {

    /**
     * 设置
     */
    @NonNull
    public Setting mSetting;

    /**
     * 依赖注入器
     */
    @NonNull
    public final DependInjector mDependInjector;

    /**
     * 日志实现
     */
    @Nullable
    private final ITabLog mLogImpl;

    /**
     * 线程实现
     */
    @Nullable
    public final ITabThread mThreadImpl;

    /**
     * 事件类型类型
     */
    @NonNull
    private final Class<EventType> mEventTypeClass;

    /**
     * 事件通知器 Map
     * <key: 事件类型, value: 事件通知器>
     */
    @NonNull
    private final EnumMap<EventType, ITabEventNotifier> mEventNotifierMap;

    /**
     * 事件管理器
     *
     * @param setting        设置
     * @param dependInjector 依赖注入器
     */
    public TabEventManager(@NonNull Setting setting, @NonNull DependInjector dependInjector) {
        // initEventNotifierMap runs inside this constructor, so subclass fields are not yet set
        // when it is called. The map must be filled there, because no other method here adds to
        // it.
        mSetting = setting;
        mDependInjector = dependInjector;
        mLogImpl = dependInjector.getLogImpl();
        mThreadImpl = dependInjector.getThreadImpl();
        mEventTypeClass = getEventTypeClass();
        // getEventTypeClass must return a non-null enum class, or the EnumMap constructor throws.
        mEventNotifierMap = new EnumMap<>(mEventTypeClass);
        initEventNotifierMap(mEventNotifierMap);
    }

    /**
     * 更新设置
     *
     * @param setting 设置
     */
    public void updateSetting(@NonNull Setting setting) {
        // mSetting is not final, so this swap is reflected in later log lines.
        mSetting = setting;
        logI("updateSetting-----finish");
    }

    /**
     * 初始事件通知器 Map
     *
     * @param eventNotifierMap 事件通知器 Map
     */
    public abstract void initEventNotifierMap(@NonNull EnumMap<EventType, ITabEventNotifier> eventNotifierMap);

    /**
     * 获取事件通知器
     *
     * @param eventType 事件类型
     * @return 事件通知器
     */
    @Nullable
    public ITabEventNotifier getEventNotifier(EventType eventType) {
        if (eventType == null) {
            return null;
        }
        // Returns null for event types that initEventNotifierMap did not register.
        return mEventNotifierMap.get(eventType);
    }

    /**
     * 打印信息日志
     *
     * @param logContent 日志内容
     */
    public void logI(String logContent) {
        if (mLogImpl == null) {
            return;
        }
        mLogImpl.i(getLogTag(), TabUtils.buildLogContent(
                mSetting.getEnvironment(), mSetting.getAppId(), mSetting.getSceneId(), mSetting.getGuid(),
                logContent
        ));
    }

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    @NonNull
    public abstract String getLogTag();

    /**
     * 执行通知任务
     *
     * @param notifyTask 通知任务
     */
    public void execNotifyTask(@NonNull Runnable notifyTask) {
        // Without a thread implementation the task is dropped, not run inline, so listeners are
        // never notified.
        if (mThreadImpl == null) {
            return;
        }
        mThreadImpl.execNotifyTask(notifyTask);
    }

    /**
     * 获取事件类型类型
     *
     * @return 事件类型类型
     */
    @NonNull
    public abstract Class<EventType> getEventTypeClass();

    /**
     * 事件通知任务
     *
     * @param <EventNotifier> 事件任务通知器类型
     * @param <EventListener> 事件任务监听器类型
     */
    public static abstract class NotifyTask<
            EventNotifier extends ITabEventNotifier<EventListener>,
            EventListener>
            extends TabWeakTask<EventNotifier>
            implements ITabEventNotifyCallback<EventListener> {

        /**
         * 事件通知任务
         *
         * @param eventNotifier 事件通知器
         */
        public NotifyTask(EventNotifier eventNotifier) {
            // The notifier is handed to TabWeakTask. Subclasses deliver events through the
            // ITabEventNotifyCallback methods.
            super(eventNotifier);
        }
    }
}
