/*
 * Integer codes that identify share-panel icons and actions. They are grouped by range: 1–7 item
 * actions, 101–107 share platforms, 201–213 panel actions such as LOCAL, COPY and MORE, and
 * 301–322 management actions. VBShareUIIconBuilder uses these codes as keys for icon holders and
 * its visibility list. It also tests MORE and LOCAL directly, filtering MORE out of custom type
 * lists and tinting only LOCAL and MORE.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VBShareUIIconType {
    /**
     * -1 lies outside every positive range used below, so it cannot clash with a real icon code.
     */
    public static final int TYPE_INVALID = -1;
    /**
     * 添加桌面
     */
    public static final int ADD_DESKTOP = 1;
    /**
     * 不感兴趣
     */
    public static final int NOT_INTEREST = 2;
    /**
     * 收藏/缓存
     */
    public static final int COLLECT_KEEP = 3;
    /**
     * 离开多人互动
     */
    public static final int EXIT_DOKI = 6;
    /**
     * 制作时光相册
     */
    public static final int TIME_POSTER = 7;
    /**
     * 保存视频
     */
    public static final int SAVE_VIDEO = 4;
    /**
     * QQ浏览器打开
     */
    public static final int QQ_BROWSER_OPEN = 5;
    /**
     * 分享到朋友圈
     */
    public static final int CIRCLE = 201;
    /**
     * 刷新
     */
    public static final int REFRESH = 202;
    /**
     * 关注
     */
    public static final int FOLLOW = 203;
    /**
     * 本地
     */
    public static final int LOCAL = 204;
    /**
     * 复制
     */
    public static final int COPY = 205;
    /**
     * 更多
     */
    public static final int MORE = 206;
    /**
     * 分享粉丝圈
     */
    public static final int SHARE_FAN_CIRCLE = 207;
    /**
     * 多人互动
     */
    public static final int DOKI = 208;
    /**
     * CAPTION sits in the 2xx block between DOKI (208) and WATCH_TOGETHER (212). No constant here
     * takes 209 or 210.
     */
    public static final int CAPTION = 211;
    /**
     * 一起看
     */
    public static final int WATCH_TOGETHER = 212;
    /**
     * 转发
     */
    public static final int FORWARD = 213;


    // 分享QQ空间
    public static final int QZONE = 102;
    // 微信朋友圈
    public static final int WECHAT_MOMENTS = 104;

    // 分享到微信好友
    public static final int WECHAT_FRIEND = 105;
    // 微信看一看
    public static final int WECHAT_TOPSTORY = 107;
    // 分享到QQ
    public static final int QQ = 106;
    // 分享到腾讯微博
    public static final int TENCENT_MICRO_BLOG = 103;
    // 分享到新浪微博
    public static final int SINA_MICROBLOG = 101;



    // 反馈不感兴趣
    public static final int DISLIKE = 301;
    // 举报
    public static final int REPORT = 302;
    // 保存到本地
    public static final int SAVE_LOCAL = 303;
    // 设为壁纸
    public static final int SET_WALLPAPER = 304;
    // 加热
    public static final int HOT = 305;
    // 取消热门
    public static final int UNDO_HOT = 306;
    // 关闭
    public static final int OFF = 307;
    /**
     * 禁言
     */
    public static final int FORBIDDEN_TALK = 308;
    /**
     * 取消禁言
     */
    public static final int CANCEL_FORBIDDEN_TALK = 309;
    /**
     * 删除
     */
    public static final int DELETE = 310;
    /**
     * 全站禁言
     */
    public static final int GLOBAL_FORBIDDEN_TALK = 311;
    /**
     * 取消全站禁言
     */
    public static final int CANCEL_GLOBAL_FORBIDDEN_TALK = 312;
    /**
     * 推荐十大会员页面icon
     */
    public static final int RECOMMEND_TOP_10_FEED = 313;
    /**
     * 推荐十大会员信息流卡片
     */
    public static final int RECOMMENDED_TOP_10_FEED = 314;
    /**
     * 分享表情包到微信
     */
    public static final int SHARE_EMOTICON_TO_WX = 315;
    /**
     * 制作表情
     */
    public static final int MAKE_EMOTICON = 316;
    /**
     * 赠送礼物
     */
    public static final int PRESENT_GIFT = 317;
    /**
     * 电视投屏
     */
    public static final int TV_CAST = 318;

    /**
     * EDIT, TOP, UNDO_TOP and TRAFFIC_BEAST continue the 3xx numbering after TV_CAST (318), from
     * 319 through 322.
     */
    public static final int EDIT = 319;

    public static final int TOP = 320;

    public static final int UNDO_TOP = 321;

    public static final int TRAFFIC_BEAST = 322;

    /**
     * Lint checks values passed where ShareIconType is required against this list. TYPE_INVALID,
     * EDIT, TOP, UNDO_TOP and TRAFFIC_BEAST are not among its values. Source retention means the
     * annotation leaves no trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ADD_DESKTOP, NOT_INTEREST, COLLECT_KEEP, TIME_POSTER, DOKI, EXIT_DOKI, SAVE_VIDEO, QQ_BROWSER_OPEN, CIRCLE,
            REFRESH, FOLLOW, LOCAL, COPY, MORE, SHARE_FAN_CIRCLE, CAPTION, WATCH_TOGETHER, FORWARD, WECHAT_MOMENTS, WECHAT_FRIEND,
            WECHAT_TOPSTORY, QQ, QZONE, TENCENT_MICRO_BLOG,SINA_MICROBLOG, DISLIKE, REPORT, SAVE_LOCAL, SET_WALLPAPER, HOT,
            UNDO_HOT, OFF, FORBIDDEN_TALK, CANCEL_FORBIDDEN_TALK, DELETE, GLOBAL_FORBIDDEN_TALK, CANCEL_GLOBAL_FORBIDDEN_TALK,
            RECOMMEND_TOP_10_FEED, RECOMMENDED_TOP_10_FEED, SHARE_EMOTICON_TO_WX, MAKE_EMOTICON, PRESENT_GIFT,TV_CAST})
    public @interface ShareIconType {
    }
}
