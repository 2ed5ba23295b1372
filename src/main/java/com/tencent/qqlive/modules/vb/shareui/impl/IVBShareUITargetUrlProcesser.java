/*
 * Declares a rewrite of a share target URL given the share type and page parameters.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIPageParams;

public interface IVBShareUITargetUrlProcesser {
    String doProcess(int shareType, String shareTargeUrl, VBShareUIPageParams pageParams);
}
