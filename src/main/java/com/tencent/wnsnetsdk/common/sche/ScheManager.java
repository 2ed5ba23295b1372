/*
 * Process-wide singleton that keeps decoded schedule data per APN name and turns it into ordered
 * TCP server lists. Data enters through updateScheInfo or lazily from ScheInfoDB via loadScheDB,
 * and both paths pass through decodeScheJSON. That method stores the ScheInfo in mScheInfoMap and
 * records a type-1 access IP per domain in mScheDomainIP. mScheInfoMap is guarded by synchronizing
 * on the map itself, while mScheDomainIP is a ConcurrentHashMap read by getRecentlyDomainIp. A
 * call to getRecentlyDomainIp sets mResetScheIpFlag, which the next resetScheInfo passes to
 * PlatformHandler and then clears.
 */
package com.tencent.wnsnetsdk.common.sche;

import com.tencent.wnsnetsdk.account.ScheInfoDB;
import com.tencent.wnsnetsdk.common.handles.PlatformHandler;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.ServerProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WNS Sche TCP Manager
 */
public class ScheManager implements IScheInfoManager {

	private static final String TAG = "ScheManager";

	/**
	 * volatile makes the double-checked locking in getInstance publish a fully built instance.
	 */
	private static volatile ScheManager instance = null;

	/**
	 * Domain name → first type-1 access IP; later decodes overwrite entries, and nothing here
	 * removes them.
	 */
	private Map<String, String> mScheDomainIP;

	private boolean mResetScheIpFlag ;

	private int mAppId = 0;

	/**
	 * APN name → last decoded ScheInfo; every access locks on this map.
	 */
	private Map<String, ScheInfo> mScheInfoMap = new HashMap<String, ScheInfo>();

	private ScheManager() {
		mScheDomainIP = new ConcurrentHashMap<String, String>();

		mResetScheIpFlag = false;
	}

	public static ScheManager getInstance() {
		if (instance == null) {
			synchronized (ScheManager.class) {
				if (instance == null) {
					instance = new ScheManager();
				}
			}
		}
		return instance;
	}

	public void setAppId(int appId) {
		this.mAppId = appId;
	}

	public void updateScheInfo(String apnName, String respSchedData) {
		decodeScheJSON(apnName, respSchedData);
	}

	/**
	 * Returns a JSON object of unit name → schUnitCode (the decoded schedVersion) for the APN,
	 * loading from the database on a cache miss. For example, units u1 and u2 give
	 * {"u1":"v1","u2":"v2"}. Returns an empty string when nothing is cached or stored.
	 */
	public String obtainCurrentSchUnits(String apnName) throws JSONException {
		JSONObject result = new JSONObject();
		synchronized (mScheInfoMap) {
			if (!mScheInfoMap.containsKey(apnName)) {
				WnsLogUtils.w(TAG, "obtainCurrentSchUnits# not contain apnName:" + apnName + " try to load from db");
				// Runs while holding the map lock; decodeScheJSON locks the same map again, which
				// works because Java monitors are reentrant.
				loadScheDB(apnName, mAppId);
				if (!mScheInfoMap.containsKey(apnName)) {
					WnsLogUtils.w(TAG, "obtainCurrentSchUnits# not contain apnName");
					return "";
				}
			}
			ScheInfo scheInfo = mScheInfoMap.get(apnName);
			Map<String, ScheUnit> scheUnits = scheInfo.scheUnits;
			if (scheUnits == null || scheUnits.isEmpty()) {
				return "";
			}

			Iterator<Entry<String, ScheUnit>> iterator = scheUnits.entrySet().iterator();

			while (iterator.hasNext()) {
				Entry<String, ScheUnit> next = iterator.next();
				String unitName = next.getKey();
				result.put(unitName, next.getValue().schUnitCode);
			}
		}

		return result.toString();
	}

	private void loadScheDB(String apnName, int appId) {
		// Also overwrites mAppId, so the app id passed here becomes the default for later loads.
		mAppId = appId;

		// expire time in hours
		int scheInfoExpireHour = SettingQuerier.queryInt("sche_info_expire_time", 0, 72, 48);

		// The hour count becomes milliseconds, for example 48 hours → 48*60*60*1000 = 172,800,000;
		// even 72 hours (259,200,000) fits in an int before the cast.
		final byte[] queryScheInfoData = ScheInfoDB.queryScheInfo(apnName, appId, (long) (scheInfoExpireHour * 60 * 60 * 1000));
		if (queryScheInfoData == null) {
			WnsLogUtils.w(TAG, "load scheDB is empty:APN:" + apnName + " appId:" + appId);
			return;
		}

		// Bytes are decoded with the platform default charset.
		String scheInfoStr = new String(queryScheInfoData);

		decodeScheJSON(apnName, scheInfoStr);
	}

	/**
	 * For each domain, records the IP of the first access address of type 1; a domain with no
	 * type-1 address keeps whatever value an earlier decode left.
	 */
	private void cacheDomainIp(ScheInfo scheInfo) {
		if (scheInfo.domainList.isEmpty()) {
			return;
		}

		for (int i = 0; i < scheInfo.domainList.size(); ++i) {
			String domainName = scheInfo.domainList.get(i);
			// Not null here, because the decoder adds a domain to domainList only together with
			// its tcpScheUnits entry.
			ScheUnit scheUnit = scheInfo.tcpScheUnits.get(domainName);

			List<ScheIP> scheIPs = scheUnit.accIPList;

			for (int j = 0; j < scheIPs.size(); ++j) {
				ScheIP scheIP = scheIPs.get(j);
				if (scheIP.type == 1) {
					mScheDomainIP.put(domainName, scheIP.ip);
					break;
				}
			}

		}

	}

	/**
	 * A decode failure, whether a null result or a JSONException, leaves the previously cached
	 * ScheInfo for this APN untouched.
	 */
	private void decodeScheJSON(String apnName, String respSchedData) {
		ScheInfo scheInfo ;
		try {
			scheInfo = ScheJsonDecoder.decodeScheJSONRsp(respSchedData);
			WnsLogUtils.d(TAG, "decodeScheJSON:" + scheInfo + " apnName:" + apnName);
		} catch (JSONException e) {
			scheInfo = null;
		}

		if (scheInfo == null) {
			return ;
		}

		synchronized (mScheInfoMap) {
			mScheInfoMap.put(apnName, scheInfo);
		}
		// Runs outside the lock because mScheDomainIP is a concurrent map.
		cacheDomainIp(scheInfo);
	}

	/**
	 * Wraps around the port list; ports must be non-empty, which the decoder guarantees by
	 * rejecting units without tcp ports.
	 */
	private int obtainPort(List<Integer> ports, int index) {
		return ports.get(index % ports.size());
	}

	/**
	 * Returns, for each profile, a copy on every port in ports other than its own, keeping IP,
	 * protocol and server type. With ports [80,443], a profile on 80 yields one copy on 443.
	 */
	private List<ServerProfile> copyMoreServerProfile(List<ServerProfile> src, List<Integer> ports) {

		List<ServerProfile> result = new ArrayList<ServerProfile>();

		for (int i = 0; i < src.size(); ++i) {
			ServerProfile sp = src.get(i);
			for (int j = 0; j < ports.size(); ++j) {
				if (sp.getServerPort() == ports.get(j)) {
					continue;
				}

				ServerProfile spn = new ServerProfile(sp.getServerIP(), ports.get(j), sp.getProtocol(),
					sp.getServerType());

				result.add(spn);
			}

		}

		return result;

	}

	/**
	 * Builds the ordered list in stages. First each type-1 access IP goes on its own rotated port
	 * (server type 1), then the domain itself (type 4), then copies of these on the remaining
	 * ports, and last every type-2 access IP on every port (type 5). With ports [80,443,8080] and
	 * access IPs A(1), B(1), C(2), the list is A:80, B:443, domain:8080, then A:443, A:8080, B:80,
	 * B:8080, domain:80, domain:443, then C:80, C:443, C:8080.
	 */
	private List<ServerProfile> convertScheInfoToTcpServerLists(ScheInfo schInfo, String domain) {

		List<ServerProfile> lists = new ArrayList<ServerProfile>();

		Map<String, ScheUnit> allTcpScheUnit = schInfo.tcpScheUnits;

		if (allTcpScheUnit == null || allTcpScheUnit.isEmpty() || !allTcpScheUnit.containsKey(domain)) {
			WnsLogUtils.w(TAG, "getServerLists# not contain tcpScheUnits");
			return lists;
		}

		ScheUnit tcpScheUnit = allTcpScheUnit.get(domain);

		List<Integer> tcpPorts = tcpScheUnit.tcpPort;

		List<ScheIP> accIPs = tcpScheUnit.accIPList;

		// Counts only type-1 addresses, so ports rotate across them without gaps.
		int currentCycle = 0;

		for (int i = 0; i < accIPs.size(); ++i) {
			final ScheIP scheIP = accIPs.get(i);
			if (scheIP.type != 1) {
				continue;
			}

			int currentPort = obtainPort(tcpPorts, currentCycle);

			ServerProfile spn = new ServerProfile(scheIP.ip, currentPort, 1, 1);
			lists.add(spn);

			++currentCycle;
		}

		// the domain itself takes the next port in the rotation
		int currentPort = obtainPort(tcpPorts, currentCycle);
		lists.add(new ServerProfile(domain, currentPort, 1, 4));


		// Copies are computed from the list as it stood before this call, so the new copies are
		// not copied again.
		lists.addAll(copyMoreServerProfile(lists, tcpPorts));

		List<ScheIP> otherIPs = tcpScheUnit.accIPList;
		for (int i = 0; i < otherIPs.size(); ++i) {
			final ScheIP scheIP = otherIPs.get(i);
			if (scheIP.type != 2) {
				continue;
			}

			for (int j = 0; j < tcpPorts.size(); ++j) {
				int tcpPort = tcpPorts.get(j);

				ServerProfile spn = new ServerProfile(scheIP.ip, tcpPort, 1, 5);
				lists.add(spn);
			}

		}

		return lists;
	}

	@Override
	public void resetScheInfo(String apnName) {
		// Passes true only if getRecentlyDomainIp ran since the previous reset; the flag is then
		// cleared.
		PlatformHandler.getInstance().triggerPlatform(mResetScheIpFlag);

		mResetScheIpFlag = false;

		// An APN that is already cached is not reloaded here; its data is replaced only through
		// updateScheInfo.
		synchronized (mScheInfoMap) {
			if (mScheInfoMap.containsKey(apnName)) {
				return;
			}
		}

		// These placeholder APN names are not looked up in the database.
		if (apnName.equals("ssid_unknown") || apnName.equals("unknown")) {
			WnsLogUtils.d(TAG, "Ignore to load scheInfo from db, as apnName is:" + apnName);
		} else {
			loadScheDB(apnName, mAppId);
		}

	}

	/**
	 * Returns an empty list when the APN is not cached, the domain is not in its domainList, or
	 * protocol is not 1; otherwise the list is built while holding the map lock.
	 */
	@Override
	public List<ServerProfile> getServerLists(String apnName, String domain, int protocol) {

		ArrayList<ServerProfile> lists = new ArrayList<ServerProfile>();

		synchronized (mScheInfoMap) {
			if (!mScheInfoMap.containsKey(apnName)) {
				WnsLogUtils.w(TAG, "getServerLists# not contain apnName:" + apnName);
				return lists;
			}

			ScheInfo schInfo = mScheInfoMap.get(apnName);

			if (!schInfo.domainList.contains(domain)) {
				WnsLogUtils.w(TAG, "getServerLists# not contain domainName:" + domain);
				return lists;
			}

			// only tcp is supported
			if (protocol != 1) {
				WnsLogUtils.w(TAG, "getServerLists# not contain target protocol:" + protocol);
				return lists;
			}

			return convertScheInfoToTcpServerLists(schInfo, domain);
		}

	}

	@Override
	public void feedbackServerIp(String apnName, ServerProfile serverProfile, int fails) {
		WnsLogUtils.w(TAG, "ignore do with feedbackServerIp#apnName:" + apnName);
	}

	@Override
	public String getRecentlyDomainIp(String domain) {
		// Marks that a cached IP was read, so the next resetScheInfo passes true to the platform
		// handler. Returns null when no type-1 IP was cached for the domain.
		mResetScheIpFlag = true;
		return mScheDomainIP.get(domain);
	}
}
