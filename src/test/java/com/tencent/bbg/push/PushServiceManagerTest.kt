/*
 * Gives consent, then waits until the application has a BroadcastDispatcher receiver registered
 * for the time-change action; that receiver is the sign that a retry was scheduled after the
 * failed registration.
 */
package com.tencent.bbg.push

import android.content.Intent
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.raft.network.BroadcastDispatcher
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 78: consent starts the components, among them the TPNS registration (PushServiceManager.init);
 * the push SDK stand-in has no push service, so the first registration fails and the retry handler
 * waits for a time change (and a network change) to register again. Gives consent, so it runs in a
 * JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class PushServiceManagerTest {

    @Test
    fun failedRegistrationWaitsForATimeChangeToRetry() {
        val app = RuntimeEnvironment.getApplication()
        PrivacyManager.allow()

        waitFor {
            // registeredReceivers lists the receivers registered on the application context. A
            // receiver of another class, or one without the time-change action, does not count.
            shadowOf(app).registeredReceivers.any {
                it.broadcastReceiver is BroadcastDispatcher && it.intentFilter.hasAction(Intent.ACTION_TIME_CHANGED)
            }
        }
    }
}
