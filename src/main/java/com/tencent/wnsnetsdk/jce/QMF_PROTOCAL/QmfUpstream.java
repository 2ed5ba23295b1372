/*
 * JCE struct for one upstream request. writeTo emits tags 0 to 15 in increasing order: Seq, Appid,
 * Uin, Flag and sessionID always, and every string, buffer and nested struct only when non-null.
 * readFrom reads the same tags in the same order, strict for the header and BusiBuff and lenient
 * for the rest. It decodes the nested Token, IpInfo, retryinfo and busiControl through lazily
 * built static template instances. sessionID (long, tag 11) and sessionId (String, tag 15) are two
 * distinct fields.
 */
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One request to the access server. Seq, Appid, Uin, Qua, ServiceCmd and BusiBuff (tags 0, 1, 2, 3, 4 and 8) are required on read.
 */
public final class QmfUpstream extends JceStruct {
   /**
    * Static templates shared by every instance. readFrom creates each one on first use and passes
    * it to the reader as the type for its tag.
    */
   public static QmfTokenInfo cache_Token;
   public static QmfClientIpInfo cache_IpInfo;
   public static byte[] cache_BusiBuff;
   public static byte[] cache_Extra;
   public static RetryInfo cache_retryinfo;
   public static QMF_PROTOCAL.QmfBusiControl cache_busiControl;
   public int Seq = 0;
   public int Appid = 0;
   public long Uin = 0L;
   public String Qua = "";
   public String ServiceCmd = "";
   public String DeviceInfo = "";
   public QmfTokenInfo Token = null;
   public QmfClientIpInfo IpInfo = null;
   public byte[] BusiBuff = null;
   public byte[] Extra = null;
   public long Flag = 0L;
   public long sessionID = 0L;
   public RetryInfo retryinfo = null;
   public QMF_PROTOCAL.QmfBusiControl busiControl = null;
   public String sk = "";
   public String sessionId = "";

   public QmfUpstream() {
   }

   public QmfUpstream(int Seq, int Appid, long Uin, String Qua, String ServiceCmd, String DeviceInfo, QmfTokenInfo Token, QmfClientIpInfo IpInfo, byte[] BusiBuff, byte[] Extra, long Flag, long sessionID, RetryInfo retryinfo, QMF_PROTOCAL.QmfBusiControl busiControl, String sk, String sessionId) {
      this.Seq = Seq;
      this.Appid = Appid;
      this.Uin = Uin;
      this.Qua = Qua;
      this.ServiceCmd = ServiceCmd;
      this.DeviceInfo = DeviceInfo;
      this.Token = Token;
      this.IpInfo = IpInfo;
      this.BusiBuff = BusiBuff;
      this.Extra = Extra;
      this.Flag = Flag;
      this.sessionID = sessionID;
      this.retryinfo = retryinfo;
      this.busiControl = busiControl;
      this.sk = sk;
      this.sessionId = sessionId;
   }

   public void writeTo(JceOutputStream os) {
      os.write(this.Seq, 0);
      os.write(this.Appid, 1);
      os.write(this.Uin, 2);
      if (this.Qua != null) {
         os.write(this.Qua, 3);
      }
      if (this.ServiceCmd != null) {
         os.write(this.ServiceCmd, 4);
      }
      if (this.DeviceInfo != null) {
         os.write(this.DeviceInfo, 5);
      }
      // Nested structs go out as whole sub-structs, each encoding its own fields through its own
      // writeTo.
      if (this.Token != null) {
         os.write(this.Token, 6);
      }
      if (this.IpInfo != null) {
         os.write(this.IpInfo, 7);
      }
      if (this.BusiBuff != null) {
         os.write(this.BusiBuff, 8);
      }
      if (this.Extra != null) {
         os.write(this.Extra, 9);
      }
      // Flag and sessionID are written unconditionally, so tags 10 and 11 appear in every encoded
      // request.
      os.write(this.Flag, 10);
      os.write(this.sessionID, 11);
      if (this.retryinfo != null) {
         os.write(this.retryinfo, 12);
      }
      if (this.busiControl != null) {
         os.write(this.busiControl, 13);
      }
      if (this.sk != null) {
         os.write(this.sk, 14);
      }
      if (this.sessionId != null) {
         os.write(this.sessionId, 15);
      }
   }

   public void readFrom(JceInputStream is) {
      // Tags 0 to 4 are mandatory here, while writeTo omits a null Qua or ServiceCmd. Both must
      // therefore be non-null at write time for the bytes to decode again through this method.
      this.Seq = is.read(this.Seq, 0, true);
      this.Appid = is.read(this.Appid, 1, true);
      this.Uin = is.read(this.Uin, 2, true);
      this.Qua = is.readString(3, true);
      this.ServiceCmd = is.readString(4, true);
      this.DeviceInfo = is.readString(5, false);
      if (cache_Token == null) {
         cache_Token = new QmfTokenInfo();
      }
      this.Token = (QmfTokenInfo) is.read(cache_Token, 6, false);
      if (cache_IpInfo == null) {
         cache_IpInfo = new QmfClientIpInfo();
      }
      this.IpInfo = (QmfClientIpInfo) is.read(cache_IpInfo, 7, false);
      if (cache_BusiBuff == null) {
         cache_BusiBuff = new byte[1];
         cache_BusiBuff[0] = 0;
      }
      // BusiBuff is the only mandatory tag after tag 4, even though tags 5 to 7 before it are
      // optional. An encoded request must carry a non-null BusiBuff to be read here.
      this.BusiBuff = is.read(cache_BusiBuff, 8, true);
      if (cache_Extra == null) {
         cache_Extra = new byte[1];
         cache_Extra[0] = 0;
      }
      this.Extra = is.read(cache_Extra, 9, false);
      // From tag 9 on, all fields are optional. An absent Flag or sessionID keeps the current
      // value, 0 in a fresh instance.
      this.Flag = is.read(this.Flag, 10, false);
      this.sessionID = is.read(this.sessionID, 11, false);
      if (cache_retryinfo == null) {
         cache_retryinfo = new RetryInfo();
      }
      this.retryinfo = (RetryInfo) is.read(cache_retryinfo, 12, false);
      if (cache_busiControl == null) {
         cache_busiControl = new QMF_PROTOCAL.QmfBusiControl();
      }
      this.busiControl = (QMF_PROTOCAL.QmfBusiControl) is.read(cache_busiControl, 13, false);
      this.sk = is.readString(14, false);
      this.sessionId = is.readString(15, false);
   }
}
