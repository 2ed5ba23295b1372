/*
 * Wraps one long trace id under JCE tag 0, always written and required when read, so decoding
 * fails if it is absent.
 */
package QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QmfLinkTrackId extends JceStruct {
   public long traceId = 0L;

   public QmfLinkTrackId() {
   }

   public QmfLinkTrackId(long traceId) {
      this.traceId = traceId;
   }

   public void writeTo(JceOutputStream os) {
      os.write(this.traceId, 0);
   }

   public void readFrom(JceInputStream is) {
      this.traceId = is.read(this.traceId, 0, true);
   }
}
