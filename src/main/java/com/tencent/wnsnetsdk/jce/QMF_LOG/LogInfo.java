/*
 * JCE struct for one record in WnsCmdReportLog.loglist. The report's list template holds a
 * LogInfo, so each element is decoded through this readFrom. writeTo and readFrom walk tags 0 to 7
 * in the same order, and every tag is optional on read, so a record missing fields still decodes,
 * keeping the field defaults of a fresh instance.
 */
package com.tencent.wnsnetsdk.jce.QMF_LOG;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One log record of a report: time, uin, hint1, hint2, loglevel, log_detail, log_binary_detail and offset at tags 0 to 7.
 */
public final class LogInfo extends JceStruct {
   public static byte[] cache_log_binary_detail;
   public long time = 0L;
   public int uin = 0;
   public int hint1 = 0;
   public int hint2 = 0;
   public int loglevel = 0;
   public String log_detail = "";
   public byte[] log_binary_detail = null;
   public int offset = 0;

   public LogInfo() {
   }

   public LogInfo(long time, int uin, int hint1, int hint2, int loglevel, String log_detail, byte[] log_binary_detail, int offset) {
      this.time = time;
      this.uin = uin;
      this.hint1 = hint1;
      this.hint2 = hint2;
      this.loglevel = loglevel;
      this.log_detail = log_detail;
      this.log_binary_detail = log_binary_detail;
      this.offset = offset;
   }

   /**
    * The six numeric fields are always written, even when zero. log_detail and log_binary_detail
    * are left out when null.
    */
   public void writeTo(JceOutputStream os) {
      os.write(this.time, 0);
      os.write(this.uin, 1);
      os.write(this.hint1, 2);
      os.write(this.hint2, 3);
      os.write(this.loglevel, 4);
      if (this.log_detail != null) {
         os.write(this.log_detail, 5);
      }
      if (this.log_binary_detail != null) {
         os.write(this.log_binary_detail, 6);
      }
      os.write(this.offset, 7);
   }

   public void readFrom(JceInputStream is) {
      this.time = is.read(this.time, 0, false);
      this.uin = is.read(this.uin, 1, false);
      this.hint1 = is.read(this.hint1, 2, false);
      this.hint2 = is.read(this.hint2, 3, false);
      this.loglevel = is.read(this.loglevel, 4, false);
      this.log_detail = is.readString(5, false);
      // Lazily built one-byte array that acts only as the type template for tag 6. It is shared
      // static state, not part of any record.
      if (cache_log_binary_detail == null) {
         cache_log_binary_detail = new byte[1];
         cache_log_binary_detail[0] = 0;
      }
      this.log_binary_detail = is.read(cache_log_binary_detail, 6, false);
      this.offset = is.read(this.offset, 7, false);
   }
}
