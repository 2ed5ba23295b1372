package com.tencent.wnsnetsdk.common.sche;

import com.tencent.wnsnetsdk.session.ServerProfile;

import java.util.List;

/**
 * WNS Sche Manager
 */
public interface IScheInfoManager {

	/**
	 * load sche info from DB for the apn if it is not cached yet
	 * @param apnName
	 */
	void resetScheInfo(String apnName);

	/**
	 * server list for the domain on the given apn
	 * 
	 * @param apnName
	 * @param domain
	 * @param protocol
	 */
	List<ServerProfile> getServerLists(String apnName, String domain, int protocol);

	/**
	 * cached sche ip of the domain
	 * 
	 * @param domain
	 */
	String getRecentlyDomainIp(String domain);

	/**
	 * when connect fail or success, need report server ip
	 * 
	 * @param apnName
	 * @param serverProfile
	 * @param fails
	 */
	void feedbackServerIp(String apnName, ServerProfile serverProfile, int fails);
}
