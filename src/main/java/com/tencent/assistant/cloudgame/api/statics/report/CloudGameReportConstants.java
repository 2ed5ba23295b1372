/*
 * Collects report keys and ids as interface fields, which Java makes public, static and final.
 * String fields are keys for extension data, such as the map CloudGameReportUtils fills with
 * UNI_DEMO_ID and UNI_RELATED_APPID. Int fields are scene, small-scene, action and type ids for
 * the matching CloudGameReportCommonInfo fields. Several ids repeat across groups, so a value
 * alone does not show its group.
 */
package com.tencent.assistant.cloudgame.api.statics.report;

/**
 * 游戏上报常量
 */
public interface CloudGameReportConstants {

    /**
     * eventId
     */

    // eventId , 成功失败。 xml 常量市变长
    String IS_SUCCESS = "is_success";
    // 失败原因 。xml 常量市变长
    String REPORT_ELEMENT = "report_element";
    // gamedemo扩展，(可能存在不传的情况)
    String UNI_GAME_SOURCE = "cloudgame_source";
    // gamedemo扩展，需要在 plugin_cg_init / plugin_game_init初始化的地方传递
    String UNI_RELATED_APPID = "uni_related_appid";
    // gamedemo扩展，需要在condition设置的时候通过moduleInitConfig传递，不传递则字段不上报
    String UNI_ARISE_CHOSEN = "uni_arise_chosen";

    /**
     * uni 公参中所有定在STCommon中的常量
     */

    int PLAY_ACTIVITY_SCENE = 10233;
    /**
     * (10233, 99) is also the pair used by the panel framework and panel button groups below, so
     * only the action id separates their events.
     */
    int PLAY_ACTIVITY_SMALL_SCENE = 99;
    /**
     * The literal differs from the constant name; search for "plugin_pkg_name" when tracing it
     * through reported data.
     */
    String CALLER_PKG_NAME = "plugin_pkg_name";


    /**
     * uni 公参中所有定在unidentifieditems/扩展字段数据中的常量;例如demoid、扩展插件对应上层宿主游戏id
     */

    // demo id
    String UNI_DEMO_ID = "uni_demo_id";

    // 插件版本
    String UNI_PLUGIN_VER = "uni_plugin_ver";

    // 用于记录弹窗标题(ContentTitle)
    String UNI_BUTTON_TITLE = "uni_button_title";

    // 上报5type+1背景为空 1按钮1按钮2按钮
    String UNI_POP_TYPE = "uni_pop_type";

    // 前端arry数组，保存可用清晰度
    String UNI_CLARITY_CHOSEN = "uni_clarity_chosen";

    // 前端搜集当前网络延迟
    String UNI_DELAY_CHOSEN = "uni_delay_chosen";

    // 游戏结束证明用户确实放弃，需要标记下(行为已经真正确认执行完成(“/exit”)返回1,执行/exit接口不成功或者行为未完成返回0)
    String UNI_CANCEL_TYPE = "uni_cancel_type";

    // 等待时长，返回时间总和，单位是s(其实是从/session请求开始计时，到最后开始连接tcp开始计时，取值的时候拿最后tcp的时间数值)
    String UNI_WAIT_DURATION = "uni_wait_duration";

    // 游戏测试（即game demo）规定固定暗号
    String UNI_GAMEDEMO_ERR = "uni_gamedemo_err";
    String UNI_GAMEDEMO_DURATION = "uni_gamedemo_duration";

    // 帧率
    String UNI_FRAME_RATE = "uni_frame_rate";

    // 冻屏次数-帧率为0volatile;(冻屏持续时长60s之内)
    String UNI_FREEZE_COUNT = "uni_freeze_count";

    // 冻屏持续时长(首次帧率为null-》后续不为null之间的间隔，并且小于60s)，上报值是数组，找最大值60
    String UNI_FREEZE_DURATION = "uni_freeze_duration";

    // 心跳类型
    String UNI_HEARTBEAT_TYPE = "uni_heartbeat_type";

    // cdn名称；cc特有
    String UNI_CLOUDGAME_VENDER = "uni_cloudgame_vender";

    // 队列内排队用户数。
    String UNI_QUEUE_NUM = "uni_queue_num";

    // 码率；stat内带有“video_bitrate”
    String UNI_BIT_RATE = "uni_bit_rate";

    // 网络延迟；（stat内有"rtt"字段，数字，单位ms）
    String UNI_NETWORK_RTT = "uni_network_rtt";

    // 视频接收帧数；视频接收帧数
    String UNI_FRAME_RECEIVED = "uni_frame_received";

    // 丢帧数;video_lost视频丢包率
    String UNI_FRAME_DROPPED = "uni_frame_dropped";

    // 视频丢包数	;同上，video_lost视频丢包率
    String UNI_PACKETS_LOST = "uni_packets_lost";

    // 视频接收包数，上面三个参数会从stat内取
    String UNI_PACKETS_RECEIVED = "uni_packets_received";

    // 解码时间；解码时间
    String UNI_DECODE_TIME = "uni_decode_time";

    // 首帧渲染时延，gamedemo为null；xml上报时候预先占位
    String UNI_FIRSTFRAME_RENDERDELAY = "uni_firstframe_renderdelay";

    // gpu编码类型；判断是否硬件编码，xml上报时候预先占位
    String UNI_GPU_RENDERER = "uni_gpu_renderer";

    // 视频流解析度；客户端自己解析
    String UNI_VIDEO_RESOLUTION = "uni_video_resolution";

    /**
     * zone 上报所用id
     */

    int PANEL_FRAMEWORK_SCENE = 10233;
    int PANEL_FRAMEWORK_SMALL_SCENE = 99;
    // 曝光
    int PANEL_FRAMEWORK_EXPOSURE_ACTION_ID = 100;
    // 按钮点击
    int PANEL_FRAMEWORK_CANCEL_ACTION_ID = 201;

    int PANEL_BTN_CLICK_SCENE = 10233;
    int PANEL_BTN_SMALL_SCENE = 99;
    // 按钮点击
    int PANEL_BTN_CLICK_ACTION_ID = 250;

    // 分享弹窗
    int SHARE_POP_SCENE = 10238;
    int SHARE_POP_SMALL_SCENE = 99;
    /**
     * 213 click and 216 result are specific to this group, while 100 exposure and 201 cancel
     * repeat the panel framework and user pop values.
     */
    int SHARE_POP_CLICK_ACTION_ID = 213;
    int SHARE_POP_SHARE_RESULT = 216;
    int SHARE_POP_EXPOSURE_ACTION_ID = 100;
    int SHARE_POP_CANCEL_ACTION_ID = 201;
    // 弹窗类型
    int SHARE_POP_TYPE = 211;

    // 自动弹窗
    int AUTO_POP_SCENE = 10236;
    int AUTO_POP_SMALL_SCENE = 99;
    int AUTO_POP_EXPOSURE_ACTION_ID = 100;
    /**
     * AUTO_POP_BTN_CLICK_ACTION_ID and AUTO_POP_CLICK_ACTION_ID are both 250, so a report cannot
     * tell them apart by action id.
     */
    int AUTO_POP_BTN_CLICK_ACTION_ID = 250;
    int AUTO_POP_CLICK_ACTION_ID = 250;
    int AUTO_POP_TYPE = 210;

    // 用户按钮弹窗
    int USER_POP_SCENE = 10236;
    /**
     * This group shares scene 10236 with the auto pop group; USER_POP_TYPE 209 versus
     * AUTO_POP_TYPE 210 is what separates them.
     */
    int USER_SMALL_SCENE = 99;
    int USER_POP_EXPOSURE_ACTION_ID = 100;
    int USER_POP_BTN_CLICK_ACTION_ID = 250;
    int USER_POP_EXIT_CLICK_ACTION_ID = 250;
    int USER_POP_CANCEL_ACTION_ID = 201;
    // 用户按钮弹窗类型标示
    int USER_POP_TYPE = 209;

    // 心跳上报
    int TECH_SCENE = 10246;
    /**
     * 70 here, with 71 and 72 below, form one run of action ids under TECH_SCENE.
     */
    int TECH_HEART_BEAT_ACTION = 70;

    // 首帧到达
    int TECH_FIRST_FRAME_RENDER_ACTION = 71;

    // 错误上报
    int TECH_ERROR_ACTION = 72;

    // 下载按钮点击
    int BTN_DOWNLOAD_ACTION_ID = 900;

    /**
     * 分享平台
     */
    String QQ = "qq";
    /**
     * Platform names are lowercase literals, and String.equals is case-sensitive, so "QQ" would
     * not match QQ.
     */
    String QQZONE = "qqzone";
    String BROWSER = "browser";
    String WECHAT = "wechat";
    String PLATFORM = "platform";
    String URL = "url";
    String MOMENTS = "moments";

    /**
     * These are ints, so passing them through the String varargs of
     * ICloudGameDataReporter.onReportData needs a conversion such as String.valueOf.
     */
    int SUCCESS = 1;
    int FAIL = 0;

}
