/*
 * Builds and parses the JSON payloads carried as custom SEI in the stream. The builders wrap a
 * type and a data object in one JSON envelope, prefix it with a fixed marker text and return its
 * bytes. buildGlobalMuteSeiContent returns only the inner data object, shaped like the data
 * argument of buildCustomSei. parseSeiData reads that same inner shape (sub_type plus content)
 * into a ChatRoomSeiInfo.
 */
package com.tencent.ilivesdk.trtcservice.sei;

import android.text.TextUtils;

import com.tencent.falco.base.libapi.log.LiveLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class TRTCSeiUtil {

    private static final String TAG = "ChatRoomSeiUtil";

    public static final String SEI_TYPE_CHAT_ROOM   = "chat_room"; // 用来传递语聊房的数据：音量，静音等
    public static final String SEI_TYPE_ACCOMPANY   = "acc_cloud"; // 用来传递云端伴奏的sei数据

    public static final String KEY_SEI_SUB_TYPE         = "sub_type";
    public static final String SEI_SUB_TYPE_VOLUME      = "volume";
    public static final String SEI_SUB_TYPE_GLOBAL_MUTE = "global_mute";

    public static final String KEY_SEI_CONTENT  = "content";
    public static final String KEY_SEI_UID      = "uid";
    public static final String KEY_SEI_VOLUME   = "volume";
    public static final String KEY_SEI_IS_MUTE  = "mute";

    /**
     * Same literal as KEY_SEI_IS_MUTE, so volume and global-mute content both keep their flag
     * under the "mute" key.
     */
    public static final String KEY_SEI_GLOBAL_MUTE  = "mute";

    /**
     * Returns null only when a JSON put throws; the bytes use the platform's default charset.
     */
    public static byte[] buildCustomSei(String type, JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("data", data);
            String mixSei = "OnTencentMixInfo" + json.toString();
            return mixSei.getBytes();
        }catch (JSONException e) {
            e.printStackTrace();
            LiveLogger.d(TAG, "buildCustomSei exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * Produces {"type":"chat_room","data":{"sub_type":"volume","content":{...}}} behind the marker
     * prefix. The uid is sent as a string, e.g. userId 1001 becomes "1001", while volume stays
     * numeric. Returns null if a JSON put fails.
     */
    public static byte[] buildChatRoomVolumeSei(long userId, boolean isMute, long volume) {
        JSONObject dataContent = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            dataContent.put(KEY_SEI_SUB_TYPE, SEI_SUB_TYPE_VOLUME);
            JSONObject volumeContent = new JSONObject();
            volumeContent.put(KEY_SEI_VOLUME, volume);
            volumeContent.put(KEY_SEI_UID, String.valueOf(userId));
            volumeContent.put(KEY_SEI_IS_MUTE, isMute);
            dataContent.put(KEY_SEI_CONTENT, volumeContent);
            json.put("data", dataContent);
            json.put("type", SEI_TYPE_CHAT_ROOM);
            String mixSei = "OnTencentMixInfo" + json.toString();
            return mixSei.getBytes();
        }catch (JSONException e) {
            String message = " send volume sei exception:" + e.getMessage();
        }
        return null;
    }

    /**
     * The data object is returned even if a put throws, in which case it may be only partly
     * filled.
     */
    public static JSONObject buildGlobalMuteSeiContent(boolean isMute) {
        JSONObject dataContent = new JSONObject();
        try {
            dataContent.put(KEY_SEI_SUB_TYPE, SEI_SUB_TYPE_GLOBAL_MUTE);
            JSONObject content = new JSONObject();
            content.put(KEY_SEI_GLOBAL_MUTE, isMute);
            dataContent.put(KEY_SEI_CONTENT, content);

        }catch (JSONException e) {
            String message = " send global config sei exception:" + e.getMessage();
        }
        return dataContent;
    }

    /**
     * A null or empty string returns null, and malformed JSON also returns null after printing the
     * stack trace.
     */
    public static ChatRoomSeiInfo parseSeiData(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject object = new JSONObject(jsonString);
                return parseSeiData(object);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            return null;
        }
        return null;
    }

    /**
     * Never returns null, and json must be non-null. A missing sub_type or content makes getString
     * or getJSONObject throw, so the info comes back with only the fields set before the throw. An
     * unknown sub-type keeps all but subType at their defaults.
     */
    public static ChatRoomSeiInfo parseSeiData(JSONObject json) {
        ChatRoomSeiInfo seiInfo = new ChatRoomSeiInfo();
        try {
            String subType = json.getString("sub_type");
            seiInfo.subType = subType;
            JSONObject contentJson = json.getJSONObject("content");
            if (SEI_SUB_TYPE_VOLUME.equals(subType)) {
                // Optional fields fall back to defaults: uid "", volume 0, mute false.
                seiInfo.userId = contentJson.optString("uid", "");
                seiInfo.volume = contentJson.optLong("volume", 0);
                seiInfo.isMute = contentJson.optBoolean("mute", false);
                seiInfo.hasIsMuteValue = contentJson.has("mute");
            }else if (SEI_SUB_TYPE_GLOBAL_MUTE.equals(subType)) {
                seiInfo.isMute = contentJson.optBoolean("mute", false);
            }

        }catch (JSONException e) {
            e.printStackTrace();
        }

        return seiInfo;
    }
}
