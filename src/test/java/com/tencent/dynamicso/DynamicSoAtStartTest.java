/*
 * Gives privacy consent to the application that Robolectric started and idles the main looper. It
 * then checks that the ResHub service reports it has initialised and that RAFT's IDynamicSoService
 * is the DynamicSoManager singleton itself. It also checks that a so query returns false rather
 * than failing.
 */
package com.tencent.dynamicso;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.dynamicso.impl.output.DynamicSoManager;
import com.tencent.dynamicso.service.IDynamicSoService;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.reshubservice.IResHubService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Jobs 93/94: after consent the start chain brings ResHub up before the network modules, so the
 * tquic loader's dynamic so service answers; RAFT hands out the same DynamicSoManager the IPC server
 * uses. Starts the application with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicSoAtStartTest {

    @Test
    public void resHubIsUpAndTheSoServiceIsTheSharedManager() {
        // Consent starts the chain that initialises the services; idling runs the steps it posted
        // to the main thread.
        PrivacyManager.INSTANCE.allow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Must hold before the so query below, which relies on ResHub.
        assertTrue(RAFT.get(IResHubService.class).hasInitialized());
        IDynamicSoService service = RAFT.get(IDynamicSoService.class);
        // assertSame checks identity, not equality: RAFT and the manager must hand out one object.
        assertSame(DynamicSoManager.Companion.getInstance(), service);
        // Before: "ResHub has not been initialized" from the first query.
        assertFalse(service.hasSoInstalled("tquic"));
    }
}
