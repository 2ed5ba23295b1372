/*
 * Lists the share targets and groups them by platform: QQFriend and QZone count as QQ, three
 * WeChat targets count as WeChat, and SinaMicroBlog stands alone.
 */
package com.tencent.qqlive.modules.vb.share.export;

/**
 * 分享类型
 */
public enum VBShareType {
    QQFriend,
    QZone,
    WeChatMoments,
    WeChatFriend,
    WeChatTopStories,
    SinaMicroBlog;

    /**
     * A null type matches none of the constants, so all three checks return false.
     */
    public static boolean isShareToQQ(VBShareType type) {
        return type == QQFriend || type == QZone;
    }

    public static boolean isShareToWeChat(VBShareType type) {
        return type == WeChatMoments || type == WeChatFriend || type == WeChatTopStories;
    }

    public static boolean isShareToSinaMicroBlog(VBShareType type) {
        return type == SinaMicroBlog;
    }
}
