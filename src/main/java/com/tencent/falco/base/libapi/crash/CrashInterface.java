/*
 * Crash service: init hands it a CrashAdapter, start sets it going, and setUid gives it the user's
 * numeric id.
 */
package com.tencent.falco.base.libapi.crash;

import com.tencent.falco.base.crash.CrashAdapter;
import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Crash reporting of the live SDK.
 */
public interface CrashInterface extends ServiceBaseInterface {
    void init(CrashAdapter crashAdapter);

    void start();

    void setUid(long uid);
}
