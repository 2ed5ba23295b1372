/*
 * Enum of two picture-quality states, OK and CATON, with no fields.
 */
package com.tencent.ilivesdk.thumbplayerservice.state;

/**
 * 当前画面质量
 */
public enum VideoQuality {
    OK,
    CATON,
}
