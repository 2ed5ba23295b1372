/*
 * Keeps an ordered list of servers with a cursor on the current one, and steps through them while
 * skipping any whose IP is blacklisted. Callers report connection results per IP: failures are
 * counted, and an IP that reaches two failures is blacklisted, while a success resets its count.
 * When the cursor runs past the end, nextServer reports false and jumps back to the first usable
 * entry, so callers can detect one full pass.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.route.jce.ServerInfo;

import java.util.ArrayList;

/**
 * 服务器列表管理，负责轮换服务器并屏蔽多次失败的机器
 */
public class RCServerListManager
{
	private final static String TAG = "RCServerListManager";
    private ArrayList<ServerInfo> serverList = new ArrayList<ServerInfo>();
    private ArrayList<String> blackList;
    private ArrayList<ServerInfoWrapper> failStatisticList;
    /**
     * Receives Integer.MAX_VALUE from checkInBlackList when no usable server is left, which is how
     * the end of the list is detected.
     */
    private volatile int currentIndex = 0;

    /**
     * Null when the list is empty or every entry is null or blacklisted.
     */
    private ServerInfo curServerInfo;

    private void moveToFirst()
    {
        currentIndex = checkInBlackList(0);
        if (currentIndex < serverList.size())
        {
            curServerInfo = serverList.get(currentIndex);
        }
        else
        {
            curServerInfo = null;
        }
    }

    public ServerInfo getServer()
    {
        return curServerInfo;
    }

    /**
     * Retries positioning when there is no current server, so an IP removed from the blacklist can
     * become usable again here.
     */
    public boolean hasServer()
    {
        if (curServerInfo == null)
        {
            moveToFirst();
        }
        return curServerInfo != null;
    }

    /**
     * Example with servers A, B, C, B blacklisted and the cursor on A: the first call moves to
     * index 1, skips B and settles on C, returning true; the next call reaches index 3, finds
     * nothing, returns false and resets to A.
     */
    public boolean nextServer()
    {
        boolean isSuc = true;
        synchronized(this){
            currentIndex++;
        }        
        currentIndex = checkInBlackList(currentIndex);
        if (currentIndex >= serverList.size())
        {
            isSuc = false;
            moveToFirst();
        }
        else
        {
            curServerInfo = serverList.get(currentIndex);
        }

        return isSuc;
    }

    /**
     * Returns the first index at or after startIndex whose entry is non-null and not blacklisted,
     * or Integer.MAX_VALUE if there is none; a negative start is treated as 0.
     */
    private int checkInBlackList(int startIndex)
    {
        int validIndex = Integer.MAX_VALUE;

        if (startIndex < 0)
        {
            startIndex = 0;
        }

        int len = serverList.size();
        for (int i = startIndex; i < len; i++)
        {
            ServerInfo serverInfo = serverList.get(i);
            if (serverInfo != null && !isInBlackList(serverInfo.ip))
            {
                validIndex = i;
                break;
            }
        }

        return validIndex;
    }

    /**
     * The entries are copied into this manager's own list, so later changes to the caller's list
     * are not seen; a null or empty list leaves no servers and a null current server.
     */
    public void setServerList(ArrayList<ServerInfo> serverList)
    {
        this.serverList.clear();
        if (serverList != null && serverList.size() > 0)
        {
            this.serverList.addAll(serverList);
        }
        moveToFirst();
    }

    /**
     * Appends instead of replacing, then moves the cursor back to the first usable server.
     */
    public void insertServerList(ArrayList<ServerInfo> inserList)
    {
        if (inserList != null && inserList.size() > 0)
        {
            this.serverList.addAll(inserList);
        }
        moveToFirst();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////// 黑名单 及 错误次数记录///////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////
    private boolean isInBlackList(String ip)
    {
        if(blackList != null)
        {
            for (int i = blackList.size() - 1; i >= 0; i--)
            {
                String tmpip = blackList.get(i);
                if (tmpip.equals(ip))
                {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * An IP already present is not added again, so each IP appears at most once.
     */
    private synchronized void addToBlackList(String ip)
    {
        if (blackList == null)
        {
            blackList = new ArrayList<String>();
        }

        if (!isInBlackList(ip))
        {
            blackList.add(ip);
        }
    }
    /**
     * Failure counts are not reset here, so an IP already at the limit is blacklisted again on its
     * next failure: its count goes from 2 to 3, which is still at least 2.
     */
    public synchronized void clearBlackList()
    {
        if(blackList != null)
            blackList.clear();
    }

    // 通知IP连接失败
    public synchronized boolean failCount(String ip)
    {
        boolean isFailedLimit = false;
        if (failStatisticList == null)
        {
            failStatisticList = new ArrayList<ServerInfoWrapper>();
        }

        ServerInfoWrapper param = find(failStatisticList, ip);
        if (param == null)
        {
            param = new ServerInfoWrapper(ip);
            failStatisticList.add(param);
        }

        // The first failure of an IP brings its count to 1 and returns false; the second reaches
        // MAX_FAIL_COUNT and blacklists it.
        param.failCount();
        if (param.isFailLimit())
        {
            addToBlackList(ip);
            isFailedLimit = true;
        }
        return isFailedLimit;
    }
    // 通知IP连接成功
    public synchronized void sucCount(String ip)
    {
        // Only an IP that has failed before has an entry; its count is reset, but an IP already
        // blacklisted stays there until clearBlackList.
        if (failStatisticList == null)
            return;

        ServerInfoWrapper param = find(failStatisticList, ip);
        if (param == null)
            return;
        else
        {
            param.reset();
        }
    }

    /**
     * Each IP has at most one entry, because failCount adds one only when none is found.
     */
    private ServerInfoWrapper find(ArrayList<ServerInfoWrapper> list, String ip)
    {
        ServerInfoWrapper find = null;

        for (int i = list.size() - 1; i >= 0; i--)
        {
            ServerInfoWrapper tmp = list.get(i);
            if (tmp.isEqual(ip))
            {
                find = tmp;
                break;
            }
        }

        return find;
    }

    /**
     * Holds an IP string in its serverInfo field together with that IP's failure count since the
     * last reset.
     */
    public class ServerInfoWrapper
    {
        private static final int MAX_FAIL_COUNT = 2;

        public String serverInfo;
        private int failedTimes = 0;

        public ServerInfoWrapper(String i_serverInfo)
        {
            this.serverInfo = i_serverInfo;
            this.failedTimes = 0;
        }

        public void failCount()
        {
            failedTimes++;
        }

        public void reset()
        {
            failedTimes = 0;
        }

        public boolean isFailLimit()
        {
            boolean failLimited = (failedTimes >= MAX_FAIL_COUNT);

            return failLimited;
        }

        public boolean isEqual(String ip)
        {
            if (serverInfo != null)
                return serverInfo.equals(ip);
            else
                return false;
        }
    }
}
