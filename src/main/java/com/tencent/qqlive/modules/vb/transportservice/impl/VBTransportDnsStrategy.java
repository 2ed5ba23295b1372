/*
 * Resolves hostnames for OkHttp and prefers an IP chosen for the request over a system lookup.
 * updateAddressMap stores a request's preselected IP under the host parsed from its address.
 * lookup returns literal IPs as they are, then a cached IP for the host, and only otherwise falls
 * back to Dns.SYSTEM, which can be bounded by a timeout on a background task. The shared
 * ConcurrentHashMap holds one IP per host, so a later put for the same host replaces the earlier
 * one. Successful system results are written back only when both the constructor flag and the
 * global config allow it. Entries are dropped one host at a time or all at once.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;
import com.tencent.qqlive.utils.IPAddressUtil;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Dns;

public class VBTransportDnsStrategy implements Dns {

    private static final String TAG = "NXNetwork_Transport_HttpImpl";

    /**
     * 域名到ip地址的缓存
     */
    private ConcurrentHashMap<String, String> mAddressMap = new ConcurrentHashMap<>();

    /**
     * Zero, the value the one-argument constructor leaves, or any negative value makes
     * dnsSystemLookup call the system resolver on the calling thread with no time limit; positive
     * values are milliseconds.
     */
    private long mDnsTimeout = 0L;
    /**
     * When true, the first address of a successful system lookup is stored in the map, but only if
     * VBTransportConfig.isEnableDnsCache() also returns true.
     */
    private boolean mIsSupportSystemDnsCache;

    public VBTransportDnsStrategy(long dnsTimeout, boolean isSupportSystemDnsCache) {
        mDnsTimeout = dnsTimeout;
        mIsSupportSystemDnsCache = isSupportSystemDnsCache;
    }

    public VBTransportDnsStrategy(boolean isSupportSystemDnsCache) {
        mIsSupportSystemDnsCache = isSupportSystemDnsCache;
    }

    /**
     * Returns true only when the request, its address, a parsable URI, a non-empty IP and a
     * non-empty host are all present; an address with host H and ip X maps H to X. The IP is not
     * checked here; lookup checks that it is a literal before using it.
     */
    public boolean updateAddressMap(VBTransportBaseRequest request) {
        if (request == null) {
            VBTransportLog.e(TAG, "dnsStart() request is null");
            return false;
        }
        String uri = request.getAddress();
        if (TextUtils.isEmpty(uri)) {
            return false;
        }

        URI url = null;
        try {
            // A malformed address leaves url null, so the method returns false instead of
            // throwing.
            url = new URI(uri);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        if (url == null) {
            return false;
        }

        String ip = request.getIp();
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        // Keyed by host only, so scheme, port and path are ignored and all requests to one host
        // share an entry; getHost can return null, which isEmpty also rejects.
        String key = url.getHost();
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        mAddressMap.put(key, ip);
        return true;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        VBTransportLog.i(TAG, "lookup() hostname:" + hostname);
        // A literal address needs no resolution; InetAddress.getByName parses it without a network
        // query.
        if (IPAddressUtil.isIPv4LiteralAddress(hostname) || IPAddressUtil.isIPv6LiteralAddress(hostname)) {
            return Collections.singletonList(InetAddress.getByName(hostname));
        }

        String ip = mAddressMap.get(hostname);
        VBTransportLog.i(TAG, "lookup() ip:" + (TextUtils.isEmpty(ip) ? "无已选ip" : ip));
        // A cached value that is not an IPv4 or IPv6 literal is ignored and the code falls through
        // to the system lookup, so getByName is never given a hostname on this path.
        if (!TextUtils.isEmpty(ip) && (IPAddressUtil.isIPv4LiteralAddress(ip) || IPAddressUtil.isIPv6LiteralAddress(ip))) {
            return Collections.singletonList(InetAddress.getByName(ip));
        }

        List<InetAddress> addresses = dnsSystemLookup(hostname);

        // Reached only after a successful lookup, because failures throw inside dnsSystemLookup,
        // so nothing is cached for a failed host.
        cacheSystemDnsIfNeeded(addresses, hostname);

        return addresses;
    }

    private void cacheSystemDnsIfNeeded(List<InetAddress> addresses, String hostname) {
        if (mIsSupportSystemDnsCache && addresses != null && !addresses.isEmpty() && VBTransportConfig.isEnableDnsCache()) {
            // Only the first address is kept, so later lookups served from the map return one
            // address even if the system returned several.
            mAddressMap.put(hostname, addresses.get(0).getHostAddress());
        }
    }

    private List<InetAddress> dnsSystemLookup(final String hostname) throws UnknownHostException {
        List<InetAddress> list = null;
        VBTransportLog.i(TAG, "lookup() timeout config:" + mDnsTimeout + "ms");
        long startTime = VBTransportConfig.getTimeStamp();
        try {
            // The lookup runs on a VBTransportExecutors worker while this thread waits at most
            // mDnsTimeout ms; the task is not cancelled on timeout, and its later result is simply
            // not read.
            if (mDnsTimeout > 0) {
                FutureTask<List<InetAddress>> task = new FutureTask<>(new Callable<List<InetAddress>>() {
                    @Override
                    public List<InetAddress> call() throws Exception {
                        return Dns.SYSTEM.lookup(hostname);
                    }
                });
                VBTransportExecutors.execute(task);
                list = task.get(mDnsTimeout, TimeUnit.MILLISECONDS);
            } else {
                list = Dns.SYSTEM.lookup(hostname);
            }
        } catch (TimeoutException e) {
            logDnsParseException(startTime, hostname, e);
            throw new TransportDnsTimeoutException();
        } catch (UnknownHostException e) {
            logDnsParseException(startTime, hostname, e);
            throw new UnknownHostException();
        } catch (ExecutionException e) {
            Throwable throwable = e.getCause();
            if (throwable instanceof UnknownHostException) {
                logDnsParseException(startTime, hostname, e);
                throw new UnknownHostException();
            }
            logDnsParseException(startTime, hostname, e);
            throw new RuntimeException();
        } catch (Exception e) {
            logDnsParseException(startTime, hostname, e);
            throw new RuntimeException();
        }

        return list;
    }

    private void logDnsParseException(long startTime, String hostname, Exception e) {
        long endTime = VBTransportConfig.getTimeStamp();
        long timeSpent = endTime - startTime;
        String exceptionInfo = hostname + " DNS 解析错误，耗时:" + timeSpent + "ms " + e.getMessage();
        VBTransportLog.e(TAG, exceptionInfo, e);
    }

    /**
     * 删除缓存的dns信息
     */
    public void removeInvalidDnsInfo(String domain){
        mAddressMap.remove(domain);
    }
    /**
     * 清除dns缓存
     */
    public void clear() {
        mAddressMap.clear();
    }
}
