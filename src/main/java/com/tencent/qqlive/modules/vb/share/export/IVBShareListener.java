/*
 * Receives a share's result: success, failure with a VBShareError, or user cancellation, each with
 * the share type and content.
 */
package com.tencent.qqlive.modules.vb.share.export;

public interface IVBShareListener {
    /**
     * 操作成功
     */
    void onSuccess(VBShareType shareType, VBShareContent content);

    /**
     * 失败
     */
    void onFail(VBShareType shareType, VBShareContent content, VBShareError error);

    /**
     * 分享取消（用户按回退取消）
     */
    void onCancel(VBShareType shareType, VBShareContent content);

}
