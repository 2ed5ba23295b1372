/*
 * Sets up RAFT and gets the log service from it. It logs one line, flushes with a 1000 ms limit,
 * and reads every file in the service's log folder. The test expects the "tag: message" text in
 * that content.
 */
package com.tencent.qqlive.modules.vb.log;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tencent.raft.raftframework.RAFT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VBLogServiceTest {

    @Test
    public void logServiceFromRaftWritesTheLineToItsLogFolder() throws Exception {
        RAFT.init(RuntimeEnvironment.getApplication());
        IVBLogService logService = RAFT.get(IVBLogService.class);

        logService.i("VBLogServiceTest", "a line for the log file");
        // Without the flush the line may not be in any file when the folder is read.
        logService.syncFlush(1000);

        File[] files = new File(logService.getLogFolderPath()).listFiles();
        StringBuilder all = new StringBuilder();
        // A missing folder yields null from listFiles; it is treated as empty, so the assertion
        // fails with the collected text shown.
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile()) {
                all.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
        assertTrue(all.toString(), all.toString().contains("VBLogServiceTest: a line for the log file"));
    }
}
