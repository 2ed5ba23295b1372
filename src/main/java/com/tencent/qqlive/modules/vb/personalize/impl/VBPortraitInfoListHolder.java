package com.tencent.qqlive.modules.vb.personalize.impl;

import com.tencent.qqlive.modules.vb.personalize.export.VBPortraitInfo;

import java.util.List;

/**
 * PortraitInfo集合持有者
 */
public class VBPortraitInfoListHolder {
    /**
     * PortraitInfo集合
     */
    public List<VBPortraitInfo> portraitInfoList;
}
