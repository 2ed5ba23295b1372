/*
 * Keeps per-instance lists of server endpoints and picks the one that matches the device's current
 * carrier or Wi-Fi network. get(key) dispatches a string key to the default, backup, report or
 * picture report lookup. Each lookup is synchronized on the instance and takes the operator code
 * from getOperatorType, which reads NetworkDash. setOperator turns an int operator into mOperator
 * and saves it through ExtraConfig, both under WIFI_OPERATOR and under the current BSSID or
 * lowercased APN name with a timestamp. getBackupServerIP later reads that saved value back when
 * on Wi-Fi. Static helpers convert IpInfo to and from JSON and WnsIpInfo.
 */
package com.tencent.wnsnetsdk.config;

import android.net.Proxy;
import android.os.Build;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.os.info.AccessPoint;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.WifiDash;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsIpInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class IpInfoManager {
    public static String DEFAULT_DNS = "";

    // member define
    public static final int OPTIMUM_IP = 1;
    /**
     * These values go into IpInfo.type. JsonStrToIpList uses OPTIMUM_IP, and the seeded fallback
     * entries use REPORT_SERVER_IP and PIC_REPORT_IP.
     */
    public static final int BACK_SERVER_IP = 0;
    public static final int REPORT_SERVER_IP = 2;
    public static final int PIC_REPORT_IP = 3;

    public static final int TCP_PROTOCOL = 0;
    public static final int HTTP_PROTOCOL = 1;
    public static final int MAX_PROTOCOL = 2;

    //支持的运营商代码
    public static final byte unknow = 0;
    /**
     * Per-APN operator codes. initApnMap maps access point names to these, and the seeded report
     * entries are tagged with them.
     */
    public static final byte cmnet  = 1;
    public static final byte cmwap  = 2;
    public static final byte _3gnet = 3;
    public static final byte _3gwap = 4;
    public static final byte uninet = 5;
    public static final byte uniwap = 6;
    public static final byte wifi   = 7;
    public static final byte ctwap  = 8;
    public static final byte ctnet  = 9;
    public static final byte cmcc   = 10;	//中国移动
    public static final byte unicom = 11;	//联通
    public static final byte cmct   = 12;	//中国电信


    /**
     * Candidate endpoints, one list per purpose. Each getter scans its list and takes the first
     * entry whose operator matches the resolved code.
     */
    private List<IpInfo> optimumIPList = new ArrayList<IpInfo>();
    private List<IpInfo> backupServerIPList = new ArrayList<IpInfo>();
    private List<IpInfo> backupReportServerIPList = new ArrayList<IpInfo>();
    private List<IpInfo> backupPicReportServerIPList = new ArrayList<IpInfo>();
    /**
     * Wi-Fi endpoints keyed by BSSID, read by getWifiOptimalServer.
     */
    private ConcurrentHashMap<String, IpInfo> WifiOptimalServer = new ConcurrentHashMap<String, IpInfo>();
    /**
     * API level below which the legacy android.net.Proxy getters are used.
     */
    private int HONEYCOMB = 11;

    public static String WIFI_OPERATOR = "WIFI_OPERATOR";
    public static final String WIFI_OPTIMAL_SER = "WifiOptimalSer";

    // 运营商定义
    private byte mOperator = Operator.Unknown.operatorCode();
    /**
     * Maps access point names to operator codes. The constructor fills it once and getAPN reads
     * it.
     */
    private Map<String,Byte> apnMap = new HashMap<String,Byte>();

    private final static String TAG = IpInfoManager.class.getName();

    // tag
    public final static String TAG_IP = "";
    public final static String TAG_PORT = "port";
    public final static String TAG_APN = "";
    public final static String TAG_IP_ARRAY = "";

    // 取代理IP
    public String getProxyIp() {
        String proxyIp = "";
        // Before API 11 the framework's default proxy host is used. Later versions use the JVM
        // property http.proxyHost, which is null when no proxy is set.
        if (Build.VERSION.SDK_INT < HONEYCOMB) {
            proxyIp = Proxy.getDefaultHost();
        } else {
            proxyIp = System.getProperty("http.proxyHost");
        }

        return proxyIp;
    }

    // 取代理端口
    public int getProxyPort() {
        int proxyPort = -1;
        if (Build.VERSION.SDK_INT < HONEYCOMB) {
            proxyPort = Proxy.getDefaultPort();
        } else {
            try {
                // Integer.parseInt throws NumberFormatException for a null or non-numeric
                // property, so an unset proxy port yields -1.
                proxyPort = Integer.parseInt(System.getProperty("http.proxyPort"));
            } catch (NumberFormatException e) {
                proxyPort = -1;
            }
        }

        return proxyPort;
    }

    /**
     * Returns the live list under the instance lock, so callers see later changes made to it.
     */
    public synchronized List<IpInfo> getOptimumIPList()
    {
        return optimumIPList;
    }


    /**
     * 没有最优IP使用
     */
    public synchronized IpInfo getDefaultIPInfo()
    {
        // Starts from DEFAULT_DNS. On mobile it swaps in the IP of the first optimum entry whose
        // operator equals getOperatorType. On Wi-Fi the list is not consulted and operator is set
        // to wifi.
        IpInfo defaultIpInfo = new IpInfo();
        defaultIpInfo.ip  = DEFAULT_DNS;

        // wifi环境
        if(NetworkDash.isWifi())
        {
            defaultIpInfo.operator = wifi;
        }
        else
        {
            //查找对应运营商的第一个ip
            byte operator = getOperatorType();
            if(optimumIPList!=null)
            {
                Iterator<IpInfo> it = optimumIPList.iterator();
                while(it.hasNext())
                {
                    IpInfo ipInfoTmpInfo = it.next();
                    if(ipInfoTmpInfo.operator == operator)
                    {
                        defaultIpInfo.ip = ipInfoTmpInfo.ip;
                        defaultIpInfo.operator = operator;
                        return defaultIpInfo;
                    }
                }
                // With no match, DEFAULT_DNS is kept but the current operator code is still
                // reported.
                defaultIpInfo.operator = operator;
            } else
            {
                defaultIpInfo.operator = operator;
            }
        }

        return defaultIpInfo;
    }


    /**
     * Seeds three fallback entries on first use. It then returns the entry for the current
     * operator or, when none matches, the first one. For example, on Wi-Fi getOperatorType returns
     * the WIFI code, so the result is whichever entry carries that code, or else the cmnet entry
     * at index 0.
     */
    public synchronized IpInfo getBackupReportServerIP() {
        IpInfo backup_report_ip_info = null;
        if(backupReportServerIPList != null) {
            if (backupReportServerIPList.isEmpty() && backupReportServerIPList.isEmpty()) {

                backupReportServerIPList.add(new IpInfo(new byte[]{}, 80,
                        IpInfoManager.REPORT_SERVER_IP, cmnet));
                backupReportServerIPList.add(new IpInfo(new byte[]{}, 80,
                        IpInfoManager.REPORT_SERVER_IP, cmwap));
                backupReportServerIPList.add(new IpInfo(new byte[]{}, 80,
                        IpInfoManager.REPORT_SERVER_IP, _3gnet));
            }
            //查询对象管理器中是否有对应运营商的ip
            byte operator = getOperatorType();
            for (IpInfo tmp : backupReportServerIPList) {
                if (operator == tmp.operator) {
                    backup_report_ip_info = tmp;
                    break;
                }
            }
            //没有找到，返回第一个
            if (backup_report_ip_info == null && !backupReportServerIPList.isEmpty()) {
                backup_report_ip_info = backupReportServerIPList.get(0);
            }
            return backup_report_ip_info;
        }
        return new IpInfo(new byte[]{}, 80,
                IpInfoManager.REPORT_SERVER_IP, cmnet);
    }

    //NetType
    public byte getOperatorType()
    {
        // Any state that is not mobile, including no connection, is reported as the WIFI operator
        // code. On mobile the code comes from the access point's provider name.
        if(NetworkDash.isMobile()){
            return Operator.getProviderCode( NetworkDash.getAccessPoint().getProvider().getName());
        }else{
            return Operator.WIFI.operatorCode();
        }
    }

    public IpInfoManager()
    {
        // The APN table must be filled before getAPN is used.
        initApnMap();
    }

    private void initApnMap() {
        apnMap.put(AccessPoint.NEVER_HEARD.getName(), IpInfoManager.unknow);
        apnMap.put(AccessPoint.NONE.getName(), IpInfoManager.unknow);
        apnMap.put(AccessPoint.CMNET.getName(), IpInfoManager.cmnet);
        apnMap.put(AccessPoint.CMWAP.getName(), IpInfoManager.cmwap);
        apnMap.put(AccessPoint.UNINET.getName(), IpInfoManager.uninet);
        apnMap.put(AccessPoint.UNIWAP.getName(), IpInfoManager.uniwap);
        apnMap.put(AccessPoint._3GNET.getName(), IpInfoManager._3gnet);
        apnMap.put(AccessPoint._3GWAP.getName(), IpInfoManager._3gwap);
        apnMap.put(AccessPoint.CTNET.getName(),  IpInfoManager.ctnet);
        apnMap.put(AccessPoint.CTWAP.getName(),  IpInfoManager.ctwap);
    }



    /**
     * Returns wifi when not on mobile and the mapped code for the current access point on mobile.
     * It returns 0 when mobile has no access point.
     */
    public synchronized byte getAPN()
    {
        if(NetworkDash.isMobile()){
            AccessPoint apn = NetworkDash.getAccessPoint();
            if(apn!=null) {
                return apnMap.get(apn.getName());
            }
        }else{
            return IpInfoManager.wifi;
        }
        return 0;
    }
    /**
     * Seeds two entries, one for unicom and one for cmct, on first use.
     */
    private synchronized IpInfo getPicReportServerIP()
    {
        IpInfo backup_report_ip_info = null;
        if(backupPicReportServerIPList.size()<=0 && backupPicReportServerIPList.size() <= 0)
        {
            backupPicReportServerIPList.add(new IpInfo(new byte[]{},80,IpInfoManager.PIC_REPORT_IP,unicom));
            backupPicReportServerIPList.add(new IpInfo(new byte[]{},80,IpInfoManager.PIC_REPORT_IP,cmct));
        }

        //查询对象管理器中是否有对应运营商的ip
        byte operator = getOperatorType();
        Iterator<IpInfo> it = backupPicReportServerIPList.iterator();
        while(it.hasNext())
        {
            IpInfo tmp = it.next();
            // On a carrier network the entry with the same operator is chosen. On Wi-Fi or an
            // unknown operator, the entry tagged with Unicom's code is chosen instead. If nothing
            // matches, index 0 is returned.
            if((operator != Operator.Unknown.operatorCode() && operator != Operator.WIFI.operatorCode()) ? operator == tmp.operator:tmp.operator == Operator.Unicom.operatorCode())
            {
                backup_report_ip_info = tmp;
                break;
            }
        }
        //没有找到，返回第一个
        if(backup_report_ip_info == null && !backupPicReportServerIPList.isEmpty())
        {
            backup_report_ip_info = backupPicReportServerIPList.get(0);
        }

        return backup_report_ip_info;
    }

    /**
     * Maps the reported code 3, 5 or 8 to CMCT, Unicom or CMCC, and any other value to Unknown,
     * then saves the raw int.
     */
    public synchronized void  setOperator(int operator) {

        if (operator == 3) {// 中国电信
            mOperator = Operator.CMCT.operatorCode();
        } else if (operator == 5) {// 联通
            mOperator = Operator.Unicom.operatorCode();
        } else if (operator == 8) {
            mOperator = Operator.CMCC.operatorCode();
        } else {
            mOperator = Operator.Unknown.operatorCode();
        }
        // This entry is stored without a timestamp, so checkExpiredBssid never prunes it. Each
        // writeConfig call here and below rewrites the file again.
        ExtraConfig.writeConfig("WIFI_OPERATOR", String.valueOf(operator));
        if(NetworkDash.isWifi()) {
            String bssid = WifiDash.getBSSID();
            if (bssid != null) {
                // The value is operator:millis, e.g. "5:1234". readOperator splits it back to "5",
                // and checkExpiredBssid uses the millis to age the entry.
                ExtraConfig.writeConfig(bssid, String.valueOf(operator) + ":" + System.currentTimeMillis());
            }
        }
        if(NetworkDash.isMobile()) {
            String apnName = NetworkDash.getApnName();
            if( apnName != null ) {
                // The APN key is stored lowercased.
                ExtraConfig.writeConfig(apnName.toLowerCase(), String.valueOf(operator) + ":" + System.currentTimeMillis());
            }
        }

    }
    public byte getmOperator(){
    	return mOperator;
    }

    /**
     * Returns the first backup entry for the resolved operator, or null when none matches.
     */
    public synchronized IpInfo getBackupServerIP()
    {
        IpInfo backup_ip_info = null;
        //查询对象管理器中是否有对应运营商的ip
        byte operator = getOperatorType();

        if( Operator.WIFI.operatorCode() == operator ) {
            try {
                // On Wi-Fi the operator saved for this BSSID by setOperator decides: 3, 5 and 8
                // map as in setOperator, and anything else falls back to Unicom. A missing entry
                // makes readOperator return null, and Integer.parseInt(null) throws
                // NumberFormatException, which also lands on Unicom.
                switch(Integer.parseInt(ExtraConfig.readOperator()))
                {
                    case 3:
                        operator = Operator.CMCT.operatorCode();
                        break;
                    case 5:
                        operator = Operator.Unicom.operatorCode();
                        break;
                    case 8:
                        operator = Operator.CMCC.operatorCode();
                        break;
                    default:
                        operator = Operator.Unicom.operatorCode();
                        break;
                }
            } catch(NumberFormatException e) {
                operator = Operator.Unicom.operatorCode();
            }

        }

        // An unknown carrier on mobile also defaults to Unicom.
        if( Operator.Unknown.operatorCode() == operator ) {
            operator = Operator.Unicom.operatorCode();
        }

        Iterator<IpInfo> it = backupServerIPList.iterator();
        while(it.hasNext())
        {
            IpInfo tmp = it.next();
            if(operator == tmp.operator)
            {
                backup_ip_info = tmp;
                break;
            }
        }
        return backup_ip_info;
    }

    public synchronized IpInfo getWifiOptimalServer() {
        IpInfo WifiOptimalInfo = null;
        try {
            if(WifiOptimalServer == null || WifiOptimalServer.isEmpty()) {
                return null;
            }
            String bssid = WifiDash.getBSSID();
            // ConcurrentHashMap.get throws on a null key, so the lookup is skipped when no BSSID
            // is available.
            if(bssid != null) {
                WifiOptimalInfo = WifiOptimalServer.get(bssid);
            }
        } catch (Exception e) {
            WnsLogUtils.i(TAG, "getWifiOptimalServer fail", e);
        }
        return WifiOptimalInfo;
    }

    /**
     * json str转ip list
     */
    public static List<IpInfo> JsonStrToIpList(String ipJsonStr)
    {
        // Null or empty input yields an empty list rather than null.
        List<IpInfo> ipInfoList = new ArrayList<IpInfo>();
        if(ipJsonStr == null || ipJsonStr.length()<1)
        {
            return ipInfoList;
        }
        try
        {
            JSONObject jobj = new JSONObject(ipJsonStr);
            // Expects an object holding an array of entries, each with an ip, a port and an
            // operator code given as a string. Every entry gets the type OPTIMUM_IP.
            JSONArray iparray = jobj.getJSONArray(TAG_IP_ARRAY);
            //这个json会生成一个list，每个list有一条ip
            for (int i = 0; i < iparray.length(); i++) {
                JSONObject joipobj = iparray.getJSONObject(i);
                byte[] b = Convert.strToIPv4(joipobj.getString(TAG_IP));
                int port = joipobj.getInt(TAG_PORT);
                int operator = Integer.parseInt(joipobj.getString(TAG_APN));
                IpInfo info = new IpInfo(b, port, IpInfoManager.OPTIMUM_IP,operator);
                ipInfoList.add(info);
            }
        }catch (JSONException e)
        {

        }
        // After a JSONException, the entries parsed before the failure are still returned.
        return ipInfoList;
    }

    /**
     * Dispatches on the lookup key constants. Any other key, including null, returns null.
     */
    public synchronized IpInfo get(String key){
        if(DEFAULT_IP.equals(key)){
            return getDefaultIPInfo();
        } else if(BACKUP_REPORT_SERVER.equals(key)){
            return getBackupReportServerIP();
        } else if(BACKUP_SERVER.equals(key)){
            return getBackupServerIP();
        } else if(BACKUP_PIC_REPORT_SERVER.equals(key)){
            return getPicReportServerIP();
        } else {
            return null;
        }
    }


    public static final String BACKUP_REPORT_SERVER = "BackupReportServer";
    public static final String BACKUP_PIC_REPORT_SERVER = "BackupPicReportServer";
    public static final String BACKUP_SERVER = "BackupServer";
    public static final String WIFI_OPTIMAL_SERVER = "WifiOptimalSer";

    public static final String WNS_SERVER_LIST = "WNSServerList";

    public static final String DEFAULT_IP = "defaultIP";

    /**
     * The int address goes through intToBytes and then IPv4ToStr. The remark is copied, unlike in
     * toWnsIpInfo.
     */
    public static IpInfo toIpInfo(WnsIpInfo wnsIpInfo, int type) {

        IpInfo ipInfo = new IpInfo();
        ipInfo.operator = wnsIpInfo.apn;
        ipInfo.ip = Convert.IPv4ToStr(Convert.intToBytes(wnsIpInfo.ip));
        ipInfo.port = wnsIpInfo.port;
        ipInfo.type = type;
        ipInfo.remark = wnsIpInfo.remark;

        return ipInfo;
    }

    public static WnsIpInfo toWnsIpInfo(IpInfo ipInfo) {

        WnsIpInfo wnsIpInfo = new WnsIpInfo();
        // The narrowing casts keep only the low bits: a port of 40000 becomes -25536 as a short,
        // and operator is cut to a byte.
        wnsIpInfo.apn = (byte) ipInfo.operator;
        wnsIpInfo.ip = Convert.bytesToInt(Convert.strToIPv4(ipInfo.ip));
        wnsIpInfo.port = (short) ipInfo.port;
        wnsIpInfo.remark = null;

        return wnsIpInfo;
    }
}
