/*
 * Encodes and decodes the update-check request as a Jce struct, with one tag per field in
 * declaration order from 0 to 15. writeTo always emits the numeric fields and emits strings only
 * when they are non-null, so a null string simply leaves its tag out. readFrom marks every tag
 * optional, so a stream that lacks some fields still decodes.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Jce wire form of an app update check: what is asking (device, OS, app version, channel) and
 * whether the check is automatic (iType 1) or manual (2). The tag of each field is its identity
 * on the wire.
 */
public final class AppUpdateRequest extends JceStruct {
    public int iType = 0;
    public long lUnixTime = 0;
    public int iOs = 0;
    public String strOsVersion = "";
    public String strDeviceType = "";
    public String strDeviceId = "";
    public int iPlatform = 0;
    public int iAppPlatform = 0;
    public String strAppVersionName = "";
    public int iAppVerionBuild = 0;
    public String strMarketId = "";
    public String strQq = "";
    public String strCpu = "";
    public String strGuid = "";
    public int iInnerReq = 0;
    public String strOriIp = "";

    public AppUpdateRequest() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags here must match readFrom one for one; both sides of the wire must agree on them, so
        // changing or reusing a tag breaks decoding by peers.
        jceOutputStream.write(this.iType, 0);
        jceOutputStream.write(this.lUnixTime, 1);
        jceOutputStream.write(this.iOs, 2);
        // The null check keeps a null string from reaching the stream; the field starts as an
        // empty string, so it is written unless a caller sets it to null.
        if (this.strOsVersion != null) {
            jceOutputStream.write(this.strOsVersion, 3);
        }
        if (this.strDeviceType != null) {
            jceOutputStream.write(this.strDeviceType, 4);
        }
        if (this.strDeviceId != null) {
            jceOutputStream.write(this.strDeviceId, 5);
        }
        jceOutputStream.write(this.iPlatform, 6);
        jceOutputStream.write(this.iAppPlatform, 7);
        if (this.strAppVersionName != null) {
            jceOutputStream.write(this.strAppVersionName, 8);
        }
        jceOutputStream.write(this.iAppVerionBuild, 9);
        if (this.strMarketId != null) {
            jceOutputStream.write(this.strMarketId, 10);
        }
        if (this.strQq != null) {
            jceOutputStream.write(this.strQq, 11);
        }
        if (this.strCpu != null) {
            jceOutputStream.write(this.strCpu, 12);
        }
        if (this.strGuid != null) {
            jceOutputStream.write(this.strGuid, 13);
        }
        jceOutputStream.write(this.iInnerReq, 14);
        if (this.strOriIp != null) {
            jceOutputStream.write(this.strOriIp, 15);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so an absent numeric tag leaves the field
        // as it was (0 on a fresh object).
        this.iType = jceInputStream.read(this.iType, 0, false);
        this.lUnixTime = jceInputStream.read(this.lUnixTime, 1, false);
        this.iOs = jceInputStream.read(this.iOs, 2, false);
        // readString takes no fallback, so the assignment replaces the field even when the tag is
        // missing; the initial empty string is not kept.
        this.strOsVersion = jceInputStream.readString(3, false);
        this.strDeviceType = jceInputStream.readString(4, false);
        this.strDeviceId = jceInputStream.readString(5, false);
        this.iPlatform = jceInputStream.read(this.iPlatform, 6, false);
        this.iAppPlatform = jceInputStream.read(this.iAppPlatform, 7, false);
        this.strAppVersionName = jceInputStream.readString(8, false);
        this.iAppVerionBuild = jceInputStream.read(this.iAppVerionBuild, 9, false);
        this.strMarketId = jceInputStream.readString(10, false);
        this.strQq = jceInputStream.readString(11, false);
        this.strCpu = jceInputStream.readString(12, false);
        this.strGuid = jceInputStream.readString(13, false);
        this.iInnerReq = jceInputStream.read(this.iInnerReq, 14, false);
        this.strOriIp = jceInputStream.readString(15, false);
    }
}
