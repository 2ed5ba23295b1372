/*
 * Entry point for privacy API calls, whether Pandora reports them through PANDORA_CALLBACK or
 * callers report them directly. Every call goes to MonitorReporter first. A compliance event is
 * then built and sent through PrivacyEvent only when the system API was really invoked rather than
 * answered from cache, and only when EventConstant maps that system API to both an info type and
 * an info name.
 */
package com.tencent.qmethod.protection.core;

import android.text.TextUtils;

import com.tencent.mobileqq.pandora.util.ReportUtil;
import com.tencent.qmethod.privacyevent.api.EventConstant;
import com.tencent.qmethod.privacyevent.api.PrivacyEvent;
import com.tencent.qmethod.privacyevent.data.PrivacyEventItem;
import com.tencent.qmethod.privacyevent.util.PrivacyEventUtils;
import com.tencent.qmethod.protection.api.ConstantModel;

import java.util.HashMap;

public class PrivacyAPICallManager {

    public static final String TAG = "PrivacyAPICallManager";

    /**
     * Translates Pandora's api name through two ConstantModel maps and ignores the call if either
     * result is null or empty. isUseCache is inverted into actionFlag, and no extra parameters are
     * passed.
     */
    public static final ReportUtil.ISystemAPICallback PANDORA_CALLBACK = new ReportUtil.ISystemAPICallback() {
        @Override
        public void callSystemApi(String api, String desc, Throwable throwable, boolean isUseCache) {
            String module = ConstantModel.PANDORA_PRIVACY_MODULE_NAME_MAP.get(api);
            String systemApi = ConstantModel.PANDORA_PRIVACY_SYSTEM_API_MAP.get(api);
            if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(systemApi)) {
                handlePrivacyAPICall(module, systemApi, !isUseCache, null, desc);
            }
        }
    };

    /**
     * actionFlag 是否实际调用了系统API（非缓存）
     * extraParam 额外的上报参数
     */
    public static void handlePrivacyAPICall(String module,
                                            String systemApi,
                                            boolean actionFlag,
                                            HashMap<String, String> extraParam) {
        // Passes a null desc, so any resulting "C2-1" event is dropped by the guard in
        // handlePrivacyEventReport.
        PrivacyAPICallManager.handlePrivacyAPICall(module, systemApi, actionFlag, extraParam, null);
    }

    public static void handlePrivacyAPICall(String module,
                                            String systemApi,
                                            boolean actionFlag,
                                            HashMap<String, String> extraParam,
                                            String desc) {
        // MonitorReporter sees every call, cached or not; only actionFlag calls can produce an
        // event.
        MonitorReporter.handlePrivacyMonitorReport(module, systemApi, actionFlag, extraParam);
        if (actionFlag) {
            String infoName = EventConstant.SYSTEM_API_INFO_NAME_MAP.get(systemApi);
            String infoType = EventConstant.SYSTEM_API_INFO_TYPE_MAP.get(systemApi);
            if (infoType != null && infoName != null) {
                // infoType is non-null here, which handlePrivacyEventReport needs because it calls
                // infoType.equals before anything else.
                handlePrivacyEventReport(infoType, infoName, desc);
            }
        }
    }


    /**
     * 合规上报具体逻辑
     *
     * @param infoType 隐私类型
     * @param infoName 隐私信息名称
     * @param dec 隐私信息描述
     */
    public static void handlePrivacyEventReport(String infoType, String infoName, String dec) {
        // 做一个兜底的拦截，避免出现 描述为空的 C2-1 情况
        if (infoType.equals("C2-1") && TextUtils.isEmpty(dec)) return;
        // Reason and scene are looked up by infoName and may be null if the maps lack it;
        // actionType and privacyChannel are fixed for every event.
        PrivacyEventItem privacyEventItem = new PrivacyEventItem.Builder()
                .infoType(infoType)
                .infoName(infoName)
                .infoReason(EventConstant.INFO_NAME_INFO_REASON_MAP.get(infoName))
                .infoScene(EventConstant.INFO_NAME_INFO_SCENE_MAP.get(infoName))
                .infoDesc(dec)
                .eventTime(PrivacyEventUtils.getCurrentStringTime())
                .actionType(1)
                .privacyChannel("")
                .build();

        PrivacyEvent.reportUserPrivacyEvent(privacyEventItem, true);
    }

}
