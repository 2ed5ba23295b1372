/*
 * Before each test, sets up the application, RAFT, the key-value store and the network stack
 * against a fresh stub server, with no user signed in, and stops the server afterwards. The test
 * drives the page only through its inputs and buttons and reads each result from the latest
 * toast's custom message view. waitForToast polls until the expected text appears or 20 seconds
 * pass, idling the main looper on every read.
 */
package com.tencent.bbg.usercenter.bindphone

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.R
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Bind phone: a number too short is refused on the phone; the server refuses to send a code to a
 * signed-out user, and the page says the code was not sent; without a code request, binding asks for
 * the code first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindPhoneActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun shortNumberRefusedCodeNotSentAndBindAsksForCode() {
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        val phone = activity.findViewById<EditText>(R.id.ed_input_phone)!!
        val getCode = activity.findViewById<TextView>(R.id.tv_get_verifycode_countdown)!!

        // Three digits fail the page's local check, so the toast appears without any request, and
        // no wait is needed.
        phone.setText("123")
        getCode.performClick()
        assertEquals(activity.getString(R.string.phone_num_local_verify_fail), lastToast())

        // Eleven digits pass the local check and reach the server, which refuses a signed-out
        // user; the answer arrives later, hence the wait.
        phone.setText("13800138000")
        getCode.performClick()
        waitForToast(activity.getString(R.string.verify_code_send_fail))

        // A typed code enables the bind button even without a successful code request; the click
        // then asks for a code first.
        activity.findViewById<EditText>(R.id.ed_input_verifycode)!!.setText("123456")
        val bind = activity.findViewById<TextView>(R.id.tv_dobind)!!
        assertTrue(bind.isEnabled)
        bind.performClick()
        waitForToast(activity.getString(R.string.please_getverify_code_first))
        activity.finish()
    }

    private fun waitForToast(text: String) {
        // Each call to lastToast idles the main looper, so the loop both runs posted work and
        // polls.
        val deadline = System.currentTimeMillis() + 20000
        while (lastToast() != text && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // After the deadline this fails and shows the last toast seen.
        assertEquals(text, lastToast())
    }

    private fun lastToast(): String? {
        // Idled first, so that toasts posted to the main looper are shown before reading.
        shadowOf(Looper.getMainLooper()).idle()
        // Null when no toast has been shown or it lacks this message view.
        return ShadowToast.getLatestToast()?.view
            ?.findViewById<TextView>(com.tencent.bbg.utils.R.id.custom_toast_layout_message)?.text?.toString()
    }
}
