/*
 * Holds two serializable flags for the anti-addiction feature. One is a master switch that
 * defaults to on, the other a toast flag that defaults to off. Both can be changed after
 * construction.
 */
package com.tencent.assistant.cloudgame.core.antiaddiction;

import java.io.Serializable;

public class AntiAddictionInfo implements Serializable {

    /**
     * 总开关，默认是打开防沉迷功能的
     */
    private boolean isOpen = true;

    /**
     * 是否弹toast，默认是false，不需要弹toast提示
     */
    private boolean isPopToast;

    public AntiAddictionInfo() {

    }

    public AntiAddictionInfo(boolean isOpen, boolean isPopToast) {
        this.isOpen = isOpen;
        this.isPopToast = isPopToast;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isPopToast() {
        return isPopToast;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPopToast(boolean popToast) {
        isPopToast = popToast;
    }
}
