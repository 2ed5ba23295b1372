/*
 * Supplies the login tokens for PB requests; getLoginToken may return null.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import androidx.annotation.Nullable;

import com.tencent.qqlive.protocol.vb.pb.LoginToken;

import java.util.List;

public interface IVBPBLoginInfo {
    /** 为 true 时，未提供登录票据则使用默认票据 */
    boolean enableDefaultLoginToken();

    @Nullable
    List<LoginToken> getLoginToken();
}
