package com.tencent.qqlive.modules;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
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
 * RaftServiceEntryMap names resolves through RAFT to an implementation of its interface. Gives consent, so it
 * runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class QqliveRaftServicesTest {

    @Test
    public void everyQqliveServiceOfTheEntryMapResolves() throws ClassNotFoundException {
        PrivacyManager.INSTANCE.allow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> unresolved = new ArrayList<>();
        int checked = 0;
        for (String name : RaftServiceEntryMap.sServicesMap.keySet()) {
            if (!name.startsWith("com.tencent.qqlive.") && !name.startsWith("com.tencent.ovbu.")) {
                continue;
            }
            Class<?> service = Class.forName(name);
            if (!service.isInstance(RAFT.get(service))) {
                unresolved.add(name);
            }
            checked++;
        }
        assertTrue("unresolved: " + unresolved, unresolved.isEmpty());
        assertTrue(checked > 30);
    }
}
