/*
 * Starts the create-room route from a plain activity, with an empty bundle and no callback. It
 * pumps the main looper until the activity records a started intent. It then checks that the
 * intent opens the login page and carries room/create as the next target.
 */
package com.tencent.qqlive.modules.vbrouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.bbg.business.login.ui.LoginActivity;
import com.tencent.bbg.router.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The route table's room/create entry (module_roomcreate): the create-room route, taken while signed out, meets
 * the login interceptor that RoomCreateActivity names and opens the login page with room/create as its next target.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCreateRouteTest {

    @Test
    public void signedOutCreateRoomOpensLoginWithRoomCreateNext() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.INSTANCE.startRoomCreateRouter(activity, new Bundle(), null);
        Intent next = null;
        // The router's interceptors run on a worker thread and post the start to the main looper.
        for (int i = 0; i < 300 && next == null; i++) {
            // idleFor also moves the looper clock forward 100 ms, so delayed posts run as well as
            // ones that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The next target is read from the extras under this exact key, so the key string and the
        // route path both have to match.
        assertEquals("room/create", next.getExtras().getString("LOGIN_PAGE_NEXT_TARGET_URL_KEY"));
    }
}
