package com.tencent.bbg.business.login.ui

import android.Manifest
import android.provider.MediaStore
import android.view.View
import com.tencent.bbg.R
import com.tencent.bbg.activity.FlashActivity
import com.tencent.bbg.roomlive.AppFromLauncher.idle
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.start.InProcessService
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.loginservice.LoginDaemon
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job 20: on the new account's completion page the avatar opens the photo sheet; "take photo" asks for the
 * camera permission through the permission service on the top activity and, granted, starts the camera for
 * a result. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChooseOrTakePhotoFragmentTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun takePhotoWithCameraPermissionStartsTheCamera() {
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
        InProcessService.register(app, LoginDaemon::class.java)
        val login = next(Robolectric.buildActivity(FlashActivity::class.java).setup().get())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacyAgree)!!.performClick()
        idle(Duration.ofSeconds(1))
        login.findViewById<View>(R.id.fragment_login_icon_qq)!!.performClick()
        next(login)
        waitForView(login.window.decorView) { it.id == R.id.profile_view }.performClick()
        idle(Duration.ofSeconds(1))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.container_take_photo)!!.performClick()

        waitFor { shadowOf(login).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(login).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertFalse(sheet.isShowing)
    }
}
