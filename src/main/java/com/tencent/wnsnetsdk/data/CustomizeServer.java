/*
 * Describes a custom access server: a type key, an address, opaque business bytes and a network
 * operator. It crosses processes through Parcel and can be saved as Serializable. CREATOR makes a
 * default instance and fills it with readFromParcel, whose read order must mirror writeToParcel.
 * The static equals treats a null address as equal to an empty one, and a null byte array as equal
 * to an empty one.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.util.DataUtils;
import com.tencent.wnsnetsdk.config.Operator;

import java.io.Serializable;

public final class CustomizeServer implements Parcelable, Serializable {

    public static final String saveFileName = "WNSNetSdk_CustomizeServer";

    /**
     * Builds from a default instance, then readFromParcel overwrites all four fields.
     */
    public static final Parcelable.Creator<CustomizeServer> CREATOR = new Parcelable.Creator<CustomizeServer>() {

        public CustomizeServer createFromParcel(Parcel in) {
            CustomizeServer res = new CustomizeServer();
            res.readFromParcel(in);
            return res;
        }

        /**
         * {@inheritDoc}
         */
        public CustomizeServer[] newArray(int size) {
            return new CustomizeServer[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: type, address, bytes, operator code. An
     * unrecognized operator code becomes Unknown.
     */
    public void readFromParcel(Parcel in) {
        setType(in.readString());
        setAccAddress(in.readString());
        setBizBuf(DataUtils.readParcelBytes(in));
        setOperator(in.readByte());
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.getType());
        out.writeString(this.getAccAddress());
        DataUtils.writeParcelBytes(out, bizBuf);
        // The operator must be non-null here, since its code is read through getOperator().
        out.writeByte(this.getOperator().operatorCode());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("type = ").append(this.getType());
        builder.append(", ");
        builder.append("accAddress = ").append(this.getAccAddress());
        builder.append(", ");
        builder.append("bizBuf.len = ").append(bizBuf == null ? 0 : bizBuf.length);
        builder.append("operator = ").append(this.getOperator().operatorCode());

        builder.append("]");
        return builder.toString();
    }

    public String getType() {
        return type;
    }

    public String getAccAddress() {
        return accAddress;
    }

    public byte[] getBizBuf() {
        return bizBuf;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAccAddress(String accAddress) {
        this.accAddress = accAddress;
    }

    public void setBizBuf(byte[] bizBuf) {
        this.bizBuf = bizBuf;
    }

    /**
     * Defaults to the Const.Extra.WnsDebugIP key text.
     */
    private String type = Const.Extra.WnsDebugIP;

    private String accAddress = "";

    private byte[] bizBuf = null;

    public Operator getOperator() {
        return operator;
    }

    /**
     * Compares the code with each operator's code in turn; a code matching none of the four, for
     * example one read from a newer writer, falls through to Unknown.
     */
    private void setOperator(byte code) {
        if (code == Operator.CMCC.operatorCode()) {
            setOperator(Operator.CMCC);
        } else if (code == Operator.Unicom.operatorCode()) {
            setOperator(Operator.Unicom);
        } else if (code == Operator.CMCT.operatorCode()) {
            setOperator(Operator.CMCT);
        } else if (code == Operator.WIFI.operatorCode()) {
            setOperator(Operator.WIFI);
        } else {
            setOperator(Operator.Unknown);
        }
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    /**
     * Public and writable directly, defaulting to Unknown.
     */
    public Operator operator = Operator.Unknown;

    public static boolean equals(CustomizeServer l, CustomizeServer r) {
        if (l == r) {
            return true;
        }

        if (l == null || r == null) {
            return false;
        }

        if (!TextUtils.equals(l.getType(), r.getType())) {
            return false;
        }

        // Fails only if at least one address is non-empty and the two differ: null against ""
        // passes, "a" against "" fails.
        if (!(TextUtils.isEmpty(l.getAccAddress()) && TextUtils.isEmpty(r.getAccAddress()))
                && !TextUtils.equals(l.getAccAddress(), r.getAccAddress())) {
            return false;
        }

        // Operators count as equal if they are the same constant or carry the same code.
        if (l.getOperator() != r.getOperator()
                && l.getOperator().operatorCode() != r.getOperator().operatorCode()) {
            return false;
        }

        if (!equalsByteArray(l.getBizBuf(), r.getBizBuf())) {
            return false;
        }

        return true;
    }

    public static boolean equalsByteArray(byte[] la, byte[] ra) {
        if (la == ra) {
            return true;
        }

        if (la == null || ra == null) {
            // With one side null, the pair is equal only if the other array is empty: null against
            // a zero-length array gives true, null against three bytes gives false.
            return (la == null ? ra.length : la.length) == 0;
        }

        if (la.length != ra.length) {
            return false;
        }

        // Lengths already match, so the arrays are equal exactly when every byte at the same index
        // matches.
        for (int i = 0; i < la.length; ++i) {
            if (la[i] != ra[i]) {
                return false;
            }
        }

        return true;
    }

}
