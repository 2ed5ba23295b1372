/*
 * Tag-numbered record of three scalars, two maps, a long and an optional string map. writeTo and
 * readFrom use the same tags 0 to 6; all fields but extraMap are read as required, and extraMap is
 * written only when non-null. Equality compares every field, while every hash code is 0.
 */
package com.tencent.turingfd.sdk.base;

import java.util.HashMap;
import java.util.Map;

public final class Leo extends SerializableBase implements Cloneable
{

    /**
     * Being true, a failed clone returns null instead of raising AssertionError.
     */
    private static final boolean assertionsOff = true;
    public long timestampMs = 0L;
    public boolean enabled = true;
    public long sessionId = 0L;

    public Map<String, String> stringExtras = null;
    /**
     * Static default maps are handed to readObject in place of the current field value for the map
     * fields.
     */
    public static Map<String, String> defaultStringMap;

    public Map<Integer, Integer> intExtras = null;
    public static Map<Integer, Integer> defaultIntMap;

    public long flags = 0L;

    // optional, written only when set
    public Map<String, String> extraMap = null;

    public static Map<String, String> defaultExtraMap;

    @Override
    public void writeTo(TlvEncoder tlvEncoder)
    {
        tlvEncoder.writeLong(this.timestampMs, 0);
        // The boolean goes out as byte 1 or 0, and readFrom reads it back through readBoolean
        // under the same tag.
        tlvEncoder.writeByte(this.enabled ? (byte) 1 : (byte) 0, 1);
        tlvEncoder.writeLong(this.sessionId, 2);
        tlvEncoder.writeMap(this.stringExtras, 3);
        tlvEncoder.writeMap(this.intExtras, 4);
        tlvEncoder.writeLong(this.flags, 5);
        // Tag 6 is omitted for a null map, which matches readFrom reading it with the required
        // flag false.
        if (this.extraMap != null)
        {
            tlvEncoder.writeMap(this.extraMap, 6);
        }
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            // The copy is shallow: the clone shares the same map objects as the source.
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            if (!assertionsOff)
            {
                throw new AssertionError();
            }
        }
        return o;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        // Any non-null argument is cast directly, so a non-Leo argument throws ClassCastException
        // instead of returning false.
        Leo leo = (Leo) o;

        if (!Primitives.longEquals(this.timestampMs, leo.timestampMs))
        {
            return false;
        }
        if (this.enabled != leo.enabled)
        {
            return false;
        }
        if (!Primitives.longEquals(this.sessionId, leo.sessionId))
        {
            return false;
        }
        // Null maps are equal only to null; otherwise Map.equals compares entries.
        if (this.stringExtras == null ? leo.stringExtras != null : !this.stringExtras.equals(leo.stringExtras))
        {
            return false;
        }
        if (this.intExtras == null ? leo.intExtras != null : !this.intExtras.equals(leo.intExtras))
        {
            return false;
        }
        if (!Primitives.longEquals(this.flags, leo.flags))
        {
            return false;
        }
        if (this.extraMap == null ? leo.extraMap != null : !this.extraMap.equals(leo.extraMap))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        try
        {
            // Every call prints a stack trace and returns 0, so all Leo instances share one hash
            // bucket in hashed collections.
            throw new Exception("");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(DataReader dataReader)
    {
        this.timestampMs = dataReader.readLong(this.timestampMs, 0, true);
        this.enabled = dataReader.readBoolean(this.enabled, 1, true);
        this.sessionId = dataReader.readLong(this.sessionId, 2, true);
        // The static default map, not the current field, is the value passed for tags 3, 4 and 6.
        this.stringExtras = (Map<String, String>) dataReader.readObject(Leo.defaultStringMap, 3, true);
        this.intExtras = (Map<Integer, Integer>) dataReader.readObject(Leo.defaultIntMap, 4, true);
        this.flags = dataReader.readLong(this.flags, 5, true);
        // The false flag makes tag 6 optional, matching writeTo, which skips it for a null map.
        this.extraMap = (Map<String, String>) dataReader.readObject(Leo.defaultExtraMap, 6, false);
    }

    /**
     * Each default map is built once at class load with a single entry of the key and value types
     * its field uses.
     */
    static
    {
        (defaultStringMap = new HashMap<String, String>()).put("", "");
        (defaultIntMap = new HashMap<Integer, Integer>()).put(0, 0);
        (Leo.defaultExtraMap = new HashMap<String, String>()).put("", "");
    }
	
}
