/*
 * Exposes the share dialog operations through IVBShareUIService by forwarding every call,
 * unchanged, to the VBShareUIManager singleton. The class keeps no state of its own, so all
 * instances act on the same manager and the same current dialog.
 */
package com.tencent.qqlive.modules.vb.shareui.service;

import android.app.Activity;
import android.app.Dialog;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIContent;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIManager;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIParams;
import com.tencent.qqlive.modules.vb.shareui.impl.VBShareUIStyleConfig;

public class VBShareUIService implements IVBShareUIService {

    @Override
    public Dialog showDialog(final VBShareUIParams params) {
        // The returned dialog comes straight from the manager; dismissDialog and releaseDialog
        // take no argument and act on whatever dialog the manager holds.
        return VBShareUIManager.getInstance().showDialog(params);
    }

    @Override
    public void dismissDialog() {
        VBShareUIManager.getInstance().dismissDialog();
    }

    @Override
    public void releaseDialog() {
        VBShareUIManager.getInstance().releaseDialog();
    }

    @Override
    public VBShareUIStyleConfig getDialogStyleConfig() {
        return VBShareUIManager.getInstance().getDialogStyleConfig();
    }

    @Override
    public void handleShareIconClick(Activity activity, int type, VBShareUIContent content, IVBShareUIResultListener listener) {
        VBShareUIManager.getInstance().handleShareIconClick(activity, type, content, listener);
    }

}
