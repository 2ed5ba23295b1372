/*
 * Holds one A2 ticket, made of nine byte-array credentials, an int version and an optional map of
 * byte arrays keyed by string, and carries it across an Android Parcel. writeToParcel and
 * readFromParcel must keep the same order: a2, skey, vkey, openid, openkey, sid, webKey, stKey,
 * stSig, version, then the map. A Parcel is read back by position, so any mismatch shifts every
 * later field. CREATOR builds an empty ticket and fills it through readFromParcel. The getters and
 * setters store and return the arrays and the map by reference, without copying.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.base.util.DataUtils;

import java.util.Map;

/**
 * A2票据信息
 */
public final class A2Ticket implements Parcelable
{
    private byte[] a2;
    private byte[] stKey;
    private byte[] stSig;
    private byte[] skey;
    private byte[] openid;
    private byte[] vkey;
    private byte[] openkey;
    private byte[] sid;
    private int    version;
    private byte[] webKey;
    /**
     * Null until setpSkey or readFromParcel assigns it; getpSkey treats null as having no entries.
     */
    private Map<String, byte[]> pSkey = null;

    /**
     * Each DataUtils.readParcelBytes call pairs with one DataUtils.writeParcelBytes call in
     * writeToParcel. A new field must therefore be added at the same position in both methods.
     */
    public void readFromParcel(Parcel in)
    {
        setA2(DataUtils.readParcelBytes(in));
        setSkey(DataUtils.readParcelBytes(in));
        setVkey(DataUtils.readParcelBytes(in));
        setOpenid(DataUtils.readParcelBytes(in));
        setOpenkey(DataUtils.readParcelBytes(in));
        setSid(DataUtils.readParcelBytes(in));
        setWebKey(DataUtils.readParcelBytes(in));
        setStKey(DataUtils.readParcelBytes(in));
        setStSig(DataUtils.readParcelBytes(in));
        setVersion(in.readInt());
        // readHashMap returns a raw HashMap, which is assigned here unchecked as Map<String,
        // byte[]>. The class loader passed is the one obtained from Map.class.
        setpSkey(in.readHashMap(Map.class.getClassLoader()));
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        DataUtils.writeParcelBytes(dest, getA2());
        DataUtils.writeParcelBytes(dest, getSkey());
        DataUtils.writeParcelBytes(dest, getVkey());
        DataUtils.writeParcelBytes(dest, getOpenid());
        DataUtils.writeParcelBytes(dest, getOpenkey());
        DataUtils.writeParcelBytes(dest, getSid());
        DataUtils.writeParcelBytes(dest, getWebKey());
        DataUtils.writeParcelBytes(dest, getStKey());
        DataUtils.writeParcelBytes(dest, getStSig());
        // The field is written directly rather than through getVersion; both give the same value.
        dest.writeInt(version);
        dest.writeMap(pSkey);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    public int describeContents()
    {
        return 0;
    }


    /**
     * Android looks up this static field by name to rebuild tickets. It starts from the
     * no-argument constructor, so every field is null or 0 until readFromParcel fills it.
     */
    public static final Parcelable.Creator<A2Ticket> CREATOR = new Parcelable.Creator<A2Ticket>()
    {
        public A2Ticket createFromParcel(Parcel in)
        {
            A2Ticket ticket = new A2Ticket();
            ticket.readFromParcel(in);
            return ticket;
        }

        // Backs typed-array creation; every slot starts as null.
        public A2Ticket[] newArray(int size)
        {
            return new A2Ticket[size];
        }
    };

    public byte[] getA2()
    {
        return a2;
    }

    public void setA2(byte[] a2)
    {
        this.a2 = a2;
    }

    public byte[] getStKey()
    {
        return stKey;
    }

    public void setStKey(byte[] stKey)
    {
        this.stKey = stKey;
    }

    public byte[] getStSig()
    {
        return stSig;
    }

    public void setStSig(byte[] stSig)
    {
        this.stSig = stSig;
    }

    public byte[] getSkey()
    {
        return skey;
    }

    public void setSkey(byte[] skey)
    {
        this.skey = skey;
    }

    public byte[] getVkey()
    {
        return vkey;
    }

    public void setVkey(byte[] vkey)
    {
        this.vkey = vkey;
    }

    public byte[] getOpenid()
    {
        return openid;
    }

    public void setOpenid(byte[] openid)
    {
        this.openid = openid;
    }

    public byte[] getOpenkey()
    {
        return openkey;
    }

    public void setOpenkey(byte[] openkey)
    {
        this.openkey = openkey;
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public byte[] getSid()
    {
        return sid;
    }

    public void setSid(byte[] sid)
    {
        this.sid = sid;
    }

    public byte[] getWebKey()
    {
        return webKey;
    }

    public void setWebKey(byte[] webKey)
    {
        this.webKey = webKey;
    }

    public void setpSkey(Map<String, byte[]> pSkey) {
        this.pSkey = pSkey;
    }

    /**
     * Looks up one entry by its string key. It returns null both when no map was set and when the
     * key is absent, so callers cannot tell those two cases apart.
     */
    public byte[] getpSkey(String url)
    {
        byte[] ret = null;
        if (pSkey != null)
        {
            ret = pSkey.get(url);
        }
        return ret;
    }
    /**
     * Returns the live map, not a copy, so changes made through it are seen by getpSkey.
     */
    public Map<String, byte[]> getpSkeyMap(){
        return pSkey;
    }
}
