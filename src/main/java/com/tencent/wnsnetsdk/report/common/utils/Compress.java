/*
 * Deflates a byte array with default Deflater settings into zlib-format bytes; null or empty input
 * comes back unchanged.
 */
package com.tencent.wnsnetsdk.report.common.utils;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

public class Compress
{
  public static final int COMPRESS_BUFFER_SIZE = 256;

  public static byte[] compress(byte[] data)
  {
    if ((data != null) && (data.length != 0))
    {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      Deflater deflater = new Deflater();
      deflater.setInput(data);
      deflater.finish();
      data = new byte[256];
      // Drains output through a reused 256-byte chunk until all input has been flushed.
      while (!deflater.finished())
        output.write(data, 0, deflater.deflate(data));
      deflater.finish();
      deflater.end();
      data = output.toByteArray();
    }
    return data;
  }
}
