/*
 * Holds a user profile (nickname, gender, country, province, city, logo and a closed flag) and
 * moves it three ways: through a Parcel, through a plain #-joined string, and through a #-joined
 * string with hex-encoded fields. Each writer has a matching reader, and each pair must agree on
 * field order. The string forms use nickname, gender, country, province, city, logo, closed. The
 * Parcel uses city, country, gender, logo, nickName, province, then the flag as one byte.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wnsnetsdk.base.data.Convert;

public class UserInfoObj implements Parcelable {
    public static final Creator<UserInfoObj> CREATOR = new Creator<UserInfoObj>() {
        @Override
        public UserInfoObj createFromParcel(Parcel parcel) {
            UserInfoObj userInfoObj = new UserInfoObj();
            userInfoObj.readFromParcel(parcel);
            return userInfoObj;
        }

        @Override
        public UserInfoObj[] newArray(int i) {
            return new UserInfoObj[i];
        }
    };
    private String city = null;
    private String country = null;
    private String gender = null;
    private String logo = null;
    private boolean isClosed = false;
    private String nickName = null;
    private String province = null;

    public UserInfoObj() {
    }

    public UserInfoObj(String nickName, String gender, String country, String province, String city, String logo, boolean isClosed) {
        this.nickName = nickName;
        this.gender = gender;
        this.country = country;
        this.province = province;
        this.city = city;
        this.logo = logo;
        this.isClosed = isClosed;
    }

    /**
     * Joins the seven fields with # in the order fromFormatedStr expects, with the flag as 1 or 0,
     * for example Ann#f#CN#GD#SZ#a.png#0. A null field is written as the text null. Values are not
     * escaped, so a value containing # changes the number of parts that fromFormatedStr sees.
     */
    @Override
    @Deprecated
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(this.nickName);
        sb.append("#");
        sb.append(this.gender);
        String str = "#";
        sb.append(str);
        sb.append(this.country);
        sb.append(str);
        sb.append(this.province);
        sb.append(str);
        sb.append(this.city);
        sb.append(str);
        sb.append(this.logo);
        sb.append(str);
        sb.append(this.isClosed ? "1" : "0");
        return sb.toString();
    }

    @Deprecated
    public String toFormatedStr() {
        return toString();
    }

    /**
     * Accepts only exactly seven #-separated parts. Empty parts read back as empty strings. A part
     * holding the text null reads back as the string "null", not as a null reference.
     */
    public static UserInfoObj fromFormatedStr(String str) {
        if (str == null) {
            return null;
        }
        if (str.length() == 0) {
            return null;
        }
        String[] split = str.split("#");
        if (split.length != 7) {
            return null;
        }
        UserInfoObj userInfoObj = new UserInfoObj();
        userInfoObj.setNickName(split[0]);
        userInfoObj.setGender(split[1]);
        userInfoObj.setCountry(split[2]);
        userInfoObj.setProvince(split[3]);
        userInfoObj.setCity(split[4]);
        userInfoObj.setLogo(split[5]);
        // Only the exact text 1 counts as closed; anything else, including 0, reads as open.
        userInfoObj.setClosed(split[6].equals("1"));
        return userInfoObj;
    }

    /**
     * Hex-encodes each field's bytes, taken in the platform default charset, so a # inside a value
     * does not add a separator. A null field adds nothing, which leaves an empty segment between
     * its separators.
     */
    public String toSafeFormatedStr() {
        StringBuilder sb = new StringBuilder();
        if (this.nickName != null) {
            sb.append(Convert.bytesToHexStr(this.nickName.getBytes()));
        }
        sb.append("#");
        if (this.gender != null) {
            sb.append(Convert.bytesToHexStr(this.gender.getBytes()));
        }
        sb.append("#");
        if (this.country != null) {
            sb.append(Convert.bytesToHexStr(this.country.getBytes()));
        }
        sb.append("#");
        if (this.province != null) {
            sb.append(Convert.bytesToHexStr(this.province.getBytes()));
        }
        sb.append("#");
        if (this.city != null) {
            sb.append(Convert.bytesToHexStr(this.city.getBytes()));
        }
        sb.append("#");
        if (this.logo != null) {
            sb.append(Convert.bytesToHexStr(this.logo.getBytes()));
        }
        sb.append("#");
        sb.append(Convert.bytesToHexStr((this.isClosed ? "1" : "0").getBytes()));
        return sb.toString();
    }

    /**
     * Needs at least seven #-separated parts and ignores any after the seventh. Each part is
     * decoded with the platform default charset to match the getBytes calls in toSafeFormatedStr.
     * Since new String never returns null, a field that was null when written comes back as a
     * String, not as null.
     */
    public static UserInfoObj fromSafeFormatedStr(String str) {
        if (str == null) {
            return null;
        }
        if (str.length() == 0) {
            return null;
        }
        String[] split = str.split("#");
        if (split.length < 7) {
            return null;
        }
        UserInfoObj userInfoObj = new UserInfoObj();
        userInfoObj.setNickName(new String(Convert.hexStrToBytes(split[0])));
        userInfoObj.setGender(new String(Convert.hexStrToBytes(split[1])));
        userInfoObj.setCountry(new String(Convert.hexStrToBytes(split[2])));
        userInfoObj.setProvince(new String(Convert.hexStrToBytes(split[3])));
        userInfoObj.setCity(new String(Convert.hexStrToBytes(split[4])));
        userInfoObj.setLogo(new String(Convert.hexStrToBytes(split[5])));
        // The decoded flag text must be exactly 1 for the user to count as closed.
        userInfoObj.setClosed(new String(Convert.hexStrToBytes(split[6])).equals("1"));
        return userInfoObj;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLogo() {
        return this.logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isClosed() {
        return this.isClosed;
    }

    public void setClosed(boolean isClosed) {
        this.isClosed = isClosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.gender);
        parcel.writeString(this.logo);
        parcel.writeString(this.nickName);
        parcel.writeString(this.province);
        parcel.writeByte(this.isClosed ? (byte) 1 : 0);
    }

    /**
     * Must read in exactly the order writeToParcel writes. The flag is true only for the byte
     * value 1.
     */
    public void readFromParcel(Parcel parcel) {
        this.city = parcel.readString();
        this.country = parcel.readString();
        this.gender = parcel.readString();
        this.logo = parcel.readString();
        this.nickName = parcel.readString();
        this.province = parcel.readString();
        this.isClosed = parcel.readByte() == 1;
    }
}
