/*
 * Converts between the PB layer's network types and the network service's types. Requests and NAC
 * lists go outward, and network states, errors, responses and report infos come back.
 * convertNetworkListener ties the two sides together: it wraps an IVBPBNetworkListener so that
 * when the network service finishes, the error and response are converted before they reach the PB
 * listener. Every converter builds a fresh target object and copies fields one by one. Null
 * handling differs by method. The state converter returns UNKNOWN for null, the NAC list converter
 * and the private converters return null for null, and convertNetworkRequest needs a non-null
 * request.
 */
package com.tencent.qqlive.modules.vb.pb.service;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkError;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkNacListInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkProtocolType;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkReportInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkRequest;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkResponse;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;
import com.tencent.qqlive.modules.vb.pb.export.VBPBProtocolType;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBNetworkListener;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkError;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkNacListInfo;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkReportInfo;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkRequest;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkResponse;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkState;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBTransportReportInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * PB 服务与网络服务之间的数据转换
 */
public class VBPBNetworkConvertUtil {

    /**
     * Relies on both enums sharing constant names. valueOf(state.name()) turns NETWORK_STATE_WIFI
     * into VBPBNetworkState.NETWORK_STATE_WIFI, and a name missing from VBPBNetworkState makes
     * valueOf throw IllegalArgumentException.
     */
    public static VBPBNetworkState convertVBNetworkState(VBNetworkState state) {
        // A null state becomes UNKNOWN instead of null, so this method never returns null.
        if (state == null) {
            return VBPBNetworkState.NETWORK_STATE_UNKNOWN;
        }
        return VBPBNetworkState.valueOf(state.name());
    }

    /**
     * Keeps the outer keys as given and rebuilds each value as a network-service
     * VBNetworkNacListInfo. A null map gives null, and an empty map gives an empty HashMap.
     */
    public static Map<String, VBNetworkNacListInfo> convertNacList(Map<String, VBPBNetworkNacListInfo> nacList) {
        if (nacList == null) {
            return null;
        }
        Map<String, VBNetworkNacListInfo> result = new HashMap<>();
        for (Map.Entry<String, VBPBNetworkNacListInfo> entry : nacList.entrySet()) {
            VBPBNetworkNacListInfo pbInfo = entry.getValue();
            // Entries with a null value are dropped rather than kept as null, so the result can be
            // smaller than the input. For example, two entries where one value is null give a
            // one-entry map.
            if (pbInfo == null) {
                continue;
            }
            VBNetworkNacListInfo info = new VBNetworkNacListInfo();
            // Each side is put only when its list is non-null, so a null side is never passed to
            // the new object's putV4List or putV6List.
            if (pbInfo.getV4NacList() != null) {
                info.putV4List(pbInfo.getV4NacList());
            }
            if (pbInfo.getV6NacList() != null) {
                info.putV6List(pbInfo.getV6NacList());
            }
            result.put(entry.getKey(), info);
        }
        return result;
    }

    /**
     * Dereferences the request at once, so it must not be null. Id, bytes and tag go through the
     * constructor, and the rest go through chained setters. For the protocol, only QUIC maps to
     * QUIC; every other VBPBProtocolType value, null included, becomes HTTP, because the ==
     * comparison fails.
     */
    public static VBNetworkRequest convertNetworkRequest(VBPBNetworkRequest request) {
        VBNetworkRequest networkRequest = new VBNetworkRequest(request.getRequestId(), request.getRequestBytes(),
                request.getTag());
        networkRequest.setDomain(request.getDomain())
                .setUrl(request.getUrl())
                .setConnTimeOut(request.getConnTimeOut())
                .setReadTimeOut(request.getReadTimeOut())
                .setWriteTimeOut(request.getWriteTimeOut())
                .setDNSTimeOut(request.getDNSTimeOut())
                .setRetryEnable(request.isRetryEnable())
                .setTryUseCellularNetwork(request.isTryUseCellularNetwork())
                .setProtocolType(request.getProtocolType() == VBPBProtocolType.QUIC
                        ? VBNetworkProtocolType.QUIC : VBNetworkProtocolType.HTTP);
        return networkRequest;
    }

    /**
     * A null listener still produces a wrapper; its onRequestFinish then does nothing.
     */
    public static IVBNetworkListener convertNetworkListener(final IVBPBNetworkListener listener) {
        return new IVBNetworkListener() {
            @Override
            public void onRequestFinish(VBNetworkError error, VBNetworkResponse response) {
                if (listener != null) {
                    // Error and response are converted independently, each mapping null to null.
                    // The PB listener may therefore get a null error with a response, a null
                    // response with an error, or both null.
                    listener.onRequestFinish(convertNetworkError(error), convertNetworkResponse(response));
                }
            }
        };
    }

    private static VBPBNetworkError convertNetworkError(VBNetworkError error) {
        if (error == null) {
            return null;
        }
        // Code, description and throwable go through the constructor, and the error code type is
        // copied afterwards by its own setter.
        VBPBNetworkError pbError = new VBPBNetworkError(error.getErrorCode(), error.getErrorDesc(), error.getThrowable());
        pbError.setErrorCodeType(error.getErrorCodeType());
        return pbError;
    }

    private static VBPBNetworkResponse convertNetworkResponse(VBNetworkResponse response) {
        if (response == null) {
            return null;
        }
        VBPBNetworkResponse pbResponse = new VBPBNetworkResponse();
        pbResponse.setResponseBytes(response.getResponseBytes());
        // Each report info has its own null check, so a response without them still converts, with
        // null in those fields.
        pbResponse.setNetworkReportInfo(convertNetworkReportInfo(response.getNetworkReportInfo()));
        pbResponse.setTransportReportInfo(convertTransportReportInfo(response.getTransportReportInfo()));
        return pbResponse;
    }

    private static VBPBNetworkReportInfo convertNetworkReportInfo(VBNetworkReportInfo info) {
        if (info == null) {
            return null;
        }
        VBPBNetworkReportInfo pbInfo = new VBPBNetworkReportInfo();
        pbInfo.setCallTimeSpent(info.getCallTimeSpent());
        pbInfo.setHostState(info.getHostState());
        pbInfo.setStateMachineState(info.getStateMachineState());
        pbInfo.setNetworkStartTs(info.getNetworkStartTs());
        pbInfo.setNetworkEndTs(info.getNetworkEndTs());
        return pbInfo;
    }

    /**
     * Copies the transport report field by field into a new PB object. A null info gives null.
     */
    private static VBPBTransportReportInfo convertTransportReportInfo(VBTransportReportInfo info) {
        if (info == null) {
            return null;
        }
        VBPBTransportReportInfo pbInfo = new VBPBTransportReportInfo();
        pbInfo.setRttTimeSpent(info.getRttTimeSpent());
        pbInfo.setCallTimeSpent(info.getCallTimeSpent());
        pbInfo.setDnsTimeSpent(info.getDnsTimeSpent());
        pbInfo.setSocketConnTimeSpent(info.getSocketConnTimeSpent());
        pbInfo.setTlsConnTimeSpent(info.getTlsConnTimeSpent());
        pbInfo.setRequestTimeSpent(info.getRequestTimeSpent());
        pbInfo.setResponseTimeSpent(info.getResponseTimeSpent());
        pbInfo.setRetryTimes(info.getRetryTimes());
        pbInfo.setErrorCode(info.getErrorCode());
        pbInfo.setIsHttps(info.isIsHttps());
        pbInfo.setHttpVersion(info.getHttpVersion());
        pbInfo.setRequestDomain(info.getRequestDomain());
        pbInfo.setRequestIp(info.getRequestIp());
        pbInfo.setQueueUpTimeSpent(info.getQueueUpTimeSpent());
        pbInfo.setRealCallTimeSpent(info.getRealCallTimeSpent());
        pbInfo.setErrorMessage(info.getErrorMessage());
        pbInfo.setRealSendTimeStamp(info.getRealSendTimeStamp());
        pbInfo.setRealReceiveStartTimeStamp(info.getRealReceiveStartTimeStamp());
        // The source getter is getRealReceiveTimeStamp, while the target setter is
        // setRealReceiveEndTimeStamp. A search for one name will not find the other.
        pbInfo.setRealReceiveEndTimeStamp(info.getRealReceiveTimeStamp());
        pbInfo.setSignalStrengthLevel(info.getSignalStrengthLevel());
        pbInfo.setQUICStatInfo(info.getQUICStatInfo());
        pbInfo.setCallStartTs(info.getCallStartTs());
        pbInfo.setCallEndTs(info.getCallEndTs());
        return pbInfo;
    }
}
