/*
 * Drives timed refreshes by posting delayed messages to a Handler and passing each message's what
 * value to the EventListener when it arrives. The Handler runs on the injector's data-roll looper,
 * or on the main looper when none is given. A TabUseState tracks the initUse, startUse and stopUse
 * calls: each acts once and repeat calls only log. Messages are delivered only while that state
 * reports use, and stopUse clears everything still queued.
 */
package com.tencent.tab.sdk.core.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;

/**
 * 数据更新器：在数据更新线程上按延时消息驱动定时刷新，消息到达时交给 {@link EventListener}
 */
public abstract class TabDataRoller<
        Setting extends TabComponentSetting,
        DependInjector extends TabDependInjector,
        ComponentContext extends TabComponentContext<Setting, DependInjector,
                EventType, EventManager, DataType, DataKey, Data>,
        EventType extends Enum<EventType>,
        EventManager extends TabEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data> {

    /**
     * 定时消息的监听器
     */
    public interface EventListener {
        /**
         * Receives the what value of each delivered roll message, on the Handler's looper thread.
         */
        void onHandleRollMessage(int message);
    }

    @NonNull
    private final Setting mSetting;

    @Nullable
    private final ITabLog mLogImpl;

    @NonNull
    private final EventListener mEventListener;

    @NonNull
    private final Handler mHandler;

    /**
     * Both the lifecycle calls and the Handler callback read this object, and the lifecycle calls
     * lock on it.
     */
    @NonNull
    private final TabUseState mUseState = new TabUseState();

    public TabDataRoller(@NonNull Setting setting, @NonNull DependInjector dependInjector,
                         @NonNull ComponentContext componentContext, @NonNull EventListener eventListener) {
        mSetting = setting;
        mLogImpl = dependInjector.getLogImpl();
        mEventListener = eventListener;
        Looper looper = dependInjector.getThreadImpl().getDataRollLooper();
        // With no data-roll looper, roll callbacks run on the main thread.
        mHandler = new Handler(looper == null ? Looper.getMainLooper() : looper) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Messages sent before startUse or after stopUse are dropped.
                if (mUseState.isUsing()) {
                    mEventListener.onHandleRollMessage(msg.what);
                }
            }
        };
    }

    /**
     * A second call only logs; it does not reset the state.
     */
    public void initUse() {
        synchronized (mUseState) {
            if (mUseState.isCalledInitUse()) {
                logI("initUse-----return by isCalledInitUse");
                return;
            }
            mUseState.setCalledInitUse();
            logI("initUse-----finish");
        }
    }

    /**
     * Like initUse, this acts only on its first call; the shown code does not check whether
     * initUse ran before it.
     */
    public void startUse() {
        synchronized (mUseState) {
            if (mUseState.isCalledStartUse()) {
                logI("startUse-----return by isCalledStartUse");
                return;
            }
            mUseState.setCalledStartUse();
            logI("startUse-----finish");
        }
    }

    /**
     * Clearing the queue while holding the state lock drops every pending roll message, so nothing
     * already scheduled is delivered after stop.
     */
    public void stopUse() {
        synchronized (mUseState) {
            if (mUseState.isCalledStopUse()) {
                logI("stopUse-----return by isCalledStopUse");
                return;
            }
            mUseState.setCalledStopUse();
            removeAllCallbacksAndMessages();
            logI("stopUse-----finish");
        }
    }

    /**
     * Posting is not gated by the use state; the state check happens only when the message
     * arrives, so a message sent before startUse is dropped unless startUse has run by its
     * delivery time.
     */
    public void sendRollMessageDelayed(int message, long delayMillis) {
        mHandler.sendEmptyMessageDelayed(message, delayMillis);
    }

    /**
     * A null token removes every callback and message queued on this Handler, not just one message
     * type.
     */
    public void removeAllCallbacksAndMessages() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @NonNull
    public abstract String getLogTag();

    /**
     * Does nothing when the injector supplied no logger; otherwise the content is prefixed with
     * the setting's environment, app id, scene id and guid.
     */
    public void logI(String content) {
        if (mLogImpl == null) {
            return;
        }
        mLogImpl.i(getLogTag(), TabUtils.buildLogContent(mSetting.getEnvironment(), mSetting.getAppId(),
                mSetting.getSceneId(), mSetting.getGuid(), content));
    }
}
