/*
 * Tagged record of an id, a name and a code, using tags 0, 1 and 3. The code is written only when
 * non-zero and read as optional, so a zero code travels as no tag at all.
 */
package com.tencent.turingfd.sdk.base;

public final class Octans extends SerializableBase implements Cloneable
{

    public int id = 0;
    public String name = "";
    public int code = 0;
    
    
    @Override
    public void writeTo(TlvEncoder tlvEncoder)
    {
        tlvEncoder.writeInt(this.id, 0);
        tlvEncoder.writeString(this.name, 1);
        if (this.code != 0)
        {
            // The code uses tag 3 rather than 2; readFrom must use the same tag or the value is
            // not read back.
            tlvEncoder.writeInt(this.code, 3);
        }
    }

    @Override
    public void readFrom(DataReader dataReader)
    {
        this.id = dataReader.readInt(this.id, 0, true);
        this.name = dataReader.readString(1, true);
        // With tag 3 absent, code keeps its current value, which is 0 on a new instance.
        this.code = dataReader.readInt(this.code, 3, false);
    }

}
