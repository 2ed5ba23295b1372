package com.tencent.qqlive.modules.vb.location.service;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.vb.location.export.IVBLocationCallBack;
import com.tencent.qqlive.modules.vb.location.export.VBLocationInfo;

/**
 * The setAreaMode parameter is a plain int without VBAreaMode, so values outside that set still
 * compile. getLocationInfo may return null.
 */
public interface IVBLocationService {

    /**
     * 注册定位监听
     *
     * @param callBack
     */
    boolean registerCallBack(IVBLocationCallBack callBack);

    /**
     * 反注册定位监听
     *
     * @param callBack
     */
    boolean unregisterCallBack(IVBLocationCallBack callBack);

    /**
     * 设置地区模式
     *
     * @param areaMode
     */
    void setAreaMode(int areaMode);

    /**
     * 获取当前承接的定位信息
     *
     * @return
     */
    @Nullable
    VBLocationInfo getLocationInfo();

    /**
     * 刷新当前定位
     * 注意 不是所有进程都可以启用定位
     * 调用此接口会触发定位回调
     */
    void refreshLocationInfo();

    /**
     * 设置是否是主进程
     *
     * @param isMainProcess
     */
    void setMainProcess(boolean isMainProcess);
}
