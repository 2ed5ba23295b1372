/*
 * Runs every registered log checker on each tag set and message, in a fixed order: frequency
 * first, then tag shape. init only pushes its config into LogFrequencyChecker's static settings,
 * and those values apply to checks made after it.
 */
package com.tencent.qqlive.modules.vb.log;

import java.util.ArrayList;
import java.util.List;

public class Checker {

    private static final List<ILogChecker> sLogCheckerList = new ArrayList<>();

    static {
        sLogCheckerList.add(new LogFrequencyChecker());
        sLogCheckerList.add(new LogTagChecker());
    }

    /**
     * A null config leaves all defaults in place; each setter also ignores non-positive or null
     * inputs.
     */
    public static void init(IVBLogCheckConfig checkConfig) {
        if (checkConfig == null) {
            return;
        }
        LogFrequencyChecker.setMaxLogCountInOneSecond(checkConfig.getMaxLogCountInOneSecond());
        LogFrequencyChecker.setTagCacheMaxSize(checkConfig.getTagFrequencyCacheMaxSize());
        LogFrequencyChecker.setTagWhiteList(checkConfig.getTagWhiteList());
    }

    public static void check(String[] tags, String message) {
        for (ILogChecker checker : sLogCheckerList) {
            checker.check(tags, message);
        }
    }
}
