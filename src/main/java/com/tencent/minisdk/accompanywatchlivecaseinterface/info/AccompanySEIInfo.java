/*
 * Holds the accompany-watch state that the anchor side passes through in stream SEI messages, and
 * parses it from a JSON object. Position, state and volume are top-level keys, while the video id
 * and stream type sit inside a nested JSON string under the extra key.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface.info;

import android.text.TextUtils;

import com.tencent.falco.base.libapi.log.LiveLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class AccompanySEIInfo {
    private static final String TAG = "AccompanySEIInfo";

    // SEI消息是主播端透传
    /**
     * 当前的播放位置
     */
    public static final String SEI_KEY_POS = "pos";
    /**
     * 当前伴看的音量
     */
    public static final String SEI_KEY_VOL = "vol";

    /**
     * 当前的伴看状态
     */
    public static final String SEI_KEY_STATE = "state";

    /**
     * 当前伴看视频的信息
     */
    public static final String SEI_KEY_VID = "id";

    /**
     * 当前伴看视频的其他信息，Json String
     */
    public static final String SEI_KEY_EXTRA = "extra";

    /**
     * 当前伴看的视频的拉流类型
     */
    public static final String SEI_KEY_STREAM_TYPE = "mct";


    public long pos;
    public int vol;
    public int state;
    public String vid;
    public String extra;
    public int streamType;

    public static AccompanySEIInfo parseFromSEIJson(JSONObject seiObj) {
        AccompanySEIInfo accompanySEIInfo = new AccompanySEIInfo();
        // A null object yields an all-default instance: pos 0, state 0, vol 0 rather than -1, and
        // null vid and extra.
        if (seiObj == null) return accompanySEIInfo;

        try {
            accompanySEIInfo.pos = seiObj.optLong(SEI_KEY_POS);
            accompanySEIInfo.state = seiObj.optInt(SEI_KEY_STATE);
            // An absent or non-numeric volume yields -1, while pos and state fall back to 0.
            accompanySEIInfo.vol = seiObj.optInt(SEI_KEY_VOL, -1);
            accompanySEIInfo.extra = seiObj.optString(SEI_KEY_EXTRA, "");
            // vid and streamType are filled only when extra is non-empty; otherwise vid stays
            // null, not the empty string.
            if (!TextUtils.isEmpty(accompanySEIInfo.extra)) {
                // 解析vid 和 streamType
                JSONObject extraObj = new JSONObject(accompanySEIInfo.extra);
                accompanySEIInfo.vid = extraObj.optString(SEI_KEY_VID, "");
                accompanySEIInfo.streamType = extraObj.optInt(SEI_KEY_STREAM_TYPE, 0);
            }
        } catch (JSONException e) {
            // A malformed extra string lands here. Fields assigned before the failure keep their
            // values, so pos, state, vol and extra survive while vid and streamType stay unset.
            LiveLogger.e(TAG, "json = " + seiObj + ", JSONException:" + e.getMessage());
        }
        return accompanySEIInfo;
    }

    @Override
    public String toString() {
        return "AccompanySEIInfo{" +
                "pos=" + pos +
                ", vol=" + vol +
                ", state=" + state +
                ", vid='" + vid + '\'' +
                ", extra='" + extra + '\'' +
                ", streamType=" + streamType +
                '}';
    }
}
