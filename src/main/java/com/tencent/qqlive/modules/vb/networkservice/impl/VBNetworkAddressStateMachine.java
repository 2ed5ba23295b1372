/*
 * Routes events through the current state's table to a target state. The target becomes current
 * and then runs its entry handler. Until resetState or the first transition, the context is empty
 * and the DEFAULT state stands in as current. receiveEvent, resetState and getStateEnum share the
 * instance lock.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import java.util.HashMap;
import java.util.Map;

public class VBNetworkAddressStateMachine {
    //状态机上下文
    private VBNetworkAddressStateMachineContext mStateMachineContext = new VBNetworkAddressStateMachineContext();

    /**
     * One state per class; registering another instance of the same class replaces the earlier
     * one.
     */
    private Map<Class<? extends VBNetworkAddressStateMachineState>, VBNetworkAddressStateMachineState> mStateMap = new HashMap<>();

    /**
     * 注册状态
     */
    public <T extends VBNetworkAddressStateMachineState> VBNetworkAddressStateMachine registerState(T state) {
        // A null state is ignored; returning this keeps the chained registration going.
        if (state == null) {
            return this;
        }
        mStateMap.put(state.getClass(), state);
        return this;
    }

    /**
     * 接收触发事件
     */
    public synchronized boolean receiveEvent(VBNetworkAddressStateMachineEventType eventType, String tag) {
        // Returns false, leaving the state unchanged, when no current or default state exists,
        // when the event has no route from the current state, or when the target class was never
        // registered.
        VBNetworkAddressStateMachineState currentState = getCurrentState();
        if (currentState == null) {
            VBNetworkLog.i("NXNetwork_Network_StateMachine", tag + "receiveEvent() currentState is null");
            return false;
        }
        VBNetworkLog.i("NXNetwork_Network_StateMachine", tag + "receiveEvent() eventType:"
                + eventType + " current state:" + getCurrentState().getStateEnum());

        Class<? extends VBNetworkAddressStateMachineState> targetStateClass = currentState.getTargetStateClassWithEvent(eventType);
        if (targetStateClass == null) {
            VBNetworkLog.i("NXNetwork_Network_StateMachine", tag + "receiveEvent() currentState does't regist :" + eventType);
            return false;
        }

        VBNetworkAddressStateMachineState targetState = mStateMap.get(targetStateClass);
        if (targetState == null) {
            VBNetworkLog.i("NXNetwork_Network_StateMachine", tag + "receiveEvent() get target stateObject null , eventType:" + eventType);
            return false;
        }

        // The context is updated before handleSelf, so a handler that sends a further event sees
        // the new state as current.
        mStateMachineContext.setPreState(currentState);
        mStateMachineContext.setCurrentState(targetState);
        //处理跳转后的当前状态
        targetState.handleSelf(mStateMachineContext.getPreState().getStateEnum(), tag);
        return true;
    }

    /**
     * 重置状态
     */
    public synchronized void resetState() {
        VBNetworkLog.i("NXNetwork_Network_StateMachine", "resetState()");
        // Runs no handler. Without a registered default, both fields become null, receiveEvent
        // then returns false and getStateEnum throws.
        VBNetworkAddressStateMachineState defaultState = getDefault();
        mStateMachineContext.setPreState(defaultState);
        mStateMachineContext.setCurrentState(defaultState);
    }

    public synchronized VBNetworkAddressStateMachineStateEnum getStateEnum() {
        return getCurrentState().getStateEnum();
    }

    private VBNetworkAddressStateMachineState getCurrentState() {
        VBNetworkAddressStateMachineState currentState = mStateMachineContext.getCurrentState();
        if (currentState != null) {
            return currentState;
        }
        // An empty context falls back to the default state.
        return getDefault();
    }

    private VBNetworkAddressStateMachineState getDefault() {
        return mStateMap.get(VBNetworkAddressStateMachineDefaultState.class);
    }
}
