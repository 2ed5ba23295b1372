/*
 * Helpers for report fields: URL-encoding a value, reading the IMEI through DeviceInfoUtil,
 * resolving a process name from a pid via /proc or via ActivityManager, and formatting a
 * millisecond timestamp. Parse and I/O failures come back as an empty string or null.
 */
package com.tencent.wnsnetsdk.report.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.util.DeviceInfoUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Utils
{
  private static String sImei = "";

  /**
   * Null or empty input and any encoding failure give ""; otherwise the result is UTF-8 URL
   * encoding, so "a b&c" becomes "a+b%26c".
   */
  public static String changeStrToReport(String str)
  {
    if (TextUtils.isEmpty(str))
      return "";
    try
    {
      return URLEncoder.encode(str, "UTF-8");
    }
    catch (Throwable e)
    {
    }
    return "";
  }

  public static String getIMEI()
  {
    return DeviceInfoUtil.getInstance().getImei();
  }

  /**
   * cmdline holds NUL-separated arguments and normally has no newline, so readLine returns the
   * whole content and trim strips the trailing NUL characters; an unreadable or empty file gives
   * null.
   */
  public static String getProcessName(int pid)
  {
    String path = "/proc/" + pid + "/cmdline";
    BufferedReader reader = null;
    try
    {
      reader = new BufferedReader(new FileReader(path));
      String name = reader.readLine();
      if (!TextUtils.isEmpty(name))
        name = name.trim();
      return name;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
    finally
    {
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (IOException e)
        {
        }
      }
    }
  }

  /**
   * Linear scan of the running app processes for a matching pid; returns null when the service is
   * missing, the list is null or empty, or no entry matches.
   */
  public static String getProcessName(Context context, int pid)
  {
    Object service = context.getSystemService("activity");
    ActivityManager manager = null;
    if (service != null)
    {
      try
      {
        manager = (ActivityManager)service;
      }
      catch (Throwable e)
      {
        e.printStackTrace();
        manager = null;
      }
    }
    if (manager == null)
      return null;
    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
    if ((processes != null) && (processes.size() > 0))
    {
      int size = processes.size();
      for (int index = 0; index < size; index++)
      {
        ActivityManager.RunningAppProcessInfo info = processes.get(index);
        if ((info != null) && (info.pid == pid))
          return info.processName;
      }
    }
    return null;
  }

  /**
   * Formats in the default locale and time zone; an invalid pattern makes SimpleDateFormat throw,
   * which is caught and yields "".
   */
  public static String getStringDate(long time, String pattern)
  {
    try
    {
      SimpleDateFormat format = new SimpleDateFormat(pattern);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(time);
      return format.format(calendar.getTime());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return "";
  }
}
