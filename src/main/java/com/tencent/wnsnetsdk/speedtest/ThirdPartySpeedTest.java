/*
 * Now and then sends an HTTP GET to each URL in a configured list and reports the per-URL results
 * to SessionStatstic. start checks that no run is in progress and that isAllowTest permits one.
 * speedTest then reads the URLs from settings, stores the start time through TestBegin and hands
 * the requests to WnsThreadPool. The pool task times each request and calls TestEnd, which marks
 * the state Done and passes on the results. The constructor loads the stored time, so the gap
 * between runs holds across process restarts.
 */
package com.tencent.wnsnetsdk.speedtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.Http;
import com.tencent.wnsnetsdk.base.os.WnsThreadPool;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.SessionStatstic;

import java.util.ArrayList;

public class ThirdPartySpeedTest {

    public String         TAG = ThirdPartySpeedTest.class.getName();
    public String speedTest = "third_party_speed_test";
    public String speedTestDate = "speed_test_date";

    /**
     * Volatile because the pool thread writes Done in TestEnd without the object lock that start
     * holds when it reads the state.
     */
    private volatile ThirdPartyTestState mState = ThirdPartyTestState.Done;
    private long ONE_DAY = 24 * 60 * 60 * 1000;

    private static ThirdPartySpeedTest sTest;
    /**
     * Start time of the last run in epoch milliseconds, or 0 when none has been stored.
     */
    private long theLastTestTime = 0;

    public static synchronized ThirdPartySpeedTest getInstance() {
        if (sTest == null) {
            sTest = new ThirdPartySpeedTest();
        }

        return sTest;
    }

    /**
     * Public, so instances besides the getInstance one can exist; each has its own state but reads
     * and writes the same stored time.
     */
    public ThirdPartySpeedTest() {
        SharedPreferences sharedPreferences = Global.getContext().getSharedPreferences(speedTest, Context.MODE_PRIVATE);
        theLastTestTime = sharedPreferences.getLong(speedTestDate, 0);
    }

    public synchronized void start() {
        if (mState == ThirdPartyTestState.InProgress) {
            WnsLogUtils.i(TAG, "third party speed testing..");
            return;
        }

        if (isAllowTest()) {
            speedTest();
        } else {
            mState = ThirdPartyTestState.Done;
            WnsLogUtils.i(TAG, "ignore third party speed test.");
        }
    }

    /**
     * Public and callable without start, which skips the in-progress and isAllowTest checks.
     */
    public synchronized void speedTest() {

        final ArrayList<String> urls = new ArrayList<String>();

        // URLs come from keys ThirdPartySpeedTestUrlUrl0 up to N - 1, where N is
        // ThirdPartySpeedTestUrlNum (0 to 1000); empty entries are logged and skipped.
        Long udpUrlNum = SettingQuerier.queryLong("ThirdPartySpeedTestUrlNum", 0, 1000, 0);

        for (int i = 0; i < udpUrlNum; i++) {
            String key   = "ThirdPartySpeedTestUrlUrl" + i;
            String value = SettingQuerier.queryString(key, "");
            if (!TextUtils.isEmpty(value)) {
                final String url = value;
                urls.add(url);
            } else {
                WnsLogUtils.e(TAG, String.format("get settings key[%s] is empty", key));
            }
        }

        if (urls.isEmpty()) {
            WnsLogUtils.e(TAG, "urls is empty.");
            mState = ThirdPartyTestState.Done;
            return;
        }

        // The start time is stored before any request runs, so a run that fails or stops early
        // still counts toward the interval.
        TestBegin();

        WnsThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<SpeedTestResult> results = new ArrayList<SpeedTestResult>();
                for (String url : urls) {

                    // An exception drops only that URL's result; the remaining URLs are still
                    // tested and TestEnd still runs.
                    try {

                        if (TextUtils.isEmpty(url)) {
                            continue;
                        }

                        long starTime = System.currentTimeMillis();
                        int httpResult = testServer(url);
                        SpeedTestResult sResult = new SpeedTestResult();
                        sResult.setUrl(url);
                        sResult.setCmd(analysisCMD(url));
                        sResult.setResult(httpResult);
                        sResult.setTimeCost(System.currentTimeMillis() - starTime);
                        WnsLogUtils.i(TAG, sResult.toString());
                        results.add(sResult);

                    } catch (Exception e) {
                        WnsLogUtils.d(TAG, "speed test one service fail");
                    }
                }

                TestEnd(results);
                urls.clear();
            }
        });
    }

    private void TestBegin() {
        mState = ThirdPartyTestState.InProgress;

        SharedPreferences sharedPreferences = Global.getContext().getSharedPreferences(speedTest, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        theLastTestTime = System.currentTimeMillis();
        editor.putLong(speedTestDate, theLastTestTime);
        editor.commit();
    }

    private void TestEnd(ArrayList<SpeedTestResult> results) {
        mState = ThirdPartyTestState.Done;
        SessionStatstic.Instance().ThridPartySpeedStatisic(results);
    }

    private Http.HttpProxy getProxyInfo() {
        // On a WAP network requests go through the default proxy; otherwise null is passed and the
        // request goes direct.
        if (NetworkDash.isWap()) {
            return Http.HttpProxy.Default;
        } else {
            return null;
        }
    }

    private int testServer(String url) {
        WnsLogUtils.d(TAG, "start test url=" + url);
        // The int returned by Http.doRequest is stored unchanged as the URL's result.
        return Http.doRequest(url, "GET", "", false, getProxyInfo());
    }

    private boolean isAllowTest() {
        long Expire = SettingQuerier.queryLong("ThirdPartySpeedTestExpire", 0, Integer.MAX_VALUE, 0);
        // The interval is at least one day, however small the setting. Expire is an absolute time
        // in milliseconds after which no test runs, so with Expire 0 no test is allowed.
        long InterVal = SettingQuerier.queryLong("ThirdPartySpeedTestInterval", 1000, Integer.MAX_VALUE, ONE_DAY);

        if (InterVal < ONE_DAY) {
            InterVal = ONE_DAY;
        }

        WnsLogUtils.i(TAG, "Expire = " + Expire + ",InterVal = " + InterVal + ", theLastTestTime = " + theLastTestTime);

        // Math.abs also allows a run when the stored time lies more than one interval in the
        // future, e.g. after the clock was set back.
        long theNowTime = System.currentTimeMillis();

        if (theNowTime >= Expire) {
            return false;
        }

        // 判断离上次测试时间
        if (Math.abs(theNowTime - theLastTestTime) > InterVal) {
            return true;
        }

        return false;
    }

    private String analysisCMD(String url) {
        if (TextUtils.isEmpty(url))
            return url;

        int spl = url.indexOf("?", 1);

        if (spl > 1) {
            return url.substring(0, spl);
        } else {
            return url;
        }
    }

    /**
     * 第三方接口测速结果
     */
    public class SpeedTestResult {
        /**
         * The URL with its query string removed, as produced by analysisCMD.
         */
        private String cmd;
        private String url;
        // 请求结果
        private int result = 0;
        // 接口耗时
        private long timeCost = 0;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public long getTimeCost() {
            return timeCost;
        }

        public void setTimeCost(long timeCost) {
            this.timeCost = timeCost;
        }

        @Override
        public String toString() {
            return String.format("result = %d, timecost = %d, cmd = %s, url = %s",
                    getResult(), getTimeCost(), getCmd(), getUrl());
        }
    }

    public enum ThirdPartyTestState {
        Done, //已测速或无需测速
        InProgress //当前测速中
    }
}
