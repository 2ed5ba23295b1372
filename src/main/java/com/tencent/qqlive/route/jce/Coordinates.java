/*
 * Jce struct for a location: the coordinate system type, latitude and longitude as floats, and
 * accuracy as a double, in tags 0 to 3.
 */
package com.tencent.qqlive.route.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Coordinates extends JceStruct {

    /**
     * 坐标系类型，0 无效经纬度，1 国测局（GCJ-02，火星坐标系），2 GPS 标准， 3 百度（BD-09） 默认：0
     */
    public int type = 0;


    public float latitude = 0.0f;

    public float longitude = 0.0f;

    public double accuracy = 0.0;

    public Coordinates() {}

    public Coordinates(int type, float latitude, float longitude, double accuracy) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All four tags are always written, even at their zero defaults.
        jceOutputStream.write(type, 0);
        jceOutputStream.write(latitude, 1);
        jceOutputStream.write(longitude, 2);
        jceOutputStream.write(accuracy, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional here. Each read passes the current field as its default, so an
        // absent tag leaves that field unchanged; for example, type stays 0, the invalid system.
        type = jceInputStream.read(type, 0, false);
        latitude = jceInputStream.read(latitude, 1, false);
        longitude = jceInputStream.read(longitude, 2, false);
        accuracy = jceInputStream.read(accuracy, 3, false);
    }
}
