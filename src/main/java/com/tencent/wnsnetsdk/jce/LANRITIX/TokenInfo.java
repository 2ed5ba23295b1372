/*
 * Wire form of a token: type at tag 0, raw bytes at tag 1, expire_in at tag 2, all read as
 * optional.
 */
package com.tencent.wnsnetsdk.jce.LANRITIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TokenInfo extends JceStruct
{
  /**
   * One-byte array passed to the reader as the byte[] template for tag 1.
   */
  public static byte[] cache_token;
  public int type              = -1;
  public byte[] token           = null;
  public long expire_in         = 0L;

  public TokenInfo()
  {
  }

  public TokenInfo(int type, byte[] token, long expire_in)
  {
    this.type = type;
    this.token = token;
    this.expire_in = expire_in;
  }

  public void writeTo(JceOutputStream _os) {
    _os.write(this.type, 0);
    // A null token is skipped, leaving tag 1 out of the encoding.
    if (this.token != null) {
      _os.write(this.token, 1);
    }
    _os.write(this.expire_in, 2);
  }

  public void readFrom(JceInputStream _is) {
    this.type = _is.read(this.type, 0, false);

    this.token = _is.read(cache_token, 1, false);

    this.expire_in = _is.read(this.expire_in, 2, false);
  }

  static
  {
    cache_token = new byte[1];
    cache_token[0] = 0;
  }
}
