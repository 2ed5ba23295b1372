/*
 * Resolves host names to IP addresses on background threads and caches one chosen address per
 * domain for callers. The cache belongs to a network key, the APN name on mobile or the BSSID on
 * Wi-Fi. It is cleared and the default DNS domain re-resolved when that key changes or a reset is
 * forced. getDomainIP starts or reuses a ResolveThread from a small fixed pool, then polls the
 * cache every 10 ms until it finds an answer, the thread completes, or the configured timeout
 * passes; queryDomainIP only reads the cache. Threads started under an older key are marked
 * expired so their lookups are not cached.
 */
package com.tencent.wnsnetsdk.network;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.access.Statistic;
import com.tencent.wnsnetsdk.base.os.info.AccessPoint;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.WifiDash;
import com.tencent.wnsnetsdk.common.sche.ScheManager;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.config.IpInfoManager;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.InetUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DNS 解析管理类
 */
public class DomainManager {
	private final static String TAG = "DomainManager";
	private final static int THREAD_MAX_COUNT = 3;
	private final static int DOMAIN_THREAD_MAX_COUNT = 2;
	private final static int SLEEP_INTERVAL = 10;
	private static DomainManager sDomainMgr;
	/**
	 * Network key the cached addresses belong to; null while the network type or identity is
	 * unknown.
	 */
	private String mKey = AccessPoint.NONE.getName();
	private ConcurrentHashMap<String, String> mDomainMap;
	/**
	 * Static and read by every ResolveThread; when true, an IPv6 address is skipped if any other
	 * returned address is usable.
	 */
	private static boolean sIPv6Forbidden;

	// 构造函数
	private DomainManager() {
		mDomainMap = new ConcurrentHashMap<String, String>();
		mDefaultdnsThreads = new ResolveThread[THREAD_MAX_COUNT];
        mDomainThreads = new ResolveThread[DOMAIN_THREAD_MAX_COUNT];
	}

	public synchronized static DomainManager Instance() {
		if (sDomainMgr == null) {
			sDomainMgr = new DomainManager();
		}
		return sDomainMgr;
	}
	
	private ResolveThread[] mDefaultdnsThreads = null;
    /**
     * Scans slots in order. A null or dead slot gets a new thread, which is returned. A live
     * thread from another key is expired and the scan goes on. A live thread with the same
     * non-null key is reused. Example: slot 0 is live under key "a" and the key is now "b"; slot 0
     * is expired and slot 1, if empty, gets the new thread. Returns null when no slot yields a
     * thread, or on OutOfMemoryError.
     */
    private synchronized ResolveThread startDefaultdnsThread() {
        int i = 0;
        for (i = 0; i < THREAD_MAX_COUNT; i++) {
            if ((mDefaultdnsThreads[i] == null) || !mDefaultdnsThreads[i].isAlive()) {
                try {
                    WnsLogUtils.i(TAG, "startDefaultdnsThread");
                    mDefaultdnsThreads[i] = new ResolveThread(IpInfoManager.DEFAULT_DNS, mKey);
                    mDefaultdnsThreads[i].start();
                    return mDefaultdnsThreads[i];
                } catch (OutOfMemoryError e) {
                    WnsLogUtils.e(TAG, "running thread oom" + e);
                    return null;
                }
            } else if(!TextUtils.equals(mDefaultdnsThreads[i].getKey(), mKey)) {
                mDefaultdnsThreads[i].setExpired(true);
            } else if(mKey != null) {
                return mDefaultdnsThreads[i];
            } else {
                mDefaultdnsThreads[i].setExpired(true);
            }
        }

        if (i == THREAD_MAX_COUNT) {
            WnsLogUtils.e(TAG, "startDefaultdnsThread running thread is more than " + THREAD_MAX_COUNT);
        }

        return null;
    }

    private ResolveThread[] mDomainThreads = null;
    /**
     * Same slot rules as startDefaultdnsThread, except OOM moves on to the next slot. A reused
     * live thread is reused only when it resolves the same domain.
     */
    private synchronized ResolveThread startDomainThread(String domain) {
        int i = 0;
        for (i = 0; i < DOMAIN_THREAD_MAX_COUNT; i++) {
            if ((mDomainThreads[i] == null) || !mDomainThreads[i].isAlive()) {
                try {
                    WnsLogUtils.i(TAG, "startDomainThread");
                    mDomainThreads[i] = new ResolveThread(domain, mKey);
                    mDomainThreads[i].start();
                    return mDomainThreads[i];
                } catch (OutOfMemoryError e) {
                    WnsLogUtils.e(TAG, "running thread oom" + e);
                }
            } else if(!TextUtils.equals(mDomainThreads[i].getKey(), mKey)) {
                mDomainThreads[i].setExpired(true);
            } else if(mKey != null) {
                // A live thread under the current key that resolves a different domain is left
                // running, and the scan moves on.
                if (TextUtils.equals(mDomainThreads[i].mDomain, domain)) {
                    return mDomainThreads[i];
                }
            } else {
                mDomainThreads[i].setExpired(true);
            }
        }

        if (i == DOMAIN_THREAD_MAX_COUNT) {
            WnsLogUtils.e(TAG, "startDomainThread running thread is more than " + DOMAIN_THREAD_MAX_COUNT);
        }

        return null;
    }

    private ResolveThread startDnsThread(String domain) {
        // The default DNS domain uses the three-slot pool and every other domain the two-slot
        // pool.
        return IpInfoManager.DEFAULT_DNS.equals(domain) ? startDefaultdnsThread():startDomainThread(domain);
    }

	private String getKey() {
		String key = null;
		if (NetworkDash.isMobile()) {
			key = NetworkDash.getApnName();
		} else if (NetworkDash.isWifi()) {
			key = WifiDash.getBSSID();
		} else {
			WnsLogUtils.i(TAG, "getKey Network(" + NetworkDash.getType() + ") is unkown");
		}

		// That particular BSSID string is mapped to null, so it is handled the same as having no
		// key.
		return "00:00:00:00:00:00".equals(key) ? null : key;
	}
	/**
	 * Also updates mKey as a side effect. It returns true on a null key, so unknown networks
	 * always re-resolve, or on a key differing ignoring case, and false only for the same key.
	 */
	private boolean isNeedResolve() {
		String key = getKey();
		if (key == null) {
			mKey = null;
			return true;
		} else if (!key.equalsIgnoreCase(mKey)) {
			mKey = key;
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The flag is set before the cache is cleared so threads started afterwards read the new
	 * value. The map is emptied here even when forceToStartResolve returns early for lack of
	 * network.
	 */
	public void resetDomainMgr(boolean isIPV6Forbidden){
	    sIPv6Forbidden = isIPV6Forbidden;
	    mDomainMap.clear();
        forceToStartResolve();
	}

	public void forceToStartResolve() {
		if (!NetworkDash.isAvailable())
			return;

		mDomainMap.clear();
		startDefaultdnsThread();
	}
	
    /**
     * Unlike the other entry points, it neither checks network availability nor clears the cache.
     */
    public void initToStartResolve() {
        startDefaultdnsThread();
    }

	/**
	 * 在函数里去重新解析域名
	 */
	public void startResolve() {
		if (!NetworkDash.isAvailable())
			return;

		// Because isNeedResolve stores the new key first, the new thread carries it and older live
		// threads get expired as slots are scanned.
		if (isNeedResolve()) {
			mDomainMap.clear();
			startDefaultdnsThread();
		}
	}
	
    // 返回domain，如果已经得到ip则返回ip, 否则返回domain
    public String queryDomainIP(String domain) {
        if (TextUtils.isEmpty(domain))
            return "";

        // Never blocks; with no cached address the domain itself is returned unchanged.
        String ip = mDomainMap.get(domain);
        return (ip != null) ? ip : domain;
    }

	/**
	 * 等待ip返回
	 */
	public String getDomainIP(String domain) {
	    if (TextUtils.isEmpty(domain))
            return "";
		String domainIp;
		domainIp = mDomainMap.get(domain);
        if (domainIp != null) {
            return domainIp; 
        }
		// 请求dns
		long time = 0;
		// Worked case: if this yields 1000 ms, the loop below exits after 101 sleeps, because time
		// must exceed the timeout and 100 sleeps reach exactly 1000.
		long timeout = SettingQuerier.queryLong("DNSTimeout", 1000L, 360000L, 20000L);
		ResolveThread resolveThd = startDnsThread(domain);
		// No thread was available, so the caller gets null here, not the domain as queryDomainIP
		// would give.
		if (resolveThd == null)
		    return null;
		while (true) {
			domainIp = mDomainMap.get(domain);
			if (domainIp != null) {
				break;
			} else if (time > timeout || resolveThd.isCompleted()) {
				domainIp = mDomainMap.get(domain);
				break;
			} else {
				try {
				    Thread.sleep(SLEEP_INTERVAL);
					// Only sleep time is counted, not time spent elsewhere, so the real wait can
					// run somewhat past the timeout.
					time += SLEEP_INTERVAL;
				} catch (InterruptedException e) {
				    WnsLogUtils.e(TAG, "getDomainIP InterruptedException", e);
				    // An interrupt ends the wait and returns whatever the map held at the last
				    // read.
				    break;
				}
					
			}
		}
		return domainIp;
	}

	private void setDomainIP(String domain, String ip) {
		mDomainMap.put(domain, ip);
	}

	private void statistic(long start, String domain, String ip, int dnsErr, String msg) {
		long timecost = System.currentTimeMillis() - start;
		// The message is left with an open bracket: it is closed for the statistic and extended
		// with the time cost for the log.
		msg = "domain [domain = " + domain + ",ip = " + ip + "][" + msg;

		Statistic sta = AccessCollector.getInstance().create();
		sta.setValue(10, "wns.internal.dnsresolve");
		sta.setValue(15, ip);
		sta.setValue(17, msg + "]");
		sta.setValue(12, timecost);
		sta.setValue(11, dnsErr);
		AccessCollector.getInstance().collect(sta);

		msg += ",timecost = " + timecost + "ms]";
		WnsLogUtils.w(TAG, msg);
	}

	/**
	 * DNS解析线程
	 */
	public class ResolveThread extends Thread {
		private String mDomain = null;
		/**
		 * Set from the pool scan on another thread while this one runs, hence volatile; checked
		 * only just before caching.
		 */
		private volatile boolean mIsExpired = false;
		private volatile String mKey = null;
		private volatile boolean mIsCompleted = false;

		public ResolveThread(String domain, String key) {
			mDomain = domain;
			mKey = key;
		}

		public void setExpired(boolean expired) {
			mIsExpired = expired;
		}

		public String getKey() {
			return mKey;
		}

		public boolean isCompleted() {
		    return mIsCompleted;
		}

		public void run() {
			mIsCompleted = false;
			long start = System.currentTimeMillis();
			// 521: 域名解析失败
			int dnsErr = 521;
			String msg = "";
			String ip = null;
			try {
				InetAddress[] samples = InetAddress.getAllByName(mDomain);
				if (samples != null) {
				    // A single address is taken as is. Otherwise the first non-null address is
				    // taken, skipping IPv6 when forbidden, falling back to the first address.
				    // Example: [IPv6, IPv4] gives the IPv4 one when forbidden and the IPv6 one
				    // when not.
				    if(samples.length == 1) {
				        ip = samples[0].getHostAddress();
				    }else{
				        int index;
				    	for (index = 0; index < samples.length; index++) {
				    	    String sample = samples[index].getHostAddress();
				    	    if(sample != null && (!sIPv6Forbidden || !InetUtils.isValidInet6Address(sample))) {
				    	        ip = sample;
							    break;
				    	    }
						}
				    	
				    	if(ip == null)
				    		ip = samples[0].getHostAddress();
				    }
				}

				// An expired lookup is dropped from the cache, yet dnsErr still becomes 0 and the
				// statistic still reports success.
				if (ip != null && !mIsExpired) {
					setDomainIP(mDomain, ip);
				}
				dnsErr = 0;
			} catch (UnknownHostException e) {
				msg = e.getMessage();
				WnsLogUtils.e(TAG, "Inet Address Analyze fail exception : ", e);
			} catch (Exception e) {
				msg = e.getMessage();
				WnsLogUtils.e(TAG, "Inet Address Analyze fail exception : ", e);
			} catch (Error e){
				msg = e.getMessage();
				WnsLogUtils.e(TAG, "Inet Address Analyze fail exception : ", e);
			}

            // Only when lookup threw (dnsErr still 521) and the domain_fail_use_recent_ip setting
            // is 1. This path stores the recent address without checking mIsExpired, and the
            // statistic keeps the error code.
            if (dnsErr == 521
                && SettingQuerier.queryInt("domain_fail_use_recent_ip", 0, 1, 1) == 1) {
                String recentIpHost = ScheManager.getInstance().getRecentlyDomainIp(mDomain);
                if (recentIpHost != null) {
                    DomainManager.this.setDomainIP(mDomain, recentIpHost);
                    WnsLogUtils.w(TAG, "dns fail, just use recently sche ip:" + recentIpHost);
                    ip = recentIpHost;
                }
            }
			// Set before reporting so a polling getDomainIP can stop without waiting for the
			// statistic to be sent.
			mIsCompleted = true;
			statistic(start, mDomain, ip, dnsErr, msg);
		}
	}
}
