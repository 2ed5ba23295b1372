/*
 * Turns raw remote replies and timeouts into typed results for transfer, log-report and
 * push-registration requests. The caller passes onRemoteCallback the request's RemoteData and the
 * reply Bundle, or passes onTimeout an error code. Each subclass builds a result object from this
 * and forwards it to a single abstract finish method that users implement. The boolean returned by
 * onRemoteCallback tells the caller whether the request is complete; a TLV transfer result with
 * more parts pending returns false.
 */
package com.tencent.wnsnetsdk.ipc;

import android.os.Bundle;

import com.tencent.wnsnetsdk.ipc.RemoteData.PushRegArgs;
import com.tencent.wnsnetsdk.ipc.RemoteData.PushRegResult;
import com.tencent.wnsnetsdk.ipc.RemoteData.ReportLogArgs;
import com.tencent.wnsnetsdk.ipc.RemoteData.TransferArgs;
import com.tencent.wnsnetsdk.ipc.RemoteData.TransferResult;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;

public class RemoteCallback {

    public static abstract class TransferCallback extends LocalCallback {
        @Override
        public final boolean onRemoteCallback(RemoteData data,
                                              Bundle bundle) {
            TransferResult tResult = null;
            // Parsing a large reply can run out of memory; that error is swallowed and replaced
            // below by a non-TLV result carrying WNS code 528, so the user callback still fires.
            try {
                tResult = new TransferResult(bundle);
            } catch (OutOfMemoryError e) {
            }

            if (tResult == null) {
                tResult = new TransferResult();
                tResult.setTlv(false);
                tResult.setWnsCode(528);
            }

            TransferArgs tArgs = (TransferArgs) data;

            // For monitored requests, the user callback is bracketed by start and end events on
            // the command, with the server IP and account recorded first; the uid is used when
            // present, otherwise the anonymous id.
            if (tArgs.isMonitor()) {
                // fix cmd durations
                MonitorHelper.getInstance().monitorMainCmd(
                        tArgs.getCommand(),
                        MonitorHelper.MonitorEvent.MAIN_KEY_CMD_CALLBACK_START);

                // fix callback IP
                MonitorHelper.getInstance().setMonitorReqCmdIp(tResult.getSvrIp());

                // fix callback UIN
                MonitorHelper.getInstance().setMonitorUin(tArgs.getUid() == null ? tArgs.getAnonymousId() : tArgs.getUid());
            }

            onTransferFinished(tArgs, tResult);

            if (tArgs.isMonitor()) {
                // fix cmd durations
                MonitorHelper.getInstance().monitorMainCmd(
                        tArgs.getCommand(),
                        MonitorHelper.MonitorEvent.MAIN_KEY_CMD_CALLBACK_END);
            }

            // Returning false keeps the request open for more TLV parts; a non-TLV result,
            // including the out-of-memory fallback, returns true.
            if (tResult.isTlv())
                return !tResult.isHasNext();

            return true;
        }

        @Override
        public final void onTimeout(RemoteData data, int errCode) {
            // A timeout yields an otherwise empty result holding only the error code.
            TransferResult result = new TransferResult();
            result.setWnsCode(errCode);
            onTransferFinished((TransferArgs) data, result);
        }

        public abstract void onTransferFinished(TransferArgs requestArgs,
                                                TransferResult result);
    }

    /**
     * Handles replies like TransferCallback, with the same out-of-memory fallback and TLV
     * continuation, but without monitoring.
     */
    public static abstract class ReportLogCallback extends LocalCallback {
        @Override
        public final boolean onRemoteCallback(RemoteData data,
                                              Bundle bundle) {
            TransferResult result = null;
            try {
                result = new TransferResult(bundle);
            } catch (OutOfMemoryError e) {
            }

            if (result == null) {
                result = new TransferResult();
                result.setTlv(false);
                result.setWnsCode(528);
            }

            onReportLogFinished((ReportLogArgs) data, result);

            if (result.isTlv())
                return !result.isHasNext();

            return true;
        }

        @Override
        public final void onTimeout(RemoteData data, int errCode) {
            TransferResult result = new TransferResult();
            result.setWnsCode(errCode);
            onReportLogFinished((ReportLogArgs) data, result);
        }

        public abstract void onReportLogFinished(ReportLogArgs args, TransferResult result);
    }

    public static abstract class PushRegCallback extends LocalCallback {
        @Override
        public final boolean onRemoteCallback(RemoteData data,
                                              Bundle bundle) {
            // Registration replies are parsed without an out-of-memory guard, and this method
            // always returns true.
            onPushRegisterFinished((PushRegArgs) data, new PushRegResult(bundle));
            return true;
        }

        @Override
        public final void onTimeout(RemoteData data, int errCode) {
            PushRegResult result = new PushRegResult();
            result.setWNSCode(errCode);
            onPushRegisterFinished((PushRegArgs) data, result);
        }

        public abstract void onPushRegisterFinished(PushRegArgs args, PushRegResult result);
    }

    /**
     * Base for all three callbacks; isFinished returns true unless a subclass overrides it.
     */
    public static abstract class LocalCallback {
        /**
         * 是否需要删除RemoteData
         */
        public boolean isFinished() {
            return true;
        }

        /**
         * 跳转返回时处理包
         */
        public abstract boolean onRemoteCallback(RemoteData data,
                                                 Bundle bundle);

        /**
         * 跳转超时处理
         */
        public abstract void onTimeout(RemoteData data,
                                       int errCode);

    }
}
