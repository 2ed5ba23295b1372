/*
 * Initialises RAFT and the logger with one info line written, then asks the logger to zip its log
 * files. It opens the returned path as a zip and expects at least one .xlog entry in it.
 */
package com.tencent.bbg.logger

import android.app.Application
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipFile

/**
 * Report log: the log files are packed into a zip even where logcat can't be read (no
 * logcat program here), so the share targets get a file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerZipTest {

    @Test
    fun zipsLogFiles() {
        val app = RuntimeEnvironment.getApplication()
        RAFT.init(app)
        Logger.init(app, true)
        Logger.i("LoggerZipTest", "a line to pack")

        // A null path would mean no zip was made; the non-null assert guards the path!! below.
        val path = Logger.tryZipLogFiles(app, "test.zip")
        assertNotNull(path)
        ZipFile(File(path!!)).use { zip ->
            assertTrue(zip.entries().toList().any { it.name.endsWith(".xlog") })
        }
    }
}
