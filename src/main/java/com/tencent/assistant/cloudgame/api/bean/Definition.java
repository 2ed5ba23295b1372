/*
 * Four picture-quality levels. getDefinitionName maps each constant to its Chinese display label
 * through a switch that covers all four cases, so every level receives its own label.
 */
package com.tencent.assistant.cloudgame.api.bean;

import java.io.Serializable;

/**
 * 画质
 */
public enum Definition implements Serializable {
    AUTO,
    MSD,
    SD, // 高清
    HD // 超清
    ;

    public final String getDefinitionName() {
        String mStrDefinition = "";
        switch (this) {
            case AUTO:
                mStrDefinition = "自动";
                break;
            case MSD:
                mStrDefinition = "标清";
                break;
            case SD: {

                mStrDefinition = "高清";
            }
            break;
            case HD: {

                mStrDefinition = "超清";
            }
            break;
        }
        return mStrDefinition;
    }
}
