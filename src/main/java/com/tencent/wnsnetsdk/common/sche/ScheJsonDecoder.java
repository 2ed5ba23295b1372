/*
 * Turns a schedule-server JSON response into a ScheInfo, or into null when anything essential is
 * missing. decodeScheJSONRsp checks the top-level result and builds a domain-to-unit-name map from
 * domainRelaUnits through parseDomainRelaUnit. It then fills scheInfo.scheUnits through
 * parseScheUnits, which uses parseScheIPList and parseProtocolPort for each unit. Only domains
 * whose tcp unit name matches a unit that passed validation end up in domainList and tcpScheUnits.
 * Only tcp relations and tcp ports are kept; other protocols are logged and dropped.
 */
package com.tencent.wnsnetsdk.common.sche;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.InetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheJsonDecoder {

    private static final String TAG = "ScheJsonDecoder";
    /**
     * Key looked up inside each unit's protocols object; only the port array under this key is
     * read.
     */
    private static final String PROTOCOL_SUPPORT = "tcp";
    /**
     * parseProtocolPort excludes this bound, so accepted ports run from 1 to 65534.
     */
    private static final int PORT_MAX = 65535;

    /**
     * decode sche JSON
     *
     * return ScheInfo, include user domain's & SCH unit info;
     *
     * @param json
     */
    public static ScheInfo decodeScheJSONRsp(String json) throws JSONException {

        // Null or empty input yields null rather than an exception; malformed non-empty text makes
        // the JSONObject constructor throw JSONException to the caller.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);

        /**
         * result code: rspValue["result"], 0 means success
         */
        int code = jsonObject.optInt("result", -1);

        // A missing result field defaults to -1, so it is treated like any failure code.
        if (code != 0) {
            WnsLogUtils.w(TAG, "result is invalid when:" + code);
            return null;
        }

        /**
         * domain & sche info map:rspValue["domainRelaUnits"]
         * <p>
         * Map<String, DomainRelaUnit> domainRelaUnits;
         */
        JSONObject tcpDomainRelaUnitMap = jsonObject.optJSONObject("domainRelaUnits");
        if (tcpDomainRelaUnitMap == null) {
            WnsLogUtils.w(TAG, "Fail to decode as not contain domainRelaUnits");
            return null;
        }

        Map<String, String> tcpDomainRelaUnit = parseDomainRelaUnit(tcpDomainRelaUnitMap);

        // Empty when no domain has a relaMap with a tcp key. For example
        // {"a.com":{"relaMap":{"http":"u2"}}} gives an empty map, and the whole response is
        // rejected.
        if (tcpDomainRelaUnit.isEmpty()) {
            WnsLogUtils.w(TAG, "Fail to decode as tcpDomainRelaUnitMap is empty");
            return null;
        }

        /**
         * units: rspValue["units"]
         * <p>
         * List<Unit> units;
         */
        JSONArray units = jsonObject.optJSONArray("units");
        if (units == null || units.length() == 0) {
            WnsLogUtils.w(TAG, "Fail to decode as units is empty");
            return null;
        }

        ScheInfo scheInfo = new ScheInfo();

        // Fills scheInfo.scheUnits keyed by unit name; a unit that fails any check is skipped, not
        // fatal.
        parseScheUnits(units, scheInfo);

        if (scheInfo.scheUnits.isEmpty()) {
            WnsLogUtils.w(TAG, "Fail to decode as scheInfo.scheUnits is empty");
            return null;
        }

        // Joins the two tables: a domain is kept only if its tcp unit name is a decoded unit. For
        // a.com→u1 and b.com→u9 with only u1 valid, domainList becomes [a.com] and b.com is
        // dropped silently.
        Iterator<Entry<String, String>> it = tcpDomainRelaUnit.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, String> domainRelaUnitEntry = it.next();
            ScheUnit scheUnit = scheInfo.scheUnits.get(domainRelaUnitEntry.getValue());
            if (scheUnit != null) {
                scheInfo.domainList.add(domainRelaUnitEntry.getKey());
                scheInfo.tcpScheUnits.put(domainRelaUnitEntry.getKey(), scheUnit);
            }

        }


        // Every mapped unit may have been rejected even though some units decoded, so this second
        // emptiness check is needed.
        if (scheInfo.tcpScheUnits.isEmpty()) {
            WnsLogUtils.w(TAG, "Fail to decode as scheInfo.tcpScheUnits is empty");
            return null;
        }


        // Client fields are optional and default to empty strings, unlike the fields checked
        // above, whose absence rejects the response.
        scheInfo.clientIP = jsonObject.optString("clientIp", "");
        scheInfo.clientDesc = jsonObject.optString("clientDesc", "");

        return scheInfo;
    }

    /**
     * Adds each fully valid unit to scheInfo.scheUnits; a later unit with the same name replaces
     * an earlier one. A unit is accepted only if it is an object with a non-empty name, code 0,
     * non-empty schedVersion and updateTime, at least one valid IP across both lists, and at least
     * one usable tcp port.
     */
    private static void parseScheUnits(JSONArray units, ScheInfo scheInfo) throws JSONException {
        for (int i = 0; i < units.length(); ++i) {
            JSONObject unit = units.optJSONObject(i);
            if (unit == null) {
                WnsLogUtils.w(TAG, "Fail to decode as unitJson is empty");
                continue;
            }

            String unitName = unit.optString("name", "");
            if(TextUtils.isEmpty(unitName)) {
                WnsLogUtils.w(TAG, "Fail to decode as unit not have unitName");
                continue;
            }

            int unitRet = unit.optInt("code", -1);

            if (unitRet != 0) {
                WnsLogUtils.w(TAG, "Fail to decode as unit[" + unitName + "] ret:" + unitRet);
                continue;
            }

            String schedVersion = unit.optString("schedVersion", "");

            if (TextUtils.isEmpty(schedVersion)) {
                WnsLogUtils.w(TAG, "Fail to decode as unit[" + unitName + "] schedVersion is empty");
                continue;
            }

            // optString without a default returns an empty string for a missing key, so the
            // emptiness check below also covers absence.
            String updateTime = unit.optString("updateTime");

            if (TextUtils.isEmpty(updateTime)) {
                WnsLogUtils.w(TAG, "Fail to decode as unit[" + unitName + "] updateTime is empty");
                continue;
            }

            JSONArray accIps = unit.optJSONArray("accIpList");
            JSONArray bgpIps = unit.optJSONArray("bgpIpList");

            List<ScheIP> accIpList = parseScheIPList(accIps);
            List<ScheIP> bgpIpList = parseScheIPList(bgpIps);

            // Either list alone is enough; a unit is rejected only when both lists hold no valid
            // address.
            if (accIpList.isEmpty() && bgpIpList.isEmpty()) {
                WnsLogUtils.w(TAG, "Fail to decode as unit[" + unitName + "] accIps & bgpIps is empty");
                continue;
            }

            List<Integer> portsList = parseProtocolPort(unit.optJSONObject("protocols"), PROTOCOL_SUPPORT);

            if (portsList.isEmpty()) {
                WnsLogUtils.w(TAG, "Fail to decode as unit[" + unitName + "] portsList is empty");
                continue;
            }

            ScheUnit scheUnit = new ScheUnit();
            scheUnit.scheUnitName = unitName;
            // The schedVersion string is stored as the unit code, which ScheManager reports as the
            // unit's current version.
            scheUnit.schUnitCode = schedVersion;
            scheUnit.schCreateTime = updateTime;
            scheUnit.accIPList.addAll(accIpList);
            scheUnit.bgpIPList.addAll(bgpIpList);

            scheUnit.tcpPort.addAll(portsList);

            scheInfo.scheUnits.put(scheUnit.scheUnitName, scheUnit);

        }
    }

    /**
     * Returns domain name → tcp unit name, where each value in domainRelaUnits must hold a relaMap
     * object keyed by protocol. Entries that are not objects or lack relaMap are skipped. A
     * missing tcp value maps to an empty unit name, which never matches a decoded unit because
     * units need a non-empty name.
     */
    private final static Map<String, String> parseDomainRelaUnit(JSONObject domainRelaUnits) {
        Map<String, String> tcpDomainRelaUnit = new HashMap<String, String>();

        @SuppressWarnings("unchecked")
        Iterator<String> domainIt = domainRelaUnits.keys();

        while (domainIt.hasNext()) {
            String domainName = domainIt.next();
            JSONObject domainRelaUnitValue = domainRelaUnits.optJSONObject(domainName);
            if (domainRelaUnitValue == null) {
                continue;
            }

            JSONObject relaMap = domainRelaUnitValue.optJSONObject("relaMap");

            if (relaMap == null) {
                continue;
            }

            @SuppressWarnings("unchecked")
            Iterator<String> relaMapItKey = relaMap.keys();

            while (relaMapItKey.hasNext()) {
                String relaMapProtocol = relaMapItKey.next();
                String unitName = relaMap.optString(relaMapProtocol, "");
                // The comparison is exact and case-sensitive, so only the key "tcp" is accepted.
                if (relaMapProtocol.equals("tcp")) {
                    tcpDomainRelaUnit.put(domainName, unitName);
                } else {
                    WnsLogUtils.w(TAG, "not support protocol for:" + relaMapProtocol);
                }

            }
        }

        return tcpDomainRelaUnit;
    }


    /**
     * Returns the valid addresses from an optional array of IP objects. A null or empty array
     * gives an empty list rather than null, so callers can test isEmpty directly.
     */
    private final static List<ScheIP> parseScheIPList(JSONArray ips) throws JSONException {
        List<ScheIP> ipList = new ArrayList<ScheIP>();
        if (ips == null || ips.length() == 0) {
            return ipList;
        }

        for (int i = 0; i < ips.length(); ++i) {

            JSONObject ip = (JSONObject) ips.get(i);

            String ipStr = ip.optString("ip");

            // An entry that fails InetUtils.isIPValid is logged and skipped without failing the
            // whole list.
            if (!InetUtils.isIPValid(ipStr)) {
                WnsLogUtils.w(TAG, "fail to parse invalid scheIp:" + ipStr);
                continue;
            }

            ScheIP ipObj = new ScheIP();
            ipObj.ip = ipStr;
            // type defaults to 0 and idc to an empty string when absent.
            ipObj.type = ip.optInt("type", 0);
            ipObj.idc = ip.optString("idc", "");

            ipList.add(ipObj);
        }

        return ipList;
    }

    /**
     * Returns the ports listed under protocolQualify[protocol], for example
     * {"tcp":[80,0,70000,443]} gives [80,443]; a missing object or array gives an empty list.
     */
    private final static List<Integer> parseProtocolPort(JSONObject protocolQualify, String protocol) {
        List<Integer> portList = new ArrayList<Integer>();
        if (protocolQualify == null) {
            return portList;
        }
        JSONArray ports = protocolQualify.optJSONArray(protocol);

        if (ports == null || ports.length() == 0) {
            return portList;
        }

        for (int v = 0; v < ports.length(); ++v) {
            // optInt yields 0 for a non-numeric entry, which the range check then drops.
            Integer port = ports.optInt(v);
            if (port <= 0 || port >= PORT_MAX) {
                continue;
            }
            portList.add(port);
        }

        return portList;
    }

}
