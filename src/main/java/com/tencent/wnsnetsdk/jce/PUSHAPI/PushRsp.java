/*
 * JCE struct answering a push batch, encoded and decoded over the same tags in the same order. On
 * write only the byte-array UID and the two strings are optional, left out when null.
 */
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Acknowledges a push batch: UID at tag 0, ptime at 1, Mark at 2, isBgd at 3 and sUID at 4.
 */
public final class PushRsp extends JceStruct {
   public static byte[] cache_UID;
   public byte[] UID = null;
   public long ptime = 0L;
   public String Mark = "";
   public byte isBgd = 0;
   public String sUID = "";

   public PushRsp() {
   }

   public PushRsp(byte[] UID, long ptime, String Mark, byte isBgd, String sUID) {
      this.UID = UID;
      this.ptime = ptime;
      this.Mark = Mark;
      this.isBgd = isBgd;
      this.sUID = sUID;
   }

   public void writeTo(JceOutputStream os) {
      if (this.UID != null) {
         os.write(this.UID, 0);
      }
      os.write(this.ptime, 1);
      if (this.Mark != null) {
         os.write(this.Mark, 2);
      }
      // isBgd is a primitive byte, so it is written even when 0, and readers always find tag 3.
      os.write(this.isBgd, 3);
      if (this.sUID != null) {
         os.write(this.sUID, 4);
      }
   }

   public void readFrom(JceInputStream is) {
      // One-byte static array that serves only as the reader's type template for tag 0. It is
      // created on the first decode and shared by all instances.
      if (cache_UID == null) {
         cache_UID = new byte[1];
         cache_UID[0] = 0;
      }
      this.UID = is.read(cache_UID, 0, false);
      this.ptime = is.read(this.ptime, 1, false);
      this.Mark = is.readString(2, false);
      this.isBgd = is.read(this.isBgd, 3, false);
      this.sUID = is.readString(4, false);
   }
}
