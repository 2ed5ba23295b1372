/*
 * Carries an int status that starts at -1 and a gid string, encoded under JCE tags 0 and 1. The
 * int is always written, while the string is left out when null. readFrom reads both tags as
 * optional, and the int read keeps the current value when tag 0 is absent. display, displaySimple,
 * equals and hashCode follow the same two-field pattern.
 */
package LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdRegisterGidRsp extends JceStruct implements Cloneable {
   /**
    * Starts at -1; a decoded stream without tag 0 leaves it at -1 on a fresh object.
    */
   public int isRegister = -1;
   public String gid = "";

   public WnsCmdRegisterGidRsp() {
   }

   public WnsCmdRegisterGidRsp(int isRegister, String gid) {
      this.isRegister = isRegister;
      this.gid = gid;
   }

   public int getIsRegister() {
      return this.isRegister;
   }

   public void setIsRegister(int isRegister) {
      this.isRegister = isRegister;
   }

   public String getGid() {
      return this.gid;
   }

   public void setGid(String gid) {
      this.gid = gid;
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         WnsCmdRegisterGidRsp other = (WnsCmdRegisterGidRsp)o;
         return JceUtil.equals(this.isRegister, other.isRegister) && JceUtil.equals(this.gid, other.gid);
      }
   }

   /**
    * Always returns 0 after printing a stack trace, so equal instances share a hash.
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
      // Written unconditionally, so even the default -1 appears in the output under tag 0.
      os.write(this.isRegister, 0);
      if(this.gid != null) {
         os.write(this.gid, 1);
      }

   }

   public void readFrom(JceInputStream is) {
      // Passing the current field as the fallback means a missing tag keeps the existing value
      // rather than resetting it.
      this.isRegister = is.read(this.isRegister, 0, false);
      this.gid = is.readString(1, false);
   }

   public void display(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      _ds.display(this.isRegister, "isRegister");
      _ds.display(this.gid, "gid");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      _ds.displaySimple(this.isRegister, true);
      _ds.displaySimple(this.gid, false);
   }

   public String className() {
      return "LANRITIX.WnsCmdRegisterGidRsp";
   }

   public String fullClassName() {
      return "LANRITIX.WnsCmdRegisterGidRsp";
   }
}
