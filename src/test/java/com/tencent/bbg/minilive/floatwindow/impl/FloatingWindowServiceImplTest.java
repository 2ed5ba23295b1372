/*
 * Drives FloatingWindowServiceImpl on a set-up FragmentActivity with Robolectric's overlay
 * permission switched on or off. floatingViews goes through the views held by the shadowed window
 * manager and keeps only FloatingLayoutImpl ones, so the tests count floating windows actually
 * added. With permission, tryAdd and then tryShow put one on screen, and tryRemove takes it off.
 * Without permission, the activity's next started intent is the overlay-permission settings page
 * and no view is added.
 */
package com.tencent.bbg.minilive.floatwindow.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.tencent.bbg.App;
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindow;
import com.tencent.bbg.minilive.floatwindow.widget.FloatingLayoutImpl;
import com.tencent.raft.raftframework.RAFT;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating window: an app-level floating window needs the overlay permission. Without it
 * the system's permission page is opened; with it the window goes onto the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatingWindowServiceImplTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RAFT.init(app);
        App.INSTANCE.setApplication(app);
        // setUp runs before each test, so each test gets its own set-up activity.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private List<View> floatingViews() {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        List<View> found = new ArrayList<>();
        // getViews lists every view added to the window manager, not only floating ones, so other
        // windows are filtered out.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view instanceof FloatingLayoutImpl) {
                found.add(view);
            }
        }
        return found;
    }

    @Test
    public void withPermissionTheWindowIsShownOnScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatingWindowServiceImpl service = new FloatingWindowServiceImpl();
        FloatingWindow window = service.getFloatingWindow("cloud_game");

        assertTrue(window.tryAdd(activity, true));
        // Each idle runs what the window posted to the main looper, so the count below sees the
        // add and the show.
        shadowOf(Looper.getMainLooper()).idle();
        window.tryShow();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one view means tryShow did not add a second FloatingLayoutImpl after tryAdd.
        assertEquals(1, floatingViews().size());

        window.tryRemove();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, floatingViews().size());
        // The entry is removed from the service only after the view has left the screen.
        assertTrue(service.removeFloatingWindow("cloud_game"));
    }

    @Test
    public void withoutPermissionTheOverlayPermissionPageOpens() {
        ShadowSettings.setCanDrawOverlays(false);
        FloatingWindow window = new FloatingWindowServiceImpl().getFloatingWindow("cloud_game");

        // tryAdd's result is not asserted here; the checks are the started intent and that no
        // floating view reached the window manager.
        window.tryAdd(activity, true);
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity only reports the intent; the settings page is not really opened.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals(0, floatingViews().size());
    }
}
