/*
 * Checks the foreground tracking of PMonitorAppStateManager.LifecycleCallback using Robolectric
 * activity controllers and a shadowed ActivityManager process list. The helper sets the importance
 * reported for this process: foreground before init, and cached just before the last activity is
 * left. The test moves between two activities the way the system does, starting the new one before
 * stopping the old one. It asserts foreground after each switch and background only once the first
 * activity has stopped.
 */
package com.tencent.qmethod.monitor.base.defaultImpl

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Process
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PMonitorAppStateManagerTest {

    /**
     * Replaces the shadow's process list with a single entry for this pid, so any importance
     * lookup for the current process returns the given value.
     */
    private fun setProcessImportance(app: Application, importance: Int) {
        val info = ActivityManager.RunningAppProcessInfo()
        info.pid = Process.myPid()
        info.importance = importance
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
    }

    /**
     * Init runs while an activity is visible; it opens a second activity, which is closed again,
     * and only leaving the first one is background.
     */
    @Test
    fun initWhileVisibleThenOpenAndCloseAnActivityStaysForeground() {
        val app = RuntimeEnvironment.getApplication()
        // The first activity is set up on the next line, before the callback exists, so the
        // foreground importance is what describes the process at init time.
        setProcessImportance(app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val callback = PMonitorAppStateManager.LifecycleCallback()
        callback.init(app)

        // Pause the old activity, start the new one, then stop the old one: the new activity is
        // already started when the old one stops.
        first.pause()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        first.stop()
        assertTrue(callback.isCurrentForeground())

        second.pause()
        // Going back reverses the switch: the first activity resumes before the second stops.
        first.restart().resume()
        second.stop()
        assertTrue(callback.isCurrentForeground())

        // The importance changes before the final stop, so the process report agrees with the last
        // activity leaving.
        setProcessImportance(app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        first.pause().stop()
        assertFalse(callback.isCurrentForeground())
    }
}
