/*
 * Client-side facade over WnsServiceHost that turns typed settings into string key/value pairs for
 * the inherited setExtraParams or setPrivateServer. It also packs log-report and upload arguments
 * into RemoteData.ReportLogArgs before passing them to the inherited reportLog or uploadFile. The
 * Client-taking constructor also sets up the AccessCollector singleton with the same client. The
 * timer helpers append "*" to a prefix before delegating.
 */
package com.tencent.wnsnetsdk.client;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.debug.PerfLog;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.Const;
import com.tencent.wnsnetsdk.ipc.RemoteCallback;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WnsClient extends WnsServiceHost implements Const.WtLogin {
    public WnsClient() {
        super();
    }

    /**
     * The superclass is built first; only the AccessCollector setup is timed, and initReporter
     * runs before setClient on the same client.
     */
    public WnsClient(final Client client) {
        super(client);

        long t = System.currentTimeMillis();

        AccessCollector.getInstance().initReporter(client);
        AccessCollector.getInstance().setClient(client);

        PerfLog.w("WnsClient init cost=" + (System.currentTimeMillis() - t));
    }

    @Override
    public void setDomain(final ArrayList<String> domain) {
        // Lists of more than five names are rejected with an error log and nothing is forwarded;
        // exactly five still passes. A null list throws NullPointerException at size().
        if (domain.size() > 5) {
            WnsLogUtils.e("WnsClient", "the number of domain names over the limit. domain size = " + domain.size());
            return;
        }

        super.setDomain(domain);
    }

    public void setBackgroundMode(final boolean mode) {
        // The flag is stored under "idle.timespan" as the text "true" or "false" and is also
        // mirrored into the inherited isBackground field.
        setExtraParams("idle.timespan", String.valueOf(mode));
        isBackground = mode;
    }

    /**
     * set time to kill wns after init sdk
     */
    public void setSuicideTimespan(long timespan) {
        // The value is stored as its decimal text, e.g. 30000 becomes "30000".
        setExtraParams("suicide.time.startup", String.valueOf(timespan));
    }

    /**
     * set whether suicide is enabled or not
     */
    public void setSuicideEnabled(boolean enable) {
        setExtraParams("suicide.enabled", String.valueOf(enable));
    }

    @Deprecated
    public void setDebugIp(final byte[] ip, final int port) {
        // Builds "host:port" text from the IPv4 bytes and the port, then reuses the string
        // overload, so both paths store the same key.
        setDebugIp(Convert.IPv4ToStr(ip) + ":" + port);
    }

    public void setDebugIp(String server) {
        WnsLogUtils.i("WnsClient", "Set Debug Server => " + server);

        // The server text is kept as a private server under "wns.debug.ip".
        setPrivateServer("wns.debug.ip", server);

        // 如果自定义域名服务已经启动，将其更新配置文件中
        if (isServiceAvailable()) {
            setCustomizeServer();
        }
    }

    public void setDebugIp(String server, boolean usePort) {
        try {
            // The server must be JSON object text; a "try_port" flag is added and the object is
            // re-serialised with two-space indentation. If parsing fails, the error is logged and
            // the debug server is left unchanged.
            JSONObject jsonObject = new JSONObject(server);
            jsonObject.put("try_port", usePort);
            server = jsonObject.toString(2);
            setDebugIp(server);
        } catch (JSONException e) {
            WnsLogUtils.e("WnsClient", "set debug ip fail", e);
        }
    }

    /**
     * 日志上报
     */
    public void reportLog(final String uid, final String title, final String content, long currentTimestamp, long timeSpan,
            final RemoteCallback.ReportLogCallback callback) {
        // Same as the fuller overload with an empty info string.
        reportLog(uid, title, content, currentTimestamp, timeSpan, "", callback);
    }

    public void reportLog(final String uid, final String title, final String content, long currentTimestamp, long timeSpan,
            final String info, final RemoteCallback.ReportLogCallback callback) {
        RemoteData.ReportLogArgs args = new RemoteData.ReportLogArgs();
        args.setUid(uid);
        args.setTitle(title);
        args.setContent(content);
        args.setStartTime(currentTimestamp);
        args.setInfo(info);
        // The end time is computed as start minus span, e.g. currentTimestamp 1000000 with
        // timeSpan 60000 gives start 1000000 and end 940000.
        args.setEndTime(currentTimestamp - timeSpan);
        reportLog(args, callback);
    }

    /**
     * This overload sets category and externMap but leaves info unset.
     */
    public void reportLog(final String uid, final String title, final String content, long currentTimestamp, long timeSpan,
            final String category, final HashMap<String, String> externMap,
            final RemoteCallback.ReportLogCallback callback) {
        RemoteData.ReportLogArgs args = new RemoteData.ReportLogArgs();
        args.setUid(uid);
        args.setTitle(title);
        args.setContent(content);
        args.setStartTime(currentTimestamp);
        args.setEndTime(currentTimestamp - timeSpan);
        args.setCategory(category);
        args.setExternMap(externMap);
        reportLog(args, callback);
    }

    public void uploadFile(final String uid, final String title, final String content, final String zipFile,
            final String actionName, final RemoteCallback.ReportLogCallback callback) {
        // The zip path must be non-empty and end in ".zip" (case-sensitive), and actionName must
        // be non-empty. Otherwise a non-null callback gets onTimeout(null, -1) and nothing is
        // uploaded.
        if (TextUtils.isEmpty(zipFile) || !zipFile.endsWith(".zip") || TextUtils.isEmpty(actionName)) {
            if (callback != null) {
                callback.onTimeout(null, -1);
            }

            return;
        }

        RemoteData.ReportLogArgs args = new RemoteData.ReportLogArgs();
        args.setUid(uid);
        args.setTitle(title);
        args.setContent(content);
        // The zip path travels in the category field and the action name in the info field of the
        // args.
        args.setCategory(zipFile);
        args.setInfo(actionName);
        uploadFile(args, callback);
    }

    public void removeTimerByPrefix(String prefix) {
        // For example, prefix "feed" is passed on as "feed*".
        removeTimer(prefix + "*");
    }

    public boolean checkTimerByPrefix(String prefix) {
        return checkTimer(prefix + "*");
    }

    public void setFeedPicDeviceinfos(String k, String v) {
        // Each call stores a single "k=v" string under "extra.deviceinfos", e.g. k "model" and v
        // "x" give "model=x".
        String extrainfo = k + "=" + v;
        setExtraParams("extra.deviceinfos", extrainfo);
    }

    /**
     * 设置内存中extra deviceinfos映射参数
     */
    public void setExtraDeviceinfosMem(String k, String v) {
        setExtraParamsMem(k, v);
    }

    public int getNetType() {
        return getNetModeType();
    }

    public void setIPv6Forbidden(boolean forbidden) {
        setExtraParams("wns.ipv6.forbidden", String.valueOf(forbidden));
    }
}
