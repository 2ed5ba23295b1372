/*
 * JCE struct for a single push acknowledgement, encoded and decoded in tag order 0 to 4. key and
 * mark are skipped on write when null, while type, seq and flag always go out.
 */
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Acknowledges one push: key at tag 0, type at 1, seq at 2, mark at 3 and flag at 4.
 */
public final class PushAckReq extends JceStruct {
   public String key = "";
   public int type = 0;
   public long seq = 0L;
   public String mark = "";
   public byte flag = 0;

   public PushAckReq() {
   }

   public PushAckReq(String key, int type, long seq, String mark, byte flag) {
      this.key = key;
      this.type = type;
      this.seq = seq;
      this.mark = mark;
      this.flag = flag;
   }

   public void writeTo(JceOutputStream os) {
      if (this.key != null) {
         os.write(this.key, 0);
      }
      os.write(this.type, 1);
      os.write(this.seq, 2);
      if (this.mark != null) {
         os.write(this.mark, 3);
      }
      os.write(this.flag, 4);
   }

   public void readFrom(JceInputStream is) {
      // All tags are optional. For the primitives, the current field value is passed in as the one
      // to keep when the tag is absent, so a fresh instance ends up with 0 there.
      this.key = is.readString(0, false);
      this.type = is.read(this.type, 1, false);
      this.seq = is.read(this.seq, 2, false);
      this.mark = is.readString(3, false);
      this.flag = is.read(this.flag, 4, false);
   }
}
