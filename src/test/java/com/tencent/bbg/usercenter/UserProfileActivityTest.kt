/*
 * Starts no full app. It sets the application and runs by hand the start-up steps that routing and
 * requests need: context, RAFT, key-value store, router, and the network stack, which takes its
 * domain from the stub server's property. A settings page is built only as the host that routes
 * start from. After each route or click, the test takes the intent the page started and checks its
 * target class. Only the profile and about-us pages are built from their intents, so that their
 * own rows can be clicked.
 */
package com.tencent.bbg.usercenter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.raft.router.VBRouterTask
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.fanslist.FansListActivity
import com.tencent.bbg.usercenter.followlist.FollowListActivity
import com.tencent.bbg.usercenter.settings.AboutUsActivity
import com.tencent.bbg.usercenter.settings.ReportLogActivity
import com.tencent.bbg.usercenter.settings.SettingsActivity
import com.tencent.bbg.usercenter.wallet.WalletActivity
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile page as its route opens it (the discovery header's route), and the pages its rows open
 * through their routes: wallet, settings, about us (and from there the report-log page), fans, follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileActivityTest {

    @Test
    fun routeOpensProfileAndItsRowsOpenTheirPages() {
        // Started before the network set-up, which takes its domain from
        // StubServer.ADDRESS_PROPERTY.
        val server = StubServer.start()
        // Set before the init calls that follow, each of which is given it.
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBRouterTask.init(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // Reads the property at each call. The declared return type is non-null, so if the
                // property is unset this throws rather than returning null.
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
        // The settings page serves only as the context the route starts from; its own content is
        // not checked.
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        // startUserProfile only starts an intent. next collects that intent, and start checks its
        // target class before building the page.
        RouterUtils.startUserProfile(host)
        val profile = start(next(host), UserProfileActivity::class.java)

        // tap clicks a row and returns the intent it led to, removing that intent from the queue,
        // so each assertion sees the start made by its own row.
        assertEquals(WalletActivity::class.java.name, tap(profile, R.id.item_wallet).component!!.className)
        assertEquals(SettingsActivity::class.java.name, tap(profile, R.id.item_setting).component!!.className)
        assertEquals(FansListActivity::class.java.name, tap(profile, R.id.container_fans).component!!.className)
        assertEquals(FollowListActivity::class.java.name, tap(profile, R.id.container_follow).component!!.className)
        // About us is built from the tapped intent so that its feedback-log row can be clicked.
        val aboutUs = start(tap(profile, R.id.item_aboutus), AboutUsActivity::class.java)
        assertEquals(ReportLogActivity::class.java.name, tap(aboutUs, R.id.feedback_log).component!!.className)
        server.stop()
    }

    private fun <T : Activity> start(intent: Intent, type: Class<T>): T {
        // Fails on an intent for another class before any activity is built.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun tap(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id)!!.performClick()
        return next(activity)
    }

    /** The router runs its interceptors on a worker thread and posts the start back to the main looper. */
    private fun next(activity: Activity): Intent {
        // Waits up to 20 seconds. Each round runs all due main-looper tasks and then checks the
        // activity's queue of started intents.
        val deadline = System.currentTimeMillis() + 20000
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null) Thread.sleep(20)
        }
        // Throws a NullPointerException if nothing has started by the deadline.
        return intent!!
    }
}
