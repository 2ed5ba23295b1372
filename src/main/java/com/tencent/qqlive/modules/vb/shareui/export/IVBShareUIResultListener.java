/*
 * Share result callbacks, each given the platform id and the VBShareContent; only onFailed adds a
 * VBShareError.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;

public interface IVBShareUIResultListener {         
        void onSuccess(int sharePlatformID, VBShareContent shardContent);
        void onFailed(int sharePlatformID, VBShareError shareError, VBShareContent shardContent);
        void onCanceled(int sharePlatformID, VBShareContent shardContent);

}
