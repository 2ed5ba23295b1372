/*
 * Empty JCE struct. writeTo emits nothing and readFrom consumes nothing, so every instance encodes
 * to an empty body, and decoding leaves the object unchanged.
 */
package com.tencent.wnsnetsdk.jce.QMF_LOG;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The server's request for a log upload; its listeners take it whole, reading no field.
 */
public final class WnsCmdLogUploadReq extends JceStruct {

   public WnsCmdLogUploadReq() {
   }

   public void writeTo(JceOutputStream os) {
   }

   public void readFrom(JceInputStream is) {
   }
}
