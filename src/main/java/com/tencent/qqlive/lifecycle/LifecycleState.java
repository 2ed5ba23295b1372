/*
 * Defines the int codes that a host passes to LifeCycleObserver.onState, one per lifecycle event
 * plus DISPOSED for the state before any event. The State annotation limits annotated ints to
 * these codes for source checks only.
 */
package com.tencent.qqlive.lifecycle;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LifecycleState {

    /**
     * 不存在任何状态(比onCreate还早的未知状态)
     */
    public static final int DISPOSED = -1;
    /**
     * Fragment和Activity产生耦合的阶段
     */
    public static final int ATTACH = 0;

    /**
     * 在onCreateView之前执行
     */
    public static final int CREATE = 1;

    /**
     * onState compares these codes by equality in a switch, so they only need to be distinct;
     * their numeric order is not used.
     */
    public static final int CREATE_VIEW = 2;

    /**
     * Activity的onCreate创建完成
     */
    public static final int ACTIVITY_CREATE = 3;

    public static final int START = 4;

    public static final int RESUME = 5;

    public static final int PAUSE = 6;

    public static final int STOP = 7;

    public static final int DESTROY_VIEW = 8;

    public static final int DESTROY = 9;

    public static final int DETACH = 10;

    /**
     * Lists DISPOSED as well, so the initial state is a legal State value; SOURCE retention means
     * the annotation is dropped after compilation and gives lint checks only.
     */
    @IntDef({LifecycleState.DISPOSED,LifecycleState.ATTACH, LifecycleState.CREATE, LifecycleState.ACTIVITY_CREATE, LifecycleState.CREATE_VIEW, LifecycleState.START, LifecycleState.RESUME, LifecycleState.PAUSE, LifecycleState.STOP, LifecycleState.DESTROY_VIEW, LifecycleState.DESTROY, LifecycleState.DETACH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
