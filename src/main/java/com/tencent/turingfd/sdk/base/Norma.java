/*
 * Tagged point record of an id, raw coordinates, pressure and size. Pressure and size are omitted
 * on write when exactly 0 and read as optional, so an absent tag leaves the field's current value,
 * which is 0 on a new instance. For example, pressure 0.0 and size 0.4 write tags 0, 1, 2 and 4
 * only.
 */
package com.tencent.turingfd.sdk.base;

public final class Norma extends SerializableBase
{

    public int pointerId = 0;
    public float rawX = 0.0f;
    public float rawY = 0.0f;
    public float pressure = 0.0f;
    public float size = 0.0f;

    @Override
    public void writeTo(TlvEncoder tlvEncoder)
    {
        tlvEncoder.writeInt(this.pointerId, 0);
        tlvEncoder.writeFloat(this.rawX, 1);
        tlvEncoder.writeFloat(this.rawY, 2);
        // The comparison is exact, so a pressure of 0.0001 is still written under tag 3.
        if (this.pressure != 0f)
        {
            tlvEncoder.writeFloat(this.pressure, 3);
        }
        if (this.size != 0f)
        {
            tlvEncoder.writeFloat(this.size, 4);
        }
    }

    @Override
    public void readFrom(DataReader dataReader)
    {
        this.pointerId = dataReader.readInt(this.pointerId, 0, true);
        this.rawX = dataReader.readFloat(this.rawX, 1, true);
        this.rawY = dataReader.readFloat(this.rawY, 2, true);
        // The current field value is the fallback when tag 3 or tag 4 is absent.
        this.pressure = dataReader.readFloat(this.pressure, 3, false);
        this.size = dataReader.readFloat(this.size, 4, false);
    }

}
