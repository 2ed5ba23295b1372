/*
 * Supplies the media service with host dependencies on top of the base media adapter. These are
 * the login service, the RTC app id, a downloader and the beauty filter service.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.falco.base.libapi.downloader.DownLoaderInterface;
import com.tencent.falco.base.libapi.login.LoginServiceInterface;
import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface;

public interface TRTCMediaServiceAdapter extends BaseMediaServiceAdapter {

    LoginServiceInterface getLoginService();

    int getRTCAppId();

    DownLoaderInterface getDownLoader();

    BeautyFilterServiceInterface getBeautyFilterService();
}
