/*
 * Measures download bandwidth by timing a short fetch of a fixed test file, then turns it into a
 * quality level and a suggested index into a caller's bitrate list. doNetWorkDetection runs the
 * probe on a shared thread pool, stores bandwidth and level in static fields and calls the
 * listener. getNetworkQuality and getSuggestBitrate read those fields at any time. A separate
 * helper runs ping and parses loss and average delay from its output.
 */
package com.tencent.ilivesdk.changevideorateservice.aud.download;

import android.text.TextUtils;

import com.tencent.ilivesdk.changevideorateservice_interface.model.AudNetworkDetectListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class NetworkManager {
    public static final int NETWORK_QUALITY_LEVEL_UNKNOWN = 0;
    public static final int NETWORK_QUALITY_LEVEL_BAD = 1;
    public static final int NETWORK_QUALITY_LEVEL_NORMAL = 2;
    public static final int NETWORK_QUALITY_LEVEL_GOOD = 3;
    /**
     * The probe stops after more than 512 KB (524288 bytes) or more than 500 ms of reading,
     * whichever comes first.
     */
    private static final long RECV_DATA_MAX_LENGTH = 512 * 1024;
    private static final long RECV_DATA_MAX_TIME = 500L;
    /**
     * A bitrate counts as sustainable only when the bandwidth is more than three times its value.
     */
    private static final double bandwidthForBitRateFactor = 3.0;
    private static final String FILE_URL = "https://speedtest.example/speedtest_sf_2m.mp4";
    private static String appID = "";

    public static void setAppID(String appId) {
        appID = appId;
    }

    /**
     * The field is volatile so the double-checked lazy creation below hands other threads a fully
     * built pool of four threads.
     */
    private static volatile ScheduledExecutorService mScheduler;

    private static ScheduledExecutorService getScheduledExecutorServiceInstance() {
        if (mScheduler == null) {
            synchronized (NetworkManager.class) {
                if (mScheduler == null) {
                    mScheduler = Executors.newScheduledThreadPool(4);
                }
            }
        }
        return mScheduler;
    }


    private static double networkDelayMs;
    private static double networkDownloadBandWidthKBs;
    private static double lossPackageRate;
    private static int networkQualityLevel;
    /**
     * Cleared at each new run and by reset, and set by stopNetWorkDetection. It is checked before
     * connecting, before every read and before the callback.
     */
    private static boolean networkDetectionStop;


    public static void doNetWorkDetection(final int[] iLiveBitrateArray, final AudNetworkDetectListener listener) {
        // Background NetWorkDetection task
        networkDetectionStop = false;
        ScheduledExecutorService executor = getScheduledExecutorServiceInstance();
        executor.execute(new Runnable() {
            public void run() {
                networkDownloadBandWidthKBs = getBandWidthDownloadFile(FILE_URL + "?appID=" + appID);

                // The index is computed from the bandwidth stored just above, not from an earlier
                // run.
                int level_bitRate = getSuggestBitrate(iLiveBitrateArray);
                // The loss and delay passed here are whatever the static fields hold;
                // genNetworkQualityLevel decides from bandwidth alone.
                int finalNetworkQualityLevel = genNetworkQualityLevel(lossPackageRate,
                        networkDelayMs, networkDownloadBandWidthKBs);
                networkQualityLevel = finalNetworkQualityLevel;
                String result = "bandwidth:" + networkDownloadBandWidthKBs + ", networkQualityLevel:" + networkQualityLevel;

                if (!networkDetectionStop && listener != null) {
                    listener.onCallback(iLiveBitrateArray, level_bitRate, networkQualityLevel, null);
                }
            }


        });
    }

    public static void stopNetWorkDetection() {
        networkDetectionStop = true;
    }


    /**
     * After this, getSuggestBitrate returns 0 and getNetworkQuality returns UNKNOWN until the next
     * probe completes.
     */
    public static void reset() {
        networkQualityLevel = NETWORK_QUALITY_LEVEL_UNKNOWN;
        networkDownloadBandWidthKBs = 0.0;
        networkDetectionStop = false;
    }

    public static int getNetworkQuality() {
        return networkQualityLevel;
    }

    public static int getSuggestBitrate(int[] preferenceList) {

        // -1 means there was no list to choose from, which keeps it apart from index 0.
        if ((preferenceList == null) || (preferenceList.length <= 0)) {
            return -1;
        }
        int level = 0;

        // Zero bandwidth means no probe has run yet or the probe failed, so the lowest index 0 is
        // chosen.
        if (networkDownloadBandWidthKBs <= 0) {
            return 0;
        }

        // The loop keeps the highest index whose bitrate times 3 is below the bandwidth, and index
        // 0 is the fallback. For example, with {500, 800, 1500} and 3000 KB/s, index 1 passes
        // (3000 > 2400) and index 2 fails (3000 < 4500), so it returns 1.
        for (int i = 1; i < preferenceList.length; i++) {
            if (networkDownloadBandWidthKBs > preferenceList[i] * bandwidthForBitRateFactor) {
                level = i;
            }
        }

        return level;
    }


    public static String losePackageCheck(int nTotalPackage) {

        String packetloss = "";
        String avgDelay = "";

        try {
            String str = "ping -c " + nTotalPackage + " www" + ".baidu.com";
            Process process = Runtime.getRuntime().exec(str);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = in.readLine()) != null) {
                if (line.contains(" packet loss")) {
                    int index = line.indexOf("received, ");
                    // "received, " is 10 characters long, so the substring runs from just after it
                    // up to '%', giving the loss figure.
                    packetloss = line.substring(index + 10, line.indexOf("%"));
                }
                if (line.contains("avg")) {
                    // For a summary line like "rtt min/avg/max/mdev = 10.1/20.2/30.3/1.0 ms", the
                    // first slash at or after index 20 follows 10.1, and the text up to the next
                    // dot yields "20", the whole part of the average.
                    int i = line.indexOf("/", 20);
                    int j = line.indexOf(".", i);
                    avgDelay = line.substring(i + 1, j);

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Either part stays empty when its line was not found or the command failed.
        return packetloss + ";" + avgDelay;
    }

    private static double getBandWidthDownloadFile(String strUrl) {
        BufferedInputStream bis = null;
        HttpURLConnection urlConnection = null;
        HttpsURLConnection httpsConnection = null;
        double lastDownloadSpeed = 0.0;
        try {
            if (networkDetectionStop)
                return 0.0;
            if (TextUtils.isEmpty(strUrl)) {
                return lastDownloadSpeed;
            }


            URL url = new URL(strUrl);

            long total = 0;

            // Any URL containing "https" is opened as HttpsURLConnection. The 15 s read timeout
            // means one stalled read can outlast the 500 ms cap, since time is only checked after
            // read returns.
            if (strUrl.contains("https")) {
                httpsConnection = (HttpsURLConnection) url.openConnection();
                httpsConnection.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                httpsConnection.setConnectTimeout(5 * 1000);
                httpsConnection.setReadTimeout(15 * 1000);
                bis = new BufferedInputStream(httpsConnection.getInputStream());
            } else {
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setConnectTimeout(5 * 1000);
                urlConnection.setReadTimeout(15 * 1000);
                bis = new BufferedInputStream(urlConnection.getInputStream());
            }

            byte data[] = new byte[8 * 1024];
            int length;
            long start = System.currentTimeMillis();

            while (!networkDetectionStop) {
                length = bis.read(data);
                if (length == -1)
                    break;
                total += length;

                // Limits are checked after each read, so total can exceed 512 KB by up to one 8 KB
                // buffer.
                if (total > RECV_DATA_MAX_LENGTH || (System.currentTimeMillis() - start) > RECV_DATA_MAX_TIME) {
                    break;
                }
            }


            long duration = System.currentTimeMillis() - start;
            if ((total > 0) && (duration > 0)) {
                // Bytes divided by 1024 give KB, and milliseconds times 1000 give seconds, so the
                // result is KB/s. For example, 524288 bytes in 500 ms gives 1000 * 524288 / 1024 /
                // 500 = 1024 KB/s.
                lastDownloadSpeed = 1000.0 * total / 1024 / duration;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (null != urlConnection) {
                    urlConnection.disconnect();
                }

                if (null != httpsConnection) {
                    httpsConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return lastDownloadSpeed;
    }

    /**
     * Bandwidth at or below 0 is UNKNOWN, under 200 KB/s is BAD, under 1000 is NORMAL and 1000 or
     * more is GOOD. The loss and delay arguments do not affect the result.
     */
    private static int genNetworkQualityLevel(double lossPackageRate, double delayMS, double bandWith) {

        if (bandWith > 0 && bandWith < 200) {
            return NETWORK_QUALITY_LEVEL_BAD;
        } else if (bandWith >= 200 && bandWith < 1000) {
            return NETWORK_QUALITY_LEVEL_NORMAL;
        } else if (bandWith >= 1000) {
            return NETWORK_QUALITY_LEVEL_GOOD;
        } else {
            return NETWORK_QUALITY_LEVEL_UNKNOWN;
        }

    }


}
