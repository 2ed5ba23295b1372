/*
 * Translates between full command names such as wns.login and short codes such as $A1, using one
 * fixed table built when the single shared instance is created. getShortCommand looks a name up
 * directly, while getLongCommand scans the codes without regard to case. Both return their input
 * unchanged when no match exists.
 */
package com.tencent.wnsnetsdk.data;

import java.util.HashMap;
import java.util.Map;

public class WnsCmdMap {
    private static WnsCmdMap mWnsCmdMap;
    public Map<String, String> WnsCmd;
    private boolean mEnable = false;

    private WnsCmdMap() {

        this.WnsCmd = new HashMap<>();
        if (this.WnsCmd != null) {
            this.WnsCmd.put("wns.login", "$A1");
            this.WnsCmd.put("wns.deviceReport", "$A2");
            this.WnsCmd.put("wns.logoff", "$A3");
            this.WnsCmd.put("wns.deviceCut", "$A4");
            this.WnsCmd.put("wns.heartbeat", "$A5");
            this.WnsCmd.put("wns.serverlist", "$A7");
            this.WnsCmd.put("wns.speed4test", "$A8");
            this.WnsCmd.put("wns.push.register", "$A9");
            this.WnsCmd.put("wns.pushrsp", "$AA");
            this.WnsCmd.put("wns.logupload", "$AB");
            this.WnsCmd.put("wns.logcontrol", "$AC");
            this.WnsCmd.put("wns.forceReportLog", "$AD");
            this.WnsCmd.put("wns.getconfig", "$AE");
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance and one table.
     */
    public static synchronized WnsCmdMap instance() {
        if (mWnsCmdMap == null) {
            mWnsCmdMap = new WnsCmdMap();
        }
        return mWnsCmdMap;
    }

    /**
     * For example, wns.heartbeat gives $A5; a null or unknown name is returned as given.
     */
    public String getShortCommand(String cmd) {
        if (!(this.WnsCmd == null || cmd == null)) {
            String scmd = (String) this.WnsCmd.get(cmd);
            if (scmd != null) {
                return scmd;
            }
        }
        return cmd;
    }

    /**
     * A name that is already a full command returns at once. Otherwise every entry is scanned, so
     * $a1 gives wns.login, and a code with no match, or null, is returned as given.
     */
    public String getLongCommand(String cmd) {
        if (this.WnsCmd == null || this.WnsCmd.containsKey(cmd)) {
            return cmd;
        }
        for (Map.Entry<String, String> entry : this.WnsCmd.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (value != null && value.equalsIgnoreCase(cmd)) {
                return key == null ? cmd : key;
            }
        }
        return cmd;
    }

    public boolean enableShortCommand() {
        return false;
    }

    public void setEnableShortCommand(boolean enable) {
    }
}
