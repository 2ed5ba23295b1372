/*
 * Collects statistics about opening a session and about other connection events, and turns them
 * into records for AccessCollector and warning logs. One shared instance keeps per-attempt state.
 * startOpenSessionStatistic resets that state and schedules handler message 11 for 30 seconds
 * later. Each update call appends a numbered line to a detail text capped at 4096 characters, and
 * a stop call or openSessionTimeoutStatisic reads the state to build the final record. The stop
 * calls remove message 11 only when the measured cost stays under 30 seconds, so a slow open
 * leaves it queued. The remaining methods build and submit their own kinds of records without
 * touching the shared fields.
 */
package com.tencent.wnsnetsdk.session;

import android.os.Handler;
import android.os.SystemClock;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.WifiDash;
import com.tencent.wnsnetsdk.config.IpInfoManager;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.network.DomainManager;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.speedtest.ThirdPartySpeedTest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SessionStatstic {
    private static final String TAG = "SessionStatstic";

    private static SessionStatstic sSessionStatstic = null;

    /**
     * Lazily creates the single instance. The method lock covers only that creation; the recording
     * methods below are unsynchronized and share the same fields.
     */
    public synchronized static SessionStatstic Instance() {
        if (null == sSessionStatstic) {
            sSessionStatstic = new SessionStatstic();
        }

        return sSessionStatstic;
    }

    /**
     * Counts every recorded attempt, failed or successful, and supplies the "No." number of each
     * line in the detail text.
     */
    private int nRetryTimes = 0;
    /**
     * Wall-clock start set by startOpenSessionStatistic. Both the timeout report and the
     * result-based stop overload measure elapsed time from it.
     */
    private long mOpenSessionTime = 0L;
    private String mOpenSessionDetail = null;
    /**
     * 0 means unset. Only the first recorded success writes it, and the stop overload that takes
     * no result reports it as the cost.
     */
    private long mFirstOpenSessionSucTimecost = 0L;
    /**
     * 0 also means unset here, so a first DNS wait of exactly 0 ms lets a later attempt overwrite
     * it.
     */
    private long mFirstDnsTImecost = 0L;

    private static final int CHECK_OPEN_SESSION_TIMEOUT = 30 * 1000;

    private static final int MAX_DETAIL_LEN = 4 * 1024;
    private static final String[] mReasonMsgList = {"connect fail", "handshake fail",
            "wrong package"};

    /**
     * Keeps only the newest 4096 characters. For example, with 4000 characters stored and a
     * 200-character line added, the 4200-character result is cut to its last 4096. A single line
     * longer than 4096 replaces all earlier text with its own tail. A null detail adds nothing but
     * turns a null buffer into an empty one.
     */
    private void appendOpenSessionDetail(String detail) {
        if (mOpenSessionDetail == null) {
            mOpenSessionDetail = new String("");
        }

        if (detail == null) {
            return;
        }
        int l = detail.length();
        if (l > MAX_DETAIL_LEN) {
            mOpenSessionDetail = detail.substring(l - MAX_DETAIL_LEN);
            return;
        }

        mOpenSessionDetail += detail;
        l = mOpenSessionDetail.length();
        if (l > MAX_DETAIL_LEN) {
            mOpenSessionDetail = mOpenSessionDetail.substring(l - MAX_DETAIL_LEN);
        }
    }

    /**
     * Must run before the update and stop calls because it clears the counters and the detail
     * text. Removing message 11 first leaves only one delayed message pending when a new open
     * begins.
     */
    public void startOpenSessionStatistic(Handler handler) {
        nRetryTimes = 0;
        mOpenSessionTime = System.currentTimeMillis();
        mOpenSessionDetail = new String("");
        mFirstOpenSessionSucTimecost = 0L;
        mFirstDnsTImecost = 0L;

        handler.removeMessages(11);
        handler.sendEmptyMessageDelayed(11, CHECK_OPEN_SESSION_TIMEOUT);
    }

    /**
     * Records a failed attempt. Type 0, 1 or 2 selects the reason text from mReasonMsgList; larger
     * values are dropped without being counted or logged.
     */
    public void updateOpenSessionStatistic(Session session, int type) {
        if (session == null) {
            return;
        }

        if (type > 2) {
            return;
        }

        ServerProfile profile = session.getServerProfile();

        long timecost = session.getOpenSessionTimecost();
        // On failure the DNS wait is captured for server type 4, while the success path decides by
        // comparing the server IP with IpInfoManager.DEFAULT_DNS.
        if (profile != null && profile.getServerType() == 4) {
            if (mFirstDnsTImecost == 0L) {
                mFirstDnsTImecost = session.getDnsWaitTime();
            }
        }

        nRetryTimes++;
        appendOpenSessionDetail("No." + nRetryTimes + ":" + profile + ",apn = "
                + NetworkDash.getApnNameOrWifiOrEthernet() + ";timecost:" + timecost + "ms;" + "succ = " + 0
                + ",msg = " + mReasonMsgList[type] + ";Network available = "
                + NetworkDash.isAvailable() + "|\n");
    }

    /**
     * Records a successful attempt. It shares nRetryTimes with the failure path, so the numbering
     * continues across both kinds of line.
     */
    public void updateOpenSessionStatstic(Session session) {
        if (session == null) {
            return;
        }

        nRetryTimes++;
        long timecost = session.getOpenSessionTimecost();
        if (mFirstOpenSessionSucTimecost == 0L) {
            mFirstOpenSessionSucTimecost = timecost;
        }

        ServerProfile profile = session.getServerProfile();
        if (profile != null && (IpInfoManager.DEFAULT_DNS.equals(profile.getServerIP()))) {
            if (mFirstDnsTImecost == 0L) {
                mFirstDnsTImecost = session.getDnsWaitTime();
            }
        }

        appendOpenSessionDetail("No." + nRetryTimes + ":" + profile + ",APN = "
                + NetworkDash.getApnNameOrWifiOrEthernet() + "; timecost:" + timecost + "ms;"
                + "succ = 1" + ";Network available = " + NetworkDash.isAvailable()
                + "|\n");
    }

    /**
     * Reports the first success cost rather than elapsed wall time. When no success was recorded
     * the cost is 0, which is below 30 s, so the second record is sent and message 11 is removed.
     */
    public void stopOpenSessionStatisic(ServerProfile profile, long callback, Handler handler) {
        if (mOpenSessionDetail == null) {
            mOpenSessionDetail = new String("");
        }

        long timecost = mFirstOpenSessionSucTimecost;

        String ip = new String("");
        int port = 0;
        int type = 0;
        if (profile != null) {
            ip = profile.getServerIP();
            port = profile.getServerPort();
        }

        // The prefix carries the first DNS wait plus one network descriptor: the cell level on
        // mobile, the Wi-Fi info on Wi-Fi, a bare marker on Ethernet, and nothing otherwise.
        String speedTest = "dnstime:" + mFirstDnsTImecost + "ms";
        if (NetworkDash.isMobile()) {
            speedTest += "|signalStrength = " + NetworkDash.getCellLevel();
        } else if (NetworkDash.isWifi()) {
            speedTest += "|wifi = " + WifiDash.getWifiInfo();
        } else if (NetworkDash.isEthernet()) {
            speedTest += "|ethernet";
        }
        speedTest += "|cdn_test=1;";

        String detail = speedTest + mOpenSessionDetail;
        // Server types 1 to 6 map to 541 to 546. Any other type, or a null profile, leaves the
        // code at 0.
        if (profile != null) {
            switch (profile.getServerType()) {
                case 1:
                    type = 541;
                    break;
                case 2:
                    type = 542;
                    break;
                case 3:
                    type = 543;
                    break;
                case 4:
                    type = 544;
                    break;
                case 5:
                    type = 545;
                    break;
                case 6:
                    type = 546;
                    break;
                default:
                    break;
            }
        }
        Statistic collector = AccessCollector.getInstance().create();
        collector.setValue(10, "wns.internal.opensession");
        collector.setValue(15, DomainManager.Instance().queryDomainIP(ip));
        collector.setValue(16, port);
        collector.setValue(9, callback);
        collector.setValue(12, timecost);
        collector.setValue(11, type);
        collector.setValue(17, detail);
        AccessCollector.getInstance().collect(collector);

        // A second record under a different name is sent only for opens under 30 s, and only then
        // is message 11 cancelled.
        if (timecost < CHECK_OPEN_SESSION_TIMEOUT) {
            handler.removeMessages(11);

            collector = AccessCollector.getInstance().create();
            collector.setValue(10, "wns.internal.opensession.time");
            collector.setValue(15, DomainManager.Instance().queryDomainIP(ip));
            collector.setValue(16, port);
            collector.setValue(9, callback);
            collector.setValue(12, timecost);
            collector.setValue(11, type);
            collector.setValue(17, detail);
            AccessCollector.getInstance().collect(collector);
        }

        WnsLogUtils.w(TAG, detail);
    }

    /**
     * Reports an open that ran past the limit. The cost is the wall time since start, the result
     * is -1, and the address comes from the first session's profile when the list is non-empty. No
     * callback value is set, and message 11 is removed as well.
     */
    public void openSessionTimeoutStatisic(Handler handler, List<Session> sessionList) {
        long timecost = System.currentTimeMillis() - mOpenSessionTime;

        handler.removeMessages(11);

        Statistic collector = AccessCollector.getInstance().create();
        collector.setValue(10, "wns.internal.opensession.time");

        String ip = new String("");
        int port = 0;

        if (sessionList != null && sessionList.size() > 0) {
            ServerProfile profile = sessionList.get(0).getServerProfile();
            if (profile != null) {
                ip = profile.getServerIP();
                port = profile.getServerPort();
            }
        }
        collector.setValue(15, DomainManager.Instance().queryDomainIP(ip));
        collector.setValue(16, port);
        collector.setValue(12, timecost);
        collector.setValue(11, -1);
        collector.setValue(17, mOpenSessionDetail);
        AccessCollector.getInstance().collect(collector);

        WnsLogUtils.w(TAG, "open Session timecost(" + timecost + "ms) is more than "
                + CHECK_OPEN_SESSION_TIMEOUT + "ms," + mOpenSessionDetail);
    }

    /**
     * Unlike the other overload, the cost here is the wall time since startOpenSessionStatistic,
     * and a result of 0 marks success.
     */
    public void stopOpenSessionStatisic(ServerProfile profile, int result, long callback,
                                        Handler handler, WnsGlobal.RuntimeState state, ISessionManagerListener sessionListener) {
        if (mOpenSessionDetail == null) {
            mOpenSessionDetail = new String("");
        }

        long timecost = System.currentTimeMillis() - mOpenSessionTime;

        String ip = new String("");
        int port = 0;
        int type = 0;
        if (profile != null) {
            ip = profile.getServerIP();
            port = profile.getServerPort();
        }

        String speedTest = "dnstime:" + mFirstDnsTImecost + "ms";
        if (NetworkDash.isMobile()) {
            speedTest += "|signalStrength = " + NetworkDash.getCellLevel();
        } else if (NetworkDash.isWifi()) {
            speedTest += "|wifi = " + WifiDash.getWifiInfo();
        } else if (NetworkDash.isEthernet()) {
            speedTest += "|ethernet";
        }

        boolean isNotifyOpenSessionTimeout = false;

        String detail = mOpenSessionDetail;
        // On success the code comes from the server type, and only this branch allows the second
        // timing record.
        if (result == 0) {
            appendOpenSessionDetail("No." + (nRetryTimes + 1) + ":" + profile + ",APN = "
                    + NetworkDash.getApnNameOrWifiOrEthernet() + "; timecost:" + timecost + "ms;" + "succ = 1"
                    + ";Network available = " + NetworkDash.isAvailable() + "|");

            type = judgeErrorCodeBySucc(profile);
            speedTest += "|cdn_test=1;";

            isNotifyOpenSessionTimeout = true;
        } else {
            detail += "Open Session failed!";
            // Stays 1 when canDownloadPic throws, and the code below handles that like any other
            // value besides 0 and 2.
            int canDownload = 1;
            try {
                canDownload = SessionConst.canDownloadPic();
            } catch (IOException e) {
                WnsLogUtils.e(TAG, "Unable to retrieve cdn pic", e);
            }
            WnsLogUtils.e(TAG, "retrieve cdn pic result is " + canDownload);

            // With the network available, canDownload 0 gives cdn_test=1 and any other value gives
            // cdn_test=0. With no network the code is fixed at 570 and the probe result is not
            // consulted.
            if (NetworkDash.isAvailable()) {
                speedTest += (canDownload == 0 ? "|cdn_test=1;" : "|cdn_test=0;");

                type = judgeErrorCodeByDownload(result, state, canDownload);
            } else {
                type = 570;
                speedTest += "|cdn_test=1;";
            }
        }

        // The environment prefix goes first, so it leads both the reported and the logged text.
        detail = speedTest + detail;

        Statistic collector = AccessCollector.getInstance().create();
        collector.setValue(10, "wns.internal.opensession");
        collector.setValue(15, DomainManager.Instance().queryDomainIP(ip));
        collector.setValue(16, port);
        collector.setValue(9, callback);
        collector.setValue(12, timecost);
        collector.setValue(11, type);
        collector.setValue(17, detail);
        AccessCollector.getInstance().collect(collector);

        // Failures never send the timing record or cancel message 11, whatever their cost.
        if (timecost < CHECK_OPEN_SESSION_TIMEOUT && isNotifyOpenSessionTimeout) {
            handler.removeMessages(11);

            collector = AccessCollector.getInstance().create();
            collector.setValue(10, "wns.internal.opensession.time");
            collector.setValue(15, DomainManager.Instance().queryDomainIP(ip));
            collector.setValue(16, port);
            collector.setValue(9, callback);
            collector.setValue(12, timecost);
            collector.setValue(11, type);
            collector.setValue(17, detail);
            AccessCollector.getInstance().collect(collector);
        }

        WnsLogUtils.w(TAG, detail + ";total time cost = " + timecost + "ms");
    }

    /**
     * Maps the probe result and run state to a code. canDownload 0 gives 559 to 561 and 2 on Wi-Fi
     * or Ethernet gives 567 to 569; 2 on other networks, and any other value, gives 564 to 566.
     * For example, 2 on mobile in Background gives 565. A state other than the three checked
     * returns the incoming result unchanged.
     */
    private int judgeErrorCodeByDownload(int result, WnsGlobal.RuntimeState state, int canDownload) {
        if (0 == canDownload) {
            if (state == WnsGlobal.RuntimeState.Foreground) {
                result = 559;
            } else if (state == WnsGlobal.RuntimeState.Background) {
                result = 560;
            } else if (state == WnsGlobal.RuntimeState.PowerSaving) {
                result = 561;
            }
        } else {
            if (2 == canDownload) {
                if (NetworkDash.isWifi() || NetworkDash.isEthernet()) {
                    if (state == WnsGlobal.RuntimeState.Foreground) {
                        result = 567;
                    } else if (state == WnsGlobal.RuntimeState.Background) {
                        result = 568;
                    } else if (state == WnsGlobal.RuntimeState.PowerSaving) {
                        result = 569;
                    }
                } else {
                    if (state == WnsGlobal.RuntimeState.Foreground) {
                        result = 564;
                    } else if (state == WnsGlobal.RuntimeState.Background) {
                        result = 565;
                    } else if (state == WnsGlobal.RuntimeState.PowerSaving) {
                        result = 566;
                    }
                }
            } else {
                if (state == WnsGlobal.RuntimeState.Foreground) {
                    result = 564;
                } else if (state == WnsGlobal.RuntimeState.Background) {
                    result = 565;
                } else if (state == WnsGlobal.RuntimeState.PowerSaving) {
                    result = 566;
                }
            }
        }

        return result;
    }

    /**
     * Same mapping as the inline switch in the other stop overload, plus server type 8 to 572. Any
     * other type gives 0.
     */
    private int judgeErrorCodeBySucc(ServerProfile profile) {
        int type = 0;
        if (profile != null) {
            switch (profile.getServerType()) {
                case 1:
                    type = 541;
                    break;
                case 2:
                    type = 542;
                    break;
                case 3:
                    type = 543;
                    break;
                case 4:
                    type = 544;
                    break;
                case 5:
                    type = 545;
                    break;
                case 6:
                    type = 546;
                    break;
                case 8:
                    type = 572;
                    break;
                default:
                    break;
            }
        }

        return type;
    }

    /**
     * Sends one record per speed-test result, each with key 2 set to 1000315. It calls
     * forceDeliver before and after the loop, then flush. The list must not be null, since it is
     * iterated directly.
     */
    public void ThridPartySpeedStatisic(ArrayList<ThirdPartySpeedTest.SpeedTestResult> list) {
        AccessCollector.getInstance().forceDeliver();
        for (ThirdPartySpeedTest.SpeedTestResult result : list) {
            Statistic collector = AccessCollector.getInstance().create();
            collector.setValue(2, 1000315);
            collector.setValue(10, result.getCmd());
            collector.setValue(12, result.getTimeCost());
            collector.setValue(11, result.getResult());
            collector.setValue(17, result.getUrl());
            AccessCollector.getInstance().collect(collector);
        }
        AccessCollector.getInstance().forceDeliver();
        AccessCollector.getInstance().flush();
    }

    /**
     * timeStart must come from SystemClock.elapsedRealtime, because the cost is measured against
     * that clock rather than wall time.
     */
    public void exitPowerSavingStatistic(int flag, Session session, long callback, long timeStart) {
        String ip = "";
        int port = 0;
        if (session != null) {
            ServerProfile profile = session.getServerProfile();
            if (profile != null) {
                ip = profile.getServerIP();
                port = profile.getServerPort();
            }
        }
        long timecost = SystemClock.elapsedRealtime() - timeStart;
        String msg = "";
        // Flags 551 to 553 get a readable message. Any other flag is still reported as given, with
        // the text "wrong error code".
        switch (flag) {
            case 551:
                msg = "old session is available";
                break;
            case 552:
                msg = "new session is available";
                break;
            case 553:
                msg = "old session is unavailable";
                break;
            default:
                msg = "wrong error code";
                break;
        }

        Statistic collector = AccessCollector.getInstance().create();
        collector.setValue(10, "wns.internal.exitpowersaving");
        collector.setValue(15, DomainManager.Instance().queryDomainIP(ip));
        collector.setValue(16, port);
        collector.setValue(9, callback);
        collector.setValue(12, timecost);
        collector.setValue(11, flag);
        collector.setValue(17, msg);
        AccessCollector.getInstance().collect(collector);
        WnsLogUtils.w(TAG, "exitPowerSavingStatistic:" + msg + ",timeCost = " + timecost + "ms");
    }

    /**
     * Reports a server change using the old profile's address, and sends nothing if either profile
     * is null. The record has no cost value and is pushed out at once with forceDeliver and flush.
     */
    public void crossoprStatistic(ServerProfile oldProfile, ServerProfile newProfile, long callback) {
        if (oldProfile == null || newProfile == null) {
            return;
        }

        String ip = "";
        int port = 0;
        String msg = "";

        ip = oldProfile.getServerIP();
        port = oldProfile.getServerPort();
        msg = "old server is " + oldProfile + "," + "new server is" + newProfile;

        Statistic collector = AccessCollector.getInstance().create();
        collector.setValue(10, "wns.internal.crossopr");
        collector.setValue(15, DomainManager.Instance().queryDomainIP(ip));
        collector.setValue(16, port);
        collector.setValue(9, callback);
        collector.setValue(11, 0);
        collector.setValue(17, msg);
        AccessCollector.getInstance().collect(collector);
        AccessCollector.getInstance().forceDeliver();
        AccessCollector.getInstance().flush();
    }
}
