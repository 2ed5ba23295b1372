/*
 * Supplies report reasons for each report type and sends user reports. fetchReportReason asks the
 * server, with command 0x6666, for the menus of both anchor and visitor sources, and fills
 * type2ReasonListMap with each menu's UTF-8 reasons plus a fixed minor option. If the request
 * fails or the reply cannot be parsed, fetchDefaultReason fills both types with built-in lists
 * instead. getReportReason only reads that map, so it returns null until one of these paths has
 * stored a list for the type. report builds a ReportReq from the logged-in uid and the target,
 * sends it with command 0x55e and turns the reply into success or failure on the caller's
 * callback.
 */
package com.tencent.ilivesdk.supervisionservice;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceAdapter;
import com.tencent.protobuf.iliveReport.IliveReport;
import com.tencent.superuser.LiveSuperUser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1. 举报用户interface实现
 */

public class ReportImpl extends SupervisionBase implements ReportInterface {

    private static final String TAG = "ReportImpl";
    /**
     * Appended last to every reason list, whether it comes from the server or from the defaults,
     * so the minor option is always the final entry.
     */
    private static final String REPORT_IS_MINOR = "TA是未成年";
    /**
     * Filled asynchronously by the fetch callbacks; a later fetch replaces lists per type but
     * never removes a type already stored.
     */
    private Map<ReportType, List<String>> type2ReasonListMap = new HashMap<>();

    public ReportImpl(SupervisionServiceAdapter adapter) {
        super(adapter, TAG);
    }

    @Override
    public List<String> getReportReason(ReportType type) {
        return type2ReasonListMap.get(type);
    }

    /**
     * Must complete before getReportReason returns anything; it has no callback, so callers see
     * the result only by reading the map again later.
     */
    public void fetchReportReason() {
        // ORs the anchor and visitor type values so that a single request asks for both menus.
        LiveSuperUser.iLiveSuperUserReq req = LiveSuperUser.iLiveSuperUserReq.newBuilder()
                .setSourceMask(ReportType.TYPE_ANCHOR.getValue() | ReportType.TYPE_VISITOR.getValue())
                .build();

        adapter.getChannel().send(0x6666, 0x1, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                if (type2ReasonListMap == null) {
                    return;
                }

                try {
                    LiveSuperUser.iLiveSuperUserRsp rsp = LiveSuperUser.iLiveSuperUserRsp.parseFrom(data);
                    if (null != rsp.getMenuList() && rsp.getMenuCount() > 0) {
                        for (LiveSuperUser.Menu menu : rsp.getMenuList()){
                            // Each menu names its source; menus whose source maps to TYPE_UNKNOWN,
                            // or that have no entries, are skipped and leave any earlier list for
                            // that type in place.
                            ReportType reportType = ReportType.valueOf(menu.getSource());
                            logI("fetchReportReason-> onRecv-> reportType=" + reportType);

                            if (reportType != ReportType.TYPE_UNKNOWN
                                    && menu.getMenuList() != null && menu.getMenuCount() > 0) {
                                List<String> reasonList = new ArrayList<>();
                                for (ByteString reason : menu.getMenuList()) {
                                    String reasonStr = reason.toString(StandardCharsets.UTF_8);
                                    reasonList.add(reasonStr);
                                    logI("fetchReportReason-> onRecv-> reportType=" + reportType
                                            + ", reason=" + reasonStr);
                                }
                                // 添加未成年选项
                                reasonList.add(REPORT_IS_MINOR);
                                //put to map
                                type2ReasonListMap.put(reportType, reasonList);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Only a parse failure falls back here; a reply that parses but has no menus
                    // leaves the map unchanged and loads no defaults.
                    fetchDefaultReason();
                    e.printStackTrace();
                    logE("fetchReportReason-> onRecv-> parse exception: " + e.toString());
                }
            }

            @Override
            public void onError(boolean isTimeout, int retCode, String errMsg) {
                logE("fetchReportReason-> onError", isTimeout, retCode, errMsg);
                fetchDefaultReason();
            }
        });
    }

    /**
     * init default value, In case that the bg reason server not available
     */
    private void fetchDefaultReason() {
        if (type2ReasonListMap == null) {
            type2ReasonListMap = new HashMap<>();
        }

        // Both lists are rebuilt on each call and replace whatever the server had stored for the
        // visitor and anchor types.
        List<String> visitorReasonList = new ArrayList<>();
        // visitor reason
        visitorReasonList.add("个人头像违规");
        visitorReasonList.add("发言违规");
        visitorReasonList.add("昵称、签名违规");
        visitorReasonList.add("私信骚扰");
        visitorReasonList.add(REPORT_IS_MINOR);

        type2ReasonListMap.put(ReportType.TYPE_VISITOR, visitorReasonList);

        // anchor reason
        List<String> anchorReasonList = new ArrayList<>();
        anchorReasonList.add("个人头像违规");
        anchorReasonList.add("昵称、签名违规");
        anchorReasonList.add("直播内容违规");
        anchorReasonList.add("直播封面违规");
        anchorReasonList.add(REPORT_IS_MINOR);

        type2ReasonListMap.put(ReportType.TYPE_ANCHOR, anchorReasonList);
    }

    @Override
    public void report(long anchorUid, long roomId, long subRoomId, long targetUserUid, String reason,
                       ReportCallback callback) {
        // The base-class check on the four ids decides whether to send; when it reports them
        // invalid, nothing is sent and this method returns.
        if (isParamsInvalid("report-> reason=" + reason, callback,
                new long[]{anchorUid, roomId, subRoomId, targetUserUid})) {
            return;
        }

        // A null or empty reason also returns early, without sending and without calling the
        // callback.
        if (TextUtils.isEmpty(reason)) {
            return;
        }

        // The reporter is always the logged-in account rather than a parameter, while
        // targetUserUid is the user being reported.
        IliveReport.ReportReq req = IliveReport.ReportReq.newBuilder()
                .setReporterUin(adapter.getAccount().getLoginInfo().uid) // the people, who submit report reason
                .setReporteeUin(targetUserUid) // the people who is reported
                .setRoomId(roomId)
                .setSubRoomId(subRoomId)
                .setClient(6)
                .setText(reason)
                .build();
        adapter.getChannel().send(0x55e, 0x1, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] data) {
                // Without a callback the reply is not even parsed, since there is nobody to
                // notify.
                if (callback == null) {
                    return;
                }

                try {
                    IliveReport.ReportRsp rsp = IliveReport.ReportRsp.parseFrom(data);
                    logI("report-> onRecv-> retcode=" + rsp.getRetCode() + ", errMsg=" + rsp.getErrMsg());

                    // A nonzero retCode counts as a failure even though the transport succeeded,
                    // so it is passed on with isTimeout set to false.
                    if (rsp.getRetCode() != 0) {
                        fireOnFailCallback("report-> onRecv", false,
                                rsp.getRetCode(), rsp.getErrMsg(), callback);
                        return;
                    }

                    callback.onSuccess(targetUserUid);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // Parse failures reach the callback with retCode -1 and the exception text as
                    // the message.
                    fireOnFailCallback("report-> onRecv-> parse exception", false, -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeout, int retCode, String errMsg) {
                // Transport errors, including timeouts, reach the caller with the channel's own
                // code and message.
                fireOnFailCallback("cancelKickOutUser-> onError", isTimeout, retCode, errMsg, callback);
            }
        });
    }
}
