/*
 * Implements IVBLocationService as a stateless facade: each method forwards its arguments to
 * VBLocationManager.getInstance() and returns its result unchanged. Instances hold no fields, so
 * every instance the factory creates reaches whatever getInstance returns.
 */
package com.tencent.qqlive.modules.vb.location.service;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.location.adapter.VBLocationManager;
import com.tencent.qqlive.modules.vb.location.export.IVBLocationCallBack;
import com.tencent.qqlive.modules.vb.location.export.VBLocationInfo;

public class VBLocationService implements IVBLocationService {

    public VBLocationService() {
    }

    /**
     * The boolean comes straight from the manager; this class adds no duplicate or null check of
     * its own.
     */
    @Override
    public boolean registerCallBack(IVBLocationCallBack callBack) {
        return VBLocationManager.getInstance().registerCallBack(callBack);
    }

    @Override
    public boolean unregisterCallBack(IVBLocationCallBack callBack) {
        return VBLocationManager.getInstance().unregisterCallBack(callBack);
    }

    @Override
    public void setAreaMode(int areaMode) {
        VBLocationManager.getInstance().setAreaMode(areaMode);
    }

    @Nullable
    @Override
    public VBLocationInfo getLocationInfo() {
        return VBLocationManager.getInstance().getLocationInfo();
    }

    @Override
    public void refreshLocationInfo() {
        VBLocationManager.getInstance().refreshLocationInfo();
    }

    @Override
    public void setMainProcess(boolean isMainProcess) {
        VBLocationManager.getInstance().setMainProcess(isMainProcess);
    }
}
