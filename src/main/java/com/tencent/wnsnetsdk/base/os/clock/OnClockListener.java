/*
 * Callback invoked by a Clock on each firing; its return value decides whether the clock
 * continues.
 */
package com.tencent.wnsnetsdk.base.os.clock;

public interface OnClockListener {
    /**
     * @return true 继续按间隔触发，false 停止
     */
    boolean onClockArrived(Clock clock);
}
