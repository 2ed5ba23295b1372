package com.tencent.bbg.base.push

import android.app.Application
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.bbg.App
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeChain
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.qqlive.modules.vb.push.impl.internal.TPNSPushReceiver
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A clicked push notification reaches the app's push service, which hands a bbg link to the scheme
 * service and drops any other target.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushServiceImplTest {

    private val routed = CopyOnWriteArrayList<String>()

    private val recorder = object : ISchemeInterceptor {
        override fun getPriority(): Int = Int.MIN_VALUE

        override fun process(
            schemeChain: ISchemeChain,
            schemeInfo: SchemeInfoModel,
            schemeCallback: ISchemeCallback?
        ): SchemeResult {
            routed.add(schemeInfo.path)
            return SchemeResult(true)
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        App.application = app
        RAFT.init(app)
        RAFT.get(ISchemeService::class.java).registerInterceptor(recorder)
        RAFT.get(IPushService::class.java).initialize(app)
    }

    @After
    fun tearDown() {
        RAFT.get(ISchemeService::class.java).unregisterInterceptor(recorder)
    }

    @Test
    fun clickedBbgLinkIsDispatchedAndOtherTargetsAreDropped() {
        val receiver = TPNSPushReceiver()
        receiver.onNotificationClickedResult(app, click(1, "https://example.com/page/home/main"))
        receiver.onNotificationClickedResult(app, click(2, "bbg://com.tencent.bbg/page/login/playTest"))

        val deadline = System.currentTimeMillis() + 5000
        while (routed.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        Thread.sleep(200)
        assertEquals(listOf("/login/playTest"), routed)
    }

    private fun click(id: Long, target: String) =
        XGPushClickedResult(msgId = id, activityName = target, actionType = NotificationAction.clicked.type)
}
