/*
 * Runs an app update check through the UpgradeManager SDK and turns the strategy it returns into
 * an AppUpdateResponse and the inherited VBUpdateInfo, then moves the inherited update state.
 * checkUpdate stores the request flags and start time, runs SDK init and the check off the main
 * looper, and reports a begin event. Each SDK callback is posted through HandlerUtils into
 * handleCallback, which reports the result, maps the strategy (getStrategy, parseApkInfo,
 * parseExtraData) and picks the next state in changeUpdateState. Later calls such as
 * getYYBCheckedInfo, handleUpdate, homeCheckDialogInfo and release act on the saved response and
 * dialog info.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBGraySdkConfig;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBDialogInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.ona.protocol.jce.AppUpdateResponse;
import com.tencent.qqlive.utils.HandlerUtils;
import com.tencent.qqlive.module.danmaku.utils.ThreadManager;
import com.tencent.qqlive.utils.Utils;
import com.tencent.qqlive.utils.UtilsConfig;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.bean.UpgradeConfig;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.callback.UpgradeCallback;
import com.tencent.upgrade.core.UpgradeManager;

import java.util.HashMap;
import java.util.Map;

public class GraySdkUpdate extends VBUpdateMethod {

    private static final String TAG = "GraySdkUpdate";
    /**
     * Created on the first handleCallback and reused for every later callback. It stays null until
     * then, and handleUpdate treats that as state 8.
     */
    private AppUpdateResponse mAppUpdateResponse = null;
    private VBDialogInfo mDialogInfo = null;
    private boolean mNeedHandleUpdate = true;
    private boolean mIsDialogMode = true;
    private int mCurrentCode = 0;
    /**
     * Uptime of the last checkUpdate. reportUpdateResult sets it back to -1 after the first timed
     * report, so only one result per check carries the elapsed time.
     */
    private long mStartTime = -1;
    private UpgradeStrategy mUpgradeStrategy = null;
    private ApkBasicInfo mApkBasicInfo = null;
    /**
     * Filled only by onStrategyReceived. parseApkInfo copies whatever these hold at that moment,
     * which is null if no strategy text has arrived yet.
     */
    private String mVersionName ;
    private String mUpdateContent ;
    private boolean mIsAutoMode;

    /**
     * The strategy, failed, success and no-version callbacks each reach handleCallback with their
     * constant. onUpgradeNoStrategy has no strategy to map, so it only reports and sets state 2.
     */
    private UpgradeCallback upgradeListener = new UpgradeCallback() {
        @Override
        public void onStrategyReceived(final String s, final String s1, final String s2) {
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    // Both strings are stored before handleCallback runs so that parseApkInfo can
                    // copy them into the response in the same pass.
                    mUpdateContent = s1;
                    mVersionName = s2;
                    handleCallback(GrayUpdateConstants.CALLBACK_STRATEGYRECEIVE);
                }
            });
        }

        @Override
        public void onUpgradeFailed(final boolean isManual) {
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    handleCallback(GrayUpdateConstants.CALLBACK_UPGRADEFAILD);
                }
            });
        }

        @Override
        public void onUpgradeSuccess(final boolean isManual) {
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    handleCallback(GrayUpdateConstants.CALLBACK_UPGRADESUCCESS);
                }
            });
        }

        @Override
        public void onUpgradeNoVersion(final boolean isManual) {
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    handleCallback(GrayUpdateConstants.CALLBACK_UPGRADENOVERSION);
                }
            });
        }

        @Override
        public void onUpgradeNoStrategy(final boolean isManual) {
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    // The result is reported with the failed code, and the state ends at 2 without
                    // building a response.
                    reportUpdateResult(GrayUpdateConstants.CALLBACK_UPGRADEFAILD);
                    setUpdateStateChanged(2);
                }
            });
        }

        @Override
        public void onActive(String s) {

        }
    } ;


    /**
     * Returns true as soon as the check is dispatched. The actual outcome arrives later through
     * upgradeListener. A null request sets state 2 and returns false.
     */
    @Override
    public boolean checkUpdate(VBUpdateRequestInfo updateRequestInfo) {

        if (null == updateRequestInfo) {
            setUpdateStateChanged(2);
            UpgradeLog.e(TAG, "update request info is null ,just return" );
            return false;
        }

        mIsAutoMode = updateRequestInfo.getIsAutoMode();
        mNeedHandleUpdate = updateRequestInfo.getNeedHandleUpdate();
        mIsDialogMode = updateRequestInfo.getIsDialogMode();
        mCurrentCode = updateRequestInfo.getAppVersionBuild();
        UpgradeLog.i(TAG, "isAutoMode = " + mIsAutoMode + ", needHandleUpdate = " + mNeedHandleUpdate + ", isDialogMode = " + mIsDialogMode);



        // Taken before the dispatch, so the reported check time also covers SDK init.
        mStartTime = SystemClock.uptimeMillis();

        // On the main looper, init and the check move to ThreadManager's thread. Off it, they run
        // inline on the caller's thread.
        if(isMainLooper()){
            ThreadManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    initAndCheck();
                }
            });
        }else {
            initAndCheck();
        }

        // Sent right after the dispatch, so it can go out before the check has finished.
        Map<String, Object> params = new HashMap<>();
        params.put("update_gray_begin", 0);
        VBUpgradeReporter.reportGray(params);

        return true;
    }

    /**
     * Initialises the SDK only if needed. If it is still not initialised afterwards, for instance
     * because RAFT gave no IVBGraySdkConfig, the state becomes 2 and checkUpgrade is never called.
     */
    private void initAndCheck() {
        if (!UpgradeManager.getInstance().isInit()) {
            long time = SystemClock.uptimeMillis();
            initGraySdk(UtilsConfig.getAppContext());
            UpgradeLog.i(TAG, "init time: " + (SystemClock.uptimeMillis() - time));
            if (!UpgradeManager.getInstance().isInit()) {
                setUpdateStateChanged(2);
                return;
            }
        }
        UpgradeManager.getInstance().checkUpgrade(true, false, upgradeListener);
    }

    private boolean isMainLooper(){
        Looper curr = Looper.myLooper();
        Looper maim = Looper.getMainLooper();
        return curr == maim;
    }

    /**
     * Synchronized on this instance. It does nothing when RAFT returns no config service, and
     * initAndCheck then sees the SDK as still uninitialised.
     */
    private synchronized void initGraySdk(Context context){
        IVBGraySdkConfig service = RAFT.get(IVBGraySdkConfig.class);
        if(service != null){
            UpgradeConfig upgradeConfig = service.upgradeConfig();
            UpgradeManager.getInstance().init(context,upgradeConfig);
        }
    }

    /**
     * Order matters here. The report runs first and uses up mStartTime. getStrategy then fills the
     * response, and changeUpdateState reads the values it set. If there is no strategy or no APK
     * info, the response keeps its earlier values.
     */
    private void handleCallback(int type) {
        // Flags that an earlier callback set to 1 (red dot, the yingyongbao flags) are never reset
        // here, because later parses only write 1 to them.
        if (null == mAppUpdateResponse) {
            mAppUpdateResponse = new AppUpdateResponse();
        }

        if (null == mUpdateInfo) {
            mUpdateInfo = new VBUpdateInfo();
        }

        reportUpdateResult(type);
        getStrategy(type);
        changeUpdateState();

    }

    private void getStrategy(int type) {
        mUpgradeStrategy = UpgradeManager.getInstance().getStrategy();
        if (null != mUpgradeStrategy){
            mApkBasicInfo = mUpgradeStrategy.getApkBasicInfo();
            if( null != mApkBasicInfo) {
                parseApkInfo(type);
            }
        }

    }

    private void parseApkInfo(int type) {

        // Types 1 and 3 (strategy received, upgrade success) mark a new version. Types 2 and 4
        // (failed, no version) clear it.
        if ((type != GrayUpdateConstants.CALLBACK_UPGRADEFAILD) && (type != GrayUpdateConstants.CALLBACK_UPGRADENOVERSION)) {
            mAppUpdateResponse.iHasNewVersion = 1;
        } else {
            mAppUpdateResponse.iHasNewVersion = 0;
        }

        mUpgradeStrategy.getReceiveMoment();

        // Only strategy 2, the same value as UPDATE_TYPE_FORCE_UPDATE, gives iUpdateType 1 and a
        // forced update. Any other value gives 0.
        int updateType = mUpgradeStrategy.getUpdateStrategy();
        if (updateType == 2) {
            mAppUpdateResponse.iUpdateType = 1;
            mUpdateInfo.setIsForceUpdate(true);
        } else {
            mAppUpdateResponse.iUpdateType = 0;
            mUpdateInfo.setIsForceUpdate(false);
        }

        // grayType 1 sets iInExperience. changeUpdateState then goes to state 4 instead of calling
        // startUpdateCheck, and handleUpdate shows a fixed dialog.
        int grayType = mUpgradeStrategy.getGrayType();
        if (grayType == 1) {
            mAppUpdateResponse.iInExperience = 1;
        } else {
            mAppUpdateResponse.iInExperience = 0;
        }

        // 1 means dialog only. 2 means red dot, plus a dialog only when not in auto mode. Any
        // other value, 3 included, means both. For example, remindType 2 with mIsAutoMode true
        // gives iIsShowRedDot 1 and iIsShow 0.
        int remindType = mUpgradeStrategy.getRemindType();
        UpgradeLog.i(TAG, "remindType:" + remindType);
        if (remindType == 1) {
            //弹窗
            mAppUpdateResponse.iIsShow = 1;
            mUpdateInfo.setNeedShowDialog(true);
        } else if (remindType == 2) {
            mAppUpdateResponse.iIsShowRedDot = 1;
            mUpdateInfo.setNeedShowRedDot(true);
            if (!mIsAutoMode) {
                mAppUpdateResponse.iIsShow = 1;
                mUpdateInfo.setNeedShowDialog(true);
            } else {
                mAppUpdateResponse.iIsShow = 0;
                mUpdateInfo.setNeedShowDialog(false);
            }
        } else {
            mAppUpdateResponse.iIsShowRedDot = 1;
            mAppUpdateResponse.iIsShow = 1;
            mUpdateInfo.setNeedShowRedDot(true);
            mUpdateInfo.setNeedShowDialog(true);
        }

        mUpgradeStrategy.getPopTimes();
        float popInterval = mUpgradeStrategy.getPopInterval();

        // The cast drops the fraction, so an interval of 2.9 is stored as 2.
        mAppUpdateResponse.iNotificationInterval = (int)popInterval;

        mAppUpdateResponse.strAppVersionDesc = mUpdateContent;
        mUpdateInfo.setUpdateDescription(mUpdateContent);

        String apkName = mApkBasicInfo.getPackageName();
        mUpdateInfo.setApkName(apkName);

        mApkBasicInfo.getApkSize();
        mApkBasicInfo.getBuildNo();
        mApkBasicInfo.getBundleId();

        mAppUpdateResponse.strAppVersionName = mVersionName;
        mUpdateInfo.setVersionName(mAppUpdateResponse.strAppVersionName);
        UpgradeLog.i(TAG, "app_version_name" + mAppUpdateResponse.strAppVersionName);

        // This value is later compared with mCurrentCode to decide whether the update applies to
        // the running build.
        mAppUpdateResponse.iVersionCode = mApkBasicInfo.getVersionCode();
        mUpdateInfo.setVersionCode(mApkBasicInfo.getVersionCode());
        UpgradeLog.i(TAG, "app_version_code" + mAppUpdateResponse.iVersionCode);

        mAppUpdateResponse.strPackageUri = mApkBasicInfo.getDownloadUrl();
        UpgradeLog.i(TAG, "下载链接：" + mAppUpdateResponse.strPackageUri);

        mAppUpdateResponse.strPackageHash = mApkBasicInfo.getApkMd5();
        UpgradeLog.i(TAG, "apk md5：" + mAppUpdateResponse.strPackageHash);

        // The extra map is optional. Without it, the three yingyongbao flags keep their previous
        // values.
        Map<String, String> extra = mUpgradeStrategy.getExtra();
        if (extra != null){
            parseExtraData(extra);
        }

    }

    /**
     * Each flag is set to 1 only when its value equals "true" exactly, case-sensitive. Any other
     * value or a missing key leaves the flag unchanged.
     */
    private void parseExtraData(Map<String , String> extra) {
        String useYingyong = extra.get("use_yingyongbao");
        UpgradeLog.i(TAG, "use_yingyongbao:" + useYingyong);
        if (useYingyong != null){
            if (useYingyong.equals("true")){
                mAppUpdateResponse.iIsUseYingYongBao = 1;
            }
        }

        String downloadYingyong = extra.get("download_yingyongbao");
        UpgradeLog.i(TAG,"download_yingyongbao:" + downloadYingyong);
        if (downloadYingyong != null){
            if (downloadYingyong.equals("true")){
                mAppUpdateResponse.iIsDownloadYingYongBao = 1;
            }
        }

        String activeYingyongbao = extra.get("active_yingyongbao");
        UpgradeLog.i(TAG,"active_yingyongbao:" + activeYingyongbao);
        if (activeYingyongbao != null){
            if (activeYingyongbao.equals("true")){
                mAppUpdateResponse.iIsActivateYingYongBao = 1;
            }
        }
    }

    /**
     * Rewrites the update info from the response and marks hasUpdate true. It also adds the APK
     * URL and hash, which parseApkInfo never put into mUpdateInfo.
     */
    private void setUpdateInfo(final AppUpdateResponse response) {
        mUpdateInfo.setIsForceUpdate(Utils.isTrue(response.iUpdateType));
        mUpdateInfo.setHasUpdate(true);
        mUpdateInfo.setVersionCode(response.iVersionCode);
        mUpdateInfo.setNeedShowRedDot(Utils.isTrue(response.iIsShowRedDot));
        mUpdateInfo.setNeedShowDialog(Utils.isTrue(response.iIsShow));
        mUpdateInfo.setUpdateDescription(response.strAppVersionDesc);
        mUpdateInfo.setApkUrl(response.strPackageUri);
        mUpdateInfo.setVersionName(response.strAppVersionName);
        mUpdateInfo.setPackageHash(response.strPackageHash);
        mUpdateInfo.setIsAutoMode(mIsAutoMode);
    }

    /**
     * The elapsed time is sent only for the first report after checkUpdate. For example, a start
     * at 1000 and a report at 1800 adds 800 and resets mStartTime to -1, so the next report fails
     * the mStartTime > 0 test and carries only the result code.
     */
    private void reportUpdateResult(int callBackType) {
        long time = SystemClock.uptimeMillis() - mStartTime;

        Map<String, Object> params = new HashMap<>();
        params.put("update_gray_result", callBackType);
        if (mStartTime > 0 && time > 0) {
            params.put("update_check_time_gray", time);
            mStartTime = -1;
        }
        VBUpgradeReporter.reportGray(params);
    }

    /**
     * No new version, or a version code not above mCurrentCode, gives state 2. A newer code fills
     * the update info. Then either a forced update, or needHandleUpdate with iIsShow set,
     * publishes the response and goes to state 4 (in experience) or startUpdateCheck. Otherwise
     * the state is 3. For example, current 100, response 101, iIsShow 0 and not forced gives state
     * 3.
     */
    private void changeUpdateState() {
        if (Utils.isFalse(mAppUpdateResponse.iHasNewVersion)) {
            setUpdateStateChanged(2);
        } else {
            if (mAppUpdateResponse.iVersionCode > mCurrentCode) {
                setUpdateInfo(mAppUpdateResponse);
                if (isForceUpdate() || (mNeedHandleUpdate && !Utils.isFalse(mAppUpdateResponse.iIsShow))) {
                    VBUpgradeInjectManager.setAppUpdateResponse(mAppUpdateResponse);
                    if (Utils.isTrue(mAppUpdateResponse.iInExperience)) {
                        setUpdateStateChanged(4);
                    } else {
                        VBUpgradeInjectManager.startUpdateCheck(mIsAutoMode, this);
                    }
                } else {
                    setUpdateStateChanged(3);
                }
            } else {
                setUpdateStateChanged(2);
            }

        }
    }

    /**
     * Dereferences mAppUpdateResponse, so a response must already exist. mTotalSize -1 turns on
     * iInExperience, and the state is always set to 4.
     */
    @Override
    public void getYYBCheckedInfo(VBDialogInfo dialogInfo) {
        mDialogInfo = dialogInfo;
        if (mDialogInfo.mTotalSize == -1) {
            mAppUpdateResponse.iInExperience = 1;
        }
        setUpdateStateChanged(4);
    }

    /**
     * In experience with dialog mode, the dialog info is replaced by a fixed VBDialogInfo and
     * shown. Not in experience with dialog mode or a forced update, the existing dialog info is
     * shown. Every other case, including in experience without dialog mode, goes to
     * startUpdate(false).
     */
    @Override
    public void handleUpdate() {
        if (null == mAppUpdateResponse) {
            setUpdateStateChanged(8);
        } else {
            if (Utils.isTrue(mAppUpdateResponse.iInExperience) && mIsDialogMode) {
                mDialogInfo = new VBDialogInfo(0,0,false,true,false,false);
                displayDialog();
            } else if (Utils.isFalse(mAppUpdateResponse.iInExperience) && (mIsDialogMode || isForceUpdate())) {
                displayDialog();
            } else {
                startUpdate(false);
            }
        }

    }

    /**
     * Missing update info gives state 8, and missing dialog info gives state 3. Only when both
     * exist are they handed to VBUpgradeInjectManager together with the response.
     */
    private void displayDialog() {
        if (null == mUpdateInfo) {
            setUpdateStateChanged(8);
        } else {
            if (null == mDialogInfo) {
                setUpdateStateChanged(3);
            }else{
                VBUpgradeInjectManager.showUpdateResultAction(this, mDialogInfo,
                        mUpdateInfo, mAppUpdateResponse);
            }

        }

    }

    /**
     * State 5 is set right after the update action is handed to VBUpgradeInjectManager.
     */
    private void startUpdate(boolean isAutoMode) {
        VBUpgradeInjectManager.startUpdateAction(isAutoMode);
        setUpdateStateChanged(5);
    }

    /**
     * Shows the dialog again only while the inherited mIsSaveInfo is set. release clears that
     * flag.
     */
    @Override
    public void homeCheckDialogInfo() {
        if (mIsSaveInfo) {
            UpgradeLog.i(TAG, "resume display dialog");
            displayDialog();
        }
    }

    @Override
    public void startDownload() {

    }

    /**
     * Keeps the objects but clears their flags, so later reads see no pending update before the
     * inject manager is torn down.
     */
    @Override
    public void release(boolean needRemoveUpdateListener) {
        mIsSaveInfo = false;
        if (null != mUpdateInfo) {
            mUpdateInfo.setHasUpdate(false);
        }
        if (null != mAppUpdateResponse) {
            mAppUpdateResponse.iHasNewVersion = 0;
        }
        VBUpgradeInjectManager.destroy(needRemoveUpdateListener);
    }

    @Override
    public void downloadComplete() {

    }
}
