/*
 * Task that adds nothing to VBNetworkAbsTask: it passes the state machine, request, extras,
 * listeners, transport and address manager straight to the base constructor, so its behavior is
 * the base class's.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;

import java.util.Map;

public class VBNetworkDomainTask extends VBNetworkAbsTask {


    public VBNetworkDomainTask(VBNetworkAddressStateMachine addressStateMachine, VBNetworkRequest request,
                               Map<String, String> extras, IVBNetworkTaskListener taskListener, IVBNetworkListener
                                       requestListener, IVBNetworkTransport transport,
                               VBNetworkAddressManager networkAddressManager) {
        super(addressStateMachine, request, extras, taskListener, requestListener, transport, networkAddressManager);
    }


}
