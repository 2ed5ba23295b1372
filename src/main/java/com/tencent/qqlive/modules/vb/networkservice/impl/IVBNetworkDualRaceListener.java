/*
 * Callback told whenever the dual-connection race is switched on or off.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

public interface IVBNetworkDualRaceListener {

    /**
     * 双链接开关
     *
     * @param enable true：双链接开，false：双链接关
     */
    void onDualRaceStateChange(boolean enable);
}
