/*
 * JCE struct for one downstream packet, encoded by writeTo and decoded by readFrom over tags 0 to
 * 7 in the same order. Decoding is strict only for the header fields at tags 0 to 3; everything
 * after them may be missing. The buffers at tags 6 and 7 use shared static one-byte templates so
 * the reader decodes them as byte arrays.
 */
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One answer or push from the access server. Seq, Uin, WnsCode and ServiceCmd (tags 0 to 3) are required on read.
 */
public final class QmfDownstream extends JceStruct {
   public static byte[] cache_BusiBuff;
   public static byte[] cache_Extra;
   public int Seq = 0;
   public long Uin = 0L;
   public short WnsCode = 0;
   public String ServiceCmd = "";
   public int BizCode = 0;
   public String WnsErrorMsg = "";
   public byte[] BusiBuff = null;
   public byte[] Extra = null;

   public QmfDownstream() {
   }

   public QmfDownstream(int Seq, long Uin, short WnsCode, String ServiceCmd, int BizCode, String WnsErrorMsg, byte[] BusiBuff, byte[] Extra) {
      this.Seq = Seq;
      this.Uin = Uin;
      this.WnsCode = WnsCode;
      this.ServiceCmd = ServiceCmd;
      this.BizCode = BizCode;
      this.WnsErrorMsg = WnsErrorMsg;
      this.BusiBuff = BusiBuff;
      this.Extra = Extra;
   }

   public void writeTo(JceOutputStream os) {
      // Seq, Uin, WnsCode and BizCode are primitives and always written. The two strings and two
      // buffers go out only when non-null.
      os.write(this.Seq, 0);
      os.write(this.Uin, 1);
      os.write(this.WnsCode, 2);
      if (this.ServiceCmd != null) {
         os.write(this.ServiceCmd, 3);
      }
      os.write(this.BizCode, 4);
      if (this.WnsErrorMsg != null) {
         os.write(this.WnsErrorMsg, 5);
      }
      if (this.BusiBuff != null) {
         os.write(this.BusiBuff, 6);
      }
      if (this.Extra != null) {
         os.write(this.Extra, 7);
      }
   }

   public void readFrom(JceInputStream is) {
      // The true flags make decoding fail for a packet lacking any of tags 0 to 3. After a
      // successful read, a Seq of 0 therefore means the packet carried 0, not that the tag was
      // missing.
      this.Seq = is.read(this.Seq, 0, true);
      this.Uin = is.read(this.Uin, 1, true);
      this.WnsCode = is.read(this.WnsCode, 2, true);
      this.ServiceCmd = is.readString(3, true);
      // From here on every tag is optional. A packet without BizCode keeps the current value (0 in
      // a fresh instance), and one without buffers still decodes.
      this.BizCode = is.read(this.BizCode, 4, false);
      this.WnsErrorMsg = is.readString(5, false);
      if (cache_BusiBuff == null) {
         cache_BusiBuff = new byte[1];
         cache_BusiBuff[0] = 0;
      }
      this.BusiBuff = is.read(cache_BusiBuff, 6, false);
      if (cache_Extra == null) {
         cache_Extra = new byte[1];
         cache_Extra[0] = 0;
      }
      this.Extra = is.read(cache_Extra, 7, false);
   }
}
