/*
 * Static hook through which the host can rewrite a share target URL. doProcess forwards the scene
 * id, URL and optional page params to the installed implementation, and returns the URL unchanged
 * while none is set.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIPageParams;

public class VBShareUITargetUrlProcesser {
    private static IVBShareUITargetUrlProcesser sTargetUrlProcesserImpl;

    public static void setTargetUrlProcesserImpl(IVBShareUITargetUrlProcesser processer) {
        // Replaces any earlier implementation. Passing null restores pass-through.
        sTargetUrlProcesserImpl = processer;
    }

    public static String doProcess(int sceneId, String targetUrl, @Nullable VBShareUIPageParams pageParams) {
        if (sTargetUrlProcesserImpl == null) {
            return targetUrl;
        }
        return sTargetUrlProcesserImpl.doProcess(sceneId, targetUrl, pageParams);
    }

}
