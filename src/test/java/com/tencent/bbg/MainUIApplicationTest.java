/*
 * Starts the manifest's application without a @Config override, checks that it waits for privacy
 * consent, then gives consent. After consent it checks that the cached home Flutter engine answers
 * getAppInfo on the common channel. Consent is stored state, so the first assertions hold only
 * when no earlier test in the same JVM has agreed.
 */
package com.tencent.bbg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.tencent.bbg.privacypolicy.PrivacyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the manifest's application starts and waits for consent; consent runs the deferred init
 * through to the business modules. Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUIApplicationTest {

    @Test
    public void defersInitUntilConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Without a @Config application, Robolectric instantiates the application class from the
        // manifest, so this checks both the class and that its start registered itself with
        // AppContext.
        assertTrue(app instanceof MainUIApplication);
        assertSame(app, AppContext.getApplication());
        // This is a precondition for the rest: if consent were already given, the deferred init
        // would have run before this test could observe it.
        assertFalse(PrivacyManager.INSTANCE.hasAgreePrivacy());

        // Consent reaches the application's listener, whose deferred init (push, cloud game,
        // business modules, toggles, Turing, live SDK) runs here and must not throw.
        PrivacyManager.INSTANCE.allow();
        // Anything the consent listener posted to the main looper runs here, before consent and
        // the engine are checked.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyManager.INSTANCE.hasAgreePrivacy());

        // The start caches the Flutter engine that the main screen's Flutter pages take, with its channels.
        io.flutter.embedding.engine.FlutterEngine engine =
                io.flutter.embedding.engine.FlutterEngineCache.getInstance().get("homepage_flutter_engine_id");
        // The channel answers through the Result callback. Only success adds to the list, so an
        // error or notImplemented leaves it empty and get(0) then fails the test.
        java.util.List<Object> answers = new java.util.ArrayList<>();
        // A new MethodChannel on the cached engine's messenger, using the name the app's handler
        // registered. The assertion follows without idling the looper, so the answer must arrive
        // within this call.
        new io.flutter.plugin.common.MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "com.tencent.bbg/common")
                .invokeMethod("getAppInfo", null, new io.flutter.plugin.common.MethodChannel.Result() {
                    public void success(Object result) { answers.add(result); }
                    public void error(String code, String message, Object details) { }
                    public void notImplemented() { }
                });
        assertTrue(answers.get(0) instanceof java.util.Map);
    }
}
