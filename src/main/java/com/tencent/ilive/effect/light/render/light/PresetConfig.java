/*
 * String keys used to pass settings and events to the effect engine. "makeup." names the beauty
 * strength. "event." names global inputs such as gyroscope, touch, script and external face or
 * hand data. "event.ar." names AR scene inputs such as points, touch scale, gestures, frame info
 * and pause or resume.
 */
package com.tencent.ilive.effect.light.render.light;

/**
 * 预设Config
 */
public class PresetConfig {
    /** 美型美颜 */
    public static final String MAKEUP_STRENGTH = "makeup.strength";
    /** 全局变量——陀螺仪数据 */
    public static final String EVENT_GYRODATA = "event.gyroData";
    /** 全局变量——Script 某些数据 */
    public static final String EVENT_SCRIPT_SOMEKEYYOUWANT = "event.script.someKeyYouWant";
    /** 全局变量——Touch 点 */
    public static final String EVENT_TOUCHPOINT = "event.touchPoint";

    /** AR 场景， 绘制点 */
    public static final String EVENT_PAINTPOINT = "event.paintPoint";
    public static final String EVENT_PAINTPOINT_END = "event.paintPoint.end";
    /**
     * The key text itself is the identifier, so editing a value changes the key the engine
     * receives.
     */
    public static final String EVENT_AR_TOUCHSCALE = "event.ar.touchScale";
    public static final String EVENT_AR_RESUME = "event.ar.resume";
    public static final String EVENT_AR_PAUSE = "event.ar.pause";
    public static final String EVENT_AR_UNPROJECTIONPOINT = "event.ar.unProjectionPoint";
    public static final String EVENT_AR_HITUNPROJECTIONPOINT = "event.ar.hitUnProjectionPoint";
    public static final String EVENT_AR_GESTURETYPE = "event.ar.gestureType";

    /** AR 场景， 绘制点 */
    public static final String EVENT_AR_POINTSARRAY = "event.ar.pointsArray";
    /** AR 场景， FrameInfo */
    public static final String EVENT_AR_FRAMEINFO = "event.ar.frameInfo";
    /** 外部人脸数据 */
    public static final String EVENT_EXTERNALFACEDATA = "event.externalFaceData";

    /** 外部手势数据 */
    public static final String EVENT_EXTERNALHANDDATA = "event.externalHandData";
}
