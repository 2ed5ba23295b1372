/*
 * Runs in the app as started and gives privacy consent first. It checks two services through RAFT.
 * First, a value put into the KV service is read back from a fresh store handle after the first
 * handle is closed, which is how a restart reopens the file. Second, a line logged through the log
 * service and flushed is found in one of the files of its log folder.
 */
package com.tencent.qqlive.modules.vb.kv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qqlive.modules.vb.kv.adapter.VBKVInitTask;
import com.tencent.qqlive.modules.vb.kv.adapter.VBMMKV;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Job 94, in the started app (consent given): a value put into the KV service that the app set up at
 * start is read back once its store has ended and is opened again from its file (as after a restart), and
 * the app's log service writes its lines to its log folder. Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class VBKVServiceTest {

    @Test
    public void kvValueOutlivesItsStoreAndTheLogServiceWrites() throws Exception {
        PrivacyManager.INSTANCE.allow();
        // Lets the start-up work posted after consent run, so the KV and log services are set up
        // before use.
        shadowOf(Looper.getMainLooper()).idle();

        RAFT.get(IVBKVService.class).put("need_show_newbie_flag", true);
        // The store ends with the process; at the next start it is opened again from its file.
        String name = VBKVServiceInitTask.getDefaultKVFileName();
        // Closing the MMKV instance for the default file makes the next handle reopen the file
        // instead of reusing memory.
        MMKV.mmkvWithID(name).close();
        // The reopened store gets the same process name, thread proxy and exception callback that
        // the start-up KV task holds.
        VBMMKV reopened = new VBMMKV(name, VBKVInitTask.getProcessName(), VBKVInitTask.getThreadProxy(),
                VBKVInitTask.getIExceptionCallback());
        assertEquals(true, reopened.getBool("need_show_newbie_flag", false));

        IVBLogService log = RAFT.get(IVBLogService.class);
        log.i("VBKVServiceTest", "a line for the log file");
        // Flushes with a 1000 ms limit before reading, so the line is on disk.
        log.syncFlush(1000);
        StringBuilder all = new StringBuilder();
        File[] files = new File(log.getLogFolderPath()).listFiles();
        // A missing folder gives null from listFiles. It is read as no files, and the assertion
        // then fails with the collected text as its message.
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile()) {
                all.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
        // The file is expected to hold the line as "tag: message".
        assertTrue(all.toString(), all.toString().contains("VBKVServiceTest: a line for the log file"));
    }
}
