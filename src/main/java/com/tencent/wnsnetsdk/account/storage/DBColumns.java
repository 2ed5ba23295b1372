/*
 * Gathers the table names, column names and some SQLite type strings that DBHelper splices into
 * its CREATE TABLE and DROP TABLE statements. Each nested class groups the columns of one table.
 * The primary key column is shared by all five tables. Renaming a constant renames the column in
 * newly created tables, but existing tables keep their old layout until DBHelper drops and
 * rebuilds them.
 */
package com.tencent.wnsnetsdk.account.storage;

import android.provider.BaseColumns;

/**
 * 数据库常量，主要包括表名，列名
 */
public class DBColumns {

    public static final String TABLE_IPINFO = "IpInfo";
    public static final String TABLE_SECURITY_INFO = "SecurityInfoTable";
    public static final String TABLE_PUSH_DATA = "push_data";
    public static final String TABLE_SCHE_INFO = "sche_info";
    public static final String TABLE_CERT_INFO = "cert_info";

    /**
     * Android's BaseColumns._ID, so every table's key column has the name that Android cursor code
     * expects; DBHelper declares it INTEGER PRIMARY KEY autoincrement.
     */
    public static final String ID = BaseColumns._ID;
    public static final String ID_TYPE = "INTEGER";

    /**
     * DBHelper declares ip as a BLOB column and port, type and mccmnc as INTEGER columns.
     */
    public static final class IpInfo {
        public static final String IP_ADDRESS = "ip";
        public static final String PORT = "port";
        public static final String TYPE = "type";
        public static final String PLMN = "mccmnc";
    }

    public static final class CertInfo {
        public static final String CERT_BASE_64 = "cert_base_64";
        public static final String CERT_VERSION = "cert_version";
    }

    /**
     * The two time columns are INTEGER, use_sys_encrypt is an INTEGER flag, and the five key and
     * ticket columns are BLOBs.
     */
    public static final class SecurityInfoTable {
        public static final String CREATE_TIME = "create_time";
        public static final String EXPIRE_TIME = "expire_time";
        public static final String USE_SYS_ENCRYPT = "use_sys_encrypt";
        public static final String PSK_KEY = "psk_key";
        public static final String ENCRYPT_TAG = "encrypt_tag";
        public static final String TICKET = "ticket";
        public static final String PSK_IV = "psk_iv";
        public static final String PSK_ADD = "psk_add";
    }

    /**
     * Each column name here is paired with a matching SQLite type string, and the table is keyed
     * by uin for per-account push queries.
     */
    public static final class PushDataTable {
        public static final String TIME = "time";
        public static final String TIME_TYPE = "INTEGER";
        public static final String DATA = "data";
        public static final String DATA_TYPE = "BLOB";
        public static final String UIN = "uin";
        public static final String UIN_TYPE = "INTEGER";
        public static final String ADD_TIME = "add_time";
        public static final String ADD_TIME_TYPE = "INTEGER";
        public static final String SRC = "src";
        public static final String SRC_TYPE = "INTEGER";
    }

    /**
     * The apn_name and app_id columns identify a stored result, and update_time records when the
     * sche_result blob was written.
     */
    public static final class ScheInfo {
        public static final String UPDATE_TIME = "update_time";
        public static final String APN_NAME = "apn_name";
        public static final String APP_ID = "app_id";
        public static final String SCHE_RESULT = "sche_result";
    }
}
