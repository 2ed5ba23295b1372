/*
 * JCE struct for one message of a push batch: Push lists instances of it under tag 0, and its
 * template element is an STMsg. The getters expose AddTime, Data and Flag to callers.
 */
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One pushed message: AddTime at tag 0, MsgTag at 1, Data at 2 and Flag at 3 (bit 0 asks to skip the duplicate check).
 */
public final class STMsg extends JceStruct {
   public static byte[] cache_Data;
   public long AddTime = 0L;
   public String MsgTag = "";
   public byte[] Data = null;
   public byte Flag = 0;

   public STMsg() {
   }

   public STMsg(long AddTime, String MsgTag, byte[] Data, byte Flag) {
      this.AddTime = AddTime;
      this.MsgTag = MsgTag;
      this.Data = Data;
      this.Flag = Flag;
   }

   public long getAddTime() {
      return this.AddTime;
   }

   public byte[] getData() {
      return this.Data;
   }

   public byte getFlag() {
      return this.Flag;
   }

   /**
    * AddTime and Flag are primitives and always written. MsgTag and Data are left out when null,
    * so an empty message still carries tags 0 and 3.
    */
   public void writeTo(JceOutputStream os) {
      os.write(this.AddTime, 0);
      if (this.MsgTag != null) {
         os.write(this.MsgTag, 1);
      }
      if (this.Data != null) {
         os.write(this.Data, 2);
      }
      os.write(this.Flag, 3);
   }

   public void readFrom(JceInputStream is) {
      this.AddTime = is.read(this.AddTime, 0, false);
      this.MsgTag = is.readString(1, false);
      // Static byte-array template for tag 2, built on the first decode and shared by all
      // instances.
      if (cache_Data == null) {
         cache_Data = new byte[1];
         cache_Data[0] = 0;
      }
      // Data is optional, so a message without tag 2 still decodes.
      this.Data = is.read(cache_Data, 2, false);
      this.Flag = is.read(this.Flag, 3, false);
   }
}
