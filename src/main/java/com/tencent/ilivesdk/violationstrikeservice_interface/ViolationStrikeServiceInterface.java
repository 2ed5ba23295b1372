/*
 * Declares the strike service contract: adapter setup, listener registration, and the callback
 * with the kinds of strike it can report.
 */
package com.tencent.ilivesdk.violationstrikeservice_interface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface ViolationStrikeServiceInterface extends ServiceBaseInterface {

    void init(ViolationStrikeServiceAdapter adapter);

    void setOnStrikeListener(ViolationStrikeListener listener);

    interface ViolationStrikeListener {

        void onStrike(StrikeType type, String msg);
    }

    enum  StrikeType{

        NOTICE,
        STOP_LIVING,
    }
}
