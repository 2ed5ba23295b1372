/*
 * Persists per-user configuration key/value pairs in a SQLite database, with one table per uid
 * named with the uid_ prefix, and reads them back either one key at a time or as a whole
 * ConfigModel. The database file name is chosen once, at class load, from the test-environment
 * flag, while deleteDatabase removes both file names. Every public instance method is synchronized
 * on the helper, opens the database itself and closes it in a finally block, so calls never share
 * an open connection. Writes take the uid from the ConfigModel passed in, whereas both reads use
 * the current uid from Utils.getCurUid, so rows are visible to readers only when those two uids
 * agree.
 */
package com.tencent.ilivesdk.liveconfigservice.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 配置存储数据库*/
public class ConfigDbHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_ONLINE = "live_sdk_config.db";
    private static final String DATABASE_TEST_ENV = "live_sdk_config_test.db";
    /**
     * Assigned exactly once by the static block below, so every helper instance in a process uses
     * the same file.
     */
    private static final String DATABASE_NAME;
    private static final String TAG = "ConfigDbHelper";
    /*CREATE TABLE "tableName" (
        "_id" INTEGER PRIMARY KEY AUTOINCREMENT,
        "key" TEXT NOT NULL,
        "value" TEXT NOT NULL
    );*/
    private static final String SQL_CREATE_TABLE_IF_NOT_EXIST = "create table if not exists %s"
            + " (_id integer primary key autoincrement, key text not null, value text not null);";
    private static final String SQL_CLEAR_CONFIG_TABLE = "delete from %s ";
    /**
     * The subquery looks up the existing _id for the key. If one is found, insert or replace
     * overwrites that row and keeps its id. Otherwise the subquery yields NULL and the
     * autoincrement column assigns a new id. Example: storing key a twice leaves one row for a,
     * holding the second value.
     */
    private static final String SQL_INSERT_OR_UPDATE =
            "insert or replace into %s (_id,key,value) values ((select _id from %s where key = ?), ?, ?)";
    private static final String SQL_INSERT = "insert into %s (key,value) values(?,?)";

    // 表名不能作为绑定参数，需格式化进SQL
    private static final String SQL_QUERY_VALUE_BY_KEY = "select * from %s where key=?";
    private static final String TABLE_NAME_PREFIX = "uid_";
    private static final String COLUMN_COMMON_ID = "_id";
    private static final String COLUMN_COMMON_KEY = "key";
    private static final String COLUMN_COMMON_VALUE = "value";

    static {
        // Evaluated once when the class loads, so a later change of environment does not switch
        // files within this process.
        if (Utils.isTestEnv()) {
            DATABASE_NAME = DATABASE_TEST_ENV;
        } else {
            DATABASE_NAME = DATABASE_ONLINE;
        }
    }

    public ConfigDbHelper(Context context) {
        // Passes a null cursor factory so the default cursors are used; with version 1, onUpgrade
        // runs only if this constant is raised.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //清空DB文件
    public static void deleteDatabase() {
        // Reads the shared context from Constant, so this can be called without a helper instance;
        // with no context set it does nothing.
        Context context = Constant.context;
        if (context == null) {
            return;
        }
        // Both files are deleted whichever environment is active, so data from the other
        // environment is removed as well.
        context.deleteDatabase(DATABASE_TEST_ENV);
        Utils.logI(TAG, "deleteDatabase-> " + DATABASE_TEST_ENV);
        context.deleteDatabase(DATABASE_ONLINE);
        Utils.logI(TAG, "deleteDatabase-> " + DATABASE_ONLINE);
    }

    /**
     * 写入缓存
     * @param configModel 配置
     */
    public synchronized void insertOrUpdate(final ConfigModel configModel) {

        if (configModel == null) {
            return;
        }
        Utils.logI(TAG, "insertOrUpdate start " + configModel);
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
            // A closed or read-only database cannot take the writes, so the method returns without
            // writing anything.
            if (db == null || !db.isOpen() || db.isReadOnly()) {
                return;
            }
            Map<String, String> configs = configModel.getCommonConfigMap();
            // Example: uid 42 gives table uid_42, which is created inside the same transaction if
            // it is absent.
            String tableName = TABLE_NAME_PREFIX + configModel.getUid();
            // All row writes share one transaction. Either the whole map is committed, or an
            // exception skips setTransactionSuccessful and endTransaction rolls everything back.
            db.beginTransaction();
            db.execSQL(String.format(SQL_CREATE_TABLE_IF_NOT_EXIST, tableName));
            SQLiteStatement insertOrUpdate = db.compileStatement(
                    String.format(SQL_INSERT_OR_UPDATE, tableName, tableName)
            );
            if (configs != null) {//有配置值
                for (Map.Entry<String, String> entry : configs.entrySet()) {//每一组配置
                    String key = entry.getKey();
                    String value = entry.getValue();
                    insertOrUpdate.bindString(1, key);//SQL第一个问号对应表的key，值为key.
                    insertOrUpdate.bindString(2, key);//SQL第二个问号对应插入的key，值为key.
                    insertOrUpdate.bindString(3, value);//SQL第三个问号对应插入的value，值为value.
                    // executeInsert returns the new row id, or a negative value when no row was
                    // inserted; this case is only logged and the loop moves on to the next entry.
                    long id = insertOrUpdate.executeInsert();
                    if (id < 0) {
                        Utils.logI(TAG, "insert key : " + key + " value : " + value);
                    }
                }
            }
            db.setTransactionSuccessful();
            Utils.logI(TAG, "insertOrUpdate success " + configModel);
        } catch (Exception e) {
            Utils.logI(TAG, "insertOrUpdate fail " + e);
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    // endTransaction commits only if setTransactionSuccessful was reached, and it
                    // has to run before close.
                    db.endTransaction();
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     *  读取本地key值对应的配置项
     * @param key 配置项key
     * @return 配置信息
     */
    public synchronized String queryConfig(String key) {
        SQLiteDatabase db = null;
        Cursor cursor = null;//读出来存在这个里面
        try {
            db = this.getReadableDatabase();//读数据库
            // The table is chosen by the current uid, not by any model, so reads follow whichever
            // user is active at call time.
            long uid = Utils.getCurUid();
            if (db != null && db.isOpen()) {
                // If the uid table does not exist, SQLite throws. The exception is caught below
                // and the method ends with null.
                cursor = db.rawQuery(String.format(SQL_QUERY_VALUE_BY_KEY, TABLE_NAME_PREFIX + uid),
                        new String[]{key});
            } else {
                return null;//查询失败
            }
            if (cursor == null) {
                return null;//查询结果为空
            }
            //读出字段名下标的地方
            int idxKey = cursor.getColumnIndex(COLUMN_COMMON_KEY);//查询key
            int idxValue = cursor.getColumnIndex(COLUMN_COMMON_VALUE);//查询value
            String value = null;

            // The loop checks the key again in Java and stops at the first matching row. With no
            // rows, isAfterLast is true at once and null is returned.
            cursor.moveToFirst();//第一条数据
            while (!cursor.isAfterLast()) {//迭代读
                String k = cursor.getString(idxKey);
                String v = cursor.getString(idxValue);
                if (key.equals(k)) {
                    value = v;
                    break;
                }
                cursor.moveToNext();//下一条数据
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    //cursor.close()需要确保在db.close()之前
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception, because every other path returns inside the try.
        return null;
    }

    /**
     * 获取当前uid的全部配置
     * @return ConfigModel
     */
    public synchronized ConfigModel queryConfigModel() {
        Utils.logI(TAG, "queryConfigModel start");
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Read before the try so that one uid names both the table and the returned model.
        long uid = Utils.getCurUid();
        try {
            db = this.getReadableDatabase();
            if (db != null && db.isOpen()) {
                String tableName = TABLE_NAME_PREFIX + uid;
                // A missing table is created so that later queries find it, and null is returned
                // to signal that nothing is cached for this uid.
                if (!isTableExists(db, tableName)) {
                    Utils.logI(TAG, "table not exist and created " + tableName);
                    db.execSQL(String.format(SQL_CREATE_TABLE_IF_NOT_EXIST, tableName));
                    return null;
                }
                cursor = db.query(tableName, new String[]{COLUMN_COMMON_KEY, COLUMN_COMMON_VALUE}, null, null, null, null, null);
            } else {
                return null;
            }
            if (cursor == null) {
                return null;
            }
            // The initial capacity of 50 only sizes the map. If the table held duplicate keys,
            // they would collapse to the last row read.
            ConcurrentHashMap<String, String> configMap = new ConcurrentHashMap<>(50);
            int idxKey = cursor.getColumnIndex(COLUMN_COMMON_KEY);
            int idxValue = cursor.getColumnIndex(COLUMN_COMMON_VALUE);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) { //迭代读
                String k = cursor.getString(idxKey);
                String v = cursor.getString(idxValue);
                configMap.put(k, v);
                cursor.moveToNext();
            }
            // An existing but empty table yields a model with an empty map rather than null,
            // unlike the missing-table case.
            ConfigModel configModel = new ConfigModel(uid);
            configModel.setCommonConfigMap(configMap);//set config map with config
            Utils.logI(TAG, "queryConfigModel success " + configModel);
            return configModel;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Reached only after an exception, because the successful path returns inside the try.
        return null;
    }

    /**
     * 判断是否存在这样的表
     * @param sqLiteDatabase 数据库
     * @param tableName 表名
     * @return 是否已存在
     */
    private boolean isTableExists(SQLiteDatabase sqLiteDatabase, String tableName) {
        // Counts the rows in sqlite_master whose tbl_name matches; any row means the table exists.
        // The name is written directly into the SQL text rather than bound.
        Cursor dbCursor = sqLiteDatabase.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '" + tableName + "'", null);
        if (dbCursor != null) {
            if (dbCursor.getCount() > 0) {
                dbCursor.close();
                return true;
            }
            dbCursor.close();
        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLiteOpenHelper calls this only when the file is first created. A uid of zero or less
        // creates no table, leaving creation to insertOrUpdate or queryConfigModel.
        long uid = Utils.getCurUid();
        if (uid > 0) {
            db.execSQL(String.format(SQL_CREATE_TABLE_IF_NOT_EXIST, TABLE_NAME_PREFIX + uid));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Nothing is migrated or dropped here; existing tables are kept as they are.
        Utils.logI(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion);

    }
}
