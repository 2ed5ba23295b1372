/*
 * Holds three byte settings for the connection manager and encodes them as a JCE struct. writeTo
 * and readFrom use the same tags 0, 1 and 2, so a struct written by one side decodes field for
 * field on the other. The display methods render the same three fields for logs, and equals
 * compares them one by one.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SdkConnMgrInfo extends JceStruct implements Cloneable
{
  /**
   * JCE tag 0; stays 0 when built with the empty constructor.
   */
  public byte ip_principle						 = 0;
  // APN类型
  public byte apn_type							 = 0;

  // 是否前台 0：前台 1：后台
  public byte is_bgd							 = 0;

  public SdkConnMgrInfo()
  {
  }

	public SdkConnMgrInfo(byte ip_principle, byte apn_type, byte is_bgd) {
		this.ip_principle = ip_principle;
		this.apn_type = apn_type;
		this.is_bgd = is_bgd;
	}

	public byte getIp_principle() {
		return ip_principle;
	}

	public void setIp_principle(byte ip_principle) {
		this.ip_principle = ip_principle;
	}

	public byte getApn_type() {
		return apn_type;
	}

	public void setApn_type(byte apn_type) {
		this.apn_type = apn_type;
	}

	public byte getIs_bgd() {
		return is_bgd;
	}

	public void setIs_bgd(byte is_bgd) {
		this.is_bgd = is_bgd;
	}

  public boolean equals(Object o)
  {
    // A null argument gives false; otherwise the three bytes are compared one by one.
    if (o == null) {
      return false;
    }
    SdkConnMgrInfo sdkConnMgrInfo = (SdkConnMgrInfo) o;
    return (JceUtil.equals(this.ip_principle, sdkConnMgrInfo.ip_principle) && JceUtil.equals(this.apn_type, sdkConnMgrInfo.apn_type) && JceUtil.equals(this.is_bgd, sdkConnMgrInfo.is_bgd));
  }

  public int hashCode()
  {
    // Every call prints a stack trace and then returns 0 for every instance.
    try {
      throw new Exception("Need define key first!");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  public Object clone()
  {
    Object o = null;
    try {
      // Object.clone makes a shallow field copy; the catch branch would leave null as the result.
      o = super.clone();
    } catch (CloneNotSupportedException e) {
    }
    return o;
  }

  public void writeTo(JceOutputStream _os)
  {
    // Tag order must match readFrom: 0 ip_principle, 1 apn_type, 2 is_bgd.
    _os.write(this.ip_principle, 0);
    _os.write(this.apn_type, 1);
    _os.write(this.is_bgd, 2);
  }

  public void readFrom(JceInputStream _is)
  {
    // Fields are optional; a missing tag keeps the current value passed in as the default.
    this.ip_principle = _is.read(this.ip_principle, 0, false);
    this.apn_type = _is.read(this.apn_type, 1, false);
    this.is_bgd = _is.read(this.is_bgd, 2, false);
  }

  public void display(StringBuilder _os, int _level)
  {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.display(this.ip_principle, "ip_principle");
    _ds.display(this.apn_type, "apn_type");
    _ds.display(this.is_bgd, "is_bgd");
  }

  public void displaySimple(StringBuilder _os, int _level) {
    JceDisplayer _ds = new JceDisplayer(_os, _level);
    _ds.displaySimple(this.ip_principle, true);
    _ds.displaySimple(this.apn_type, true);
    // A separator follows each field but the last, hence false here.
    _ds.displaySimple(this.is_bgd, false);
  }

  public String className()
  {
    return "LANRITIX.SdkConnMgrInfo";
  }

  public String fullClassName()
  {
    return "com.tencent.wns.jce.LANRITIX.SdkConnMgrInfo";
  }
}
