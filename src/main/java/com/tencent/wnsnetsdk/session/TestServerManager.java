/*
 * Supplies fixed test server addresses in place of normal server selection. The constructor takes
 * either one "host:port" string used for every network, or a JSON object with per-network entries.
 * reset picks the entry for the current network (Wi-Fi first, otherwise by mobile provider),
 * splits it into IP and port, and restarts the port list. getNext then walks that port list one
 * port per call for the same IP, but only in JSON mode when try_port is not false. save and
 * isNeedReset return fixed answers.
 */
package com.tencent.wnsnetsdk.session;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class TestServerManager extends IServerManager {
    private static final String TAG = "TestServerManager";

    /**
     * Stays false in plain-string mode, so getNext returns null there. JSON mode sets it from
     * try_port, defaulting to true when the key is absent.
     */
    private boolean tryPort;
    /**
     * Filled by initPort during reset, so reset must run before getNext reads it.
     */
    private int[] mPort = null;
    private int portIndex = 0;

    public String mWifiServer;
    public String mCmccServer;
    public String mUnicomServer;
    public String mTelecomServer;
    public String mDefServer;

    public int mServerPort;
    public String mServerIP;

    public TestServerManager(String servers) {
        // test mode: use "x.x.x.x:xx" as a single test acc server
        // debug mode: use json string "{"wifi": "x.x.x.x:xx", "mobile":
        // {"default": "x.x.x.x:xx", "cmcc": "x.x.x.x:xx", "unicom":
        // "x.x.x.x:xx","telecom": "x.x.x.x:xx"}, "default": "x.x.x.x:xx"}" as
        // different servers according to network
        if (servers != null && servers.startsWith("{")) {
            try {
                // The keys wifi, default and mobile, with cmcc, unicom and telecom inside mobile,
                // are all required. If any is missing, the JSONException branch sets every address
                // to null, and isSupport then returns false.
                JSONObject debugJson = new JSONObject(servers);
                String wifi = debugJson.getString("wifi");
                JSONObject mobileJson = debugJson.getJSONObject("mobile");
                String cmcc = mobileJson.getString("cmcc");
                String unicom = mobileJson.getString("unicom");
                String telecom = mobileJson.getString("telecom");
                String def = debugJson.getString("default");

                mWifiServer = wifi;
                mCmccServer = cmcc;
                mUnicomServer = unicom;
                mTelecomServer = telecom;
                mDefServer = def;

                tryPort = debugJson.has("try_port") ? debugJson.getBoolean("try_port") : true;
            } catch (JSONException e) {
                mWifiServer = null;
                mCmccServer = null;
                mUnicomServer = null;
                mTelecomServer = null;
                mDefServer = null;
                WnsLogUtils.e(TAG, "Debug IP Format Error : ", e);
            } catch (Exception e) {
                WnsLogUtils.e(TAG, "Debug IP Format Error : ", e);
            }
        } else {
            mWifiServer = servers;
            mCmccServer = servers;
            mUnicomServer = servers;
            mTelecomServer = servers;
            mDefServer = servers;
        }
    }

    @Override
    public ServerProfile[] getNext(ServerProfile badServer, int count) {
        WnsLogUtils.i(TAG, "getNext");
        if (null == badServer || !tryPort || portIndex >= mPort.length) {
            return null;
        }

        ServerProfile serverProfile = new ServerProfile(badServer.getServerIP(), mPort[portIndex++],
                badServer.getProtocol(), badServer.getServerType());
        ServerProfile[] list = new ServerProfile[1];
        list[0] = serverProfile;
        return list;
    }

    @Override
    public boolean save(ServerProfile server) {
        WnsLogUtils.i(TAG, "save");
        return true;
    }

    @Override
    public ServerProfile[] reset(boolean renew, boolean keepBadState) {
        initPort();

        String servers = null;

        if (NetworkDash.isWifi()) {
            servers = mWifiServer;
        } else {
            ServiceProvider sp = NetworkDash.getProvider();
            switch (sp) {
                case CHINA_MOBILE:
                    servers = mCmccServer;
                    break;
                case CHINA_UNICOM:
                    servers = mUnicomServer;
                    break;
                case CHINA_TELECOM:
                    servers = mTelecomServer;
                    break;
                default:
                    servers = mDefServer;
                    break;
            }
        }
        if (servers == null) {
            return null;
        }
        try {
            int l = servers.lastIndexOf(':');
            if (l >= 0 && l < (servers.length() - 1)) {
                mServerIP = servers.substring(0, l);
                mServerPort = Convert.strToInt(servers.substring(l + 1), 0);
            } else {
                WnsLogUtils.w(TAG, "Server Format Error, Change to Null Server");
                mServerIP = null;
                mServerPort = 0;
            }
        } catch (PatternSyntaxException e) {
            WnsLogUtils.w(TAG, "reset NullPointerException", e);
            return null;
        }

        ServerProfile[] list = new ServerProfile[1];
        list[0] = new ServerProfile(mServerIP, mServerPort, 1, 7);
        WnsLogUtils.i(TAG, "reset " + list[0]);

        return list;
    }

    /**
     * Rebuilds the port list from the comma-separated AccPort setting. One non-integer entry, as
     * in "80,abc", discards the parsed values and restores 80, 443, 8080, 14000. An empty setting
     * keeps the list from the previous call, or the defaults if there is none.
     */
    private void initPort() {
        portIndex = 0;
        boolean hasInitPort = false;
        String ports = SettingQuerier.queryString("AccPort", "80,443,8080,14000");
        if (!TextUtils.isEmpty(ports)) {
            String[] portArray = null;
            int i = 0;
            try {
                hasInitPort = true;
                portArray = ports.split(",");
            } catch (PatternSyntaxException e) {
                hasInitPort = false;
            }

            if (portArray != null) {
                mPort = new int[portArray.length];
                for (String port : portArray) {
                    try {
                        mPort[i++] = Integer.parseInt(port);
                    } catch (NumberFormatException e) {
                        hasInitPort = false;
                        break;
                    }
                }
            }
        } else {
            hasInitPort = true;
        }

        if (mPort == null || mPort.length <= 0 || (!hasInitPort)) {
            mPort = new int[4];
            mPort[0] = 80;
            mPort[1] = 443;
            mPort[2] = 8080;
            mPort[3] = 14000;
        }
    }

    @Override
    public boolean isSupport() {
        String servers = null;

        if (NetworkDash.isWifi()) {
            servers = mWifiServer;
        } else {
            ServiceProvider sp = NetworkDash.getProvider();
            switch (sp) {
                case CHINA_MOBILE:
                    servers = mCmccServer;
                    break;
                case CHINA_UNICOM:
                    servers = mUnicomServer;
                    break;
                case CHINA_TELECOM:
                    servers = mTelecomServer;
                    break;
                default:
                    servers = mDefServer;
                    break;
            }
        }

        return (!TextUtils.isEmpty(servers));
    }

    @Override
    public boolean isNeedReset() {
        return false;
    }

}
