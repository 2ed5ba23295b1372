/*
 * Reports the device's CPU core count, maximum CPU frequency and total memory, each computed once
 * and cached in a static field. The frequency and memory readers run shell commands through
 * Console.execute to read kernel files. They use 0 to mean not yet read and -1 to mean the read
 * failed, so a failure is cached and never retried.
 */
package com.tencent.wnsnetsdk.util;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.os.Console;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.BufferedReader;
import java.io.StringReader;

public class PerformanceUtil
{
    private static final String TAG = "PerformanceUtil";

    private static volatile long sTotalMemo = 0;

    private static int sCoreNum = 0;

    private static volatile long sCpuFrequence = 0;

    public static int getNumCores()
    {
        // 0 means not yet queried; the first call stores the runtime's processor count.
        if (sCoreNum == 0)
        {
            sCoreNum = Runtime.getRuntime().availableProcessors();
        }
        return sCoreNum;
    }

    //CPU最大频率
    public static long getCpuFrequence()
    {
        if (sCpuFrequence != 0)
        {
            return sCpuFrequence;
        }
        // Marking -1 before reading means a null command result, an empty first line or a parse
        // error all leave -1 cached.
        sCpuFrequence = -1;
        BufferedReader reader = null;
        try
        {
            String freqStr = Console.execute("cat /sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", 500);
            if (freqStr == null)
            {
                return -1;
            }
            reader = new BufferedReader(new StringReader(freqStr));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line))
            {
                // The first line must hold only a number; any other text makes parseLong throw,
                // and the catch keeps -1.
                sCpuFrequence = Long.parseLong(line);
            }
        } catch (Throwable e)
        {
            WnsLogUtils.autoTrace(16, TAG, "", e);
            sCpuFrequence = -1;
        } finally
        {
            try
            {
                if (reader != null)
                {
                    reader.close();
                }
            } catch (Throwable e)
            {
                WnsLogUtils.autoTrace(16, TAG, "", e);
            }
        }
        return sCpuFrequence;
    }

    public static long getTotalMemory()
    {
        if (sTotalMemo == 0)
        {
            sTotalMemo = -1;
            try
            {
                BufferedReader reader = null;
                String memInfoStr = Console.execute("cat /proc/meminfo", 500);
                if (memInfoStr != null)
                {
                    reader = new BufferedReader(new StringReader(memInfoStr), 8192);
                    String line = reader.readLine();
                    if (line != null)
                    {
                        String[] infos = line.split("\\s+");
                        // A first meminfo line such as "MemTotal: 2048 kB" splits into
                        // "MemTotal:", "2048" and "kB", so this yields 2048 * 1024 = 2097152.
                        sTotalMemo = Long.valueOf(infos[1]) * 1024;
                    }
                    reader.close();
                }
            } catch (Throwable e)
            {
                WnsLogUtils.autoTrace(16, TAG, "", e);
            }
        }
        return sTotalMemo;
    }
}
