/*
 * A service with one switch that turns its message receiving on or off.
 */
package com.tencent.ilivesdk.avplayerservice_interface.push;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface VideoStateMsgServiceInterface extends ServiceBaseInterface {
    void setMsgReceiverStatus(boolean enable);
}
