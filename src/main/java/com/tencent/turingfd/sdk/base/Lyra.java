/*
 * Tagged record of a timestamp, a count and a list of Norma points, written and read under tags 0
 * to 2 with all three required. The default list for reading is built lazily and shared through a
 * static field.
 */
package com.tencent.turingfd.sdk.base;

import java.util.ArrayList;

public final class Lyra extends SerializableBase
{
    public long timestamp = 0L;
    /**
     * Written independently of points, so nothing here keeps it equal to the list size.
     */
    public int count = 0;
    public ArrayList<Norma> points = null;
    public static ArrayList<Norma> defaultPoints = null;


    @Override
    public void writeTo(TlvEncoder tlvEncoder)
    {
        tlvEncoder.writeLong(this.timestamp, 0);
        tlvEncoder.writeInt(this.count, 1);
        // The list is written under tag 2 even when null, and readFrom treats the tag as required.
        tlvEncoder.writeList(this.points, 2);
    }

    @Override
    public void readFrom(DataReader dataReader)
    {
        this.timestamp = dataReader.readLong(this.timestamp, 0, true);
        this.count = dataReader.readInt(this.count, 1, true);
        // initialize defaults ...
        if (Lyra.defaultPoints == null)
        {
            Lyra.defaultPoints = new ArrayList<Norma>();
            Lyra.defaultPoints.add(new Norma());
        }
        this.points = (ArrayList<Norma>) dataReader.readObject(Lyra.defaultPoints, 2, true);
    }
	
}
