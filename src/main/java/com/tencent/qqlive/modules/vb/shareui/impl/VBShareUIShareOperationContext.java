/*
 * Selects one share operation per share-type code when it is constructed and forwards every
 * doShare call to it. The code-to-operation mapping lives in createShareOperation; null parameters
 * and unknown codes get the default operation. Later calls cannot change the chosen operation,
 * even if doShare receives parameters with another type.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.app.Activity;

import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIResultListener;

import java.lang.ref.WeakReference;

/**
 * 分享操作环境，通过它进行具体的分享操作
 */
public class VBShareUIShareOperationContext {
    /**
     * Set once in the constructor and never null, because createShareOperation always returns an
     * instance.
     */
    private IVBShareUIShareOperation mShareOperation;

    public VBShareUIShareOperationContext(final VBShareParams shareParams) {
        mShareOperation = createShareOperation(shareParams);
    }

    public VBShareUIAbsShareOperation createShareOperation(final VBShareParams shareParams) {
        VBShareUIAbsShareOperation absShareOperation;
        if (shareParams == null) {
            absShareOperation = new VBShareUIDefShareOperation();
            return absShareOperation;
        }
        // Each code maps to the operation for the platform named in its case comment.
        switch (shareParams.mShareType) {
            case 102: // QQ空间
                absShareOperation = new VBShareUIShareToQZoneOperation();
                break;
            case 106: // QQ
                absShareOperation = new VBShareUIShareToQQOperation();
                break;
            case 104: // 微信
            // Codes 104 and 105 fall through to the same WeChat operation.
            case 105:
                absShareOperation = new VBShareUIShareToWXOperation();
                break;
            case 101: // 新浪微博
                absShareOperation = new VBShareUIShareToSinaOperation();
                break;
            case 107: // 微信看一看
                absShareOperation = new VBShareUIShareToWXTopStoriesOperation();
                break;
            default:
                absShareOperation = new VBShareUIDefShareOperation();
                break;
        }
        return absShareOperation;
    }

    public void doShare(final VBShareParams shareParams, final WeakReference<IVBShareUIResultListener> listener,
                        final WeakReference<Activity> activity) {
        // Uses the operation chosen at construction; this shareParams is passed along but not used
        // to choose again.
        mShareOperation.doShare(shareParams, listener, activity);
    }
}
