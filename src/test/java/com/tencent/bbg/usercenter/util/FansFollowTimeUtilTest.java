/*
 * Checks the relative time text built from a Unix time in seconds: for past times in hours, in
 * days and beyond a year, and for a time ahead of the clock.
 */
package com.tencent.bbg.usercenter.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.qqlive.utils.UtilsConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "followed ... ago" text of the fans and follow lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FansFollowTimeUtilTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UtilsConfig.setData(app, false, 1, "1.0");
    }

    private static long secondsAgo(long seconds) {
        // Returns the Unix seconds for the given number of seconds before now. A negative value
        // gives a time in the future.
        return System.currentTimeMillis() / 1000 - seconds;
    }

    @Test
    public void pastTimesFallIntoHoursDaysAndYears() {
        assertEquals(app.getString(com.tencent.bbg.usercenter.R.string.time_hours_ago, 2L),
                FansFollowTimeUtil.INSTANCE.getTimeDesc(secondsAgo(2 * 3600 + 5)));
        assertEquals(app.getString(com.tencent.bbg.usercenter.R.string.time_days_ago, 3L),
                FansFollowTimeUtil.INSTANCE.getTimeDesc(secondsAgo(3 * 86400 + 5)));
        assertEquals(app.getString(com.tencent.bbg.usercenter.R.string.time_yeasr_ago),
                FansFollowTimeUtil.INSTANCE.getTimeDesc(secondsAgo(400L * 86400)));
    }

    @Test
    public void aTimeAheadOfTheClockHasNoText() {
        // A time 600 seconds ahead gives an empty string, not a negative count.
        assertEquals("", FansFollowTimeUtil.INSTANCE.getTimeDesc(secondsAgo(-600)));
    }
}
