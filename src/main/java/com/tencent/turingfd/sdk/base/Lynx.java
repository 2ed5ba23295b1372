/*
 * Tagged record holding an int type, an optional nested Leo and a long timestamp. writeTo skips
 * tag 1 when profile is null, and readFrom reads it as optional using the shared defaultProfile.
 * Cloning is shallow and hash codes are always 0.
 */
package com.tencent.turingfd.sdk.base;

public final class Lynx extends SerializableBase implements Cloneable
{

    private static final boolean assertionsOff = true;
    public int type = 0;
    public Leo profile = null;
    public long timestamp = 0L;


    @Override
    public void writeTo(TlvEncoder tlvEncoder)
    {
        tlvEncoder.writeInt(this.type, 0);
        if (this.profile != null)
        {
            // The nested Leo is written as a struct, so its own writeTo tags 0 to 6 are nested
            // under tag 1.
            tlvEncoder.writeStruct(this.profile, 1);
        }
        tlvEncoder.writeLong(this.timestamp, 2);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            // The clone shares the same profile object as the source.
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

        // Any non-null argument is cast directly, so a non-Lynx argument throws
        // ClassCastException.
        Lynx lynx = (Lynx) o;

        if (!Primitives.intEquals(this.type, lynx.type))
        {
            return false;
        }
        // Profiles are compared with Leo.equals, so every field of the nested record must match.
        if (this.profile == null ? lynx.profile != null : !this.profile.equals(lynx.profile))
        {
            return false;
        }
        if (!Primitives.longEquals(this.timestamp, lynx.timestamp))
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
            // Each call prints a stack trace and returns 0.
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
        this.type = dataReader.readInt(this.type, 0, true);
        // Tag 1 is optional to match writeTo skipping a null profile; the shared defaultProfile
        // instance is the value passed as the default.
        this.profile = (Leo) dataReader.readStruct(defaultProfile, 1, false);
        this.timestamp = dataReader.readLong(this.timestamp, 2, true);
    }

    /**
     * Initialized at class load, so it already exists when readFrom runs despite being declared
     * after it.
     */
    public static Leo defaultProfile = new Leo();
	
}
