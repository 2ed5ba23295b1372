/*
 * Forwards a request's report record to one process-wide reporter after merging network and
 * transport timing into it. report first lets a nonzero unpackage error overwrite the error code,
 * then copies the network and transport fields when those objects are present. It derives upstream
 * and downstream times from server timestamps and then hands the record to the reporter; without a
 * reporter or a record, nothing happens.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo;
import com.tencent.qqlive.protocol.vb.pb.ServerReportInfo;

public class VBPBReport {
	/**
	 * Static and unset until setReportImpl is called; report does nothing while it is null.
	 */
	private static IVBPBReport sReportImpl;
	public static void setReportImpl(IVBPBReport impl){
		sReportImpl = impl;
	}
	public static void report(VBPBReportInfo reportInfo, VBPBNetworkReportInfo networkReportInfo, VBPBTransportReportInfo transportReportInfo){
		if (sReportImpl != null && reportInfo != null){
			syncUnpackageErrorCode(reportInfo);
			if (networkReportInfo != null){
				reportInfo.setNetworkTimeSpent(networkReportInfo.getCallTimeSpent());
				reportInfo.setNetworkStartTs(networkReportInfo.getNetworkStartTs());
				reportInfo.setNetworkEndTs(networkReportInfo.getNetworkEndTs());
				reportInfo.setHostState(networkReportInfo.getHostState());
				reportInfo.setStateMachineState(networkReportInfo.getStateMachineState());
			}
			if (transportReportInfo != null){
				reportInfo.setTransportTimeSpent(transportReportInfo.getCallTimeSpent());
				reportInfo.setTransportStartTs(transportReportInfo.getCallStartTs());
				reportInfo.setTransportEndTs(transportReportInfo.getCallEndTs());
				reportInfo.setDnsTimeSpent(transportReportInfo.getDnsTimeSpent());
				reportInfo.setSocketConnTimeSpent(transportReportInfo.getSocketConnTimeSpent());
				reportInfo.setRttTimeSpent(transportReportInfo.getRttTimeSpent());
				reportInfo.setTlsConnTimeSpent(transportReportInfo.getTlsConnTimeSpent());
				reportInfo.setRequestTimeSpent(transportReportInfo.getRequestTimeSpent());
				reportInfo.setResponseTimeSpent(transportReportInfo.getResponseTimeSpent());
				reportInfo.setRetryTimes(transportReportInfo.getRetryTimes());
				// The transport error fills the code only when it is still 0, so an unpackage
				// error set just above, or a code already on the record, takes precedence.
				if (reportInfo.getErrorCode() == 0){
					reportInfo.setErrorCode(transportReportInfo.getErrorCode());
				}
				reportInfo.setIsHttps(transportReportInfo.isIsHttps());
				reportInfo.setRequestDomain(transportReportInfo.getRequestDomain());
				reportInfo.setRequestIp(transportReportInfo.getRequestIp());
				reportInfo.setHttpVersion(transportReportInfo.getHttpVersion());
				reportInfo.setRealCalTimeSpent(transportReportInfo.getRealCallTimeSpent());
				reportInfo.setErrorMessage(transportReportInfo.getErrorMessage());
				reportInfo.setSignalStrengthLevel(transportReportInfo.getSignalStrengthLevel());
				reportInfo.setQUICStatInfo(transportReportInfo.getQUICStatInfo());
				reportInfo.setReceiveStartTimeStamp(transportReportInfo.getRealReceiveStartTimeStamp());
				reportInfo.setReceiveEndTimeStamp(transportReportInfo.getRealReceiveEndTimeStamp());

				addServerReportInfo(reportInfo, transportReportInfo);
			}

			sReportImpl.report(reportInfo);
		}
	}
	public static void addServerReportInfo(VBPBReportInfo reportInfo, VBPBTransportReportInfo transportReportInfo) {
		if (reportInfo == null || transportReportInfo == null){
			return;
		}
		ServerReportInfo serverReportInfo = reportInfo.getServerReportInfo();
		if (serverReportInfo == null) {
			return;
		}

		// The timestamps are boxed and are unboxed in the subtraction below, so both must be
		// present or the extra fields are skipped.
		if (serverReportInfo.server_receive_timestamp == null || serverReportInfo.server_send_timestamp == null) {
			return;
		}

		long realSendTimeStamp = transportReportInfo.getRealSendTimeStamp();
		long realReceiveEndTimeStamp = transportReportInfo.getRealReceiveEndTimeStamp();
		// Client and server clocks are mixed here. For example, send at 1000, server receive at
		// 1040, server send at 1060 and receive end at 1100 give 40 up and 40 down; skewed clocks
		// can make either value negative.
		long upStreamTimeSpent = serverReportInfo.server_receive_timestamp - realSendTimeStamp;
		long downStreamTimeSpent = realReceiveEndTimeStamp - serverReportInfo.server_send_timestamp;

		reportInfo.setUpStreamTimeSpent(upStreamTimeSpent);
		reportInfo.setDownStreamTimeSpent(downStreamTimeSpent);
	}

	/**
	 * Expects a non-null record; report calls it only after checking that.
	 */
	public static void syncUnpackageErrorCode(VBPBReportInfo reportInfo){
		int unpackageErrorCode = reportInfo.getUnpackageErrorCode();
		if (unpackageErrorCode != 0){
			reportInfo.setErrorCode(unpackageErrorCode);
		}
	}
}
