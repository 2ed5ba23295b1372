/*
 * Update strategy that sends one dialog-type request carrying the scene, the last dialog time and
 * the machine ABI, then decodes a TestFlightInfo from the response. checkUpdate creates a new
 * model, registers the listener and sends the request. The listener reports the error code and
 * latency, parses package_info into fields and a new VBUpdateInfo, and pushes state 4 (show
 * dialog), 3 (no dialog) or 2 (failure or no data) through the inherited setUpdateStateChanged.
 * homeCheckDialogInfo replays the saved result while mIsSaveInfo is set, and release clears that
 * flag and unregisters the listener. handleUpdate, downloadComplete and startDownload are empty.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import android.os.SystemClock;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo;
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateRequestInfo;
import com.tencent.qqlive.protocol.pb.Any;
import com.tencent.qqlive.protocol.pb.BizInitRequest;
import com.tencent.qqlive.protocol.pb.BizInitResponse;
import com.tencent.qqlive.protocol.pb.BizParamsValue;
import com.tencent.qqlive.protocol.pb.DialogType;
import com.tencent.qqlive.protocol.pb.RequestType;
import com.tencent.qqlive.protocol.pb.TestFlightInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 主线检测更新逻辑
 */

public class VBTrunkUpdate extends VBUpdateMethod {
    private static final String TAG = "VBTrunkUpdate";
    private static final String UPDATE_SCENE = "scene";// 场景值
    private static final String UPDATE_AUTO_SCENE = "auto_update";// 自动更新
    private static final String UPDATE_MACHINE_ABI = "machine_abi";// 机器ABI
    private static final String UPDATE_MANUAL_SCENE = "manual_update"; // 手动更新
    private static final String LAST_DIALOG_SHOW_TIME = "last_time";// 上次展示弹窗时间
    private static final String PACKAGE_HASH = "package_hash";
    private static final String FILE_NAME = "file_name";
    private static final String APK_NAME = "apk_name";
    private static final String PACKAGE_URL = "package_url";
    private static final String PACKAGE_TYPE = "package_type";
    private static final String FORCE_UPDATE = "force_update";
    private static final String VERSION_CODE = "version_code";
    private static final String NEED_SHOW_RED_DOT = "need_show_red_dot"; // 是否展示红点

    /**
     * Replaced on every checkUpdate and kept so that release can unregister the listener from it.
     */
    private VBUpdateModel mUpdateModel;
    // 是否强制更新 0：不是，1：是
    private boolean mIsForceUpdate = false;
    // 是否展示红点 0：不展示，1：展示
    private boolean mNeedShowRedDot = true;
    /**
     * Stays 0 when package_info is missing or its values do not parse.
     */
    private int mVersionCode;
    // 安装包Hash
    private String mPackageHash;
    // 包名文件命名
    private String mFileName;
    private String mApkName; // apk名称
    private String mPackageUrl; // 下载链接
    private String mPackageType; // 包类型

    /**
     * -1 means no timed request is pending. reportResult sets it back to -1 after reporting a
     * duration, so a second callback reports no time.
     */
    private long mStartTime = -1L;// 请求开始时间

    /**
     * Copied from the request and later written into VBUpdateInfo.
     */
    private boolean mIsAutoMode;

    /**
     * Runs once per response and turns it into the next update state.
     */
    private VBUpdateModel.IModelListener mIModeListener = new VBUpdateModel.IModelListener() {

        @Override
        public void onLoadFinish(VBUpdateModel vbUpdateModel, int errCode, BizInitRequest request, BizInitResponse rsp) {
            UpgradeLog.i(TAG, "errCode = " + errCode + " response = " + rsp);

            // 上报耗时和结果
            reportResult(errCode);

            TestFlightInfo flightInfo = parseTestFlightInfo(errCode, rsp);

            // A new VBUpdateInfo replaces the old one on every response, whether or not it
            // succeeded.
            mUpdateInfo = new VBUpdateInfo();
            // Success needs errCode 0 and a TestFlightInfo that was found and decoded.
            boolean isSuccess = (errCode == 0) && flightInfo != null;
            if (isSuccess) {
                parsePackageInfoData(flightInfo);
                setUpdateInfo(flightInfo);
                reportApkType("update_apk_support_bit", mPackageType);
                // 需要展示
                Boolean shouldShow = flightInfo.should_show;
                // A null should_show counts as false and leads to state 3.
                if (shouldShow != null && shouldShow) {
                    mUpdateInfo.setNeedShowDialog(true);
                    // 展示弹窗
                    setUpdateStateChanged(4);
                } else {
                    // 不需要弹窗,普通提示即可
                    mUpdateInfo.setNeedShowDialog(false);
                    setUpdateStateChanged(3);
                }
            } else {
                // 请求失败或没有数据
                setUpdateStateChanged(2);
            }
        }

    };

    @Override
    public boolean checkUpdate(VBUpdateRequestInfo updateInfo) {
        // A null request reports state 2 before returning false.
        if (updateInfo == null) {
            setUpdateStateChanged(2);
            UpgradeLog.e(TAG, "update request info is null ,just return");
            return false;
        }

        UpgradeLog.i(TAG, "checkUpdate start check");

        mIsAutoMode = updateInfo.getIsAutoMode();
        // Each check gets a new model, so its listener registration belongs to that request.
        mUpdateModel = new VBUpdateModel();
        Map<Integer, BizParamsValue> param = createRequestParam(updateInfo);
        mUpdateModel.register(mIModeListener);
        // uptimeMillis is used for latency because it does not jump when the wall clock changes.
        mStartTime = SystemClock.uptimeMillis();
        reportApkType("update_machine_request_bit", updateInfo.getMachineAbi());
        try {
            // true only means the request was sent. The result arrives later through the listener.
            mUpdateModel.sendRequestByLite(RequestType.REQUEST_TYPE_DIALOG, param);
            return true;
        } catch (Exception e) {
            UpgradeLog.e(TAG, "checkUpdate fail " + e);
            setUpdateStateChanged(2);
            return false;
        }
    }

    @NotNull
    private Map<Integer, BizParamsValue> createRequestParam(VBUpdateRequestInfo updateInfo) {
        Map<String, String> map = new HashMap<>();
        boolean updateScene = updateInfo.getIsAutoMode();
        // A time of 0 or less is sent as an empty value instead of a number.
        String lastTime = "";
        if (updateInfo.getUnixTime() > 0) {
            lastTime = String.valueOf(updateInfo.getUnixTime());
        }
        String machineAbi = updateInfo.getMachineAbi();
        map.put(LAST_DIALOG_SHOW_TIME, lastTime);
        // Auto mode sends auto_update, and anything else sends manual_update.
        map.put(UPDATE_SCENE, updateScene ? UPDATE_AUTO_SCENE : UPDATE_MANUAL_SCENE);
        map.put(UPDATE_MACHINE_ABI, machineAbi);

        BizParamsValue itemValue = new BizParamsValue.Builder().biz_inner_params(map).build();
        Map<Integer, BizParamsValue> requestMap = new HashMap<>(1);
        // One entry keyed by the test-flight dialog type, the same key parseTestFlightInfo reads
        // back.
        requestMap.put(DialogType.DIALOG_TYPE_TEST_FLIGHT.getValue(), itemValue);

        return requestMap;
    }

    private void reportApkType(String eventId, String packageType) {
        Map<String, Object> params = new HashMap<>();
        params.put(eventId, packageType);
        VBUpgradeReporter.report(params);
    }

    private void parsePackageInfoData(TestFlightInfo flightInfo) {
        // Defaults are restored first so that fields from an earlier response do not carry over.
        mIsForceUpdate = false;
        mNeedShowRedDot = true;
        mVersionCode = 0;
        mPackageHash = "";
        mFileName = "";
        mApkName = "";
        mPackageUrl = "";
        mPackageType = "";
        Map<String, String> data = flightInfo.package_info;
        if (data != null) {
            // A NumberFormatException stops parsing at the failing field. If version_code is
            // "abc", for example, the package fields are already set but force update and red dot
            // keep their defaults.
            try {
                parseData(flightInfo, data);
            } catch (NumberFormatException e) {
                UpgradeLog.e(TAG, "parse error " + e);
            }
        }
    }

    // 包信息
    private void parseData(TestFlightInfo flightInfo, Map<String, String> data) {
        // 获取包信息
        parsePackageInfo(data);

        // 兼容没有返回版本号问题，取版本名最后一段
        if (data.containsKey(VERSION_CODE)) {
            // A key present with a null value also throws NumberFormatException, which the caller
            // catches.
            mVersionCode = Integer.parseInt(data.get(VERSION_CODE));
        } else {
            if (flightInfo.version != null) {
                // The split uses a literal dot. A version of "8.9.10" with no version_code gives
                // 10, and a non-numeric last part throws.
                String[] itemArray = flightInfo.version.split("[.]");
                if (itemArray != null && itemArray.length > 0) {
                    mVersionCode = Integer.parseInt(itemArray[itemArray.length - 1]);
                }
            }
        }

        // 获取更新信息
        parseUpdateInfo(data);
    }

    // 更新信息
    private void parseUpdateInfo(Map<String, String> data) {
        if (data.containsKey(FORCE_UPDATE)) {
            // Only the value 1 means true, so "0" or "2" both give false.
            mIsForceUpdate = Integer.parseInt(data.get(FORCE_UPDATE)) == 1;
        }

        if (data.containsKey(NEED_SHOW_RED_DOT)) {
            mNeedShowRedDot = Integer.parseInt(data.get(NEED_SHOW_RED_DOT)) == 1;
        }
    }

    // 包信息
    private void parsePackageInfo(Map<String, String> data) {
        if (data.containsKey(PACKAGE_HASH)) {
            mPackageHash = data.get(PACKAGE_HASH);
        }
        if (data.containsKey(FILE_NAME)) {
            mFileName = data.get(FILE_NAME);
        }
        if (data.containsKey(APK_NAME)) {
            mApkName = data.get(APK_NAME);
        }
        if (data.containsKey(PACKAGE_URL)) {
            mPackageUrl = data.get(PACKAGE_URL);
        }
        if (data.containsKey(PACKAGE_TYPE)) {
            mPackageType = data.get(PACKAGE_TYPE);
        }
    }

    // 设置更新信息
    private void setUpdateInfo(TestFlightInfo flightInfo) {
        // hasUpdate is set true for every successfully parsed response. No version comparison is
        // made here.
        mUpdateInfo.setHasUpdate(true);
        mUpdateInfo.setIsForceUpdate(mIsForceUpdate);
        mUpdateInfo.setNeedShowRedDot(mNeedShowRedDot);
        mUpdateInfo.setVersionCode(mVersionCode);
        mUpdateInfo.setPackageHash(mPackageHash);
        mUpdateInfo.setFileName(mFileName);
        mUpdateInfo.setApkName(mApkName);
        // The description and version name come from the top-level message, not from package_info.
        mUpdateInfo.setUpdateDescription(flightInfo.version_description);
        mUpdateInfo.setApkUrl(mPackageUrl);
        mUpdateInfo.setVersionName(flightInfo.version);
        mUpdateInfo.setIsAutoMode(mIsAutoMode);

    }

    private void reportResult(int errCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("update_check_result", errCode);
        // 请求耗时
        long curTime = SystemClock.uptimeMillis();
        // A duration is reported only when a start time was recorded and the difference is
        // positive.
        long consume = curTime - mStartTime;
        if (mStartTime > 0 && consume > 0) {
            params.put("update_check_time", consume);
            mStartTime = -1;
        }
        VBUpgradeReporter.report(params);
    }

    // 解析数据
    private TestFlightInfo parseTestFlightInfo(int errCode, BizInitResponse rsp) {
        TestFlightInfo flightInfo = null;
        if (errCode == 0 && rsp != null) {
            Map<Integer, Any> infoMap = rsp.info_map;
            if (infoMap != null) {
                // A missing entry gives null Any. parseAnyData then fails on any.value, catches
                // the error and returns null.
                Any info = infoMap.get(DialogType.DIALOG_TYPE_TEST_FLIGHT.getValue());
                flightInfo = parseAnyData(TestFlightInfo.class, info);
            }

        }
        return flightInfo;
    }

    private static <T extends Message> T parseAnyData(Class<T> clazz, Any any) {
        try {
            // Wire-generated messages expose a public static ADAPTER field. Because the field is
            // static, the object passed to get is ignored.
            Field adapterField = clazz.getField("ADAPTER");//wire
            ProtoAdapter<T> protoAdapter = (ProtoAdapter<T>) adapterField.get(clazz);
            // Decodes the raw bytes of the Any payload with that adapter.
            return protoAdapter.decode(any.value);
        } catch (Exception ex) {
            UpgradeLog.e(TAG, "parseAnyData exception cls:" + clazz.getName() + "\n" + ex);
            return null;
        }
    }

    @Override
    public void homeCheckDialogInfo() {
        // Nothing is replayed unless the inherited mIsSaveInfo flag is set, and release clears it.
        if (!mIsSaveInfo) {
            return;
        }
        UpgradeLog.i(TAG, "resume display dialog");
        // Dialog needed with an update gives 4, dialog needed without an update gives 2, and
        // anything else gives 3.
        if (mUpdateInfo != null && mUpdateInfo.getIsNeedShowDialog()) {
            // 需要展示弹窗
            if (mUpdateInfo.hasUpdate()) {
                // 版本有更新
                setUpdateStateChanged(4);
            } else {
                // 版本无更新，走普通提示即可
                setUpdateStateChanged(2);
            }
        } else {
            // 通用无需弹窗,直接取消流程
            setUpdateStateChanged(3);
        }
    }

    @Override
    public void handleUpdate() {
    }

    @Override
    public void downloadComplete() {
    }

    @Override
    public void release(boolean isInstallFail) {
        // Clearing the flag stops homeCheckDialogInfo from replaying the old result. Unregistering
        // detaches the current model from this strategy.
        mIsSaveInfo = false;
        if (mUpdateModel != null) {
            mUpdateModel.unregister(mIModeListener);
        }
    }

    @Override
    public void startDownload() {
    }
}
