/*
 * Merges network-layer and transport-layer metrics into a JCE report record and passes it to the
 * installed IVBJCEReport. Nothing is sent until setReportImpl has installed an implementation, and
 * a null reportInfo is ignored.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.jce.export.VBJCEReportInfo;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkReportInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportReportInfo;

public class VBJCEReport {
    /**
     * A single process-wide sink; each setReportImpl call replaces it, and null turns reporting
     * off.
     */
    private static IVBJCEReport sReportImpl;

    public static void setReportImpl(IVBJCEReport reportImpl) {
        sReportImpl = reportImpl;
    }

    public static void report(VBJCEReportInfo reportInfo, VBNetworkReportInfo networkReportInfo,
            VBTransportReportInfo transportReportInfo) {
        if (sReportImpl == null) {
            return;
        }

        if (reportInfo == null) {
            return;
        }

        // A nonzero unpackage code overwrites the error code first, so it wins over any transport
        // error applied later.
        int syncUnpackageErrorCode = reportInfo.getUnpackageErrorCode();
        if (syncUnpackageErrorCode != 0) {
            reportInfo.setErrorCode(syncUnpackageErrorCode);
        }

        if (networkReportInfo != null) {
            reportInfo.setNetworkTimeSpent(networkReportInfo.getCallTimeSpent());
            reportInfo.setHostState(networkReportInfo.getHostState());
            reportInfo.setStateMachineState(networkReportInfo.getStateMachineState());
        }

        if (transportReportInfo != null) {
            reportInfo.setTransportTimeSpent(transportReportInfo.getCallTimeSpent());
            reportInfo.setDnsTimeSpent(transportReportInfo.getDnsTimeSpent());
            reportInfo.setSocketConnTimeSpent(transportReportInfo.getSocketConnTimeSpent());
            reportInfo.setTlsConnTimeSpent(transportReportInfo.getTlsConnTimeSpent());
            reportInfo.setRttTimeSpent(transportReportInfo.getRttTimeSpent());
            reportInfo.setRequestTimeSpent(transportReportInfo.getRequestTimeSpent());
            reportInfo.setResponseTimeSpent(transportReportInfo.getResponseTimeSpent());
            reportInfo.setQueueUpTimeSpent(transportReportInfo.getQueueUpTimeSpent());
            reportInfo.setRetryTimes(transportReportInfo.getRetryTimes());

            // The transport error only fills in when no error has been recorded so far, including
            // one copied from the unpackage code above.
            int errorCode = reportInfo.getErrorCode();
            if (errorCode == 0) {
                // 无错误，上报transport层的错误
                reportInfo.setErrorCode(transportReportInfo.getErrorCode());
            }

            reportInfo.setIsHttps(transportReportInfo.isIsHttps());
            reportInfo.setRequestDomain(transportReportInfo.getRequestDomain());
            reportInfo.setRequestIp(transportReportInfo.getRequestIp());
            reportInfo.setHttpVersion(transportReportInfo.getHttpVersion());
            reportInfo.setRealCalTimeSpent(transportReportInfo.getRealCallTimeSpent());
            // The transport error message always replaces any message already stored, even when
            // the error code was kept.
            reportInfo.setErrorMessage(transportReportInfo.getErrorMessage());
        }

        // reportInfo is modified in place before it is handed on, so callers holding it see the
        // merged values.
        sReportImpl.report(reportInfo);
    }
}
