/*
 * Small JCE struct of three numbers, all of them always written in tag order 0 to 2. On read only
 * traceId at tag 0 is mandatory.
 */
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Link-track timing sent back by the SDK: traceId at tag 0, accCost at 1 and sdkCost at 2.
 */
public final class QmfLinkTrackSdk extends JceStruct {
   public long traceId = 0L;
   public int accCost = 0;
   public int sdkCost = 0;

   public QmfLinkTrackSdk() {
   }

   public QmfLinkTrackSdk(long traceId, int accCost, int sdkCost) {
      this.traceId = traceId;
      this.accCost = accCost;
      this.sdkCost = sdkCost;
   }

   public void writeTo(JceOutputStream os) {
      os.write(this.traceId, 0);
      os.write(this.accCost, 1);
      os.write(this.sdkCost, 2);
   }

   public void readFrom(JceInputStream is) {
      // A record without traceId fails to decode. Missing accCost or sdkCost only leave the
      // current values, 0 in a fresh instance.
      this.traceId = is.read(this.traceId, 0, true);
      this.accCost = is.read(this.accCost, 1, false);
      this.sdkCost = is.read(this.sdkCost, 2, false);
   }
}
