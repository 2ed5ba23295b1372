/*
 * Stores a small string-to-string map on disk as one Java-serialized object in the app's private
 * files directory. It caches the last loaded map against the file's modification time. writeConfig
 * loads the map once into memory, adds the new entry, prunes expired timestamped entries at most
 * once a day, and then rewrites the whole file. readOperator and readWifiOperatorByBSSID look up
 * the entry for the current network key and return the part before the first colon. Every method
 * that touches the map is static synchronized on the class, so reads and writes never interleave.
 */
package com.tencent.wnsnetsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.os.info.NetworkDash;
import com.tencent.wnsnetsdk.base.os.info.WifiDash;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtraConfig {
    private static String TAG = ExtraConfig.class.getName();
    /**
     * Working map for writeConfig. It is loaded from disk once, then kept in memory and written
     * out whole on every call.
     */
    private static Map<String, String> currentConfig = null;
    /**
     * Map from the last deserialization. It is handed back as is while the file's modification
     * time still equals lastModifyTime.
     */
    private static Map<String, String> lastReadCfg = null;
    /**
     * Modification time of the file when it was last loaded. It starts at 0, so the first
     * readConfig on an existing file deserializes it.
     */
    private static long lastModifyTime = 0;

    public static String EXTRA_DATAV1 = "WNSNetSdk_ExtraData";

    public static String wnsSharePath = "WNSNetSdk_ShareData";

    /**
     * Returns null when the file is absent or cannot be read, so callers treat null as having no
     * stored entries.
     */
    public synchronized static Map<String, String> readConfig() {
        ObjectInputStream ois = null;

        // Read from disk using FileInputStream
        try {
            String filePath = Global.getContext().getFilesDir().getAbsolutePath() + File.separator + EXTRA_DATAV1;

            File cfgFile = new File(filePath);
            if( !cfgFile.exists() ) {
                return null;
            }

            // Skips deserialization when the file has not changed since the last load. For
            // example, two reads with no write between them return the same cached map object.
            long lastTime = cfgFile.lastModified();
            if( lastTime == lastModifyTime ) {
                return lastReadCfg;
            }

            lastModifyTime = lastTime;

            WnsLogUtils.autoTrace(4, TAG, "begin load extracfg file", null);

            FileInputStream fis = Global.getContext().openFileInput(EXTRA_DATAV1);
            if(fis == null) {
                return null;
            }

            // Buffered Stream can make the performance
            // much better since it reads chunk of bytes in memory from the disk.
            // When you say that you read some bytes, you record are first
            // return from the memory
            BufferedInputStream bis = new BufferedInputStream(fis);

            ois = new ObjectInputStream(bis);
            // The file holds the single map serialized by writeConfig; the cast is unchecked.
            Map result =  (Map)ois.readObject();

            try {
                ois.close();
            } catch (IOException e2) {
                WnsLogUtils.autoTrace(16, TAG, "loadConfig fail", e2);
            }
            lastReadCfg = result;
            return result;

        } catch (Exception e) {
            WnsLogUtils.autoTrace(16, TAG, "loadConfig fail", e);
        } finally {
            if(ois != null) {
                try {
                    ois.close();
                } catch (IOException e2) {
                    WnsLogUtils.autoTrace(16, TAG, "loadConfig fail", e2);
                }
            }
        }

        return null;
    }

    /**
     * Adds or replaces one entry and rewrites the whole file. A key written twice keeps the last
     * value.
     */
    public synchronized static void writeConfig(String key, String value) {
        ObjectOutputStream ois = null;

        try {
            // Only the first call reads the file. Later calls reuse currentConfig, so this
            // in-memory map is what every write saves.
            if( currentConfig == null ) {
                currentConfig = readConfig();
            }

            if( currentConfig != null ) {
                currentConfig.put(key, value);
            } else {
                currentConfig = new HashMap<String, String>();
                currentConfig.put(key, value);
            }

            // Pruning runs before serializing so that removed entries are also dropped from the
            // file.
            checkExpiredBssid(currentConfig);

            // MODE_PRIVATE truncates the file, so the serialized map replaces all previous
            // content.
            FileOutputStream fis = Global.getContext().openFileOutput(EXTRA_DATAV1, Context.MODE_PRIVATE);

            BufferedOutputStream bis = new BufferedOutputStream(fis);

            ois = new ObjectOutputStream(bis);
            ois.writeObject(currentConfig);

        } catch (Exception e) {
            WnsLogUtils.autoTrace(16, TAG, "saveConfig fail", e);
        } finally {
            if(ois != null) {
                try {
                    ois.close();
                } catch (IOException e2) {
                    WnsLogUtils.autoTrace(16, TAG, "saveConfig fail", e2);
                }
            }
        }
    }

    @Deprecated
    public synchronized static String readWifiOperatorByBSSID(String bssid) {
        try {
            Map<String, String> allOpFix = readConfig();
            if( allOpFix == null ) {
                return null;
            } else {
                if( bssid != null ) {
                    String bssidAndTime = allOpFix.get(bssid);
                    if( bssidAndTime == null ) {
                        return null;
                    } else {
                        // Values have the form operator:millis, so "5:1234" yields "5". A value
                        // without a colon is returned whole.
                        String[] info = bssidAndTime.split(":");
                        if( info == null || !(info.length > 0) ) {
                            return null;
                        } else {
                            return info[0];
                        }
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            WnsLogUtils.autoTrace(16, TAG, "read wifi operator by bssid fail", e);
            return null;
        }
    }


    //如果用户当前是wifi，就按BSSID去取，否则按当前的apn取
    public synchronized static String readOperator() {
        try {
            Map<String, String> allOpFix = readConfig();
            if( allOpFix == null ) {
                return null;
            } else {
                String key = null;

                if( NetworkDash.isWifi() ) {
                    key = WifiDash.getBSSID();
                } else if ( NetworkDash.isMobile() ) {
                    key = NetworkDash.getApnName();
                }

                // When the network is neither Wi-Fi nor mobile, no key is chosen and the result is
                // null.
                if( key != null ) {
                    String bssidAndTime = allOpFix.get(key);
                    if( bssidAndTime == null ) {
                        return null;
                    } else {
                        String[] info = bssidAndTime.split(":");
                        if( info == null || !(info.length > 0) ) {
                            return null;
                        } else {
                            return info[0];
                        }
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            WnsLogUtils.autoTrace(16, TAG, "read wifi operator by bssid fail", e);
            return null;
        }
    }

    /**
     * Drops entries whose stored millisecond timestamp is older than the configured interval. This
     * runs at most once per 24 hours, as tracked by check_time in shared preferences.
     */
    private static void checkExpiredBssid(Map<String, String> operators) {
        if( operators == null || true == operators.isEmpty() ) {
            return;
        }
        Context context = Global.getContext();
        if (context != null) {
            SharedPreferences sp_share = context.getSharedPreferences(wnsSharePath, Context.MODE_PRIVATE);
            // check_time defaults to 0, so the first call always runs the pass.
            long checkTime = sp_share.getLong("check_time", 0);
            //一天检查一次
            if (System.currentTimeMillis() - checkTime > 24 * 60 * 60 * 1000) {
                // The interval comes from the ClearExpireOperator setting, with 30 days in
                // milliseconds passed as the last argument.
                long expired_interval = (long)SettingQuerier.queryLong("ClearExpireOperator", 1000L, 2147483647L, 30L * 24 * 60 * 60 * 1000);
                // Keys are collected first and removed after the loop, because removing from a
                // HashMap during its keySet loop throws ConcurrentModificationException.
                List<String> removeKey = new ArrayList<String>();
                for(String key : operators.keySet() ) {
                    // Only values with at least two colon-separated parts carry a timestamp, so
                    // single-part values such as the WIFI_OPERATOR entry are never removed. With
                    // the 30-day interval, an entry stamped 31 days ago is removed.
                    String[] values = operators.get(key).split(":");
                    if( values != null && values.length >= 2 ) {
                        if( System.currentTimeMillis() - Long.parseLong(values[1]) > expired_interval ) {
                            removeKey.add(key);
                        }
                    }
                }
                for(String key : removeKey) {
                    operators.remove(key);
                }
                removeKey.clear();
                // The check time is stamped even when nothing was removed, so the next pass waits
                // another full day.
                SharedPreferences.Editor editor = sp_share.edit();
                editor.putLong("check_time", System.currentTimeMillis());
                editor.commit();
            }
        }
    }

}
