/*
 * Checks QuestionReportController's once-a-day limit: the same rule for the same API reports once,
 * while another API under the same rule may still report.
 */
package com.tencent.qmethod.monitor.report.sample.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.qmethod.monitor.PMonitor;
import com.tencent.qmethod.monitor.base.PMonitorInitParam;
import com.tencent.qmethod.pandoraex.api.Rule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A question (log) report of one rule goes out once a day; another api of the same rule still may.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionReportControllerTest {

    @Test
    public void sameRuleIsReportedOncePerDay() {
        Application app = RuntimeEnvironment.getApplication();
        // The controller reads the monitor's config, so one is set first; the consent flag is
        // false.
        PMonitor.INSTANCE.setConfig(new PMonitorInitParam("monitor-app", "key", app, false, Collections.emptyMap()));
        Rule rule = new Rule();
        rule.scene = "back";
        rule.strategy = "ban";
        QuestionReportController controller = new QuestionReportController();

        // First report for this module, API and rule is allowed.
        assertTrue(controller.isNeedReport("device", "TM#G_IMEI", rule));
        // A second one the same day is refused.
        assertFalse(controller.isNeedReport("device", "TM#G_IMEI", rule));
        // A different API under the same rule is counted separately and is allowed.
        assertTrue(controller.isNeedReport("device", "TM#G_MEID", rule));
    }
}
