/*
 * Empty JCE struct that writes and reads no fields. When QmfUpstream nests it at tag 12, only an
 * empty sub-struct is encoded, and decoding changes nothing.
 */
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Retry marker of a resent request; the sender passes it through without reading a field.
 */
public final class RetryInfo extends JceStruct {

   public RetryInfo() {
   }

   public void writeTo(JceOutputStream os) {
   }

   public void readFrom(JceInputStream is) {
   }
}
