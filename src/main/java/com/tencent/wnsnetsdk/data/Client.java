/*
 * Describes the calling app: its app id, release number, version, build and QUA strings, sync app
 * id and business type. It can carry these through an Android Parcel or as a ';'-separated string.
 * toString and fromString form a round trip over all seven fields in a fixed order. Equality and
 * hash code look only at appId, so two clients with the same id but different versions count as
 * equal.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.base.data.Convert;

public final class Client implements Parcelable {
    private int appId = 0;
    private int release = 0;
    private String version = "N/A";
    private String build = "N/A";
    private String QUA = "N/A";
    private int syncAppId = 0;

    /**
     * Defaults to SIMPLE; fromString also falls back to SIMPLE when its input has only six parts.
     */
    private Const.BusinessType business = Const.BusinessType.SIMPLE;

    public Client()
    {

    }

    public Client(int appId, int release, String version, String build, String QUA, int syncAppId, Const.BusinessType business)
    {
        this.appId = appId;
        this.release = release;
        this.version = version;
        this.build = build;
        this.QUA = QUA;
        this.syncAppId = syncAppId;
        this.business = business;
    }

    /**
     * Parses text in the form toString writes; see fromString for what the text must contain.
     */
    public Client(String oths)
    {
        this.fromString(oths);
    }

    /**
     * Six-argument form that sets the business type to SIMPLE.
     */
    public Client(int appId, int release, String version, String build, String QUA, int syncAppId)
    {
        this(appId, release, version, build, QUA, syncAppId, Const.BusinessType.SIMPLE);
    }

    /**
     * Reads in the order writeToParcel writes: appId, release, version, build, QUA, then the
     * business type. The business type is read through Const.BusinessType.fromParcel, which pairs
     * with business.writeToParcel.
     */
    public void readFromParcel(Parcel in)
    {
        setAppId(in.readInt());
        setRelease(in.readInt());
        setVersion(in.readString());
        setBuild(in.readString());
        setQUA(in.readString());
        setBusiness(Const.BusinessType.fromParcel(in));
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(getAppId());
        dest.writeInt(getRelease());
        dest.writeString(getVersion());
        dest.writeString(getBuild());
        dest.writeString(getQUA());
        // business must not be null here, because the method is called on it.
        business.writeToParcel(dest);
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Rebuilds a Client from the default constructor, so each field keeps its default until
     * readFromParcel sets it.
     */
    public static final Parcelable.Creator<Client> CREATOR = new Parcelable.Creator<Client>()
    {
        public Client createFromParcel(Parcel in)
        {
            Client client = new Client();
            client.readFromParcel(in);
            return client;

        }

        public Client[] newArray(int size)
        {
            return new Client[size];
        }
    };

    @Override
    public String toString()
    {
        // Every field is followed by ';', including the last one, and business is written as its
        // enum ordinal. For example, appId 1000, release 2, version "1.0", build "b1", QUA "q" and
        // syncAppId 0 give "1000;2;1.0;b1;q;0;" followed by the ordinal and a final ';'. None of
        // the strings may contain ';', or every later field shifts by one.
        StringBuilder ret = new StringBuilder();
        ret.append(appId);
        ret.append(';');
        ret.append(release);
        ret.append(';');
        ret.append(version);
        ret.append(';');
        ret.append(build);
        ret.append(';');
        ret.append(QUA);
        ret.append(';');
        ret.append(syncAppId);
        ret.append(';');
        ret.append(business.ordinal());
        ret.append(';');
        return ret.toString();
    }

    public void fromString(String oClient)
    {
        // split drops the empty piece after the final ';', so toString's output yields exactly
        // seven parts. At least six parts are needed, or indexing client[5] throws
        // ArrayIndexOutOfBoundsException, and a null argument throws NullPointerException.
        String[] client = oClient.split(";");
        setAppId(Convert.strToInt(client[0], 0));
        setRelease(Convert.strToInt(client[1], 0));
        setVersion(client[2]);
        setBuild(client[3]);
        setQUA(client[4]);
        setSyncAppId(Convert.strToInt(client[5], 0));
        if (client.length > 6)
        {
            // The seventh part is the ordinal written by toString, turned back into a business
            // type through Const.BusinessType.fromOrdinal.
            setBusiness(Const.BusinessType.fromOrdinal(Convert.strToInt(client[6], -1)));
        }
        else
        {
            setBusiness(Const.BusinessType.SIMPLE);
        }
    }

    /**
     * Uses getClass instead of instanceof, so only exact Client instances can match. Only appId is
     * compared, and hashCode returns appId to stay consistent with this.
     */
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }

        if(o == null)
        {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        Client other = (Client)o;
        return appId == other.appId;
    }

    @Override
    public int hashCode() {
        return appId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getRelease() {
        return release;
    }

    public void setRelease(int release) {
        this.release = release;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getQUA() {
        return QUA;
    }

    public void setQUA(String qUA) {
        QUA = qUA;
    }

    public int getSyncAppId() {
        return syncAppId;
    }

    public void setSyncAppId(int syncAppId) {
        this.syncAppId = syncAppId;
    }

    public Const.BusinessType getBusiness()
    {
        return business;
    }

    public void setBusiness(Const.BusinessType business)
    {
        this.business = business;
    }
}
