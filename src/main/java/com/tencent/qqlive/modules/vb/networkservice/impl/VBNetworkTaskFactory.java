/*
 * Builds the request task that matches the address type the address manager currently ranks as
 * optimal.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;

import java.util.Map;

public class VBNetworkTaskFactory {
    public VBNetworkAbsTask create(VBNetworkAddressStateMachine stateMachine,
            VBNetworkRequest request,
            Map<String,String> headers,
            IVBNetworkTaskListener taskListener,
            IVBNetworkListener networkListener,
            IVBNetworkTransport networkTransport,
            VBNetworkAddressManager addressManager) {
        // getOptimalAddress must return a non-null address, or this line throws. Example: V6 gives
        // a V6 task, and any type other than V4 or V6, including null, gives a domain task; all
        // three receive the same arguments.
        VBNetworkAddressType addressType = addressManager.getOptimalAddress().getAddressType();
        if (addressType == VBNetworkAddressType.V4) {
            return new VBNetworkV4Task(stateMachine,request,headers,taskListener,networkListener,networkTransport,addressManager);
        } else if (addressType == VBNetworkAddressType.V6) {
            return new VBNetworkV6Task(stateMachine,request,headers,taskListener,networkListener,networkTransport,addressManager);
        } else {
            return new VBNetworkDomainTask(stateMachine,request,headers,taskListener,networkListener,networkTransport,addressManager);
        }
    }
}
