/*
 * JCE struct carrying a list of LogInfo records and the reporting context around them. writeTo
 * emits tags 0 to 12 in order. It leaves out the list, the UID bytes and each string when null,
 * but always writes the five numeric fields. readFrom reads the same tags, all optional, and uses
 * lazily built static templates to know that tag 0 holds LogInfo elements and tag 5 holds bytes.
 */
package com.tencent.wnsnetsdk.jce.QMF_LOG;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A log upload: loglist at tag 0, then qua, plat, version, size, UID, sUID, sFeedbackTitle, sFeedback, category, total_size, attach_info and batchid at tags 1 to 13.
 */
public final class WnsCmdReportLog extends JceStruct {
   /**
    * Shared type templates for readFrom. This class assigns each of them only once, when it is
    * still null.
    */
   public static ArrayList<LogInfo> cache_loglist;
   public static byte[] cache_UID;
   public ArrayList<LogInfo> loglist = null;
   public String qua = "";
   public int plat = 0;
   public short version = 0;
   public int size = 0;
   public byte[] UID = null;
   public String sUID = "";
   public String sFeedbackTitle = "";
   public String sFeedback = "";
   public String category = "";
   public int total_size = 0;
   public String attach_info = "";
   public long batchid = 0L;

   public WnsCmdReportLog() {
   }

   public WnsCmdReportLog(ArrayList<LogInfo> loglist, String qua, int plat, short version, int size, byte[] UID, String sUID, String sFeedbackTitle, String sFeedback, String category, int total_size, String attach_info, long batchid) {
      this.loglist = loglist;
      this.qua = qua;
      this.plat = plat;
      this.version = version;
      this.size = size;
      this.UID = UID;
      this.sUID = sUID;
      this.sFeedbackTitle = sFeedbackTitle;
      this.sFeedback = sFeedback;
      this.category = category;
      this.total_size = total_size;
      this.attach_info = attach_info;
      this.batchid = batchid;
   }

   public void writeTo(JceOutputStream os) {
      if (this.loglist != null) {
         os.write(this.loglist, 0);
      }
      if (this.qua != null) {
         os.write(this.qua, 1);
      }
      // plat, version and size are written unconditionally, so an encoded report always carries
      // tags 2 to 4, even when they are 0.
      os.write(this.plat, 2);
      os.write(this.version, 3);
      os.write(this.size, 4);
      if (this.UID != null) {
         os.write(this.UID, 5);
      }
      if (this.sUID != null) {
         os.write(this.sUID, 6);
      }
      if (this.sFeedbackTitle != null) {
         os.write(this.sFeedbackTitle, 7);
      }
      if (this.sFeedback != null) {
         os.write(this.sFeedback, 8);
      }
      if (this.category != null) {
         os.write(this.category, 9);
      }
      // total_size and batchid likewise always go out, at tags 10 and 12, which makes tag 12 the
      // last tag of every encoded report.
      os.write(this.total_size, 10);
      if (this.attach_info != null) {
         os.write(this.attach_info, 11);
      }
      os.write(this.batchid, 12);
   }

   public void readFrom(JceInputStream is) {
      // The list template holds one LogInfo, so the reader decodes each element of tag 0 as a
      // LogInfo.
      if (cache_loglist == null) {
         cache_loglist = new ArrayList<LogInfo>();
         cache_loglist.add(new LogInfo());
      }
      this.loglist = (ArrayList<LogInfo>) is.read(cache_loglist, 0, false);
      this.qua = is.readString(1, false);
      this.plat = is.read(this.plat, 2, false);
      this.version = is.read(this.version, 3, false);
      this.size = is.read(this.size, 4, false);
      // The UID template for tag 5 follows the same lazy, built-once pattern as the list template.
      if (cache_UID == null) {
         cache_UID = new byte[1];
         cache_UID[0] = 0;
      }
      this.UID = is.read(cache_UID, 5, false);
      this.sUID = is.readString(6, false);
      this.sFeedbackTitle = is.readString(7, false);
      this.sFeedback = is.readString(8, false);
      this.category = is.readString(9, false);
      this.total_size = is.read(this.total_size, 10, false);
      this.attach_info = is.readString(11, false);
      this.batchid = is.read(this.batchid, 12, false);
   }
}
