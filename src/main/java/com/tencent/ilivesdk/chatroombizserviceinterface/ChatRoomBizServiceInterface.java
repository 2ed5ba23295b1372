/*
 * Contract of the chat-room service. It covers setup (adapter, event listeners, room type),
 * queries for room, entry, applicant and config data, and the apply, invite, approve, kick, exit
 * and mute actions. Each request answers through its own callback with either success data or an
 * error code and message, and registered listeners receive ChatRoomBizEventListener events. The
 * CHAT_CONFIG_KEY_ strings name JSON fields of the stream-mix config, and the gear-level constants
 * give the allowed values of its gear_level field.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.ApplyOption;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.ChatRoomType;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.SetChatRoomGlobalConfigType;

//连麦服务接口
public interface ChatRoomBizServiceInterface extends ServiceBaseInterface {

    //音频直播
    String CHAT_CONFIG_SCENE_AUDIO = "chat_room_audio";

    String CHAT_CONFIG_KEY_OUT_WIDTH = "out_width";
    String CHAT_CONFIG_KEY_OUT_HEIGHT = "out_height";
    String CHAT_CONFIG_KEY_BACKGROUND_COLOR = "background_color";
    String CHAT_CONFIG_KEY_SCENE = "scene";
    /**
     * LocalChatConfig has no field for scene or mix_input_type, so Gson skips these keys when
     * parsing into that class.
     */
    String CHAT_CONFIG_KEY_MIX_INPUT_TYPE = "mix_input_type";
    String CHAT_CONFIG_KEY_AUDIO_CODEC = "audio_codec";
    String CHAT_CONFIG_KEY_AUDIO_BITRATE = "audio_bitrate";
    String CHAT_CONFIG_KEY_AUDIO_SAMPLERATE = "audio_sample_rate";
    String CHAT_CONFIG_KEY_AUDIO_CHANNELS = "audio_channels";
    /**
     * video_gop is in seconds and video_bitrate in kbps, while audio_bitrate is in bps, so the two
     * bitrates differ in unit by a factor of 1000.
     */
    String CHAT_CONFIG_KEY_VIDEO_GOP = "video_gop";
    String CHAT_CONFIG_KEY_VIDEO_BITRATE = "video_bitrate";
    String CHAT_CONFIG_KEY_VIDEO_FRAMERATE = "video_frame_rate";
    String CHAT_CONFIG_KEY_RENDER_MODE = "render_mode";
    /**
     * seat_id, width, height, x and y are not top-level keys of LocalChatConfig. width and height
     * are separate keys from out_width and out_height.
     */
    String CHAT_CONFIG_KEY_SEATID = "seat_id";
    String CHAT_CONFIG_KEY_WIDTH = "width";
    String CHAT_CONFIG_KEY_HEIGHT = "height";
    String CHAT_CONFIG_KEY_X = "x";
    String CHAT_CONFIG_KEY_Y = "y";
    /**
     * gear and gear_level are distinct keys; only gear_level maps to a LocalChatConfig field.
     */
    String CHAT_CONFIG_KEY_GEAR = "gear";
    String CHAT_CONFIG_KEY_GEAR_LEVEL = "gear_level";
    String CHAT_CONFIG_KEY_LAYOUT = "layout";

    /**
     * Values for the gear_level key and LocalChatConfig.gearLevel. An unset gearLevel reads 0,
     * which matches neither level.
     */
    int CHAT_ROOM_CONFIG_GEAR_LEVEL_540 = 1;
    int CHAT_ROOM_CONFIG_GEAR_LEVEL_720 = 2;

    //移除回调
    void removeChatRoomEventListener(ChatRoomBizEventListener listener);

    //添加回调
    void addChatRoomEventListener(ChatRoomBizEventListener listener);

    //设置业务扩展实现
    void setAdapter(ChatRoomBizServiceAdapter adapter);

    //业务信息初始化
    void initChatRoomParam(@ChatRoomType int chatRoomType, ChatRoomParamCallback callback);

    //请求直播间信息
    void requestChatRoomInfo(GetChatRoomInfoCallback callback);

    //请求连麦信息
    void requestEnterChatInfo(RequestChatInfoCallback callback);

    //查看申请列表
    void requestChatApplyList(String chatId, int pageNum, int pageSize, RequestChatApplyListCallBack callback);

    //关闭直播间
    void closeChatRoom(String chatId, CommonChatCallback callback);

    //开启直播间
    void startChatRoom(String chatId, CommonChatCallback callback);

    //申请连麦
    void applyChat(String chatId,@ApplyOption int option, CommonChatCallback callback);

    //取消申请连麦
    void cancelApplyChat(String chatId, CommonChatCallback callback);

    //邀请用户
    void inviteUser(String chatId, long uid, CommonChatCallback callback);

    //同意接受邀请
    void agreeInvite(String chatId, CommonChatCallback callback);

    //拒绝接受邀请
    void refuseInvite(String chatId, CommonChatCallback callback);

    //同意连麦申请
    void agreeApply(String chatId, long uid, CommonChatCallback callback);

    //拒绝连麦申请
    void refuseApply(String chatId, long uid, CommonChatCallback callback);

    //踢出连麦
    void requestKickUser(String chatId, long uid, CommonChatCallback callback);

    //退出连麦
    void exitChat(String chatId, CommonChatCallback callback);

    //连麦流通知状态
    void stateChangeNotify(String chatId, boolean needUpload);

    /**
     * @param enable    true：所有人全局静音   false：所有人全局解除静音
     * @deprecated 现已废弃
     */
    @Deprecated
    void setChatRoomConfig(boolean enable, CommonChatCallback callback);

    /**
     * 主播设置直播间连麦选项
     */
    void setChatRoomConfig(SetChatRoomGlobalConfigType configType, ChatRoomGlobalConfig globalConfig, CommonChatCallback callback);

    //主播静音或者解禁连麦用户
    void requestMuteUser(String chatId, long uid, boolean muteActive, CommonChatCallback callback);

    /**
     * 用户设置自身静音或取消静音
     *
     * @param requestMute true：请求将自己静音    false：请求将自己解除静音
     */
    void requestMute(String chatId, boolean requestMute, CommonChatCallback callback);

    //主播获取直播间已经设置的云端配置信息
    void getChatRoomConfig(GetChatRoomConfigCallback callback);

}
