package com.tencent.rtcengine.api.render;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;

import java.lang.ref.WeakReference;

/**
 * 本地视频画面渲染控制
 */
public interface ILocalRenderCtrl {

    /**
     * 设置本地视频画面渲染参数
     */
    void setLocalRenderParams(RTCRenderParams params);

    /**
     * 设置本地视频画面渲染 View
     */
    void setLocalRenderParentView(WeakReference<ViewGroup> parentView);

    /**
     * 设置 rect() 的业务区域
     */
    void setLocalRenderRect(Rect rect);
}
