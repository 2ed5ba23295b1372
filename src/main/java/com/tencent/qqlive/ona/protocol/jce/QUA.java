/*
 * Jce struct describing the client, with thirty fields at tags 0 to 29 in declaration order. Ints
 * are always written; strings, the nested ExtentData and Coordinates, and the extInfo map are
 * written only when non-null, and every tag is optional on read. The three static cache objects
 * are type templates the reader needs to decode the nested structs and the map, and they are
 * shared across instances.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Client description (device, version, network) sent in every request head.
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class QUA extends JceStruct {
    public String platformVersion = "";
    public int screenWidth = 0;
    public int screenHeight = 0;
    public String versionCode = "";
    public String versionName = "";
    public int platform = 0;
    public int markerId = 0;
    public int networkMode = 0;
    public String imei = "";
    public String imsi = "";
    public int densityDpi = 0;
    public String channelId = "";
    public String omgId = "";
    public ExtentData extentData = null;
    public String deviceId = "";
    public String deviceModel = "";
    public int deviceType = 0;
    public String mac = "";
    public Coordinates coordinates = null;
    public String v4ip = "";
    public Map<String, String> extInfo = null;
    public String appSubVersion = "";
    public String clientKey = "";
    public String extent = "";
    public String idfa = "";
    public String serverid = "";
    public int areaMode = 0;
    public String countryCode = "";
    public String langCode = "";
    public int mobileISP = 0;

    static ExtentData cache_extentData = new ExtentData();
    static Coordinates cache_coordinates = new Coordinates();
    static Map<String, String> cache_extInfo = new HashMap<>();
    static {
        // This map is only ever passed to read, never written, so its single String-to-String
        // entry does not go on the wire.
        cache_extInfo.put("", "");
    }

    public QUA() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nullable field is guarded so that a null leaves its tag out instead of reaching the
        // stream; empty strings still go out.
        if (platformVersion != null) {
            jceOutputStream.write(platformVersion, 0);
        }
        // Ints are written even at 0, so the receiver always gets screen size, platform and the
        // other numbers.
        jceOutputStream.write(screenWidth, 1);
        jceOutputStream.write(screenHeight, 2);
        if (versionCode != null) {
            jceOutputStream.write(versionCode, 3);
        }
        if (versionName != null) {
            jceOutputStream.write(versionName, 4);
        }
        jceOutputStream.write(platform, 5);
        jceOutputStream.write(markerId, 6);
        jceOutputStream.write(networkMode, 7);
        if (imei != null) {
            jceOutputStream.write(imei, 8);
        }
        if (imsi != null) {
            jceOutputStream.write(imsi, 9);
        }
        jceOutputStream.write(densityDpi, 10);
        if (channelId != null) {
            jceOutputStream.write(channelId, 11);
        }
        if (omgId != null) {
            jceOutputStream.write(omgId, 12);
        }
        // Nested structs are encoded inline under their own tag, ExtentData at 13 and Coordinates
        // at 18.
        if (extentData != null) {
            jceOutputStream.write(extentData, 13);
        }
        if (deviceId != null) {
            jceOutputStream.write(deviceId, 14);
        }
        if (deviceModel != null) {
            jceOutputStream.write(deviceModel, 15);
        }
        jceOutputStream.write(deviceType, 16);
        if (mac != null) {
            jceOutputStream.write(mac, 17);
        }
        if (coordinates != null) {
            jceOutputStream.write(coordinates, 18);
        }
        if (v4ip != null) {
            jceOutputStream.write(v4ip, 19);
        }
        // The map goes out as a Jce map of string pairs; an empty map is still written, and only
        // null is skipped.
        if (extInfo != null) {
            jceOutputStream.write(extInfo, 20);
        }
        if (appSubVersion != null) {
            jceOutputStream.write(appSubVersion, 21);
        }
        if (clientKey != null) {
            jceOutputStream.write(clientKey, 22);
        }
        if (extent != null) {
            jceOutputStream.write(extent, 23);
        }
        if (idfa != null) {
            jceOutputStream.write(idfa, 24);
        }
        if (serverid != null) {
            jceOutputStream.write(serverid, 25);
        }
        jceOutputStream.write(areaMode, 26);
        if (countryCode != null) {
            jceOutputStream.write(countryCode, 27);
        }
        if (langCode != null) {
            jceOutputStream.write(langCode, 28);
        }
        // Tags run without gaps from 0 to 29; a new field needs the next free tag here and the
        // same tag in readFrom.
        jceOutputStream.write(mobileISP, 29);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Field order in readFrom matches writeTo; each string is reassigned from readString
        // whether or not its tag came.
        platformVersion = jceInputStream.readString(0, false);
        screenWidth = jceInputStream.read(screenWidth, 1, false);
        screenHeight = jceInputStream.read(screenHeight, 2, false);
        versionCode = jceInputStream.readString(3, false);
        versionName = jceInputStream.readString(4, false);
        platform = jceInputStream.read(platform, 5, false);
        markerId = jceInputStream.read(markerId, 6, false);
        networkMode = jceInputStream.read(networkMode, 7, false);
        imei = jceInputStream.readString(8, false);
        imsi = jceInputStream.readString(9, false);
        densityDpi = jceInputStream.read(densityDpi, 10, false);
        channelId = jceInputStream.readString(11, false);
        omgId = jceInputStream.readString(12, false);
        // read returns a JceStruct, hence the cast; the cache object only tells the reader which
        // class to decode at this tag.
        extentData = (ExtentData) jceInputStream.read(cache_extentData, 13, false);
        deviceId = jceInputStream.readString(14, false);
        deviceModel = jceInputStream.readString(15, false);
        deviceType = jceInputStream.read(deviceType, 16, false);
        mac = jceInputStream.readString(17, false);
        coordinates = (Coordinates) jceInputStream.read(cache_coordinates, 18, false);
        v4ip = jceInputStream.readString(19, false);
        // Unchecked cast of the map read; the template's entry is what tells the reader the key
        // and value types.
        extInfo = (Map<String, String>) jceInputStream.read(cache_extInfo, 20, false);
        appSubVersion = jceInputStream.readString(21, false);
        clientKey = jceInputStream.readString(22, false);
        extent = jceInputStream.readString(23, false);
        idfa = jceInputStream.readString(24, false);
        serverid = jceInputStream.readString(25, false);
        // areaMode and mobileISP, like every int here, keep their current value when their tag is
        // absent, so a fresh QUA reads them as 0.
        areaMode = jceInputStream.read(areaMode, 26, false);
        countryCode = jceInputStream.readString(27, false);
        langCode = jceInputStream.readString(28, false);
        mobileISP = jceInputStream.read(mobileISP, 29, false);
    }
}
