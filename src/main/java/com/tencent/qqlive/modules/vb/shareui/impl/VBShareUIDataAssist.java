/*
 * Converts between VBShareType values and the integer codes used in this module, both ways, with
 * the same six pairs. For example, 105 becomes WeChatFriend and WeChatFriend becomes 105 again.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.tencent.qqlive.modules.vb.share.export.VBShareType;

/**
 * 数据转化及适配类
 */
public class VBShareUIDataAssist {

    public static VBShareType transToVBShareType(int shareType) {
        if (shareType == 105) {
            return VBShareType.WeChatFriend;
        } else if (shareType == 104) {
            return VBShareType.WeChatMoments;
        }  else if (shareType == 107) {
            return VBShareType.WeChatTopStories;
        } if (shareType == 106) {
            return VBShareType.QQFriend;
        } else if (shareType == 102) {
            return VBShareType.QZone;
        } else if (shareType == 101) {
            return VBShareType.SinaMicroBlog;
        }

        // Any code other than the six known ones gives null, so callers must check the result
        // before using it.
        return null;
    }

    public static int transToVBShareType(VBShareType vbShareType) {
        if (vbShareType == VBShareType.WeChatFriend) {
            return 105;
        } else if (vbShareType == VBShareType.WeChatMoments) {
            return 104;
        }  else if (vbShareType == VBShareType.WeChatTopStories) {
            return 107;
        } if (vbShareType == VBShareType.QQFriend) {
            return 106;
        } else if (vbShareType == VBShareType.QZone) {
            return 102;
        } else if (vbShareType == VBShareType.SinaMicroBlog) {
            return 101;
        }

        // Null or any other type gives -1, which none of the six known codes use.
        return -1;
    }

}
