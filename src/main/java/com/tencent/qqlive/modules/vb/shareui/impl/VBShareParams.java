/*
 * Carries everything one share needs: the icon type, share content and page params. The handler
 * fills in mShareItem afterwards when a detail response arrives.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIPageParams;
import com.tencent.qqlive.ona.protocol.jce.ShareItem;

public class VBShareParams {
    public int mShareType;
    public VBShareContent mShareContent;
    /**
     * Null after either constructor; it is set only by the handler's success callback from a
     * non-null response.
     */
    public ShareItem mShareItem;
    public VBShareUIPageParams mPageParams;

    public VBShareParams(int shareType, VBShareContent shareContent) {
        this(shareType, shareContent, null);
    }

    public VBShareParams(int shareType, VBShareContent shareContent, VBShareUIPageParams pageParams) {
        this.mShareType = shareType;
        this.mShareContent = shareContent;
        this.mPageParams = pageParams;
    }
}
