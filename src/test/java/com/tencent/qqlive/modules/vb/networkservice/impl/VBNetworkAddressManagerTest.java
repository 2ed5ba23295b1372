package com.tencent.qqlive.modules.vb.networkservice.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The address a request is sent to, as the address manager picks it from its state machine.
 */
public class VBNetworkAddressManagerTest {

    @Test
    public void beforeAnyRaceTheDomainIsTheAddress() {
        VBNetworkAddressManager manager = new VBNetworkAddressManager("svc.example.com",
                new VBNetworkAddressStateMachine(), new VBNetworkNacManager("svc.example.com"));

        VBNetworkAddress address = manager.getOptimalAddress();

        assertEquals(VBNetworkAddressType.DOMAIN, address.getAddressType());
        assertEquals("svc.example.com", address.getAddress());
    }
}
