/*
 * Declares two string getters that supply the current user's nickname and avatar image URL.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public interface IVBShareUIAccountListener {
    String getUserNickname();

    String getUserHeadUrl();
}
