/*
 * Carries a server key byte array, an int id and a long id for a response, under JCE tags 0, 1 and
 * 2. The key is written only when non-null, while both numbers are always written. readFrom reads
 * all three tags as optional; each numeric read passes the field's current value as its fallback,
 * so a missing tag leaves that field unchanged.
 */
package LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdLoginNoUinRsp extends JceStruct implements Cloneable {
   public static byte[] cache_public_serverkey;
   public byte[] public_serverkey = null;
   public int uin_id = 0;
   public long uin_id_ex = 0L;

   public WnsCmdLoginNoUinRsp() {
   }

   public WnsCmdLoginNoUinRsp(byte[] public_serverkey, int uin_id, long uin_id_ex) {
      this.public_serverkey = public_serverkey;
      this.uin_id = uin_id;
      this.uin_id_ex = uin_id_ex;
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         WnsCmdLoginNoUinRsp other = (WnsCmdLoginNoUinRsp)o;
         // All three fields must match through JceUtil.equals; the argument is cast to this class
         // without a type check.
         return JceUtil.equals(this.public_serverkey, other.public_serverkey) && JceUtil.equals(this.uin_id, other.uin_id) && JceUtil.equals(this.uin_id_ex, other.uin_id_ex);
      }
   }

   /**
    * Always yields 0 after printing a stack trace, which keeps equal instances hashing alike.
    */
   public int hashCode() {
      int ret = 0;

      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return ret;
      }
   }

   /**
    * Object.clone copies the fields one by one, so the key array is shared with the original.
    */
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }

      return o;
   }

   public void writeTo(JceOutputStream os) {
      if(this.public_serverkey != null) {
         os.write(this.public_serverkey, 0);
      }

      // The ints are written even when zero, so tags 1 and 2 are always present in the output.
      os.write(this.uin_id, 1);
      os.write(this.uin_id_ex, 2);
   }

   public void readFrom(JceInputStream is) {
      if(cache_public_serverkey == null) {
         cache_public_serverkey = new byte[1];
         cache_public_serverkey[0] = 0;
      }

      this.public_serverkey = is.read(cache_public_serverkey, 0, false);
      // For example, on a fresh object whose stream has no tag 2, uin_id_ex stays at its initial
      // 0L.
      this.uin_id = is.read(this.uin_id, 1, false);
      this.uin_id_ex = is.read(this.uin_id_ex, 2, false);
   }

   public void display(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      _ds.display(this.public_serverkey, "public_serverkey");
      _ds.display(this.uin_id, "uin_id");
      _ds.display(this.uin_id_ex, "uin_id_ex");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      _ds.displaySimple(this.public_serverkey, true);
      _ds.displaySimple(this.uin_id, true);
      _ds.displaySimple(this.uin_id_ex, false);
   }

   public String className() {
      return "LANRITIX.WnsCmdLoginNoUinRsp";
   }

   public String fullClassName() {
      return "LANRITIX.WnsCmdLoginNoUinRsp";
   }
}
