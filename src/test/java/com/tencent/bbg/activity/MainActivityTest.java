/*
 * Builds MainActivity directly and checks that its ViewPager2 holds a single page at position 0.
 * It also checks that the fragment behind that page is the discovery feed and has reached the
 * resumed state.
 */
package com.tencent.bbg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.bbg.R;
import com.tencent.bbg.fragment.MainDiscoveryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the main screen opens on its one tab, the discovery feed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnDiscoveryTab() {
        // Built directly with no sign-in or consent; the tab layout is checked regardless.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        // Exactly one page, so there is no other tab to switch to.
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, so with default ids
        // "f0" is the page at position 0.
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(tab instanceof MainDiscoveryFragment);
        // Resumed means the page is the one currently shown, not just created.
        assertTrue(tab.isResumed());
    }
}
