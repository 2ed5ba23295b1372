/*
 * Groups privacy-related API keys into named modules so that a key can be tied to the category it
 * belongs to. The static initializer fills one shared map from module name to a set of key
 * strings. Each nested class repeats one module as constants: NAME matches that module's map key,
 * and the other constants are the key strings. The same three query keys sit in the mediaFile, sms
 * and contact sets, so a search from key to module can find more than one module. All constants
 * are compile-time strings, so callers copy their values in at compile time and must be recompiled
 * if a value changes.
 */
package com.tencent.qmethod.pandoraex.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * DataType API常量类
 */
public class ConstantModel {

    /**
     * Module name to key set, built with a double-brace anonymous HashMap subclass. The field
     * initializer runs before the static block below, so "default_module" is present first with an
     * empty set. Every later block puts a distinct module name, and a repeated name would replace
     * the earlier set. The final modifier only fixes the reference: the map and its sets stay
     * mutable, and nothing synchronizes them.
     */
    public static final Map<String, Set<String>> PANDORA_MODULE_API_SET_MAP = new HashMap<String, Set<String>>() {{
        put("default_module", new HashSet<>());
    }};


    static {
        // MediaFile
        {
            // Holds the same three query keys as MediaFile's QUERY_PARAM_* constants, under the
            // module name MediaFile.NAME.
            Set<String> mediaFilePandoraApiSet = new HashSet<>();
            mediaFilePandoraApiSet.add("CR#QUERY_CON#U[SS[SS");
            mediaFilePandoraApiSet.add("CR#QUERY_CON#U[SS[SSC");
            mediaFilePandoraApiSet.add("CR#QUERY_CON#U[SBC");
            PANDORA_MODULE_API_SET_MAP.put("mediaFile", mediaFilePandoraApiSet);
        }
        // AUDIO
        {
            // Keyed by "recorder", the value of Audio.NAME, and holds the four key constants of
            // Audio.
            Set<String> recorderPandoraApiSet = new HashSet<>();
            recorderPandoraApiSet.add("MR#STRT");
            recorderPandoraApiSet.add("AR#STRT_REC");
            recorderPandoraApiSet.add("AR#STRT_REC#M");
            recorderPandoraApiSet.add("MR#SET_AUD_SRC#I");
            PANDORA_MODULE_API_SET_MAP.put("recorder", recorderPandoraApiSet);
        }
        // SMS
        {
            // Reuses the variable name recorderPandoraApiSet, which is legal because each brace
            // block is its own scope. Every block creates a new set, so the modules never share a
            // set object even when they share keys. The contents match the five key constants of
            // Sms.
            Set<String> recorderPandoraApiSet = new HashSet<>();
            recorderPandoraApiSet.add("SM#SE_TX_MESS#SSSPP");
            recorderPandoraApiSet.add("SM#SE_TX_MESS#SSSPPL");
            recorderPandoraApiSet.add("CR#QUERY_CON#U[SS[SS");
            recorderPandoraApiSet.add("CR#QUERY_CON#U[SS[SSC");
            recorderPandoraApiSet.add("CR#QUERY_CON#U[SBC");
            PANDORA_MODULE_API_SET_MAP.put("sms", recorderPandoraApiSet);
        }
        // Camera
        {
            // Matches the seven key constants of Camera, including the video-source key that sits
            // beside the open and take-picture keys.
            Set<String> recorderPandoraApiSet = new HashSet<>();
            // 摄像头操作
            recorderPandoraApiSet.add("CAMM#OPN_CAM#SCH");// open camera with String and Callback
            recorderPandoraApiSet.add("CAMM#OPN_CAM#SES");// open camera with String and  Stub
            recorderPandoraApiSet.add("CAM#OPN");
            recorderPandoraApiSet.add("CAM#OPN#I");// open camera with Int

            recorderPandoraApiSet.add("MR#SET_VID_SRC#I");// 设置视频源
            recorderPandoraApiSet.add("CAM#TAKE_PIC#SPP");// 拍照
            recorderPandoraApiSet.add("CAM#TAKE_PIC#SPPP");// 拍照
            PANDORA_MODULE_API_SET_MAP.put("camera", recorderPandoraApiSet);
        }
        //剪切板
        {
            // Contains all ten key constants of Clipboard, under Clipboard.NAME.
            Set<String> recorderPandoraApiSet = new HashSet<>();
            recorderPandoraApiSet.add("CM#SET_PRI_CLIP#C");
            recorderPandoraApiSet.add("CM#CL_PRI_CLIP");
            recorderPandoraApiSet.add("CM#G_PRI_DESC");
            recorderPandoraApiSet.add("CM#G_PRI_CLIP_DESC");
            recorderPandoraApiSet.add("CM#HAS_PRI_CLIP");
            recorderPandoraApiSet.add("CM#G_TXT");
            recorderPandoraApiSet.add("CM#SET_TXT");
            recorderPandoraApiSet.add("CM#HAS_TXT");
            recorderPandoraApiSet.add("CM#AD_CLIP_LIS");
            recorderPandoraApiSet.add("CM#REM_CLIP_LIS");
            PANDORA_MODULE_API_SET_MAP.put("clipboard", recorderPandoraApiSet);
        }


        //通讯录
        {
            // The three query keys here are equal strings to those in the mediaFile and sms sets,
            // held in separate HashSet instances.
            Set<String> contactPandoraApiSet = new HashSet<>();
            contactPandoraApiSet.add("CR#QUERY_CON#U[SS[SS");
            contactPandoraApiSet.add("CR#QUERY_CON#U[SS[SSC");
            contactPandoraApiSet.add("CR#QUERY_CON#U[SBC");
            PANDORA_MODULE_API_SET_MAP.put("contact", contactPandoraApiSet);
        }


        // 设备信息
        {
            // Covers most of DeviceInfo's keys, but DeviceInfo.GET_GUID ("UU#GUID") is not added,
            // so a membership test on this set returns false for it.
            Set<String> deviceApiSet = new HashSet<>();
            deviceApiSet.add("TM#G_DID");
            deviceApiSet.add("TM#G_DID#I");
            deviceApiSet.add("TM#G_IM");
            deviceApiSet.add("TM#G_IM#I");
            deviceApiSet.add("TM#G_LI_NUM");
            deviceApiSet.add("TM#G_SIM_SE_NUM");
            deviceApiSet.add("TM#G_SID");
            deviceApiSet.add("TM#G_SIM_OP");
            deviceApiSet.add("TM#G_NWK_OP");
            deviceApiSet.add("SE#G_AID");
            deviceApiSet.add("TM#G_MID");

            deviceApiSet.add("TM#G_MID#I");
            deviceApiSet.add("BU#MODEL");
            deviceApiSet.add("BU#SER");
            deviceApiSet.add("TM#G_UICC_INFO");
            // Sub_manager
            deviceApiSet.add("SUBM#G_ACCESS_SUB_L");
            deviceApiSet.add("SM#G_ACTIVE_SUB_L");
            deviceApiSet.add("SUBM#G_OPP_SUBS");
            deviceApiSet.add("SUBM#G_COMP_ACTIVE_SUB_L");
            deviceApiSet.add("SUBM#G_ATIVE_SUB#I");
            deviceApiSet.add("SUBM#G_ATIVE_SUB_FSSI#I");

            deviceApiSet.add("OAID#OPPO");
            PANDORA_MODULE_API_SET_MAP.put("device", deviceApiSet);
        }
        // 传感器
        {
            // Contains exactly the fourteen key constants of Sensor, under the module name
            // Sensor.NAME.
            Set<String> sensorApiSet = new HashSet<>();
            sensorApiSet.add("SM#G_S");
            sensorApiSet.add("SM#G_SL#I");
            sensorApiSet.add("SM#G_DSL#I");
            sensorApiSet.add("SM#G_DS#I");
            sensorApiSet.add("SM#G_DS#IB");
            sensorApiSet.add("SM#RL#SI");
            sensorApiSet.add("SM#RL#SII");
            sensorApiSet.add("SM#RL#SSI");
            sensorApiSet.add("SM#RL#SSII");
            sensorApiSet.add("SM#RL#SSIH");
            sensorApiSet.add("SM#RL#SSIIH");

            sensorApiSet.add("SM#RTL#TS");
            sensorApiSet.add("SM#RDSC#D");
            sensorApiSet.add("SM#RDSC#DH");
            PANDORA_MODULE_API_SET_MAP.put("sensor", sensorApiSet);
        }
        // 应用信息
        {
            // Keyed by "appinfo", the value of InstalledAppList.NAME rather than a name derived
            // from the class, and holds its seven keys.
            Set<String> appInfoApiSet = new HashSet<>();
            appInfoApiSet.add("PM#G_IN_PKGS");
            appInfoApiSet.add("PM#G_IN_APPS");
            appInfoApiSet.add("PM#G_PKG_INFO_N");
            appInfoApiSet.add("PM#G_PKG_INFO_VP");
            appInfoApiSet.add("PM#QUERY_INT_ACT");
            appInfoApiSet.add("PM#G_LAU_INT_FOR_PKG");
            appInfoApiSet.add("AM#G_RN_A_PC");
            PANDORA_MODULE_API_SET_MAP.put("appinfo", appInfoApiSet);
        }
        // 位置信息   GNSS 和基站LBS 信息
        {
            // Contains every key constant of Location. The one key under the "Wifi_manager"
            // heading goes to location, while the other WM keys are placed in the network set.
            Set<String> locationApiSet = new HashSet<>();
            // Wifi_manager
            locationApiSet.add("WM#G_CON_INFO");
            // GNSS
            locationApiSet.add("LM#G_LAST_KL");
            locationApiSet.add("LM#REQ_LOC_UP#SLFL");
            locationApiSet.add("LM#REQ_LOC_UP#SLFLL");
            locationApiSet.add("LM#REQ_LOC_UP#LFCLL");
            locationApiSet.add("LM#REQ_LOC_UP#SLFP");
            locationApiSet.add("LM#REQ_LOC_UP#LFCP");
            locationApiSet.add("LM#REQ_SIN_UP#SLL");
            locationApiSet.add("LM#REQ_SIN_UP#CLL");
            locationApiSet.add("LM#REQ_SIN_UP#SP");
            locationApiSet.add("LM#REQ_SIN_UP#CP");
            locationApiSet.add("TM#G_CELL_LOC");
            // LBS
            locationApiSet.add("TM#G_ALL_CI");
            locationApiSet.add("TM#REQ_CELL_UP#EC");
            locationApiSet.add("TM#REQ_NW_SC#REC");
            // BLE
            locationApiSet.add("BLS#STRT_SC#S");
            locationApiSet.add("BLS#STRT_SC#LSS");
            locationApiSet.add("BLS#STRT_SC#LSP");

            locationApiSet.add("BA#STRT_DIS_COV");
            locationApiSet.add("BA#STRT_LE_SC#L");
            locationApiSet.add("BA#STRT_LE_SC#UL");

            // 其他
            locationApiSet.add("TM#G_SER_STATE");
            locationApiSet.add("TM#LIS#PI");
            locationApiSet.add("GCL#G_CID");
            locationApiSet.add("CCL#G_BASE_STAT_ID");
            locationApiSet.add("CIT#G_CID");
            locationApiSet.add("CIW#G_CID");
            locationApiSet.add("CIL#G_CI");

            locationApiSet.add("LM#RE_UP#L");
            locationApiSet.add("LM#RE_UP#P");
            locationApiSet.add("LP#REQ_NET");
            locationApiSet.add("LP#REQ_SAT");
            locationApiSet.add("LP#REQ_CELL");
            locationApiSet.add("LOC#G_ACC");

            locationApiSet.add("LM#AD_GPS_LIS");
            PANDORA_MODULE_API_SET_MAP.put("location", locationApiSet);
        }
        // 网络信息
        {
            // Network.GET_DATA_NETWORK_TYPE_SUBID and Network.GET_NETWORK_TYPE_SUBID are not added
            // here. Only their variants without "#I" are members of this set.
            Set<String> NetApiSet = new HashSet<>();
            NetApiSet.add("NI#G_NET_INT");
            NetApiSet.add("WI#G_MA_ADDR");
            NetApiSet.add("NI#G_HW_ADDR");
            NetApiSet.add("NI#G_INET_ADDR");
            NetApiSet.add("NI#G_IF_ADDR");
            NetApiSet.add("WI#G_SSID");
            NetApiSet.add("WI#G_BSSID");
            NetApiSet.add("WI#G_IP_ADDR");
            NetApiSet.add("WM#STRT_SC");
            NetApiSet.add("WM#G_SC_RES");
            NetApiSet.add("TM#G_NET_TYPE");
            NetApiSet.add("TM#G_DA_NET_TYPE");
            NetApiSet.add("NI#G_TYPE");
            NetApiSet.add("NI#G_SUB_TYPE");
            NetApiSet.add("NI#G_TY_NAME");
            NetApiSet.add("NC#HAS_TRANS");
            NetApiSet.add("BA#G_ADDR");

            NetApiSet.add("WM#G_CON_NET");
            NetApiSet.add("WM#G_D_INFO");
            PANDORA_MODULE_API_SET_MAP.put("network", NetApiSet);
        }
        {
            // Registers the single key of Permission under "permission", so the map ends with
            // fourteen entries counting "default_module".
            Set<String> PermissionApiSet = new HashSet<>();
            PermissionApiSet.add("ACT#REQ_PER#SI");
            PANDORA_MODULE_API_SET_MAP.put("permission", PermissionApiSet);
        }
    }

    /**
     * Non-static inner class, but its fields are compile-time constants, so they are read as
     * ConstantModel.Permission.X without any instance. KEY_PERMISSIONS is not one of the keys
     * placed in the "permission" set.
     */
    public class Permission {
        public static final String NAME = "permission";
        public static final String REQUEST_PERMISSIONS = "ACT#REQ_PER#SI";
        public static final String KEY_PERMISSIONS = "permissions";
    }
    /**
     * Constants for the "network" module, so NAME equals the map key used by the network block.
     */
    public class Network {
        public static final String NAME = "network";
        public static final String GET_NETWORK_INTERFACES = "NI#G_NET_INT";
        public static final String GET_MAC_ADDRESS = "WI#G_MA_ADDR";
        public static final String GET_HARDWARE_ADDRESS = "NI#G_HW_ADDR";
        public static final String GET_INET_ADDRESS = "NI#G_INET_ADDR";
        public static final String GET_INTERFACE_ADDRESS = "NI#G_IF_ADDR";
        public static final String GET_SSID = "WI#G_SSID";
        public static final String GET_BSSID = "WI#G_BSSID";
        public static final String GET_IPADDR = "WI#G_IP_ADDR";
        public static final String START_SCAN = "WM#STRT_SC";
        public static final String GET_SCAN_RESULTS = "WM#G_SC_RES";
        public static final String GET_DATA_NETWORK_TYPE = "TM#G_DA_NET_TYPE";
        /**
         * The "#I" suffix sets these keys apart from the plain GET_DATA_NETWORK_TYPE. They are the
         * two Network keys that are not in the network set.
         */
        public static final String GET_DATA_NETWORK_TYPE_SUBID = "TM#G_DA_NET_TYPE#I";
        public static final String GET_NETWORK_TYPE = "TM#G_NET_TYPE";
        public static final String GET_NETWORK_TYPE_SUBID = "TM#G_NET_TYPE#I";
        public static final String GET_TYPE = "NI#G_TYPE";
        public static final String GET_SUB_TYPE = "NI#G_SUB_TYPE";
        public static final String GET_TYPE_NAME = "NI#G_TY_NAME";
        public static final String HAS_TRANSPORT = "NC#HAS_TRANS";
        public static final String GET_ADDRESS = "BA#G_ADDR";

        public static final String GET_CONFIGURE_NETWORKS = "WM#G_CON_NET";
        public static final String GET_DHCP_INFO = "WM#G_D_INFO";
    }


    /**
     * Constants for the "location" module. Each key string here appears in the location set built
     * in the static block.
     */
    public class Location {
        public static final String NAME = "location";
        public static final String GET_CONNECT_INFO = "WM#G_CON_INFO";
        public static final String GET_LAST_KNOWN_LOCATION = "LM#G_LAST_KL";
        public static final String REQUEST_LOCATION_PARAM_LISTENER = "LM#REQ_LOC_UP#SLFL";
        public static final String REQUEST_LOCATION_PARAM_LOOPER = "LM#REQ_LOC_UP#SLFLL";
        public static final String REQUEST_LOCATION_PARAM_CRITERIA = "LM#REQ_LOC_UP#LFCLL";
        public static final String REQUEST_LOCATION_PARAM_INTENT = "LM#REQ_LOC_UP#SLFP";
        public static final String REQUEST_LOCATION_PARAM_C_INTENT = "LM#REQ_LOC_UP#LFCP";
        public static final String REQUEST_SINGLE_PARAM_LOOPER = "LM#REQ_SIN_UP#SLL";
        public static final String REQUEST_SINGLE_PARAM_CRITERIA = "LM#REQ_SIN_UP#CLL";
        public static final String REQUEST_SINGLE_PARAM_INTENT = "LM#REQ_SIN_UP#SP";
        public static final String REQUEST_SINGLE_PARAM_C_INTENT = "LM#REQ_SIN_UP#CP";
        public static final String GET_CELL_LOCATION = "TM#G_CELL_LOC";
        public static final String GET_ALL_CELL_INFO = "TM#G_ALL_CI";
        public static final String REQUEST_CELL_INFO_UPDATE = "TM#REQ_CELL_UP#EC";
        public static final String REQUEST_NETWORK_SCAN = "TM#REQ_NW_SC#REC";
        public static final String START_SCAN_CALLBACK = "BLS#STRT_SC#S";
        public static final String START_SCAN_PARAM_SETTINGS = "BLS#STRT_SC#LSS";
        public static final String START_SCAN_PARAM_INTENT = "BLS#STRT_SC#LSP";
        public static final String START_DISCOVERY = "BA#STRT_DIS_COV";
        public static final String START_LE_SCAN = "BA#STRT_LE_SC#L";
        public static final String START_LE_SCAN_PARAM_UUID = "BA#STRT_LE_SC#UL";
        
        public static final String GET_SERVICE_STATE = "TM#G_SER_STATE";
        public static final String LISTEN = "TM#LIS#PI";
        public static final String GET_CID = "GCL#G_CID";
        public static final String GET_BASE_STATION_ID = "CCL#G_BASE_STAT_ID";
        public static final String GET_CELL_TDSCDMA_CID = "CIT#G_CID";
        public static final String GET_CELL_WCDMA_CID = "CIW#G_CID";
        public static final String GET_CELL_LTE_CI = "CIL#G_CI";
        /**
         * The two remove-updates keys differ only in their last segment after the second '#'.
         */
        public static final String REMOVE_UPDATES_LISTENER = "LM#RE_UP#L";
        public static final String REMOVE_UPDATES_PEND_INTENT = "LM#RE_UP#P";
        public static final String REQUIRES_NETWORK = "LP#REQ_NET";
        public static final String REQUIRES_SATE_LITE = "LP#REQ_SAT";
        public static final String REQUIRES_CELL = "LP#REQ_CELL";
        public static final String GET_ACCURACY = "LOC#G_ACC";

        public static final String ADD_GPS_STATUS_LISTENER = "LM#AD_GPS_LIS";


    }

    /**
     * NAME is "appinfo", so lookups into PANDORA_MODULE_API_SET_MAP must use this value, not the
     * class name.
     */
    public class InstalledAppList {
        public static final String NAME = "appinfo";
        public static final String GET_INSTALLED_PACKAGES = "PM#G_IN_PKGS";
        public static final String GET_INSTALLED_APPLICATIONS= "PM#G_IN_APPS";
        public static final String GET_PACKAGE_INFO_WITH_NAME= "PM#G_PKG_INFO_N";
        public static final String GET_PACKAGE_INFO_WITH_VP= "PM#G_PKG_INFO_VP";
        public static final String QUERY_INTENT_ACTIVITIES= "PM#QUERY_INT_ACT";
        public static final String GET_LAUNCH_INTENT_FOR_PACKAGE = "PM#G_LAU_INT_FOR_PKG";
        public static final String GET_RUNNING_APP_PROCESS = "AM#G_RN_A_PC";
    }

    /**
     * Constants for the "sensor" module. The REGISTER_LISTENER_PARAM_* suffixes in the names
     * repeat the last segment of each key string.
     */
    public class Sensor {
        public static final String NAME = "sensor";
        public static final String GET_SENSORS = "SM#G_S";
        public static final String GET_SENSOR_LIST_PARAM_I = "SM#G_SL#I";
        public static final String GET_DYNAMIC_SENSOR_LIST_PARAM_I = "SM#G_DSL#I";
        public static final String GET_DEFAULT_SENSOR_PARAM_I = "SM#G_DS#I";
        public static final String GET_DEFAULT_SENSOR_PARAM_IB = "SM#G_DS#IB";

        public static final String REGISTER_LISTENER_PARAM_SI = "SM#RL#SI";
        public static final String REGISTER_LISTENER_PARAM_SII = "SM#RL#SII";
        public static final String REGISTER_LISTENER_PARAM_SSI = "SM#RL#SSI";
        public static final String REGISTER_LISTENER_PARAM_SSII = "SM#RL#SSII";
        public static final String REGISTER_LISTENER_PARAM_SSIH = "SM#RL#SSIH";
        public static final String REGISTER_LISTENER_PARAM_SSIIH = "SM#RL#SSIIH";

        public static final String REGISTER_TRIGGER_LISTENER_PARAM_TS = "SM#RTL#TS";
        public static final String REGISTER_DYNAMIC_LISTENER_PARAM_D = "SM#RDSC#D";
        public static final String REGISTER_DYNAMIC_LISTENER_PARAM_DH = "SM#RDSC#DH";

    }


    /**
     * Constants for the "device" module, whose map entry is filled in the device block of the
     * static initializer.
     */
    public class DeviceInfo {
        public static final String NAME = "device";
        public static final String GET_DEVICE_ID = "TM#G_DID";
        public static final String GET_DEVICE_ID_PARAM_INDEX = "TM#G_DID#I";
        public static final String GET_IMEI = "TM#G_IM";
        public static final String GET_IMEI_PARAM_INDEX = "TM#G_IM#I";
        public static final String GET_LINE1_NUMBER = "TM#G_LI_NUM";
        public static final String GET_SIM_SERIAL_NUMBER = "TM#G_SIM_SE_NUM";
        public static final String GET_SUBSCRIBER_ID = "TM#G_SID";
        public static final String GET_SIM_OPERATOR = "TM#G_SIM_OP";
        public static final String GET_NETWORK_OPERATOR = "TM#G_NWK_OP";
        public static final String GET_ANDROID_ID = "SE#G_AID";
        public static final String GET_MEID = "TM#G_MID";
        public static final String GET_MEID_PARAM_INDEX = "TM#G_MID#I";

        public static final String GET_MODEL = "BU#MODEL";
        public static final String GET_SERIAL = "BU#SER";
        public static final String GET_UICC_CARDS_INFO = "TM#G_UICC_INFO";

        public static final String GET_ACCESS_SUB_INFO_LIST = "SUBM#G_ACCESS_SUB_L";
        public static final String GET_ACTIVE_SUB_INFO_LIST = "SM#G_ACTIVE_SUB_L";
        public static final String GET_OPP_SUBS = "SUBM#G_OPP_SUBS";
        public static final String GET_COMP_ACTIVE_SUB_INFO_LIST = "SUBM#G_COMP_ACTIVE_SUB_L";
        public static final String GET_ACTIVE_SUB_INFO_PARAM_I = "SUBM#G_ATIVE_SUB#I";
        public static final String GET_ACTIVE_SUB_INFO_SIM_PARAM_I = "SUBM#G_ATIVE_SUB_FSSI#I";

        /**
         * Stored in the device set even though it sits apart from the other device keys.
         */
        public static final String OAID_OPPO = "OAID#OPPO";

        /**
         * The only DeviceInfo key left out of the device set.
         */
        public static final String GET_GUID = "UU#GUID";
    }


    /**
     * Holds the same three key strings as Sms and MediaFile. Comparing a key with equals against
     * any of them gives the same result whichever class is used.
     */
    public class Contacts {
        public static final String NAME = "contact";
        public static final String QUERY_PARAM_CANCEL_SIGNAL = "CR#QUERY_CON#U[SS[SSC";
        public static final String QUERY_PARAM_SORT_ORDER = "CR#QUERY_CON#U[SS[SS";
        public static final String QUERY_PARAM_BUNDLE = "CR#QUERY_CON#U[SBC";
    }

    /**
     * Constants for the "clipboard" module. Every key listed here is added to the clipboard set.
     */
    public class Clipboard {
        public static final String NAME = "clipboard";
        public static final String CLEAR_PRIMARY_CLIP = "CM#CL_PRI_CLIP";
        public static final String SET_PRIMARY_CLIP = "CM#SET_PRI_CLIP#C";
        public static final String GET_PRIMARY_CLIP = "CM#G_PRI_DESC";
        public static final String GET_PRIMARY_CLIP_DESCRIPTION = "CM#G_PRI_CLIP_DESC";
        public static final String HAS_PRIMARY_CLIP = "CM#HAS_PRI_CLIP";
        public static final String GET_TEXT = "CM#G_TXT";
        public static final String HAS_TEXT = "CM#HAS_TXT";
        public static final String SET_TEXT = "CM#SET_TXT";
        public static final String ADD_CLIP_CHANGED_LISTENER = "CM#AD_CLIP_LIS";
        public static final String REMOVE_CLIP_CHANGED_LISTENER = "CM#REM_CLIP_LIS";
    }

    /**
     * Constants for the "camera" module, matching the seven keys added in the camera block.
     */
    public class Camera {
        public static final String NAME = "camera";
        public static final String OPEN_CAMERA_PARAM_SCH = "CAMM#OPN_CAM#SCH";
        public static final String OPEN_CAMERA_PARAM_SES = "CAMM#OPN_CAM#SES";
        public static final String OPEN = "CAM#OPN";
        public static final String OPEN_PARAM_I = "CAM#OPN#I";
        public static final String SET_VIDEO_SOURCE = "MR#SET_VID_SRC#I";
        public static final String TAKE_PICTURE_SPP = "CAM#TAKE_PIC#SPP";
        public static final String TAKE_PICTURE_SPPP = "CAM#TAKE_PIC#SPPP";
    }

    /**
     * The QUERY_PARAM_* values equal those in Contacts and MediaFile. The two SENT_TEXT_MESSAGE_*
     * keys are found only in the sms set.
     */
    public class Sms {
        public static final String NAME = "sms";
        public static final String QUERY_PARAM_CANCEL_SIGNAL = "CR#QUERY_CON#U[SS[SSC";
        public static final String QUERY_PARAM_SORT_ORDER = "CR#QUERY_CON#U[SS[SS";
        public static final String QUERY_PARAM_BUNDLE = "CR#QUERY_CON#U[SBC";
        public static final String SENT_TEXT_MESSAGE_SSSPPL = "SM#SE_TX_MESS#SSSPPL";
        public static final String SENT_TEXT_MESSAGE_SSSPP = "SM#SE_TX_MESS#SSSPP";
    }

    /**
     * NAME is "recorder", so the audio keys are found under that map key and not under "audio".
     */
    public class Audio {
        public static final String NAME = "recorder";
        public static final String SET_AUDIO_SOURCE = "MR#SET_AUD_SRC#I";
        public static final String START_RECORDING = "AR#STRT_REC";
        public static final String START_RECORDING_MEDIA_SYNC_EVENT = "AR#STRT_REC#M";
        public static final String START = "MR#STRT";
    }

    /**
     * Constants for the "mediaFile" module. Its QUERY_PARAM_* values are shared with Contacts and
     * Sms.
     */
    public class MediaFile {
        public static final String NAME = "mediaFile";
        public static final String QUERY_PARAM_CANCEL_SIGNAL = "CR#QUERY_CON#U[SS[SSC";
        public static final String QUERY_PARAM_SORT_ORDER = "CR#QUERY_CON#U[SS[SS";
        public static final String QUERY_PARAM_BUNDLE = "CR#QUERY_CON#U[SBC";
        /**
         * The string "CR#QUERY" is not in the mediaFile set or any other set in the map.
         */
        public static final String USER_RECORD_MEDIA_FILE = "CR#QUERY";
    }
}
