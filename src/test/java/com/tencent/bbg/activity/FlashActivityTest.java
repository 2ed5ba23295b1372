package com.tencent.bbg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.bbg.business.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Job 2: without consent the splash opens the login page, with home/main as the next target. */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    @Test
    public void withoutConsentOpensLogin() {
        ActivityController<FlashActivity> controller = Robolectric.buildActivity(FlashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        FlashActivity flash = controller.get();
        Intent next = shadowOf(flash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home/main", next.getExtras().getString("LOGIN_PAGE_NEXT_TARGET_URL_KEY"));
        assertTrue(flash.isFinishing());
    }
}
