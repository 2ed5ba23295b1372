/*
 * No arguments are passed, so the updated values are read separately.
 */
package com.tencent.netprobersdk.settings;

/**
 * 后台配置更新后回调
 */
public interface ISvrDataUpdateListener {
    void onSvrSettingUpdate();
}
