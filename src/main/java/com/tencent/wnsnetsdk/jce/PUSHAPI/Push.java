/*
 * JCE struct for a batch of pushed messages. writeTo and readFrom walk the same tags in the same
 * order, so a batch encoded on one side decodes on the other.
 */
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A batch of pushed messages: vecMsg at tag 0, the push time ptime at 1 and the ack Mark at 2.
 */
public final class Push extends JceStruct {
   public static ArrayList<STMsg> cache_vecMsg;
   public ArrayList<STMsg> vecMsg = null;
   public long ptime = 0L;
   public String Mark = "";

   public Push() {
   }

   public Push(ArrayList<STMsg> vecMsg, long ptime, String Mark) {
      this.vecMsg = vecMsg;
      this.ptime = ptime;
      this.Mark = Mark;
   }

   public void writeTo(JceOutputStream os) {
      // Null object fields are left out of the stream, while the primitive ptime is always
      // written, even at 0.
      if (this.vecMsg != null) {
         os.write(this.vecMsg, 0);
      }
      os.write(this.ptime, 1);
      if (this.Mark != null) {
         os.write(this.Mark, 2);
      }
   }

   public void readFrom(JceInputStream is) {
      // The lazily built static one-element list tells the reader to decode each element of tag 0
      // as an STMsg. It is shared by all instances and built only once, while it is still null.
      if (cache_vecMsg == null) {
         cache_vecMsg = new ArrayList<STMsg>();
         cache_vecMsg.add(new STMsg());
      }
      // Every tag is read as optional, so a batch missing any field still decodes without error.
      this.vecMsg = (ArrayList<STMsg>) is.read(cache_vecMsg, 0, false);
      this.ptime = is.read(this.ptime, 1, false);
      this.Mark = is.readString(2, false);
   }
}
