/*
 * Holds one server key byte array and moves it to and from a JCE stream under tag 0; the tag is
 * left out when the key is null.
 */
package LANRITIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdGetAnonyUidExtraRsp extends JceStruct {
   public static byte[] cache_public_serverkey;
   public byte[] public_serverkey = null;

   public WnsCmdGetAnonyUidExtraRsp() {
   }

   public WnsCmdGetAnonyUidExtraRsp(byte[] public_serverkey) {
      this.public_serverkey = public_serverkey;
   }

   public void writeTo(JceOutputStream os) {
      if(this.public_serverkey != null) {
         os.write(this.public_serverkey, 0);
      }

   }

   public void readFrom(JceInputStream is) {
      // Builds a shared one-byte placeholder on first read; it only tells the stream to decode a
      // byte array.
      if(cache_public_serverkey == null) {
         cache_public_serverkey = new byte[1];
         cache_public_serverkey[0] = 0;
      }

      this.public_serverkey = is.read(cache_public_serverkey, 0, false);
   }
}
