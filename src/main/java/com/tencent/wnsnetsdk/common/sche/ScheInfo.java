package com.tencent.wnsnetsdk.common.sche;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decoded schedule for one APN, built only by ScheJsonDecoder.
 */
public class ScheInfo {
	/**
	 * have domain list
	 */
	public List<String> domainList = new ArrayList<String>();

	/**
	 * client ip
	 */
	public String clientIP ;

	/**
	 * client operator desc
	 */
	public String clientDesc ;

	/**
	 * the domain name for tcp schedule info
	 */
	public Map<String, ScheUnit> tcpScheUnits = new HashMap<String, ScheUnit>();

	/**
	 * the domain name for http schedule info
	 */
	public Map<String, ScheUnit> httpScheUnits = new HashMap<String, ScheUnit>();

	/**
	 * fail sche IP
	 */
	public Map<String, Integer> failScheIP = new HashMap<String, Integer>();

	/**
	 * Never set by the decoder or ScheManager, so it stays null after decoding.
	 */
	public String recentSuccIP ;

	/**
	 * All valid units keyed by unit name; tcpScheUnits values are the same objects, looked up
	 * through the domain's tcp unit name.
	 */
	public Map<String, ScheUnit> scheUnits = new HashMap<String, ScheUnit>();

	@Override
	public String toString() {
		return "ScheInfo{" +
				"clientIP='" + clientIP + '\'' +
				", clientOper=" + clientDesc +
				", domainList=" + domainList +
				", tcpScheUnits=" + tcpScheUnits +
				", httpScheUnits=" + httpScheUnits +
				", failScheIP=" + failScheIP +
				", recentSuccIP='" + recentSuccIP + '\'' +
				", scheUnits=" + scheUnits +
				'}';
	}
}
