/*
 * traversePage reports an exposure under any value other than REPORT_NONE.
 */
package com.tencent.qqlive.module.videoreport.constants;

/**
 * Which exposures of an element are reported: every one, the first only, or none.
 */
public enum ExposurePolicy {
    REPORT_ALL,
    REPORT_FIRST,
    REPORT_NONE
}
