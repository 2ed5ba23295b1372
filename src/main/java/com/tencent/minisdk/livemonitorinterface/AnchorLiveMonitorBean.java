/*
 * Holds one snapshot of an anchor's live monitoring figures: play time, TRTC loss, upload and
 * download speeds with their unit codes, round-trip time and CPU usage. Each speed is read
 * together with speedTXType or speedRXType, which holds one of the SPEED_ codes below.
 */
package com.tencent.minisdk.livemonitorinterface;

/**
 * anchor定期上报的bean，anchor的监控数据都在此
 */
public class AnchorLiveMonitorBean {
    public long liveTime = 0;//anchor播放时长

    //trtc数据
    public int trtcUpLoss;//丢包率
    public float trtcTXSpeed;//tx网络速度
    public int speedTXType = 0;//anchor上行速度的类型
    /**
     * LiveNetWorkSpeed does not recompute the speed value for SPEED_MAX or SPEED_NON, so the speed
     * field can still hold an older number.
     */
    public static final int SPEED_MAX = -1;//上行速度过大，无法精确显示
    public static final int SPEED_KBS = 0;//anchor上行速度的类型，为KB/s
    public static final int SPEED_MBS = 1;//anchor上行速度的类型，为MB/s
    public static final int SPEED_NON = -2;//没有speed

    public int trtcDownLoss;//丢包率
    public float trtcRXSpeed;//rx网络速度
    public int speedRXType = 0;//anchor下行速度的类型

    public int trtcRTT;//rtt

    public int sysCpuUsage;//主播手机的系统cpu信息
    public int appCpuUsage;//主播手机的APP cpu信息

    /**
     * 复制trtc相关的数据
     * @param toBeCloned 被复制的数据
     */
    public void cloneTRTCkData(AnchorLiveMonitorBean toBeCloned) {
        // Copies every field except liveTime, so the receiver keeps its own play time.
        this.trtcUpLoss = toBeCloned.trtcUpLoss;
        this.trtcTXSpeed = toBeCloned.trtcTXSpeed;
        this.speedTXType = toBeCloned.speedTXType;
        this.trtcDownLoss = toBeCloned.trtcDownLoss;
        this.trtcRXSpeed = toBeCloned.trtcRXSpeed;
        this.speedRXType = toBeCloned.speedRXType;
        this.trtcRTT = toBeCloned.trtcRTT;
        this.sysCpuUsage = toBeCloned.sysCpuUsage;
        this.appCpuUsage = toBeCloned.appCpuUsage;
    }
}
