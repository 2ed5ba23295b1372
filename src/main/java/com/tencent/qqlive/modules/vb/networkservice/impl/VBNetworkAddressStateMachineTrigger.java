/*
 * Carries one event into the machine, stamped with the manager's version at creation. send checks
 * both references and drops the event if the manager's version has since risen; otherwise it calls
 * receiveEvent. For example, a trigger made at version 3 does nothing after setNacList raises the
 * version to 4.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public class VBNetworkAddressStateMachineTrigger {
    private int mVersion;
    private VBNetworkAddressStateMachine mStateMachine;
    private VBNetworkAddressManager mAddressManager;
    private String mRequestTag;
    public VBNetworkAddressStateMachineTrigger(int version, VBNetworkAddressStateMachine statusMachine, VBNetworkAddressManager addressManager, String tag) {
        mAddressManager = addressManager;
        mStateMachine = statusMachine;
        mVersion = version;
        mRequestTag = tag;
    }

    public void send(VBNetworkAddressStateMachineEventType eventType) {
        VBNetworkLog.i("NXNetwork_Network_Trigger", mRequestTag + "send() eventType:" + eventType);

        //状态机
        if (mStateMachine == null) {
            VBNetworkLog.e("NXNetwork_Network_Trigger", mRequestTag + "send() state machine is null");
            return;
        }
        //地址管理
        if (mAddressManager == null) {
            VBNetworkLog.e("NXNetwork_Network_Trigger", mRequestTag + "send() address manager is null");
            return;
        }
        //版本号比较，旧版本的事件丢弃
        if (mAddressManager.getVersion() > mVersion) {
            VBNetworkLog.i("NXNetwork_Network_Trigger", mRequestTag + "send() currVersion > request version");
            return;
        }
        mStateMachine.receiveEvent(eventType, mRequestTag);
    }

}
