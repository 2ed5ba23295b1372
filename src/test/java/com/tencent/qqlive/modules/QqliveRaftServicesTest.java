/*
 * Checks that, in the app as started, the RAFT service lookups resolve. It gives privacy consent
 * and runs the main looper so start-up work proceeds. It then asks RAFT for every service in
 * RaftServiceEntryMap whose name starts with a qqlive or ovbu package, plus a fixed list of other
 * services the app looks up. Every name whose result is not an instance of its interface is
 * collected, so one failure lists all misses.
 */
package com.tencent.qqlive.modules;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.qqlive.modules.vb.appupgrade.service.IVBAppUpgradeService;
import com.tencent.qqlive.modules.vb.location.service.IVBLocationService;
import com.tencent.qqlive.modules.vb.logupload.LogUploadService;
import com.tencent.qqlive.modules.vb.permission.service.IVBPermissionService;
import com.tencent.qqlive.modules.vb.router.service.IVBRouterService;
import com.tencent.qqlive.modules.vb.share.service.IVBShareService;
import com.tencent.qqlive.modules.vb.shareui.service.IVBShareUIService;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.raft.transform.RaftServiceEntryMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * In the started app (MainUIApplication, consent given), each qqlive (and ovbu net probe) service that
 * RaftServiceEntryMap names, and each other qqlive service the app asks RAFT for, resolves to an implementation. Gives consent, so it
 * runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class QqliveRaftServicesTest {

    @Test
    public void everyQqliveServiceOfTheEntryMapResolves() throws ClassNotFoundException {
        PrivacyManager.INSTANCE.allow();
        // Runs the tasks the consent posted to the main looper before any lookup is made.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> unresolved = new ArrayList<>();
        int checked = 0;
        for (String name : RaftServiceEntryMap.sServicesMap.keySet()) {
            if (!name.startsWith("com.tencent.qqlive.") && !name.startsWith("com.tencent.ovbu.")) {
                continue;
            }
            // A map entry naming a class that is not on the test classpath ends the test with
            // ClassNotFoundException rather than being listed.
            Class<?> service = Class.forName(name);
            // isInstance is false for null too, so a lookup that returns nothing counts as
            // unresolved.
            if (!service.isInstance(RAFT.get(service))) {
                unresolved.add(name);
            }
            checked++;
        }
        // The app's other qqlive lookups, which resolve through RAFT's generated entries.
        for (Class<?> service : new Class<?>[]{IVBShareService.class, IVBShareUIService.class, IVBPermissionService.class,
                IVBAppUpgradeService.class, IVBRouterService.class, IVBLocationService.class, LogUploadService.class}) {
            if (!service.isInstance(RAFT.get(service))) {
                unresolved.add(service.getName());
            }
        }
        assertTrue("unresolved: " + unresolved, unresolved.isEmpty());
        // Guards against the prefix filter silently matching almost nothing, which would make the
        // first assertion pass vacuously.
        assertTrue(checked > 30);
    }
}
