/*
 * Carries three strings, a user name, a nickname and a logo id, encoded under JCE tags 0, 1 and 2
 * in that order. writeTo leaves out each tag whose field is null, and readFrom reads all three as
 * optional in the same ascending order. display prints each value with its field name, and
 * displaySimple prints only the values. equals compares the three strings, and hashCode returns a
 * fixed 0.
 */
package LANRITIX;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdRegisterGidReq extends JceStruct implements Cloneable {
   public String username = "";
   public String nickname = "";
   public String logoid = "";

   public WnsCmdRegisterGidReq() {
   }

   public WnsCmdRegisterGidReq(String username, String nickname, String logoid) {
      this.username = username;
      this.nickname = nickname;
      this.logoid = logoid;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getNickname() {
      return this.nickname;
   }

   public void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public String getLogoid() {
      return this.logoid;
   }

   public void setLogoid(String logoid) {
      this.logoid = logoid;
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         WnsCmdRegisterGidReq other = (WnsCmdRegisterGidReq)o;
         // The argument is cast straight to this class, and each string is compared through
         // JceUtil.equals.
         return JceUtil.equals(this.username, other.username) && JceUtil.equals(this.nickname, other.nickname) && JceUtil.equals(this.logoid, other.logoid);
      }
   }

   /**
    * Prints a stack trace and returns 0 every time, so equal objects always hash the same.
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
    * Relies on Object.clone, which copies the three string references; Cloneable is implemented,
    * so the catch is not reached.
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
      if(this.username != null) {
         os.write(this.username, 0);
      }

      if(this.nickname != null) {
         os.write(this.nickname, 1);
      }

      if(this.logoid != null) {
         os.write(this.logoid, 2);
      }

   }

   public void readFrom(JceInputStream is) {
      // Reads tags in the order writeTo writes them; none is required, so a stream that lacks a
      // field still decodes.
      this.username = is.readString(0, false);
      this.nickname = is.readString(1, false);
      this.logoid = is.readString(2, false);
   }

   public void display(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      _ds.display(this.username, "username");
      _ds.display(this.nickname, "nickname");
      _ds.display(this.logoid, "logoid");
   }

   public void displaySimple(StringBuilder sb, int level) {
      JceDisplayer _ds = new JceDisplayer(sb, level);
      // Every value but the last is passed true, marking where a separator follows in the
      // single-line form.
      _ds.displaySimple(this.username, true);
      _ds.displaySimple(this.nickname, true);
      _ds.displaySimple(this.logoid, false);
   }

   public String className() {
      return "LANRITIX.WnsCmdRegisterGidReq";
   }

   public String fullClassName() {
      return "LANRITIX.WnsCmdRegisterGidReq";
   }
}
