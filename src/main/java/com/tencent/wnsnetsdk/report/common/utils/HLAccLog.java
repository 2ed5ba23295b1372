/*
 * Static logging front that prefixes every tag with "[HLAcc]" and forwards each call to an
 * IHLAccLog delegate when one is installed. Without a delegate, only e writes anything, through
 * android.util.Log; the other levels return without output.
 */
package com.tencent.wnsnetsdk.report.common.utils;

import android.util.Log;

import com.tencent.wnsnetsdk.report.IHLAccLog;

public class HLAccLog
{
  public static final String TAG = "[HLAcc]";
  /**
   * Set through setIHLAccLog; null means no delegate is installed.
   */
  private static IHLAccLog ihlAccLog;

  public static void d(String tag, String msg)
  {
    if (ihlAccLog != null)
    {
      ihlAccLog.d("[HLAcc]" + tag, msg);
      return;
    }
    String str = "[HLAcc]" + tag;
  }

  public static void e(String tag, String msg)
  {
    if (ihlAccLog != null)
    {
      ihlAccLog.e("[HLAcc]" + tag, msg);
      return;
    }
    Log.e("[HLAcc]" + tag, msg);
  }

  public static void i(String tag, String msg)
  {
    if (ihlAccLog != null)
    {
      ihlAccLog.i("[HLAcc]" + tag, msg);
      return;
    }
    String str = "[HLAcc]" + tag;
  }

  public static void v(String tag, String msg)
  {
    if (ihlAccLog != null)
    {
      ihlAccLog.v("[HLAcc]" + tag, msg);
      return;
    }
    String str = "[HLAcc]" + tag;
  }

  public static void w(String tag, String msg)
  {
    if (ihlAccLog != null)
    {
      ihlAccLog.w("[HLAcc]" + tag, msg);
      return;
    }
    String str = "[HLAcc]" + tag;
  }

  public static void w(String tag, Throwable throwable)
  {
    if (ihlAccLog != null)
    {
      ihlAccLog.w("[HLAcc]" + tag, throwable);
      return;
    }
    String str = "[HLAcc]" + tag;
  }

  public static void w(String tag, String msg, Throwable throwable)
  {
    if (ihlAccLog != null)
    {
      ihlAccLog.w("[HLAcc]" + tag, msg, throwable);
      return;
    }
    String str = "[HLAcc]" + tag;
  }

  /**
   * Passing null sends e back to android.util.Log and leaves the other levels without output.
   */
  public static void setIHLAccLog(IHLAccLog log)
  {
    ihlAccLog = log;
  }
}
