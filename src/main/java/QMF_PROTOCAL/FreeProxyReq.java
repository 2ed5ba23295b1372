/*
 * Describes a request with an app id, a numeric wid, uid, command, isp and message, plus two
 * optional byte buffers, under JCE tags 0 through 7. Tags 0 to 5 are written without any null
 * check and are required when read, so decoding fails if any of them is absent. The two buffers
 * are written only when non-null and are read as optional, using placeholder arrays built once in
 * the static block.
 */
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FreeProxyReq extends JceStruct {
   public static byte[] cache_buf;
   public static byte[] cache_ex_buf;
   public int appid = 0;
   public long wid = 0L;
   public String uid = "";
   public String cmd = "";
   public int isp = 0;
   public String msg = "";
   public byte[] buf = null;
   public byte[] ex_buf = null;

   static {
      // Built eagerly at class load, so readFrom needs no lazy null check before using them.
      cache_buf = new byte[1];
      cache_buf[0] = 0;
      cache_ex_buf = new byte[1];
      cache_ex_buf[0] = 0;
   }

   public FreeProxyReq() {
   }

   public FreeProxyReq(int appid, long wid, String uid, String cmd, int isp, String msg, byte[] buf, byte[] ex_buf) {
      this.appid = appid;
      this.wid = wid;
      this.uid = uid;
      this.cmd = cmd;
      this.isp = isp;
      this.msg = msg;
      this.buf = buf;
      this.ex_buf = ex_buf;
   }

   public void writeTo(JceOutputStream os) {
      os.write(this.appid, 0);
      os.write(this.wid, 1);
      os.write(this.uid, 2);
      os.write(this.cmd, 3);
      os.write(this.isp, 4);
      os.write(this.msg, 5);
      // Tags 6 and 7 are skipped for null buffers, which readFrom accepts because it reads them as
      // optional.
      if(this.buf != null) {
         os.write(this.buf, 6);
      }

      if(this.ex_buf != null) {
         os.write(this.ex_buf, 7);
      }

   }

   public void readFrom(JceInputStream is) {
      this.appid = is.read(this.appid, 0, true);
      this.wid = is.read(this.wid, 1, true);
      this.uid = is.readString(2, true);
      this.cmd = is.readString(3, true);
      this.isp = is.read(this.isp, 4, true);
      this.msg = is.readString(5, true);
      this.buf = is.read(cache_buf, 6, false);
      this.ex_buf = is.read(cache_ex_buf, 7, false);
   }
}
