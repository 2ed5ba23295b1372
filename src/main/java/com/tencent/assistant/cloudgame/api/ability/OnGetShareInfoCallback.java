/*
 * A share lookup ends either in onGetShareInfo with a ShareInfoV2 or in onFail with a
 * CGCommonError.
 */
package com.tencent.assistant.cloudgame.api.ability;

import com.tencent.assistant.cloudgame.api.bean.share.ShareInfoV2;
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError;

public interface OnGetShareInfoCallback {
    void onGetShareInfo(ShareInfoV2 shareInfoV2);

    void onFail(CGCommonError error);
}
