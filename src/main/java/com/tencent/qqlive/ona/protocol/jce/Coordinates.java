/*
 * Fixed four-field struct: type, latitude and longitude as floats, and accuracy as a double. All
 * four are always written and are read back with the current value as the fallback.
 */
package com.tencent.qqlive.ona.protocol.jce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Location of the device (0 type: no valid coordinates).
 * Every tag is optional on read; writeTo and readFrom use the same tag for each field.
 */
public final class Coordinates extends JceStruct {
    public int type = 0;
    public float latitude = 0.0f;
    public float longitude = 0.0f;
    public double accuracy = 0.0;

    public Coordinates() {}

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(type, 0);
        // Latitude and longitude travel as 32-bit floats and keep only about seven significant
        // digits, while accuracy keeps full double precision.
        jceOutputStream.write(latitude, 1);
        jceOutputStream.write(longitude, 2);
        jceOutputStream.write(accuracy, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        type = jceInputStream.read(type, 0, false);
        latitude = jceInputStream.read(latitude, 1, false);
        longitude = jceInputStream.read(longitude, 2, false);
        accuracy = jceInputStream.read(accuracy, 3, false);
    }
}
