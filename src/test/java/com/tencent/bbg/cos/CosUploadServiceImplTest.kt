/*
 * Starts a StubServer and a CosServer once for the class and stops them afterward, the COS server
 * first. The test repeats the avatar flow up to starting the camera. It then finds the
 * CompletionAccountFragment inside the login activity, remembers its headImageUrl, and returns a
 * 40-by-40 bitmap as the camera's result. Once the URL changes, the COS server must hold exactly
 * one non-empty object, and the page's URL must point at that object.
 */
package com.tencent.bbg.cos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import com.tencent.bbg.R
import com.tencent.bbg.activity.FlashActivity
import com.tencent.bbg.business.login.ui.CompletionAccountFragment
import com.tencent.bbg.roomlive.AppFromLauncher.idle
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.start.InProcessService
import com.tencent.bbg.stubserver.StubServer
import com.tencent.cos.xml.cosserver.CosServer
import com.tencent.qqlive.modules.vb.loginservice.LoginDaemon
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job 85: the photo taken for the new account's avatar is signed for by the server (CloudSignReq) and put
 * into COS (the stand-in on loopback); the completion page then holds the avatar's URL. Starts the app with
 * consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CosUploadServiceImplTest {

    companion object {
        private lateinit var server: StubServer
        private lateinit var cos: CosServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            server = StubServer.start()
            cos = CosServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            cos.stop()
            server.stop()
        }
    }

    @Test
    fun avatarFromTheCameraIsUploadedToCos() {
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
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.container_take_photo)!!.performClick()
        var camera: ShadowActivity.IntentForResult? = null
        waitFor {
            // Drains the started-for-result queue until an image-capture intent turns up; that
            // intent is needed later to address the result to the right request.
            camera = generateSequence { shadowOf(login).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            camera != null
        }
        val page = (login as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<CompletionAccountFragment>().first()
        // Kept so the wait below can tell when the upload has set a new URL, whatever the starting
        // value was.
        val before = page.headImageUrl

        // A blank bitmap is enough, because only the presence of stored bytes is checked, not the
        // image.
        val photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // Delivers the result to the login activity for the intent it started, as a camera
        // returning RESULT_OK with the bitmap in the "data" extra would.
        shadowOf(login).receiveResult(camera!!.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // Waits until the whole upload path, signing and then the put into COS, has replaced the
        // URL.
        waitFor { page.headImageUrl != before }

        val stored = cos.objects()
        // A single photo must give a single stored object.
        assertEquals(1, stored.size)
        // The map entry destructures into the object's name and its stored bytes.
        val (name, bytes) = stored.entries.first()
        assertTrue(bytes.isNotEmpty())
        // The avatar's URL (the signed domain joined to the file path) names the object kept.
        assertEquals("http://" + cos.address() + "/" + name, page.headImageUrl)
    }
}
