/*
 * Implements IVBRedDotService as a stateless pass-through: every call is forwarded unchanged to
 * the RedDotServer singleton, so all instances share the same model and observer channels. The
 * first call through any method triggers the singleton's creation and init.
 */
package com.tencent.qqlive.module.vb.reddot;

import com.tencent.qqlive.modules.vb.designpatterns.VBLiveData;

import java.util.List;

public class VBRedDotService implements IVBRedDotService {

    public VBRedDotService() {

    }

    @Override
    public void loadData(List<String> locationTypeList) {
        RedDotServer.getInstance().loadData(locationTypeList);
    }

    @Override
    public RedDotWrapper getRedDot(String uniqueId) {
        return RedDotServer.getInstance().getRedDot(uniqueId);
    }

    @Override
    public void addObserver(String uniqueId, VBLiveData.VBObserver<RedDotWrapper> observer) {
        RedDotServer.getInstance().addObserver(uniqueId, observer);
    }

    @Override
    public void removeObserver(String uniqueId, VBLiveData.VBObserver<RedDotWrapper> observer) {
        RedDotServer.getInstance().removeObserver(uniqueId, observer);
    }

    @Override
    public void clearRedDotCountAndNotify() {
        RedDotServer.getInstance().clearRedDotCountAndNotify();
    }
}
