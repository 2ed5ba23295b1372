/*
 * Two log kinds; only Base gets a trace id added to its tags in LogTagHelper.
 */
package com.tencent.qqlive.modules.vb.log;

public enum LogType {
    Business,
    Base
}
