/*
 * Runs the first-launch path end to end. The splash leads to login, privacy Agree gives consent, a
 * QQ tap opens the fast-entry page and signs in against the seeded stub server, the completion
 * page's confirm registers the account, and MainActivity opens on discovery. A second splash then
 * goes straight to MainActivity because consent and the session persist. The helper next() turns
 * each started intent into a built activity, so every hop in the chain goes through it.
 */
package com.tencent.bbg.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.bbg.R;
import com.tencent.bbg.business.login.ui.LoginActivity;
import com.tencent.bbg.fragment.MainDiscoveryFragment;
import com.tencent.bbg.start.InProcessService;
import com.tencent.bbg.stubserver.StubServer;
import com.tencent.qqlive.modules.vb.loginservice.LoginDaemon;
import com.tencent.qqlive.modules.vb.loginservice.QQFastEntryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Jobs 2, 17, 21, 18 and 10 from the launcher: the splash opens the login page, Agree in the privacy
 * dialog gives consent, the QQ tap signs in through the QQ SDK stand-in and the server stand-in, the
 * new account completes its profile and MainActivity opens on the discovery tab; a second launch
 * then goes straight to MainActivity. Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartToMainTest {
    /**
     * Shared by the class; seed() loads the data the sign-in needs before the test runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // seed() fills the server state before the app's first request.
        server = StubServer.start().seed();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void qqSignInFromLauncherOpensDiscovery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        InProcessService.register(app, LoginDaemon.class);

        // next() polls until the splash starts something and then builds that activity from the
        // intent.
        Activity login = next(Robolectric.buildActivity(FlashActivity.class).setup().get());
        assertTrue(login instanceof LoginActivity);
        // The privacy dialog belongs to the login page and is the latest dialog shown; Agree
        // stores the consent that later steps depend on.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacyAgree).performClick();
        // Gives the consent listeners a second of looper time to run before the QQ tap.
        idle(Duration.ofSeconds(1));

        login.findViewById(R.id.fragment_login_icon_qq).performClick();
        // The QQ tap starts the fast-entry page, which must be the next activity.
        Activity qq = next(login);
        assertTrue(qq instanceof QQFastEntryActivity);
        View confirm = null;
        // The sign-in goes to the server stand-in on worker threads: wait in real time as well.
        for (int i = 0; i < 100 && confirm == null; i++) {
            idle(Duration.ofMillis(100));
            // The completion page is looked up inside the login activity's own views.
            confirm = login.findViewById(R.id.confirm_button);
            Thread.sleep(100);
        }
        assertNotNull("the new account's completion page", confirm);
        confirm.performClick();

        // Confirming registers the account and starts MainActivity from the login page.
        assertDiscovery(next(login));
        // The server now keeps the signed-in account, registered by the completion page.
        assertTrue(server.state().account().regTime > 0);
        // A fresh splash with consent and session kept must route straight to MainActivity with no
        // login hop.
        assertDiscovery(next(Robolectric.buildActivity(FlashActivity.class).setup().get()));
    }

    private static void assertDiscovery(Activity activity) {
        // The cast on the next line needs a FragmentActivity; this check comes first so a wrong
        // type fails as an assertion.
        assertTrue(activity instanceof MainActivity);
        Fragment tab = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(tab instanceof MainDiscoveryFragment);
        assertTrue(tab.isResumed());
    }

    /** The activity that from starts next (the router starts it from a worker thread), set up. */
    private static Activity next(Activity from) throws Exception {
        // Polls in the same way as the completion-page loop but for up to 300 rounds, since the
        // router posts the start from a worker thread. The intent is then built into an activity
        // and given one second of looper time before it is returned.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idle(Duration.ofMillis(100));
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull(from.getClass().getSimpleName() + " starts no activity", next);
        // The class comes from the intent's component name; asSubclass throws if it is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is built with the intent itself so that its extras reach the started
        // activity.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        idle(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Advances the paused main looper's clock by the duration and runs everything due in that
     * time.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
