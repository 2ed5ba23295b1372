/*
 * Keeps ordered IPv4 and IPv6 candidate lists, each with its own cursor index. setNacListOfDomain
 * rebuilds both lists under the write lock, supplied IPs first and then the configured default IP
 * when absent, and tells the listener whether any IP exists. Readers take the read lock and return
 * the entry at the cursor; the getNext methods advance the cursor first, and an index past the end
 * gives null instead of wrapping. The cursors are AtomicIntegers, so they can advance while
 * several readers hold the read lock.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkNacListInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 根据下发的ip列表做对应设置
 */
public class VBNetworkNacManager {
    private static final String TAG = "NXNetwork_Network_NacManager";

    private List<String> mV4IpList;
    private List<String> mV6IpList;

    /**
     * Cursors start at 0, are reset to 0 only by clear, and are never decremented.
     */
    private AtomicInteger mV6IpListIndex;
    private AtomicInteger mV4IpListIndex;
    private final String mDomain;
    private final ReentrantReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

    public VBNetworkNacManager() {
        this(VBNetworkConfig.getServerDomain());
    }

    public VBNetworkNacManager(String domain) {
        mDomain = domain;
        mV4IpListIndex = new AtomicInteger(0);
        mV6IpListIndex = new AtomicInteger(0);
        mV4IpList = new ArrayList<>();
        mV6IpList = new ArrayList<>();
    }

    /**
     * 设置ip列表，并通知双栈状态
     */
    @Deprecated
    public void setNacList(Map<String, VBNetworkNacListInfo> map, IVBNetworkDualRaceListener listener) {
        logNacList(map);
        // The lookup key is the configured server domain, not the mDomain field.
        String domain = VBNetworkConfig.getServerDomain();
        // 此方法废弃， 使用SDK默认配置的当前域名的IP配置
        VBNetworkNacListInfo nacListInfo = (map != null && !TextUtils.isEmpty(domain)) ? map.get(domain) : null;
        // A null info, from a null map or a missing key, still rebuilds the lists with only the
        // default IPs.
        setNacListOfDomain(nacListInfo, listener);
    }

    public void setNacListOfDomain(VBNetworkNacListInfo ipList, IVBNetworkDualRaceListener listener) {
        mReadWriteLock.writeLock().lock();
        try {
            // Also resets both cursors, so reads after a rebuild start from the first entry again.
            clear();
            // 先加下发的 IP，再加默认的 IP
            updateV4IpList(ipList);
            updateV6IpList(ipList);

            // Example: no supplied list and only a default v4 configured gives v4 [default], v6
            // [], so true is reported.
            boolean enablePairs = !mV4IpList.isEmpty() || !mV6IpList.isEmpty();
            if (listener != null) {
                // Runs while the write lock is still held, so readers on other threads wait until
                // the callback returns.
                listener.onDualRaceStateChange(enablePairs);
            }
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * 清空设置的所有的ip列表
     */
    public void clear() {
        VBNetworkLog.i(TAG, "clear()");
        mV4IpList.clear();
        mV6IpList.clear();

        mV4IpListIndex.set(0);
        mV6IpListIndex.set(0);
    }

    public String getNextV6Ip() {
        String nextV6Ip;
        mReadWriteLock.readLock().lock();
        try {
            // Advances before reading, so the first call after a reset returns the second entry:
            // with [a, b] it gives b, then null.
            nextV6Ip = getV6Ip(mV6IpListIndex.incrementAndGet());
            VBNetworkLog.i(TAG, "getNextV6Ip() :" + nextV6Ip);
        } finally {
            mReadWriteLock.readLock().unlock();
        }
        return nextV6Ip;
    }

    public String getCurrentV6Ip() {
        String currentV6Ip;
        mReadWriteLock.readLock().lock();
        try {
            currentV6Ip = getV6Ip(mV6IpListIndex.get());
            VBNetworkLog.i(TAG, "getCurrentV6Ip() :" + currentV6Ip);
        } finally {
            mReadWriteLock.readLock().unlock();
        }
        return currentV6Ip;
    }

    private String getV6Ip(int index) {
        // For an empty list size minus one is -1, so every cursor value gives null.
        if (index > mV6IpList.size() - 1) {
            return null;
        } else {
            return mV6IpList.get(index);
        }
    }

    public String getNextV4Ip() {
        String nextV4Ip;
        mReadWriteLock.readLock().lock();
        try {
            nextV4Ip = getV4Ip(mV4IpListIndex.incrementAndGet());
            VBNetworkLog.i(TAG, "getNextV4Ip() :" + nextV4Ip);
        } finally {
            mReadWriteLock.readLock().unlock();
        }
        return nextV4Ip;
    }

    public String getCurrentV4Ip() {
        String currentV4Ip;
        mReadWriteLock.readLock().lock();
        try {
            currentV4Ip = getV4Ip(mV4IpListIndex.get());
            VBNetworkLog.i(TAG, "getCurrentV4Ip() :" + currentV4Ip);
        } finally {
            mReadWriteLock.readLock().unlock();
        }
        return currentV4Ip;
    }

    /**
     * 获得指定index v4的ip
     *
     * @return 在ip列表外，返回空
     */
    private String getV4Ip(int index) {
        if (index > mV4IpList.size() - 1) {
            return null;
        } else {
            return mV4IpList.get(index);
        }
    }

    /**
     * v4 v6 ip 索引同时递增
     */
    public void increaseDualIpIndex() {
        // Takes no lock and moves both cursors by one even if one list is already exhausted; the
        // following reads then return null for that family.
        VBNetworkLog.i(TAG, "increaceDualIpIndex()");
        mV4IpListIndex.incrementAndGet();
        mV6IpListIndex.incrementAndGet();
    }

    public VBNetworkDualRaceIp getDualIp() {
        mReadWriteLock.readLock().lock();
        try {
            int v4index = mV4IpListIndex.get();
            // Reads the current entries without advancing, with the same past-the-end-gives-null
            // rule as getV4Ip and getV6Ip.
            String v4 = v4index <= mV4IpList.size() - 1 ? mV4IpList.get(v4index) : null;
            int v6index = mV6IpListIndex.get();
            String v6 = v6index <= mV6IpList.size() - 1 ? mV6IpList.get(v6index) : null;
            return new VBNetworkDualRaceIp(v4, v6);
        } finally {
            mReadWriteLock.readLock().unlock();
        }
    }

    private void updateV4IpList(VBNetworkNacListInfo ipList) {
        if (ipList != null) {
            List<String> v4NacList = ipList.getV4NacList();
            if (null != v4NacList && !v4NacList.isEmpty()) {
                mV4IpList.addAll(v4NacList);
            }
        }
        String ip = VBNetworkConfig.getServerDefaultV4IP();
        // The default is skipped only when already present; duplicates inside the supplied list
        // are kept as given.
        if (!TextUtils.isEmpty(ip) && !mV4IpList.contains(ip)) {
            mV4IpList.add(ip);
        }
    }

    private void updateV6IpList(VBNetworkNacListInfo ipList) {
        if (ipList != null) {
            List<String> v6NacList = ipList.getV6NacList();
            if (null != v6NacList && !v6NacList.isEmpty()) {
                mV6IpList.addAll(v6NacList);
            }
        }
        String ip = VBNetworkConfig.getServerDefaultV6IP();
        if (!TextUtils.isEmpty(ip) && !mV6IpList.contains(ip)) {
            mV6IpList.add(ip);
        }
    }

    /**
     * Only logs each domain's lists; the map itself is resolved by setNacList.
     */
    private void logNacList(Map<String, VBNetworkNacListInfo> ipList) {
        if (ipList == null) {
            VBNetworkLog.e(TAG, "logNacList() set nac list is null");
            return;
        }
        if (ipList.isEmpty()) {
            VBNetworkLog.e(TAG, "logNacList() set nac list is empty");
            return;
        }
        for (Map.Entry<String, VBNetworkNacListInfo> entry : ipList.entrySet()) {
            logNacList(entry.getKey(), entry.getValue());
        }
    }

    private void logNacList(String domain, VBNetworkNacListInfo nacListInfo) {
        if (nacListInfo == null) {
            VBNetworkLog.i(TAG, "domain" + domain + "nac iplist is null");
            return;
        }
        List<String> v4NacList = nacListInfo.getV4NacList();
        List<String> v6NacList = nacListInfo.getV6NacList();
        VBNetworkLog.i(TAG, "logNacList() set nac list, domain:" + domain + ", v4 iplist :" + v4NacList);
        VBNetworkLog.i(TAG, "logNacList() set nac list, domain:" + domain + ", v6 iplist :" + v6NacList);
    }
}
