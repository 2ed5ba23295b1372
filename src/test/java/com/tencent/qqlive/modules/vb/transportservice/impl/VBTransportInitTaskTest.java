/*
 * Runs VBTransportInitTask.init with only a context and a log implementation, after RAFT and MMKV
 * have been initialised for the Robolectric application. The log drops every message. The test
 * passes if init returns normally and leaves sContext set.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.tencent.bbg.raft.kv.MMKVInitTask;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Transport init through the older entry that takes only a context and a log implementation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBTransportInitTaskTest {

    @Test
    public void initWithContextAndLogOnlyCompletes() {
        Application app = RuntimeEnvironment.getApplication();
        // RAFT and MMKV are set up with the test application first, ahead of the transport init.
        RAFT.init(app);
        MMKVInitTask.initMMKV(app);

        VBTransportInitTask.init(app, new IVBTransportLog() {
            @Override
            public void d(String tag, String msg) {
            }

            @Override
            public void i(String tag, String msg) {
            }

            @Override
            public void e(String tag, String msg) {
            }

            @Override
            public void e(String tag, String msg, Throwable throwable) {
            }
        });

        // A non-null sContext shows that init kept the context it was given.
        assertNotNull(VBTransportInitTask.sContext);
    }
}
