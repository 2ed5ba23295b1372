package com.tencent.qqlive.modules.vb.share.export;

/**
 * Tells which payload field of VBShareContent is set.
 */
public enum  VBShareContentDateType {
    Web, // 网页
    Image, // 纯图片
    TopStories,
    QQMiniProgram, //QQ小程序
    WeChatMiniProgram, //分享到微信小程序
}
