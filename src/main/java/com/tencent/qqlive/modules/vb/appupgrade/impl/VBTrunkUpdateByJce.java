/*
 * Runs one update check over the JCE request path and turns the server's answer into update-state
 * changes and, later, into a dialog or an update action. checkUpdate stores the request's flags
 * and the client build number, then registers the listener on a new VBUpdateByJCEModel and sends
 * the request. The model delivers onLoadFinish on the main thread; it reports the result, drops
 * answers with no newer version, builds mUpdateInfo, and then either reports HAS_UPDATE or hands
 * off to VBUpgradeInjectManager.startUpdateCheck, whose side can later call getYYBCheckedInfo.
 * handleUpdate and displayDialog read the response, dialog info and update info stored during that
 * flow, and release unregisters the listener and clears the has-update flags.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import android.os.SystemClock;

import com.tencent.qqlive.modules.vb.appupgrade.export.VBDialogInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateResponse;
import com.tencent.qqlive.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class VBTrunkUpdateByJce extends VBUpdateMethod {
    private static final String TAG = "VBTrunkUpdateByJce";
    /**
     * Holds the last accepted response; it stays null until onLoadFinish gets errCode 0 with a
     * non-null response, and handleUpdate ends the flow with UPDATE_STATE_END while it is null.
     */
    private AppUpdateResponse mAppUpdateResponse = null;
    /**
     * Set by getYYBCheckedInfo or by the experience branch of handleUpdate; displayDialog reports
     * NOT_SHOW_UPDATE while it is null.
     */
    private VBDialogInfo mDialogInfo = null;

    /**
     * Copied from the request; when false, an update that is not forced is reported as
     * NOT_SHOW_UPDATE instead of being passed on.
     */
    private boolean mNeedHandleUpdate = true;
    private boolean mIsAutoMode;
    private boolean mIsDialogMode = true;
    /**
     * Client build number; the server version must be strictly greater, so with 100 here a server
     * iVersionCode of 100 gives NO_UPDATE and 101 goes on.
     */
    private int mCurrentCode = 0;
    /**
     * Uptime of the last send, or -1 when no timing is pending; reportResult reads it and resets
     * it.
     */
    private long mStartTime = -1;

    public VBUpdateByJCEModel mUpdateModel;
    private VBUpdateByJCEModel.IModelListener mIModeListener = new VBUpdateByJCEModel.IModelListener() {
        @Override
        public void onLoadFinish(AppUpdateResponse response, int errCode) {
            UpgradeLog.i(TAG, "errCode:" + errCode);
            // Runs before any check, so every finish, failed or not, sends exactly one result
            // report.
            reportResult(errCode);
            if (errCode == 0 && response != null) {

                mAppUpdateResponse = response;

                UpgradeLog.i(TAG, "iUpdateType:" + mAppUpdateResponse.iUpdateType);
                UpgradeLog.i(TAG, "iInExperience:" + mAppUpdateResponse.iInExperience);
                UpgradeLog.i(TAG, "iHasNewVersion:" + mAppUpdateResponse.iHasNewVersion);
                UpgradeLog.i(TAG, "iIsShow:" + mAppUpdateResponse.iIsShow);
                UpgradeLog.i(TAG, "iVersionCode:" + mAppUpdateResponse.iVersionCode);
                UpgradeLog.i(TAG, "iIsUseYingYongBao:" + mAppUpdateResponse.iIsUseYingYongBao);
                UpgradeLog.i(TAG, "iIsActivateYingYongBao:" + mAppUpdateResponse.iIsActivateYingYongBao);
                UpgradeLog.i(TAG, "iIsDownloadYingYongBao:" + mAppUpdateResponse.iIsDownloadYingYongBao);
                UpgradeLog.i(TAG, "iIsShowRedDot:" + mAppUpdateResponse.iIsShowRedDot);
                UpgradeLog.i(TAG, "iUpdateCount:" + mAppUpdateResponse.iUpdateCount);

                if (Utils.isFalse(mAppUpdateResponse.iHasNewVersion)) {
                    // 1、后台告知没有更新
                    setUpdateStateChanged(VBUpdateStateConstants.NO_UPDATE);
                    return;
                } else {
                    // 2、有更新，但是服务器返回的版本不高于客户端版本，则丢弃
                    if (mAppUpdateResponse.iVersionCode <= mCurrentCode) {
                        setUpdateStateChanged(VBUpdateStateConstants.NO_UPDATE);
                        return;
                    } else {
                        // 2、更新需要获得的信息
                        setUpdateInfo(mAppUpdateResponse);

                        // 3、有更新， 自动检查是否展示
                        if (!isForceUpdate() && (!mNeedHandleUpdate || Utils.isFalse(mAppUpdateResponse.iIsShow))) {
                            // 如果不需要展示信息，则告知不展示
                            setUpdateStateChanged(VBUpdateStateConstants.NOT_SHOW_UPDATE);
                            // Reached only when the update is not forced (isForceUpdate reads the
                            // mUpdateInfo that setUpdateInfo has just built) and either the caller
                            // asked not to handle updates or the response says not to show it; a
                            // forced update always goes past this point.
                            return;
                        }

                        // 4、将返回结果交给外部实现
                        VBUpgradeInjectManager.setAppUpdateResponse(mAppUpdateResponse);

                        // Experience responses skip the external environment check and report
                        // HAS_UPDATE at once; the others leave the next state to the injected
                        // manager.
                        if (Utils.isTrue(mAppUpdateResponse.iInExperience)) {
                            setUpdateStateChanged(VBUpdateStateConstants.HAS_UPDATE);
                        } else {
                            // 5、交由外部检查当前环境是否适合展示
                            VBUpgradeInjectManager.startUpdateCheck(mIsAutoMode, VBTrunkUpdateByJce.this);
                        }
                    }
                }
            } else {
                // A failed request and a null response are both treated as no update; the result
                // report has already been sent above.
                setUpdateStateChanged(VBUpdateStateConstants.NO_UPDATE);
            }
        }

        // Replaces any earlier update info with a new object built from the response; hasUpdate is
        // always true here and the force flag follows iUpdateType.
        private void setUpdateInfo(AppUpdateResponse mAppUpdateResponse) {
            mUpdateInfo = new VBUpdateInfo();
            mUpdateInfo.setIsForceUpdate(Utils.isTrue(mAppUpdateResponse.iUpdateType));
            mUpdateInfo.setHasUpdate(true);
            mUpdateInfo.setVersionCode(mAppUpdateResponse.iVersionCode);
            mUpdateInfo.setNeedShowRedDot(Utils.isTrue(mAppUpdateResponse.iIsShowRedDot));
            mUpdateInfo.setUpdateCount(mAppUpdateResponse.iUpdateCount);
            mUpdateInfo.setUpdateDescription(mAppUpdateResponse.strAppVersionDesc);
        }
    };

    @Override
    public boolean checkUpdate(VBUpdateRequestInfo updateRequestInfo) {
        // A null request sends nothing and reports NO_UPDATE, so callers get a state change even
        // when false is returned.
        if (updateRequestInfo == null) {
            setUpdateStateChanged(VBUpdateStateConstants.NO_UPDATE);
            UpgradeLog.e(TAG, "update request info is null ,just return");
            return false;
        }
        // These fields are read later by onLoadFinish and handleUpdate, so they must be set before
        // the request goes out.
        mIsAutoMode = updateRequestInfo.getIsAutoMode();
        mNeedHandleUpdate = updateRequestInfo.getNeedHandleUpdate();
        mIsDialogMode = updateRequestInfo.getIsDialogMode();
        mCurrentCode = updateRequestInfo.getAppVersionBuild();

        UpgradeLog.i(TAG, "isAutoMode = " + mIsAutoMode + ", needHandleUpdate = " + mNeedHandleUpdate + ", isDialogMode = " + mIsDialogMode);

        // A fresh model per check; the listener is registered before sendRequest so an early
        // answer is not lost.
        mUpdateModel = new VBUpdateByJCEModel();
        mUpdateModel.register(mIModeListener);
        // Taken just before sending, so the time in reportResult covers the request plus the post
        // to the main thread.
        mStartTime = SystemClock.uptimeMillis();
        int reqId = mUpdateModel.sendRequest(updateRequestInfo);
        Map<String, Object> report = new HashMap<>();
        // Protocol 1 marks this JCE path; VBUpdateModel reports 0 and
        // VBUpgradeReporter.reportError reports -1.
        report.put("update_check_protocol", 1);
        report.put("update_check_begin", reqId);
        VBUpgradeReporter.report(report);
        return true;
    }

    private void reportResult(int errCode) {
        Map<String, Object> report = new HashMap<>();
        report.put("update_check_result", errCode);

        final long elapsed = SystemClock.uptimeMillis() - mStartTime;
        // Time is added only once per start, because mStartTime goes back to -1; for example a
        // start at 5000 and a finish at 5350 report 350.
        if (mStartTime > 0 && elapsed > 0) {
            report.put("update_check_time", elapsed);
            mStartTime = -1;
        }
        VBUpgradeReporter.report(report);
    }

    @Override
    public void getYYBCheckedInfo(VBDialogInfo dialogInfo) {
        // Kept for displayDialog, which passes it to the injected manager.
        mDialogInfo = dialogInfo;
        // 总大小为 -1 时按体验版处理
        if (mDialogInfo.mTotalSize == -1) {
            // Marking the response as experience changes handleUpdate's branch: in dialog mode it
            // then replaces this dialog info with its own.
            mAppUpdateResponse.iInExperience = 1;
        }

        setUpdateStateChanged(VBUpdateStateConstants.HAS_UPDATE);
    }

    @Override
    public void handleUpdate() {
        if (mAppUpdateResponse == null) {
            setUpdateStateChanged(VBUpdateStateConstants.UPDATE_STATE_END);
            return;
        }

        // Experience in dialog mode shows a dialog with built-in info; not experience and either
        // dialog mode or forced shows the stored dialog info; every other case, such as experience
        // without dialog mode, calls startUpdate(false).
        if (Utils.isTrue(mAppUpdateResponse.iInExperience) && mIsDialogMode) {
            mDialogInfo = new VBDialogInfo(0, 0, false, true, false, false);
            displayDialog();
        } else {
            if ((Utils.isFalse(mAppUpdateResponse.iInExperience)) && (mIsDialogMode || isForceUpdate())) {
                displayDialog();
            } else {
                startUpdate(false);
            }
        }
    }

    private void displayDialog() {
        // Update info is built only for an accepted newer version, so without it the flow ends
        // instead of showing a dialog.
        if (mUpdateInfo == null) {
            setUpdateStateChanged(VBUpdateStateConstants.UPDATE_STATE_END);
            return;
        }

        if (mDialogInfo == null) {
            setUpdateStateChanged(VBUpdateStateConstants.NOT_SHOW_UPDATE);
            return;
        }

        // Passes this instance so the injected manager can call back into this update method.
        VBUpgradeInjectManager.showUpdateResultAction(this, mDialogInfo, mUpdateInfo, mAppUpdateResponse);
    }

    @Override
    public void homeCheckDialogInfo() {
        // Only redisplays when setIsSaveInfo(true) was called and release has not cleared it
        // since.
        if (mIsSaveInfo) {
            UpgradeLog.i(TAG, "resume display dialog");
            displayDialog();
        }
    }

    private void startUpdate(boolean isForceUpdate) {
        // UPDATE_STATE_UPDATING is reported after this call even when no inject manager is
        // configured and the call does nothing.
        VBUpgradeInjectManager.startUpdateAction(isForceUpdate);
        setUpdateStateChanged(VBUpdateStateConstants.UPDATE_STATE_UPDATING);
    }

    @Override
    public void startDownload() {
    }

    @Override
    public void downloadComplete() {
    }

    @Override
    public void release(boolean saveInfo) {
        // The save flag is always cleared here; saveInfo only reaches
        // VBUpgradeInjectManager.destroy.
        mIsSaveInfo = false;
        // After this, hasUpdate() returns false for any caller that still holds this instance.
        if (mUpdateInfo != null) {
            mUpdateInfo.setHasUpdate(false);
        }
        if (mAppUpdateResponse != null) {
            mAppUpdateResponse.iHasNewVersion = 0;
        }

        if (mUpdateModel != null) {
            // Stops later results from the model from reaching this instance's listener.
            mUpdateModel.unregister(mIModeListener);
        }
        VBUpgradeInjectManager.destroy(saveInfo);
    }

}
