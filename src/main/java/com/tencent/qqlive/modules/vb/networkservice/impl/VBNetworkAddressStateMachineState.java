/*
 * Base for the machine's states. Each state carries its enum tag, a table from event to target
 * state class, and an optional handler run when the machine enters it. Subclasses only fix the
 * tag; the address manager sets routes and handlers.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import java.util.HashMap;
import java.util.Map;

public class VBNetworkAddressStateMachineState {
    /**
     * One target per event; registering the same event again overwrites the earlier route.
     */
    private Map<VBNetworkAddressStateMachineEventType, Class<? extends VBNetworkAddressStateMachineState>> mStateTable = new HashMap<>();
    //状态机状态
    private VBNetworkAddressStateMachineStateEnum mStateEnum;
    //状态进入后的回调
    private IVBNetworkAddressStateMachineHandler mStateHandler;

    public VBNetworkAddressStateMachineStateEnum getStateEnum() {
        return mStateEnum;
    }

    public VBNetworkAddressStateMachineState(VBNetworkAddressStateMachineStateEnum stateEnum) {
        mStateEnum = stateEnum;
    }

    //设置状态处理类
    public void setHandler(IVBNetworkAddressStateMachineHandler handler) {
        this.mStateHandler = handler;
    }

    //处理跳转至当前状态时的业务逻辑
    public void handleSelf(VBNetworkAddressStateMachineStateEnum preStateEnum, String tag) {
        // The transition has already happened by this point, so a missing handler only logs and
        // leaves the new state current.
        if (mStateHandler == null) {
            VBNetworkLog.e("NXNetwork_Network_StateMachineState",
                    "handleSelf() handler is null, state:" + mStateEnum.toString());
            return;
        }
        mStateHandler.onHandle(preStateEnum, this.mStateEnum, tag);
    }


    //注册状态路由表
    public void register(VBNetworkAddressStateMachineEventType eventType, Class<? extends VBNetworkAddressStateMachineState> targetStateClass) {
        mStateTable.put(eventType, targetStateClass);
    }

    //根据当前状态事件获取目标状态
    public Class<? extends VBNetworkAddressStateMachineState> getTargetStateClassWithEvent(VBNetworkAddressStateMachineEventType eventType) {
        // A null result means the event has no route from this state.
        return mStateTable.get(eventType);
    }
}
