/*
 * Wraps one int cost under JCE tag 0; readFrom marks it required, so decoding fails when the tag
 * is missing.
 */
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QmfLinkTrackCost extends JceStruct {
   public int cost = 0;

   public QmfLinkTrackCost() {
   }

   public QmfLinkTrackCost(int cost) {
      this.cost = cost;
   }

   public void writeTo(JceOutputStream os) {
      os.write(this.cost, 0);
   }

   public void readFrom(JceInputStream is) {
      this.cost = is.read(this.cost, 0, true);
   }
}
