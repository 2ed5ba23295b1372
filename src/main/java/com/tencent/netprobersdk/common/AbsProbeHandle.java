/*
 * Links probe steps into a chain. handle runs this step's doHandle and passes the same ProbeTask
 * to the handler set with setNextHandle only when doHandle returns true. A false result stops the
 * chain at that step.
 */
package com.tencent.netprobersdk.common;

public abstract class AbsProbeHandle {
    public IProbeSettings probeSettings;
    private AbsProbeHandle nextHandle;

    public AbsProbeHandle(IProbeSettings settings) {
        probeSettings = settings;
    }

    abstract public boolean doHandle(ProbeTask probeTask);

    public void setNextHandle(AbsProbeHandle nextHandle) {
        this.nextHandle = nextHandle;
    }

    public boolean handle(ProbeTask probeTask) {
        boolean result = doHandle(probeTask);
        if (result) {
            if (nextHandle != null) {
                return nextHandle.handle(probeTask);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
