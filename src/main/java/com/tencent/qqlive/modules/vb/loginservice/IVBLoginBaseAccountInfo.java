/*
 * Read-only view of one account that groups its identity fields, app tokens, server credentials
 * and video session data with their expiry checks. It is Parcelable, so it can be written into a
 * Parcel or a Bundle.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.os.Parcelable;

public interface IVBLoginBaseAccountInfo extends Parcelable {

    /**
     * Returns one of the VBLoginType values; the annotation is checked by lint at build time only.
     */
    @IVBLoginConstants.VBLoginType
    int getLoginType();

    // account info
    String getOpenId();
    String getNickName();
    String getHeadImageUrl();

    // app token info
    String getAppId();
    String getImToken();
    String getAccessToken();
    String getRefreshToken();

    /**
     * @return accessToken的到期时间
     */
    long getAccessTokenExpireTime();

    // vu server info
    long getVUServerUserId();
    String getVUServerToken();

    // video info
    long getVideoUserId();
    String getVideoSessionKey();
    long getVideoCreateTime();
    long getVideoExpireTime();

    boolean isLogin();

    /**
     * @return accessToken是否已过期
     */
    boolean isExpired();

    /**
     * @return sessionKey是否已过期
     */
    boolean isOverdue();

    /**
     * @return platformToken是否已过期
     */
    boolean isPlatformOverdue();

}
