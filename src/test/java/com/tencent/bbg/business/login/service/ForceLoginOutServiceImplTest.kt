/*
 * Gets the force-logout service from RAFT, starts it and moves it to the background. It then
 * dispatches a blacklist message on GlobalLiveFlowBus and polls until the service reports a
 * current ban. Each test sets up App, AppContext, RAFT and MMKV itself. The second test stops and
 * restarts the service before the push, to check that the restarted service still receives it.
 */
package com.tencent.bbg.business.login.service

import android.app.Application
import android.os.Looper
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.login.IForceLoginOutService
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.BanStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Force logout: once MainActivity has started the service, a ban-all blacklist push on the tunnel
 * becomes the current ban and leaves the pending force-logout flag that the next foreground acts on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceLoginOutServiceImplTest {

    @Test
    fun banAllPushBecomesTheCurrentBanAndMarksForceLogout() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        val service = RAFT.get(IForceLoginOutService::class.java)
        service.startService()
        (service as ForceLoginOutServiceImpl).onAppBackground()

        // The JSON body carries uid, ban_strategy (set to the BAN_ALL_ACT value), ban_duration_day
        // and ban_reason; the assertions below expect each field to be copied onto the ban.
        GlobalLiveFlowBus.dispatch(false, TunnelMessage(AppPushMsgType.E_BIZ_BLACKLIST.value, 0,
            """{"uid":42,"ban_strategy":${BanStrategy.BAN_ALL_ACT.value},"ban_duration_day":3.0,"ban_reason":"cheat"}""", null))
        // The loop alternates idling the main looper with 20 ms sleeps until a ban appears or 10 s
        // pass. If none ever appears, the !! below fails the test.
        val deadline = System.currentTimeMillis() + 10000
        while (service.getCurrentBanStrategy() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val ban = service.getCurrentBanStrategy()!!
        assertEquals(42L, ban.uid)
        assertEquals(BanStrategy.BAN_ALL_ACT.value, ban.banStrategy)
        // The duration arrives as the number 3.0 and is expected back as the string "3.0".
        assertEquals("3.0", ban.banDuration)
        assertEquals("cheat", ban.banReason)
        // The flag is read with a default of false, so true shows the service wrote it.
        assertTrue(KV.getBool("isForceLoginOut", false))
        service.stopService()
    }

    @Test
    fun banPushAfterTheServiceIsStartedAgainIsStillHandled() {
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        val service = RAFT.get(IForceLoginOutService::class.java)
        service.startService()
        service.stopService()
        service.startService()
        (service as ForceLoginOutServiceImpl).onAppBackground()

        GlobalLiveFlowBus.dispatch(false, TunnelMessage(AppPushMsgType.E_BIZ_BLACKLIST.value, 0,
            """{"uid":7,"ban_strategy":${BanStrategy.BAN_ALL_ACT.value},"ban_duration_day":1.0,"ban_reason":"spam"}""", null))
        val deadline = System.currentTimeMillis() + 10000
        // Waits for uid 7 specifically rather than for any ban, so only this push can end the
        // wait.
        while (service.getCurrentBanStrategy()?.uid != 7L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(7L, service.getCurrentBanStrategy()?.uid)
        service.stopService()
    }
}
