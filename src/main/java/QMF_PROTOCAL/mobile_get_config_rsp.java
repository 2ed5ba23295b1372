/*
 * Writes nothing and reads nothing, so a decoded instance carries no data of its own.
 */
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Heartbeat answer carrying the configuration; the heartbeat hands it on whole, reading no field.
 */
public final class mobile_get_config_rsp extends JceStruct {
   public mobile_get_config_rsp() {
   }

   public void writeTo(JceOutputStream os) {
   }

   public void readFrom(JceInputStream is) {
   }
}
