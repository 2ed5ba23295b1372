/*
 * Chooses which access servers a session should try and in what order, and remembers the last
 * working server per APN name. reset rebuilds a TCP list and an HTTP list from the schedule's
 * server entries plus one domain entry per configured port, then returns either the remembered
 * server alone or a first batch from the front of both lists. getNext runs after a failure and
 * hands out further entries by advancing the same list cursors, so it depends on reset having run
 * first. save keeps a working server in memory and in RecentlyServerDataBase, and a later reset
 * reads it back when the APN changes. All state lives in one lazily created singleton.
 */
package com.tencent.wnsnetsdk.session;

import com.tencent.wnsnetsdk.base.os.Http;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.NetworkState;
import com.tencent.wnsnetsdk.base.os.info.NetworkStateListener;
import com.tencent.wnsnetsdk.common.base.ApnInfo;
import com.tencent.wnsnetsdk.common.sche.IScheInfoManager;
import com.tencent.wnsnetsdk.common.sche.ScheManager;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.config.IpInfoManager;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.network.DomainManager;
import com.tencent.wnsnetsdk.util.InetUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class MutiServerManager extends IServerManager implements NetworkStateListener
{
    private static final String TAG = "MutiServerManager";
    
    private static MutiServerManager sServerMgr = null;
    /**
     * Ports from the AccPort setting; initPort always leaves at least one entry, falling back to
     * 80, 443, 8080 and 14000.
     */
    private int[]                    mPort = null;
    /**
     * Remembered protocol 1 (TCP) server, set by save or loaded from storage; when non-null in the
     * foreground, reset returns only this profile.
     */
    private ServerProfile            mRecentlyTcpServerProfile = null;
    private ServerProfile            mRecentlyHttpServerProfile = null;
    /**
     * Save time of the loaded remembered servers; only updateRecentlyServerProfile assigns it, and
     * isNeedReset measures elapsed time from it.
     */
    private long                     mTimeStamp = 0 ;
    /**
     * APN name the schedule list was loaded for; starting at "none" makes the first reset under a
     * real APN load the list.
     */
    private String                   mApn;
    /**
     * Number of TCP and HTTP entries in each full batch, read from settings limited to 0..20.
     */
    private int                      mTcpSessionNum;
    private int                      mHttpSessionNum;
    /**
     * Host used for the domain entries appended after the schedule entries.
     */
    private String                   mDomainIP;
    private List<ServerProfile>      mTcpServerList;
    private List<ServerProfile>      mHttpServerList;
    /**
     * Server entries from the schedule manager, refreshed only when reset sees a changed APN.
     */
    private List<ServerProfile>      mScheServerList;
    /**
     * Cursors into the two lists: entries before the cursor have been handed out, and a cursor
     * goes back to zero only when its list is rebuilt.
     */
    private int                      mTcpServerListIndex;
    private int                      mHttpServerListIndex;
    /**
     * Set by reset; in the background the remembered server is not preferred, and save rewrites it
     * even when unchanged.
     */
    private boolean                  mIsInBackGroud;
    private IScheInfoManager mScheInfoMgrInterface;
    
    private MutiServerManager()
    {
        mApn = "none";
        mTcpSessionNum = 2;
        mHttpSessionNum = 2;
        mTcpServerList = null;
        mHttpServerList = null;
        mScheServerList = new ArrayList<ServerProfile>();
      
        mTcpServerListIndex = 0;
        mHttpServerListIndex = 0;
        this.mScheInfoMgrInterface = ScheManager.getInstance();
        // Registers for network changes before any reset; the settings reads below replace the
        // defaults set above, so HTTP batches are empty unless HttpParallelConnCount is set.
        NetworkDash.addListener(this);
        this.initPort();
        this.mTcpSessionNum = SettingQuerier.queryInt("TcpParallelConnCount", 0, 20, 2);
        this.mHttpSessionNum = SettingQuerier.queryInt("HttpParallelConnCount", 0, 20, 0);
        this.mTcpServerList = new ArrayList<ServerProfile>();
        this.mHttpServerList = new ArrayList<ServerProfile>();
        this.mTcpServerListIndex = 0;
        this.mHttpServerListIndex = 0;
        this.mDomainIP = IpInfoManager.DEFAULT_DNS;
        this.mRecentlyTcpServerProfile = null;
        this.mRecentlyHttpServerProfile = null;
        this.mIsInBackGroud = false;
    }
    
    /**
     * Synchronized lazy creation, so concurrent first calls still create and register a single
     * instance.
     */
    public static synchronized IServerManager Instance()
    {
        if (sServerMgr == null)
        {
            sServerMgr = new MutiServerManager();
        }
        return sServerMgr;
    }
    
    /**
     * Rebuilds the TCP candidate list and rewinds its cursor. Schedule entries of type 1 or 5 are
     * skipped when their address family does not match the device stack; other types pass
     * unfiltered. Each kept entry is copied with protocol 1, then one type 4 entry per port
     * follows, so two schedule entries and four ports give six entries with the domain ones last.
     */
    private void initTcpServerList() {
    	this.mTcpServerList.clear();
        this.mTcpServerListIndex = 0;
        // When ConnectOnlyUseDomain is 1 no schedule entries are added, and the list holds only
        // the domain entries.
        boolean isConnOnlyDomain = (SettingQuerier.queryInt("ConnectOnlyUseDomain", 0, 1, 0) == 1);
        if (!isConnOnlyDomain) {
	        int ipStack = ApnInfo.getIPStack();
	        for (int i = 0; i < this.mScheServerList.size(); i++) {
	            ServerProfile profile = this.mScheServerList.get(i);
	            if (profile.getServerType() == 1 || profile.getServerType() == 5) {
	            	 if (ipStack == 1) { //ipv4
	                     if (InetUtils.isValidInet6Address(profile.getServerIP())) {
	                     	WnsLogUtils.d(TAG, "ignore add ipv6 ip as in ipv4-only stack");
	                         continue;
	                     }
	                 }else if (ipStack == 2) { //ipv6
	                     if (InetUtils.isValidInet4Address(profile.getServerIP())) {
	                     	WnsLogUtils.d(TAG, "ignore add ipv4 ip as in ipv6-only stack");
	                         continue;
	                     }
	                 }
	            }
	            ServerProfile p = new ServerProfile(profile.getServerIP(), profile.getServerPort(),
	                    1, profile.getServerType());
	            this.mTcpServerList.add(p);
	        }
        }
        // domain entries for every configured port
        for (int i = 0; i < this.mPort.length; ++i) {
            ServerProfile profile = new ServerProfile(this.mDomainIP, this.mPort[i], 1, 4);
            this.mTcpServerList.add(profile);
        }
    }
    
    /**
     * Same steps as initTcpServerList, but the copies carry protocol 2 and fill the HTTP list and
     * its own cursor.
     */
    private void initHttpServerList() {
    	this.mHttpServerList.clear();
        this.mHttpServerListIndex = 0;
        boolean isConnOnlyDomain = (SettingQuerier.queryInt("ConnectOnlyUseDomain", 0, 1, 0) == 1);
        if (!isConnOnlyDomain) {
	        int ipStack = ApnInfo.getIPStack();
	        for (int i = 0; i < this.mScheServerList.size(); i++) {
	            ServerProfile profile = this.mScheServerList.get(i);
	            if (profile.getServerType() == 1 || profile.getServerType() == 5) {
	            	 if (ipStack == 1) { //ipv4
	                     if (InetUtils.isValidInet6Address(profile.getServerIP())) {
	                     	WnsLogUtils.d(TAG, "ignore add ipv6 ip as in ipv4-only stack");
	                         continue;
	                     }
	                 }else if (ipStack == 2) { //ipv6
	                     if (InetUtils.isValidInet4Address(profile.getServerIP())) {
	                     	WnsLogUtils.d(TAG, "ignore add ipv4 ip as in ipv6-only stack");
	                         continue;
	                     }
	                 }
	            }
	            ServerProfile p = new ServerProfile(profile.getServerIP(), profile.getServerPort(),
	                    2, profile.getServerType());
	            this.mHttpServerList.add(p);
	        }
        }
        // domain entries for every configured port
        for (int i = 0; i < this.mPort.length; ++i) {
            ServerProfile profile = new ServerProfile(this.mDomainIP, this.mPort[i], 2, 4);
            this.mHttpServerList.add(profile);
        }
    }
    
    /**
     * Drops the remembered servers from the freshly built lists, matched by equals, so after reset
     * returns one alone a later getNext does not hand it out again. Only the first equal entry in
     * each list is removed.
     */
    private void removeRecentlyServer() {
        if (this.mRecentlyTcpServerProfile != null && this.mRecentlyTcpServerProfile.getProtocol() == 1) {
        	for(int i = 0; i < mTcpServerList.size(); ++i) {
        		if (this.mRecentlyTcpServerProfile.equals(mTcpServerList.get(i))) {
        			mTcpServerList.remove(i);
        			break;
        		}
        	}
        }
        if (this.mRecentlyHttpServerProfile != null && this.mRecentlyHttpServerProfile.getProtocol() == 2) {
        	for(int i = 0; i < mHttpServerList.size(); ++i) {
        		if (this.mRecentlyHttpServerProfile.equals(mHttpServerList.get(i))) {
        			mHttpServerList.remove(i);
        			break;
        		}
        	}
            return;
        }
    }
    
    /**
     * Refreshes APN and schedule info; on an APN change it also reloads the remembered servers and
     * the schedule list for that APN. Both lists are rebuilt on every call, which rewinds both
     * cursors and discards earlier getNext progress.
     */
    public ServerProfile[] reset(final boolean isBackGroud, final boolean ignoreOptimumIp) {
        ApnInfo.updateApn();
        final String curApn = ApnInfo.getDbApnName();
        this.mScheInfoMgrInterface.resetScheInfo(curApn);
        if (!this.mApn.equalsIgnoreCase(curApn)) {
            this.mApn = curApn;
            this.updateRecentlyServerProfile();
            this.mScheServerList = this.mScheInfoMgrInterface.getServerLists(this.mApn, this.mDomainIP, 1);
        }
        this.initPort();
        this.initTcpServerList();
        this.initHttpServerList();
        this.mIsInBackGroud = isBackGroud;
        boolean isConnOnlyDomain = (SettingQuerier.queryInt("ConnectOnlyUseDomain", 0, 1, 0) == 1);
        // The remembered server is preferred only in the foreground, with ignoreOptimumIp false
        // and domain-only mode off; TCP wins over HTTP, and the caller gets a one-element array.
        if (!isConnOnlyDomain && (!this.mIsInBackGroud) && (!ignoreOptimumIp)) {
            this.removeRecentlyServer();
            if (this.mRecentlyTcpServerProfile != null) {
                final ServerProfile[] tServerList = { this.mRecentlyTcpServerProfile };
                WnsLogUtils.i(TAG, "reset isBackGroud = " + isBackGroud + ",has recently tcp server" + this.mRecentlyTcpServerProfile);
                return tServerList;
            }
            if (this.mRecentlyHttpServerProfile != null) {
                final ServerProfile[] tServerList = { this.mRecentlyHttpServerProfile };
                WnsLogUtils.i(TAG, "reset isBackGroud = " + isBackGroud + ",has recently http server" + this.mRecentlyHttpServerProfile);
                return tServerList;
            }
        }
        // Takes the first mTcpSessionNum TCP and mHttpSessionNum HTTP entries and advances both
        // cursors, so getNext continues after them. When a list holds fewer entries than its
        // count, the remaining slots are null, as in getNext.
        final ServerProfile[] tServerList = new ServerProfile[this.mTcpSessionNum + this.mHttpSessionNum];
        // Example: with the default counts 2 and 0 and a six-entry TCP list, slots 0 and 1 get the
        // first two entries and the TCP cursor ends at 2.
        for (int i = 0; i < this.mTcpSessionNum; ++i) {
            tServerList[i] = this.getNextTcpProfile();
        }
        for (int i = 0; i < this.mHttpSessionNum; ++i) {
            tServerList[this.mTcpSessionNum + i] = this.getNextHttpProfile();
        }
        WnsLogUtils.i(TAG, "reset isBackGroud = " + isBackGroud + ",has no recently server, so try " + this.mTcpSessionNum + "+" + this.mHttpSessionNum + ",{" + Arrays.toString(tServerList) + "} apnKey:" + curApn);
        return tServerList;
    }
    
    /**
     * Tells whether the remembered servers are old enough to look up again; false when none is
     * remembered. With no TCP server remembered the limit is NoneTcpRetryInterval hours (default
     * 6, so 21,600,000 ms); otherwise UpdateOptimumIpInterval hours (default 168, so 604,800,000
     * ms).
     */
    public boolean isNeedReset() {
        if (mRecentlyTcpServerProfile == null && mRecentlyHttpServerProfile == null) {
            return false;
        }
        long timeInterval = System.currentTimeMillis() - this.mTimeStamp; 
        if (null == mRecentlyTcpServerProfile) {
        	long retryTcpInterval = SettingQuerier.queryInt("NoneTcpRetryInterval", 1, 240, 6) * 60 * 60 * 1000;
        	return (timeInterval >= retryTcpInterval);
        }
        // Multiplied as long because 3600 hours in milliseconds, 12,960,000,000, exceeds the int
        // range; the 240-hour limit above, 864,000,000 ms, still fits an int.
        final long updateOptinalIp = SettingQuerier.queryInt("UpdateOptimumIpInterval", 1, 3600, 168) * 60L * 60 * 1000;
        return (timeInterval >= updateOptinalIp);
    }

    /**
     * Returns the next servers to try after errServer failed, or null when errServer is null, the
     * network is down, the protocol is neither 1 nor 2, or the matching list is used up. rspResult
     * is only logged. Entries come from the cursors set by reset, so each call consumes them.
     */
    public ServerProfile[] getNext(final ServerProfile errServer, final int rspResult) {
        if (null == errServer) {
            WnsLogUtils.e(TAG, "getNext serverProfile == null!!!");
            return null;
        }
        if (!NetworkDash.isAvailable()) {
            WnsLogUtils.e(TAG, "getNext Network is not available!!!");
            return null;
        }
        WnsLogUtils.i(TAG, "getNext failserver info:" + errServer + ",failReason = " + rspResult);
        if (errServer.getProtocol() == 1) {
            // Type 3 is the type save gives remembered profiles, so this branch handles a failed
            // remembered TCP server by falling back to a full batch, pairing TCP entries with the
            // remembered HTTP server when one exists.
            if (errServer.getServerType() == 3 || errServer.getServerType() == 8) {
                ServerProfile[] retList = null;
                if (this.mRecentlyHttpServerProfile != null) {
                    // Example: with mTcpSessionNum 2 the array holds two TCP list entries, null
                    // where the list runs out, plus the remembered HTTP server in slot 2.
                    int num = this.mTcpSessionNum + 1;
                    retList = new ServerProfile[num];
                    num = 0;
                    while (num < this.mTcpSessionNum) {
                        retList[num] = this.getNextTcpProfile();
                        ++num;
                    }
                    retList[this.mTcpSessionNum] = this.mRecentlyHttpServerProfile;
                    for (num = 0; num < retList.length; ++num) {
                        WnsLogUtils.i(TAG, "getNext recently tcp failed,and has rencently http server,so try " + this.mTcpSessionNum + "+1, server No." + num + ":" + retList[num]);
                    }
                }
                else {
                    retList = new ServerProfile[this.mTcpSessionNum + this.mHttpSessionNum];
                    for (int i = 0; i < this.mTcpSessionNum; ++i) {
                        retList[i] = this.getNextTcpProfile();
                    }
                    for (int i = 0; i < this.mHttpSessionNum; ++i) {
                        retList[this.mTcpSessionNum + i] = this.getNextHttpProfile();
                    }
                    for (int i = 0; i < retList.length; ++i) {
                        WnsLogUtils.i(TAG, "getNext recently tcp failed,and has no rencently http server,so try " + this.mTcpSessionNum + "+" + this.mHttpSessionNum + ", server No." + i + ":" + retList[i]);
                    }
                }
                return retList;
            }
            // An ordinary TCP failure yields exactly one next entry, or null once the cursor
            // reaches the end.
            if (this.mTcpServerListIndex == this.mTcpServerList.size()) {
                WnsLogUtils.i(TAG, "getNext no tcp server to try");
                return null;
            }
            final ServerProfile[] retList = { this.getNextTcpProfile() };
            WnsLogUtils.i(TAG, "getNext get tcp server," + retList[0]);
            return retList;
        }
        else {
            if (errServer.getProtocol() != 2) {
                return null;
            }
            // A failed remembered HTTP server yields mHttpSessionNum entries, so with the default
            // count of 0 this returns an empty array rather than null.
            if (errServer.getServerType() == 3 || errServer.getServerType() == 8) {
                final ServerProfile[] retList = new ServerProfile[this.mHttpSessionNum];
                for (int j = 0; j < this.mHttpSessionNum; ++j) {
                    retList[j] = this.getNextHttpProfile();
                }
                for (int j = 0; j < retList.length; ++j) {
                    WnsLogUtils.i(TAG, "getNext recently http failed,so try " + this.mHttpSessionNum + " http server, server No." + j + ":" + retList[j]);
                }
                return retList;
            }
            // On WAP, a failed HTTP server without a proxy is retried once through the default
            // HTTP proxy; the proxy is set on errServer itself, so a second failure of the same
            // object skips this step and moves on to the list.
            if (NetworkDash.isWap() && errServer.getProxyIP() == null) {
                errServer.setProxyIP(Http.HttpProxy.Default.getHost());
                errServer.setPorxyPort(Http.HttpProxy.Default.getPort());
                final ServerProfile[] tServerList = { errServer };
                WnsLogUtils.i(TAG, "getNext http server failed,and is wap network,so try  :" + errServer);
                return tServerList;
            }
            if (this.mHttpServerListIndex == this.mHttpServerList.size()) {
                WnsLogUtils.i(TAG, "getNext no http server to try");
                return null;
            }
            final ServerProfile[] retList = { this.getNextHttpProfile() };
            WnsLogUtils.i(TAG, "getNext get http server," + retList[0]);
            return retList;
        }
    }
    
    /**
     * APN name used as the storage key, or null when it is missing or one of the unknown
     * placeholders, so nothing is read or written under an unidentified network.
     */
    private String getKey()
    {
        String key = ApnInfo.getDbApnName();
        if (key == null) {
            return null;
        }
        if(key.equals("ssid_unknown") || key.equals("unknown")) {
        	return null;
        }
        return key;
    }
    
    /**
     * Records a working server as the remembered one for its protocol and persists both remembered
     * servers under the APN key. Types 7 and 9, an IPv6 address after domain resolution, and
     * IgnoreUseRecentIp set to 1 (its default) all return false before any remembered server
     * changes.
     */
    public boolean save(final ServerProfile serverProfile){
        if (null == serverProfile || serverProfile.getServerType() == 7 || serverProfile.getServerType() == 9) {
            return false;
        }
        String ip = serverProfile.getServerIP();
        // Replaces the host with the address DomainManager returns and writes it back into the
        // caller's profile.
        ip = DomainManager.Instance().queryDomainIP(ip);
        serverProfile.setServerIP(ip);
        if (InetUtils.isValidInet6Address(serverProfile.getServerIP())) {
        	WnsLogUtils.d(TAG, "ignore save recent ip as ip is ipv6:" + serverProfile.getServerIP());
            return false;
        }
        boolean isIgnorSaveRecentIp = (SettingQuerier.queryInt("IgnoreUseRecentIp", 0, 1, 1) == 1);
        if (isIgnorSaveRecentIp) {
        	WnsLogUtils.d(TAG, "ignore save recent ip as disable use recent ip");
            return false;
        }
        if (serverProfile.getProtocol() == 1) {
            // In the foreground an equal profile is already remembered, so this returns true
            // without writing; in the background it is rewritten and its stored timestamp
            // refreshed.
            if (!this.mIsInBackGroud && this.mRecentlyTcpServerProfile != null && this.mRecentlyTcpServerProfile.equals(serverProfile)) {
                return true;
            }
            // Stored as a new profile of type 3, the type getNext uses to recognise a failed
            // remembered server.
            this.mRecentlyTcpServerProfile = new ServerProfile(serverProfile.getServerIP(), serverProfile.getServerPort(), serverProfile.getProxyIP(), serverProfile.getPorxyPort(), serverProfile.getProtocol(), 3);
        }
        else {
            if (serverProfile.getProtocol() != 2) {
                return false;
            }
            if (!this.mIsInBackGroud && this.mRecentlyHttpServerProfile != null && this.mRecentlyHttpServerProfile.equals(serverProfile)) {
                return true;
            }
            this.mRecentlyHttpServerProfile = new ServerProfile(serverProfile.getServerIP(), serverProfile.getServerPort(), serverProfile.getProxyIP(), serverProfile.getPorxyPort(), serverProfile.getProtocol(), 3);
        }
        // The in-memory profile is already replaced here, so a null key below still changes what
        // reset prefers even though nothing is persisted.
        ApnInfo.updateApn();
        final String key = this.getKey();
        if (key == null) {
            WnsLogUtils.e(TAG, "save key == null!!!");
            return false;
        }
        WnsLogUtils.i(TAG, "save key = " + key + ", server profile = " + serverProfile);
        final RecentlyServerDataBase database = RecentlyServerDataBase.getInstance();
        RecentlyServerData data = database.getData(key);
        // An existing entry is updated rather than replaced; both protocols are written, so a null
        // remembered profile overwrites the stored one for that protocol.
        if(data == null) {
        	data =  new RecentlyServerData();
        }
        data.setRecentlyTcpServerProfile(this.mRecentlyTcpServerProfile);
        data.setRecentlyHttpServerProfile(this.mRecentlyHttpServerProfile);
        data.setTimeStamp(System.currentTimeMillis());
        database.setData(key, data);
        return true;
    }
    
    /**
     * Clears both remembered servers, then loads them and their timestamp from storage for the
     * current APN; with IgnoreUseRecentIp on, a null key or no stored data, both stay null and
     * reset falls through to the list batch.
     */
    private void updateRecentlyServerProfile() {
        String key = null;
        this.mRecentlyTcpServerProfile = null;
        this.mRecentlyHttpServerProfile = null;
        boolean isIgnorSaveRecentIp = (SettingQuerier.queryInt("IgnoreUseRecentIp", 0, 1, 1) == 1);
        if (isIgnorSaveRecentIp) {
        	WnsLogUtils.d(TAG, "ignore updateRecentlyServerProfile as disable use recent ip");
            return;
        }
        key = this.getKey();
        if (key == null) {
        	WnsLogUtils.e(TAG, "updateRecentlyServerProfile key == null!!!");
            return;
        }
        WnsLogUtils.i(TAG, "updateRecentlyServerProfile key = " + key);
        final RecentlyServerData data = RecentlyServerDataBase.getInstance().getData(key);
        if (null != data) {
            this.mRecentlyTcpServerProfile = data.getRecentlyTcpServerProfile();
            this.mRecentlyHttpServerProfile = data.getRecentlyHttpServerProfile();
            this.mTimeStamp = data.getTimeStamp();
        }
    }
    
    /**
     * Parses AccPort as a comma-separated port list. Any entry that is not an integer, as in
     * "80,abc", or an empty string, whose split yields one empty entry, discards the parse and
     * installs 80, 443, 8080 and 14000. A null setting keeps the previous ports, or the defaults
     * on first use.
     */
    private void initPort() {
        boolean retFlag = true;
        final String portStr = SettingQuerier.queryString("AccPort", "80,443,8080,14000");
        if (null != portStr) {
            String[] portSplitArrayList = null;
            try {
                portSplitArrayList = portStr.split(",");
            }
            catch (PatternSyntaxException ex) {
                retFlag = false;
            }
            if (null != portSplitArrayList) {
                this.mPort = new int[portSplitArrayList.length];
                int i = 0;
                String[] array = portSplitArrayList;
                for (int length = array.length, j = 0; j < length; ++j) {
                    final String s = array[j];
                    try {
                        this.mPort[i++] = Integer.parseInt(s);
                    }
                    catch (NumberFormatException ex2) {
                        retFlag = false;
                        break;
                    }
                }
            }
        }
        if (this.mPort == null || this.mPort.length <= 0 || !retFlag) {
            (this.mPort = new int[4])[0] = 80;
            this.mPort[1] = 443;
            this.mPort[2] = 8080;
            this.mPort[3] = 14000;
        }
    }
    
    /**
     * Returns the entry at the cursor and advances it, or null once all entries have been handed
     * out; callers put that null straight into their result arrays.
     */
    private ServerProfile getNextTcpProfile() {
        if (this.mTcpServerListIndex == this.mTcpServerList.size()) {
            return null;
        }
        final ServerProfile sp = this.mTcpServerList.get(this.mTcpServerListIndex++);
        return sp;
    }
    
    private ServerProfile getNextHttpProfile() {
        if (this.mHttpServerListIndex == this.mHttpServerList.size()) {
            return null;
        }
        final ServerProfile sp = this.mHttpServerList.get(this.mHttpServerListIndex++);
        return sp;
    }

    /**
     * Only refreshes the schedule info for the new APN; the server lists and remembered servers
     * change only at the next reset.
     */
    public void onNetworkStateChanged(NetworkState oldState, NetworkState newState) {
        ApnInfo.updateApn();
        final String curApn = ApnInfo.getDbApnName();
        this.mScheInfoMgrInterface.resetScheInfo(curApn);
    }

    @Override
    public boolean isSupport() {
        return true;
    }
}
