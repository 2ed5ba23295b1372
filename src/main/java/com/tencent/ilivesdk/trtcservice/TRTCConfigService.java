/*
 * Holds per-scene video parameter tables parsed from a JSON array and answers lookups by gear
 * level and scene. setConfig parses the string into a map from scene key to a map from gear level
 * to TRTCVideoParam. getVideoParam first tries the scene joined with the current encode tag, then
 * the plain scene key, then the gear entry, and returns the supplied or built-in default when any
 * step finds nothing. setVideoEncodeType changes which key is tried first on later lookups, and
 * until setConfig runs every lookup returns the default.
 */
package com.tencent.ilivesdk.trtcservice;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCConfigServiceInterface;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCVideoParam;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TRTCConfigService  implements TRTCConfigServiceInterface {

    private static final String TAG = "TRTCConfigService";


    /**
     * Returned when no config, scene or gear matches: 15 fps, bit rate 1600, minimum 1200,
     * resolution and gear level 3. The same instance is returned each time, so a caller that
     * changes its fields changes them for every later lookup.
     */
    public static final TRTCVideoParam DEFAULT_TRTC_VIDEO_PARAM;

    static {
        DEFAULT_TRTC_VIDEO_PARAM = new TRTCVideoParam();
        DEFAULT_TRTC_VIDEO_PARAM.fps = 15;
        DEFAULT_TRTC_VIDEO_PARAM.bitRate = 1600;
        DEFAULT_TRTC_VIDEO_PARAM.minBitRate = 1200;
        DEFAULT_TRTC_VIDEO_PARAM.resolutionLevel = 3;
        DEFAULT_TRTC_VIDEO_PARAM.gearLevel = 3;
    }


    private LogInterface mLogger;
    /**
     * Null until setConfig runs; after that it is never null, even for empty or malformed JSON.
     */
    private Map<String, Map<Integer, TRTCVideoParam>> videoParamConfigs = null;
    /**
     * Encode type whose tag is appended to the scene name on lookups; 0 until setVideoEncodeType
     * is called.
     */
    private int videoEncodeType = 0;

    public void setLogger(LogInterface logger) {
        this.mLogger = logger;
    }

    private Map<Integer, TRTCVideoParam> getGearConfig(String scene) {
        // With scene "live" and encode tag T, the table is looked up as "liveT" first and as
        // "live" only if that key has no table.
        String key = scene + TRTCVideoParam.getEncodeTagFromType(videoEncodeType);
        Map<Integer, TRTCVideoParam> gearConfig = videoParamConfigs.get(key);
        if (gearConfig == null) {
            gearConfig = videoParamConfigs.get(scene);
        }
        return gearConfig;
    }

    @Override
    public TRTCVideoParam getVideoParam(int gearLevel, String scene) {
        return getVideoParam(gearLevel, scene, DEFAULT_TRTC_VIDEO_PARAM);
    }

    @Override
    public TRTCVideoParam getVideoParam(int gearLevel, String scene, TRTCVideoParam defaultValue) {
        if (videoParamConfigs == null) {
            return defaultValue;
        }

        Map<Integer, TRTCVideoParam> gearsConfig = getGearConfig(scene);
        if (gearsConfig == null) {
            return defaultValue;
        }
        // Gear levels are exact keys; a level missing from the table yields the default rather
        // than a nearby level.
        TRTCVideoParam videoParam = gearsConfig.get(gearLevel);
        if (videoParam != null) {
            return videoParam;
        }
        return defaultValue;
    }

    @Override
    public void setConfig(String jsonStr) {
        // Replaces the whole table; a parse error leaves an empty or partly filled map, not the
        // previous table.
        videoParamConfigs = getTrtcConfigs(jsonStr);
    }

    @Override
    public void setVideoEncodeType(int videoEncodeType) {
        this.videoEncodeType = videoEncodeType;
    }

    @Override
    public int getVideoEncodeType() {
        return videoEncodeType;
    }

    private void logI(String log) {
        if (mLogger != null) {
            mLogger.i(TAG, log);
        }
    }

    private void logE(String log) {
        if (mLogger != null) {
            mLogger.e(TAG, log);
        }
    }

    private void logD(String log) {
        if (mLogger != null) {
            mLogger.d(TAG, log);
        }
    }


    private TRTCVideoParam parserVideoParam(JSONObject confJson) throws JSONException {
        TRTCVideoParam videoParam = new TRTCVideoParam();

        // All five fields are required; a missing or non-numeric key throws JSONException, which
        // ends the whole parse in getTrtcConfigs.
        int gearLevel = confJson.getInt("gear_level");
        videoParam.fps = confJson.getInt("fps");
        videoParam.bitRate = confJson.getInt("bit_rate");
        videoParam.minBitRate = confJson.getInt("min_bit_rate");
        videoParam.gearLevel = gearLevel;
        videoParam.resolutionLevel = confJson.getInt("resolution_level");

        return videoParam;
    }

    private Map<Integer, TRTCVideoParam> parserGearConfigs(JSONArray gearConfig) throws JSONException {
        Map<Integer, TRTCVideoParam> gearConfigMap = new HashMap<>();
        for (int gearIndex = 0; gearIndex < gearConfig.length(); gearIndex++) {
            JSONObject confJson = gearConfig.getJSONObject(gearIndex);
            int gearLevel = confJson.getInt("gear_level");
            TRTCVideoParam videoParam = parserVideoParam(confJson);
            // Entries with the same gear_level overwrite earlier ones, so the last one in the
            // array wins.
            gearConfigMap.put(gearLevel, videoParam);
        }
        return gearConfigMap;
    }

    @NonNull
    private Map<String, Map<Integer, TRTCVideoParam>> getTrtcConfigs(String jsonStr) {
        Map<String, Map<Integer, TRTCVideoParam>> configMaps = new HashMap<>();
        try {
            JSONArray jsonConfigArray = new JSONArray();
            // A null or empty string is treated as an empty array and yields an empty map.
            if (!TextUtils.isEmpty(jsonStr)) {
                logI("trtc_config json config :\n " + jsonStr);
                jsonConfigArray = new JSONArray(jsonStr);
            } else {
                logD("trtc_config json config is empty. ");
            }

            for (int index = 0; index < jsonConfigArray.length(); index++) {
                JSONObject sceneConfig = jsonConfigArray.getJSONObject(index);
                String scene = sceneConfig.getString("scene");

                JSONArray gearConfig = sceneConfig.getJSONArray("gear");
                Map<Integer, TRTCVideoParam> gearConfigMaps = parserGearConfigs(gearConfig);
                // A repeated scene name replaces the earlier scene's whole gear table.
                configMaps.put(scene, gearConfigMaps);
            }

        } catch (JSONException e) {
            logE("trtc_config json config error. ");
        }
        return configMaps;
    }
}
