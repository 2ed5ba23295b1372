/*
 * Resolves one host name to IP strings, with the first lookup run on its own thread and concurrent
 * callers sharing its outcome. getAllIP moves a volatile state through unknown, parsing, success
 * and failure under the instance lock. The caller that finds the state unknown or failed starts a
 * DNSLookupThread and joins it for up to 3 s. Callers that find it parsing wait on the same
 * monitor for up to 3 s, until the starter's notifyAll or reset wakes them.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.utils.IPAddressUtil;

import java.net.InetAddress;
import java.util.ArrayList;

public class DNSLookupHandler {
    private static final String TAG = "DNSLookupHandler";
    private static final int STATE_UN_KNOW = 0;
    private static final int STATE_PARSING = 1;
    private static final int STATE_PARSE_SUC = 2;
    private static final int STATE_PARSE_FAIL = 3;
    /**
     * 默认超时时间
     */
    private static final long DEFAULT_TIME_OUT = 3000L;

    private volatile int curParseState = STATE_UN_KNOW;// 当前自身DNS解析完成状态

    private String hostName;// 待解析的域名

    public DNSLookupHandler(String hostname) {
        this.hostName = hostname;
    }

    /**
     * @return 解析出的IP列表
     */
    public ArrayList<String> getAllIP() {
        ArrayList<String> ipList = null;
        if (curParseState != STATE_PARSE_SUC) {
            DNSLookupThread dnsThread = null;
            synchronized (this) {// 第一次进入，进行DNS解析，解析完毕后直接更新解析结果并唤醒线程
                // Re-checked under the lock because another caller may have finished the lookup
                // between the unlocked test and this block.
                if (curParseState != STATE_PARSE_SUC) {
                    if (curParseState == STATE_UN_KNOW
                            || curParseState == STATE_PARSE_FAIL) {
                        curParseState = STATE_PARSING;
                        dnsThread = new DNSLookupThread(hostName);
                        dnsThread.start();
                    } else {
                        if (curParseState == STATE_PARSING) {
                            try {
                                // wait releases the lock so the starter can record its result; a
                                // waiter that times out or is woken by reset while still parsing
                                // returns null.
                                wait(DEFAULT_TIME_OUT);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (null != dnsThread) {
                // 等待线程执行结束
                try {
                    // Joined outside the lock so waiters are not blocked; if 3 s pass, the result
                    // is read as it stands, and null marks the state failed so the next call
                    // retries.
                    dnsThread.join(DEFAULT_TIME_OUT);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ipList = dnsThread.getAllIP();
                synchronized (this) {// 更新结果，唤醒线程
                    if (null != ipList) {
                        curParseState = STATE_PARSE_SUC;
                    } else {
                        curParseState = STATE_PARSE_FAIL;
                    }
                    notifyAll();
                }
            }
        }

        // Callers that waited on someone else's successful lookup resolve again on their own
        // thread rather than sharing the starter's list.
        if (ipList == null && curParseState == STATE_PARSE_SUC) { //解析有缓存，也使用系统解析
            try {
                InetAddress[] addrs = InetAddress.getAllByName(hostName);
                ipList = getIpArray(addrs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ipList;
    }

    public void reset() {
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * IPv4 entries are inserted at index 0 and IPv6 appended, so [v4 a, v6 b, v4 c] becomes [c, a,
     * b]; a null or empty array yields null.
     */
    private static synchronized ArrayList<String> getIpArray(InetAddress[] addrs) {
        ArrayList<String> ipList = null;
        if (addrs != null && addrs.length > 0) {
            ipList = new ArrayList<String>(addrs.length);
            for (InetAddress addr : addrs) {
                if (addr == null) {
                    continue;
                }
                String IP = addr.getHostAddress();
                if (IPAddressUtil.isIPv4LiteralAddress(IP)) { // IPV4
                    ipList.add(0, IP);
                } else if (IPAddressUtil.isIPv6LiteralAddress(IP)) {
                    ipList.add(IP);
                }
            }
        }
        return ipList;
    }

    public static class DNSLookupThread extends Thread {

        private String hostname;
        private ArrayList<String> mIpArray;

        public DNSLookupThread(String hostname) {
            super(null, null, "dns-look-up-thread", 8 * 1024);
            this.hostname = hostname;
        }

        public void run() {
            try {
                InetAddress[] addrs = InetAddress.getAllByName(hostname);
                mIpArray = getIpArray(addrs);
            } catch (Throwable t) {
                // mIpArray then stays null, which getAllIP records as a failed lookup.
                Log.e(TAG, t);
            }
        }

        public synchronized ArrayList<String> getAllIP() {
            return mIpArray;
        }

    }
}
