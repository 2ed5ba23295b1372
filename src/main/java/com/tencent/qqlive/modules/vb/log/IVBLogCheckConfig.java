/*
 * Three getters for the log checker: a per-second line cap, a tag cache size, and the tags exempt
 * from checks.
 */
package com.tencent.qqlive.modules.vb.log;

import java.util.List;

/**
 * Limits for the log quality checks: lines per second, the tag cache size and tags never checked.
 */
public interface IVBLogCheckConfig {
    int getMaxLogCountInOneSecond();

    int getTagFrequencyCacheMaxSize();

    List<String> getTagWhiteList();
}
