/*
 * Declares a logging contract with info, error (text or throwable) and debug methods.
 */
package com.tencent.qqlive.modules.vb.designpatterns;

public interface IVBDesignPatternsLog {

    void i(String tag, String message);

    void e(String tag, String message);

    void e(String tag, Throwable throwable);

    void d(String tag, String message);
}
