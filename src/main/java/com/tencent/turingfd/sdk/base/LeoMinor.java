/*
 * String key/value pair encoded under tags 0 and 1 and read back with both marked required, so
 * readFrom expects the same tags writeTo emits.
 */
package com.tencent.turingfd.sdk.base;

public final class LeoMinor extends SerializableBase
{

    public String key = "";
    public String value = "";

    @Override
    public void writeTo(TlvEncoder tlvEncoder)
    {
        tlvEncoder.writeString(this.key, 0);
        tlvEncoder.writeString(this.value, 1);
    }

    @Override
    public void readFrom(DataReader dataReader)
    {
        // Unlike the numeric reads elsewhere, readString takes no default value.
        this.key = dataReader.readString(0, true);
        this.value = dataReader.readString(1, true);
    }

}
