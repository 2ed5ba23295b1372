/*
 * Contract for one log check, given the tag array and message of a single log call.
 */
package com.tencent.qqlive.modules.vb.log;

public interface ILogChecker {

    void check(String[] tags, String message);
}
