/*
 * Starts a seeded StubServer before the test and stops it afterward. The test signs in to the main
 * page, then feeds two clicked-notification results straight into the push receiver: first an
 * https target, then a bbg scheme target. The next activity after the main page must be
 * AboutUsActivity, which shows that the https click opened no page of its own first.
 */
package com.tencent.bbg.base.push

import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.settings.AboutUsActivity
import com.tencent.qqlive.modules.vb.push.impl.internal.TPNSPushReceiver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * Push notification click, signed in from the start: a tapped notification reaches the app's push
 * service, which drops a target that is no bbg link and hands a bbg link to the scheme service, which opens its
 * page. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PushServiceImplTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun clickedBbgLinkOpensItsPageAndOtherTargetsAreDropped() {
        val main = signInToMain()
        val app = RuntimeEnvironment.getApplication()
        val receiver = TPNSPushReceiver()
        receiver.onNotificationClickedResult(app, click(1, "https://example.com/page/home/main"))
        receiver.onNotificationClickedResult(app, click(2, "bbg://com.tencent.bbg/page/settings/about_us"))

        assertTrue(next(main) is AboutUsActivity)
    }

    /**
     * Builds a clicked result that carries the target link in activityName and is marked with the
     * clicked action type.
     */
    private fun click(id: Long, target: String) =
        XGPushClickedResult(msgId = id, activityName = target, actionType = NotificationAction.clicked.type)
}
