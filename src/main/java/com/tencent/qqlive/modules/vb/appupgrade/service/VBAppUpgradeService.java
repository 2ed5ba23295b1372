/*
 * Implements the upgrade service as a thin facade: every method fetches the VBAppUpgradeManager
 * singleton, forwards its argument unchanged and returns the manager's result. It keeps no state
 * of its own, so configuration, update method, listeners and update info all live in that shared
 * manager, and separate service instances see the same data.
 */
package com.tencent.qqlive.modules.vb.appupgrade.service;

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeConfigProvider;
import com.tencent.qqlive.modules.vb.appupgrade.export.IVBUpdateListener;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBStateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.modules.vb.appupgrade.impl.VBAppUpgradeManager;
import com.tencent.qqlive.modules.vb.appupgrade.impl.VBUpdateMethod;

public class VBAppUpgradeService implements IVBAppUpgradeService {

    /**
     * Looked up on every call rather than cached in a field, so this class never holds its own
     * reference to the manager.
     */
    private VBAppUpgradeManager getManager() {
        return VBAppUpgradeManager.getInstance();
    }

    @Override
    public void setup(IVBAppUpgradeConfigProvider provider) {
        getManager().setup(provider);
    }

    @Override
    public void setUpdateMethod(VBUpdateMethod method) {
        getManager().setUpdateMethod(method);
    }

    @Override
    public boolean checkUpdate(VBUpdateRequestInfo requestInfo) {
        // Per the interface contract, the boolean tells whether the call succeeded, not whether an
        // update is available.
        return getManager().checkUpdate(requestInfo);
    }

    @Override
    public void setUpdateStateChanged(int stateChanged) {
        getManager().setUpdateStateChanged(stateChanged);
    }

    @Override
    public void registerUpdateListener(IVBUpdateListener listener) {
        getManager().registerListener(listener);
    }

    @Override
    public void unRegisterUpdateListener(IVBUpdateListener listener) {
        getManager().unRegisterListener(listener);
    }

    @Override
    public VBUpdateInfo getUpdateInfo() {
        // May return null, since the interface marks this method @Nullable; callers must check
        // before use.
        return getManager().getUpdateInfo();
    }

    @Override
    public VBStateInfo getStateInfo() {
        return getManager().getStateInfo();
    }

    @Override
    public void homeCheckDialogInfo() {
        getManager().homeCheckDialogInfo();
    }

    @Override
    public VBUpdateMethod getUpdateMethod() {
        return getManager().getUpdateMethod();
    }

    @Override
    public void resume() {
        getManager().resume();
    }
}
