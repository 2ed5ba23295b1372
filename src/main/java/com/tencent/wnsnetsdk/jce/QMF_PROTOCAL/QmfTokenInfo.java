/*
 * JCE struct wrapping one byte array, exposed through getKey and setKey and nested in QmfUpstream
 * at tag 6. Encoding with a null Key writes no field, and decoding treats the tag as optional.
 */
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Token of an upstream: the Key bytes at tag 0.
 */
public final class QmfTokenInfo extends JceStruct {
   public static byte[] cache_Key;
   public byte[] Key = null;

   public QmfTokenInfo() {
   }

   public QmfTokenInfo(byte[] Key) {
      this.Key = Key;
   }

   public byte[] getKey() {
      return this.Key;
   }

   public void setKey(byte[] Key) {
      this.Key = Key;
   }

   public void writeTo(JceOutputStream os) {
      if (this.Key != null) {
         os.write(this.Key, 0);
      }
   }

   public void readFrom(JceInputStream is) {
      if (cache_Key == null) {
         cache_Key = new byte[1];
         cache_Key[0] = 0;
      }
      this.Key = is.read(cache_Key, 0, false);
   }
}
