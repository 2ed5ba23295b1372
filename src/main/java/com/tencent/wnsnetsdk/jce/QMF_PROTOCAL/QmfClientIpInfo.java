/*
 * JCE struct for the client address that QmfUpstream nests at tag 7. QmfUpstream writes it whole
 * and decodes it through a shared static template instance.
 */
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Client address of an upstream: IpType at tag 0, ClientPort at 1, ClientIpv4 at 2 and ClientIpv6 at 3.
 */
public final class QmfClientIpInfo extends JceStruct {
   public static byte[] cache_ClientIpv6;
   public byte IpType = 0;
   public short ClientPort = 0;
   public int ClientIpv4 = 0;
   public byte[] ClientIpv6 = null;

   public QmfClientIpInfo() {
   }

   public QmfClientIpInfo(byte IpType, short ClientPort, int ClientIpv4, byte[] ClientIpv6) {
      this.IpType = IpType;
      this.ClientPort = ClientPort;
      this.ClientIpv4 = ClientIpv4;
      this.ClientIpv6 = ClientIpv6;
   }

   public void writeTo(JceOutputStream os) {
      // ClientPort is a signed Java short, so values from 32768 to 65535 fit only as their
      // negative form: for example, 40000 is held as 40000 - 65536 = -25536.
      os.write(this.IpType, 0);
      os.write(this.ClientPort, 1);
      os.write(this.ClientIpv4, 2);
      if (this.ClientIpv6 != null) {
         os.write(this.ClientIpv6, 3);
      }
   }

   public void readFrom(JceInputStream is) {
      this.IpType = is.read(this.IpType, 0, false);
      this.ClientPort = is.read(this.ClientPort, 1, false);
      this.ClientIpv4 = is.read(this.ClientIpv4, 2, false);
      // Static byte-array template for tag 3, built on the first decode and shared by all
      // instances.
      if (cache_ClientIpv6 == null) {
         cache_ClientIpv6 = new byte[1];
         cache_ClientIpv6[0] = 0;
      }
      this.ClientIpv6 = is.read(cache_ClientIpv6, 3, false);
   }
}
