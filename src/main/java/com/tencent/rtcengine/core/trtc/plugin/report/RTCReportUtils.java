/*
 * Turns per-stream call statistics into compact text records and writes report maps to the debug
 * log. The two statistics builders emit one "key=value&key=value" record per stream and join the
 * records with commas. The remote builder calls getRemoteNetQualityByUserId to attach each user's
 * network quality. The two dump methods only read the map they are given and log one line through
 * RTCLog. No method keeps state, so they can be called in any order.
 */
package com.tencent.rtcengine.core.trtc.plugin.report;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RTCReportUtils {
    private static final String TAG = "RTCReportUtils";

    /**
     * Each record lists the stream's size, frame rate, bitrates, sample rate and stream type. When
     * localQuality is non-null, its single quality value is appended to every record, not matched
     * per stream. An empty list yields an empty string, and two streams give
     * "width=1280&height=720&...&localQuality=2,width=640&...".
     */
    public static String getLocalStatisticsParams(@NonNull  ArrayList<TRTCStatistics.TRTCLocalStatistics> statisticsArray, TRTCCloudDef.TRTCQuality localQuality) {
        StringBuilder localStreamParams = new StringBuilder();
        Iterator<TRTCStatistics.TRTCLocalStatistics> iterator = statisticsArray.iterator();
        while (iterator.hasNext()) {
            TRTCStatistics.TRTCLocalStatistics statistics = iterator.next();
            localStreamParams.append("width=").append(statistics.width);
            localStreamParams.append("&height=").append(statistics.height);
            localStreamParams.append("&frameRate=").append(statistics.frameRate);
            localStreamParams.append("&videoBitrate=").append(statistics.videoBitrate);
            localStreamParams.append("&audioSampleRate=").append(statistics.audioSampleRate);
            localStreamParams.append("&audioBitrate=").append(statistics.audioBitrate);
            localStreamParams.append("&streamType=").append(statistics.streamType);
            if (null != localQuality) {
                localStreamParams.append("&localQuality=").append(localQuality.quality);
            }
            // A comma goes only between records, so the string never ends with a separator.
            if(iterator.hasNext()){
                localStreamParams.append(",");
            }
        }
        return localStreamParams.toString();
    }

    /**
     * Records start with the remote user id, then loss, video size and rate, bitrates, delays and
     * audio and video block figures. remoteQuality may be null, in which case no record gets a
     * quality entry.
     */
    public static String getRemoteStatisticsParams(@NonNull ArrayList<TRTCStatistics.TRTCRemoteStatistics> statisticsArray, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        StringBuilder remoteStreamParams = new StringBuilder();
        Iterator<TRTCStatistics.TRTCRemoteStatistics> iterator = statisticsArray.iterator();
        while (iterator.hasNext()) {
            TRTCStatistics.TRTCRemoteStatistics statistics = iterator.next();
            remoteStreamParams.append("userId=").append(statistics.userId);
            remoteStreamParams.append("&finalLoss=").append(statistics.finalLoss);
            remoteStreamParams.append("&width=").append(statistics.width);
            remoteStreamParams.append("&height=").append(statistics.height);
            remoteStreamParams.append("&frameRate=").append(statistics.frameRate);
            remoteStreamParams.append("&videoBitrate=").append(statistics.videoBitrate);
            remoteStreamParams.append("&audioSampleRate=").append(statistics.audioSampleRate);
            remoteStreamParams.append("&audioBitrate=").append(statistics.audioBitrate);
            remoteStreamParams.append("&jitterBufferDelay=").append(statistics.jitterBufferDelay);
            remoteStreamParams.append("&point2PointDelay=").append(statistics.point2PointDelay);
            remoteStreamParams.append("&audioTotalBlockTime=").append(statistics.audioTotalBlockTime);
            remoteStreamParams.append("&audioBlockRate=").append(statistics.audioBlockRate);
            remoteStreamParams.append("&videoTotalBlockTime=").append(statistics.videoTotalBlockTime);
            remoteStreamParams.append("&videoBlockRate=").append(statistics.videoBlockRate);
            remoteStreamParams.append("&streamType=").append(statistics.streamType);
            // A result of 0 means no entry for this user or no list, so the key is omitted; an
            // entry whose quality is itself 0 is omitted the same way.
            int remoteQualityValue = getRemoteNetQualityByUserId(remoteQuality, statistics.userId);
            if(remoteQualityValue != 0){
                remoteStreamParams.append("&remoteQuality=").append(remoteQualityValue);
            }
            if(iterator.hasNext()){
                remoteStreamParams.append(",");
            }
        }
        return remoteStreamParams.toString();
    }

    /**
     * A linear scan returns the quality of the first entry whose userId equals the given one; a
     * null or empty list, or no match, gives 0.
     */
    public static int getRemoteNetQualityByUserId(ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality, String userId) {
        if (null != remoteQuality && !remoteQuality.isEmpty()) {
            for (TRTCCloudDef.TRTCQuality trtcQuality : remoteQuality) {
                if (trtcQuality.userId.equals(userId)) {
                    return trtcQuality.quality;
                }
            }
        }
        return 0;
    }

    /**
     * Logs the entries as one line in the map's own iteration order, so a tag "X" with entries a=1
     * and b=2 gives "X:{a:1,b:2,}". Every entry, the last included, is followed by a comma, and an
     * empty map gives "X:{}".
     */
    public static void dumpMapInfo(String tag, @NonNull Map<String,String> map){
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        StringBuilder tempStr = new StringBuilder();
        tempStr.append(tag).append(":{");
        while (iterator.hasNext()){
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            tempStr.append(key).append(":").append(value).append(",");
        }
        tempStr.append("}");
        RTCLog.d(TAG, tempStr.toString());
    }

    /**
     * Picks a fixed set of keys and logs them under short labels, pairing down and up loss, and
     * app and system CPU, with "|". A missing key appends the text "null", so the line keeps the
     * same shape whatever the map holds.
     */
    public static void dumpStatisticsReportMap(String tag, @NonNull Map<String,String> map) {
        StringBuilder tempStr = new StringBuilder();
        tempStr.append(tag).append(":{");
        tempStr.append("t:").append(map.get("statstarttime"));
        tempStr.append(",send:").append(map.get("sendBytes"));
        tempStr.append(",recv:").append(map.get("receiveBytes"));
        tempStr.append(",duLoss:").append(map.get("downLoss"));
        tempStr.append("|").append(map.get("upLoss"));
        tempStr.append(",rtt:").append(map.get("rtt"));
        tempStr.append(",bc:").append(map.get("blockcount"));
        tempStr.append(",net:").append(map.get("network"));
        tempStr.append(",cpu:").append(map.get("appCpu"));
        tempStr.append("|").append(map.get("systemCpu"));

        try {
            String upstream = map.get("anchordata");
            // The stream entries are URL-decoded before logging and skipped when null or empty, so
            // "width%3D640%26height%3D360" logs as "width=640&height=360".
            if (!TextUtils.isEmpty(upstream)) {
                tempStr.append(",anchor:").append(URLDecoder.decode(upstream, "UTF-8"));
            }
            String downStream =  map.get("remotedata");
            if (!TextUtils.isEmpty(downStream)) {
                tempStr.append(",remote:").append(URLDecoder.decode(downStream, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // The message is logged and the closing brace is still appended below, so the line is
            // written with whatever was gathered before the exception.
            RTCLog.e(TAG, e.getMessage());
        }
        tempStr.append("}");
        RTCLog.d(TAG, tempStr.toString());
    }
}
