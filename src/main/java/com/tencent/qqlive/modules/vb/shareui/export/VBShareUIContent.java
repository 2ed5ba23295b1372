/*
 * Holds what is shared for one icon: a scene value, a data key, whether data must still be
 * requested, the VBShareContent itself, and page parameters for statistics. It is a plain mutable
 * bean with no validation, and objects set on it are kept by reference. When they are never set,
 * mIsNeedRequest reads false and mShareScene reads 0.
 */
package com.tencent.qqlive.modules.vb.shareui.export;

import com.tencent.qqlive.modules.vb.share.export.VBShareContent;

public class VBShareUIContent {
    
    /** 	
     * 是否需要请求：true表示需要请求变量，false表示不需要请求变量
     */
    private boolean mIsNeedRequest;
    
    /**
     * 分享场景值
     */
    private int mShareScene;
    
    /**
     * 分享数据的Key
     */
    private String mShareDataKey;

    /**
     * 分享内容：其中需要RequestKey，但可以没有具体的值。
     * 如果需要请求数据，设置的数据中的值为null或无值；不需要请求数据的话，值为最终内容
     */
    private VBShareContent mShareContent;
 
    /**
     * 分享UI页面参数：用于分享统计上报
     */
    private VBShareUIPageParams mShareUIPageParams;

    public int getShareScene() {
        return mShareScene;
    }

    public void setShareScene(int shareScene) {
        this.mShareScene = shareScene;
    }

    public String getShareDataKey() {
        return mShareDataKey;
    }

    public void setShareDataKey(String shareDataKey) {
        this.mShareDataKey = shareDataKey;
    }
    
    public VBShareContent getShareContent() {
        return mShareContent;
    }

    public void setShareContent(VBShareContent shareContent) {
        this.mShareContent = shareContent;
    }

    /**
     * Returns false unless setNeedRequest(true) was called, since the field has no other
     * initialiser.
     */
    public boolean isNeedRequest() {
        return mIsNeedRequest;
    }

    public void setNeedRequest(boolean needRequest) {
        this.mIsNeedRequest = needRequest;
    }
    
    public VBShareUIPageParams getShareUIPageParams() {
        return mShareUIPageParams;
    }
    
    public void setShareUIPageParams(VBShareUIPageParams pageParams) {
        this.mShareUIPageParams = pageParams;
    }
}
