/*
 * Carries a client key byte array and an id string for a request, encoded under JCE tags 0 and 1.
 * writeTo leaves out either tag when its field is null, and readFrom reads both tags as optional
 * in the same ascending order. display and displaySimple print the same two fields in tag order
 * for debugging, and the getters and setters give plain access to the public fields.
 */
package LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdLoginNoUinReq extends JceStruct implements Cloneable {
   public static byte[] cache_public_clientkey;
   public byte[] public_clientkey = null;
   public String nouin_id = "";

   public WnsCmdLoginNoUinReq() {
   }

   public WnsCmdLoginNoUinReq(byte[] public_clientkey, String nouin_id) {
      this.public_clientkey = public_clientkey;
      this.nouin_id = nouin_id;
   }

   public byte[] getPublic_clientkey() {
      return this.public_clientkey;
   }

   public void setPublic_clientkey(byte[] public_clientkey) {
      this.public_clientkey = public_clientkey;
   }

   public String getNouin_id() {
      return this.nouin_id;
   }

   public void setNouin_id(String nouin_id) {
      this.nouin_id = nouin_id;
   }

   /**
    * Compares both fields with JceUtil.equals; any non-null argument is cast to this class before
    * the fields are read.
    */
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         WnsCmdLoginNoUinReq other = (WnsCmdLoginNoUinReq)o;
         return JceUtil.equals(this.public_clientkey, other.public_clientkey) && JceUtil.equals(this.nouin_id, other.nouin_id);
      }
   }

   /**
    * Always returns 0 after printing a stack trace, so any two equal instances also share a hash
    * code.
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
    * Returns Object.clone's field-by-field copy, so the clone and the original share the same key
    * array; the class implements Cloneable, so the catch branch is not reached.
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
      if(this.public_clientkey != null) {
         os.write(this.public_clientkey, 0);
      }

      if(this.nouin_id != null) {
         os.write(this.nouin_id, 1);
      }

   }

   public void readFrom(JceInputStream is) {
      // The placeholder must exist before the read below, which uses it to select byte-array
      // decoding for tag 0.
      if(cache_public_clientkey == null) {
         cache_public_clientkey = new byte[1];
         cache_public_clientkey[0] = 0;
      }

      this.public_clientkey = is.read(cache_public_clientkey, 0, false);
      this.nouin_id = is.readString(1, false);
   }

   public void display(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      _ds.display(this.public_clientkey, "public_clientkey");
      _ds.display(this.nouin_id, "nouin_id");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      // The flag is true on every field except the last, marking where a separator follows.
      _ds.displaySimple(this.public_clientkey, true);
      _ds.displaySimple(this.nouin_id, false);
   }

   public String className() {
      return "LANRITIX.WnsCmdLoginNoUinReq";
   }

   public String fullClassName() {
      return "com.tencent.wns.jce.LANRITIX.WnsCmdLoginNoUinReq";
   }
}
