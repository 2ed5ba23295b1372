/*
 * Sets up RAFT and the KV service with a report sink that drops everything. It puts two values
 * through the RAFT-provided service, then reads them through a second VBMMKVService opened on the
 * same default file name. This shows that both handles share one store.
 */
package com.tencent.qqlive.modules.vb.kv.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tencent.qqlive.modules.vb.kv.adapter.IVBKVReport;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBMMKVServiceTest {

    @Test
    public void kvServiceFromRaftKeepsAValueForAnotherServiceOnTheSameStore() {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        // The store is named from the package name; the report callbacks are left empty.
        VBKVServiceInitTask.init(app.getPackageName(), new IVBKVReport() {
            @Override
            public void report(String typeId, Map<String, Object> params) {
            }

            @Override
            public void samplingReport(String typeId, Map<String, Object> params) {
            }
        });

        IVBKVService kv = RAFT.get(IVBKVService.class);
        kv.put("need_show_newbie_flag", true);
        kv.put("nick", "wolf");

        // A separate service object on the same file name sees values written through the first
        // one.
        IVBKVService again = new VBMMKVService(VBKVServiceInitTask.getDefaultKVFileName());
        assertEquals(true, again.getBool("need_show_newbie_flag", false));
        assertEquals("wolf", again.getString("nick", ""));
    }
}
