package com.tencent.qqlive.modules;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.raft.transform.RaftServiceEntryMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Each qqlive (and ovbu net probe) service that RaftServiceEntryMap names resolves through RAFT to an
 * implementation of its interface.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QqliveRaftServicesTest {

    @Test
    public void everyQqliveServiceOfTheEntryMapResolves() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        MMKVInitTask.initMMKV(app);
        List<String> unresolved = new ArrayList<>();
        int checked = 0;
        for (String name : RaftServiceEntryMap.sServicesMap.keySet()) {
            if (!name.startsWith("com.tencent.qqlive.") && !name.startsWith("com.tencent.ovbu.")) {
                continue;
            }
            Class<?> service = Class.forName(name);
            Object impl = RAFT.get(service);
            if (!service.isInstance(impl)) {
                unresolved.add(name);
            }
            checked++;
        }
        assertTrue("unresolved: " + unresolved, unresolved.isEmpty());
        assertTrue(checked > 30);
    }
}
