/*
 * Carries a user's profile, six strings and an isClosed byte, as a JCE struct at tags 0 to 6.
 * Constructors and setters fill the fields, writeTo encodes them, readFrom decodes them in the
 * same tag order, and display and displaySimple render them for logs. The strings start as empty
 * strings, but a string tag missing from the input becomes null after readFrom, and writeTo then
 * leaves that tag out.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class UserInfo extends JceStruct implements Cloneable {
  public String nickname = "";
  public String sex = "";
  public String country = "";
  public String province = "";
  public String city = "";
  public String logo = "";
  /**
   * Tag 6; the only non-string field, written on every call even when 0.
   */
  public byte isClosed = 0;

  public UserInfo() {
  }

  /**
   * Stores each argument as given; null strings are accepted and later skipped by writeTo.
   */
  public UserInfo(String nickname, String sex, String country, String province, String city, String logo, byte isClosed) {
    this.nickname = nickname;
    this.sex = sex;
    this.country = country;
    this.province = province;
    this.city = city;
    this.logo = logo;
    this.isClosed = isClosed;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getSex() {
    return sex;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getProvince() {
    return province;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public byte getIsClosed() {
    return isClosed;
  }

  public void setIsClosed(byte isClosed) {
    this.isClosed = isClosed;
  }

  public boolean equals(Object o) {
    // A null argument gives false; otherwise the seven fields are compared one by one with
    // JceUtil.equals.
    if (o == null) return false;
    UserInfo userInfo = (UserInfo) o;
    return (JceUtil.equals(this.nickname, userInfo.nickname) &&
      JceUtil.equals(this.sex, userInfo.sex) &&
      JceUtil.equals(this.country, userInfo.country) &&
      JceUtil.equals(this.province, userInfo.province) &&
      JceUtil.equals(this.city, userInfo.city) &&
      JceUtil.equals(this.logo, userInfo.logo) &&
      JceUtil.equals(this.isClosed, userInfo.isClosed));
  }

  public int hashCode() {
    // Prints a stack trace on every call and returns 0 for every instance.
    try {
      throw new Exception("Need define key first!");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  public Object clone() {
    Object o = null;
    try {
      // Shallow copy: the new object shares the same String references.
      o = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return o;
  }

  public void writeTo(JceOutputStream _os) {
    // Each null string is skipped, so its tag is absent from the output; non-null strings,
    // including empty ones, are written.
    if (this.nickname != null) {
      _os.write(this.nickname, 0);
    }
    if (this.sex != null) {
      _os.write(this.sex, 1);
    }
    if (this.country != null) {
      _os.write(this.country, 2);
    }
    if (this.province != null) {
      _os.write(this.province, 3);
    }
    if (this.city != null) {
      _os.write(this.city, 4);
    }
    if (this.logo != null) {
      _os.write(this.logo, 5);
    }
    _os.write(this.isClosed, 6);
  }

  public void readFrom(JceInputStream _is) {
    // readString with required false yields null when the tag is absent, replacing the
    // empty-string default.
    this.nickname = _is.readString(0, false);

    this.sex = _is.readString(1, false);

    this.country = _is.readString(2, false);

    this.province = _is.readString(3, false);

    this.city = _is.readString(4, false);

    this.logo = _is.readString(5, false);

    // isClosed passes its current value as the default used when tag 6 is missing.
    this.isClosed = _is.read(this.isClosed, 6, false);
  }

  public void display(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.nickname, "nickname");
    _ds.display(this.sex, "sex");
    _ds.display(this.country, "country");
    _ds.display(this.province, "province");
    _ds.display(this.city, "city");
    _ds.display(this.logo, "logo");
    _ds.display(this.isClosed, "isClosed");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(this.nickname, true);
    _ds.displaySimple(this.sex, true);
    _ds.displaySimple(this.country, true);
    _ds.displaySimple(this.province, true);
    _ds.displaySimple(this.city, true);
    _ds.displaySimple(this.logo, true);
    // The last field takes false so no separator trails the output.
    _ds.displaySimple(this.isClosed, false);
  }

  public String className() {
    return "LANRITIX.UserInfo";
  }

  public String fullClassName() {
    return "com.tencent.wns.jce.LANRITIX.UserInfo";
  }
}
