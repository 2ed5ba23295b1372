/*
 * JCE struct whose writeTo and readFrom mirror each other tag by tag; only appid is required when
 * reading.
 */
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Heartbeat request for the configuration: appid at tag 0, scene at 1 and the config cookies at 2,
 * which are left out when null.
 */
public final class mobile_get_config_req extends JceStruct {
   public int appid = 0;
   public byte scene = 0;
   public String cookies = "";

   public mobile_get_config_req() {
   }

   public mobile_get_config_req(int appid, byte scene, String cookies) {
      this.appid = appid;
      this.scene = scene;
      this.cookies = cookies;
   }

   public void writeTo(JceOutputStream os) {
      os.write(this.appid, 0);
      os.write(this.scene, 1);
      // A null cookies is skipped instead of written, so the message then carries no tag 2 at all.
      if (this.cookies != null) {
         os.write(this.cookies, 2);
      }
   }

   public void readFrom(JceInputStream is) {
      this.appid = is.read(this.appid, 0, true);
      // scene is optional on read and keeps its current value when tag 1 is absent.
      this.scene = is.read(this.scene, 1, false);
      this.cookies = is.readString(2, false);
   }
}
