package com.tencent.wnsnetsdk.report.common.event;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.report.common.SDKBaseInfo;
import com.tencent.wnsnetsdk.report.common.utils.HLAccLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SQLite store of pending report records, with one database file per process name. A row keeps
 * state "add" until deleteRecords marks it "remove" and then deletes it.
 */
public class HLAccActionDB extends SQLiteOpenHelper {

    private static final String TAG = "HLAccActionDB";
    /**
     * One helper per process name. The lock makes the lookup and creation atomic, so two callers
     * never open separate helpers on the same file.
     */
    private static Map<String, HLAccActionDB> map = new ConcurrentHashMap<String, HLAccActionDB>();
    private static final Object lock = new Object();

    private static final int DBVersion = 3;

    private static final String TBL_NAME = "hlacc_action_tbl";
    private static final String C_KEY = "event_key";
    private static final String C_DATA = "data";
    private static final String C_STATE = "state";
    private static final String CREATE_TBL =
            "CREATE TABLE IF NOT EXISTS " + TBL_NAME + " " +
                    "(" +
                    C_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    C_DATA + " TEXT," +
                    C_STATE + " TEXT" +
                    ");";

    private static final String State_Add = "add";
    private static final String State_Remove = "remove";

    public static final class QueryRecord {
        public long key;
        public String data;
        public String state = State_Add;

        public QueryRecord(long key, String data, String state) {
            this(key, data);
            this.state = state;
        }

        public QueryRecord(long key, String data) {
            this.key = key;
            this.data = data;
        }
    }

    public static HLAccActionDB getInstance(String processName) {
        HLAccActionDB result;
        synchronized (lock) {
            result = map.get(processName);
            if (result == null) {
                // Example: with subfix "s" and process "p" the name is
                // "WNSNetSdk_HLAccAction__s_p.db". In test mode it is
                // "WNSNetSdk_HLAccAction__test_s_p.db".
                final String dbName = "WNSNetSdk_HLAccAction_" + (SDKBaseInfo.isTestMode() ? "_test_" : "_") + SDKBaseInfo.getProcessNameSubfix() + "_" + processName + ".db";
                result = new HLAccActionDB(SDKBaseInfo.getAppContext(), dbName, null, DBVersion);
                map.put(processName, result);
            }
        }
        return result;
    }

    private HLAccActionDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    /**
     * Re-checks the stored version and runs upgrade or downgrade directly. Both of those drop the
     * table, so any version change loses all stored records. Errors are swallowed so opening still
     * succeeds.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        try {
            int dbVersion = db.getVersion();//如果数据库版本不匹配会自动执行onUpgrade
            HLAccLog.i(TAG, "onOpen, old version:" + dbVersion + ", cur version:" + DBVersion);
            if (dbVersion != 0) { //新创建的数据库版本号是0，此时不需要再往下执行
                if (dbVersion < DBVersion) {//如果老版本比当前版本低，调用onUpgrade升级
                    this.onUpgrade(db, dbVersion, DBVersion);
                } else if (dbVersion > DBVersion) { //如果老版本比当前版本高，调用onDowngrade降级
                    this.onDowngrade(db, dbVersion, DBVersion);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records are discarded, not migrated.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            dropTable(db);
            createTable(db);
        } catch (Exception e) {
        }
    }

    /**
     * Records are discarded, not migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            dropTable(db);
            createTable(db);
        } catch (Exception e) {
        }
    }

    private void dropTable(SQLiteDatabase db) {
        HLAccLog.i(TAG, "dropTable");
        try {
            db.execSQL("DROP TABLE IF EXISTS " + TBL_NAME);
        } catch (SQLException e) {
        }
    }

    /**
     * The exception is rethrown so a failure inside onCreate fails the open instead of leaving a
     * database with no table.
     */
    private void createTable(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_TBL);
            HLAccLog.i(TAG, "db created.");
        } catch (SQLException e) {
            throw e;
        }
    }

    /**
     * Returns the new row id. It returns -1 for null or empty data or a failed insert. New rows
     * always start in state "add".
     */
    public long insertRecord(String data) {
        long result = -1;
        print("insertRecord start");

        if (TextUtils.isEmpty(data)) {
            return result;
        }

        try {
            SQLiteDatabase db = getWritableDatabase();
            final ContentValues values = new ContentValues();
            values.put(C_DATA, data);
            values.put(C_STATE, State_Add);

            result = db.insert(TBL_NAME, null, values);
        } catch (Exception e) {
            HLAccLog.w(TAG, "insertRecord failed.", e);
        } finally {
            print("insertRecord end");
        }

        return result;
    }

    /**
     * Counts rows in both states. Above the limit it deletes every row, not just the excess, and
     * returns true only when that delete ran. If the delete throws and the count is still too
     * high, the table is recreated, and false is still returned.
     */
    public boolean clearOverCount(int limit) {
        boolean result = false;
        int total = queryRecordCount(true, true);
        if (total > limit) {
            try {
                SQLiteDatabase db = getWritableDatabase();
                db.delete(TBL_NAME, null, null);
                result = true;
            } catch (Exception e) {
                HLAccLog.w(TAG, "clearOverCount failed.", e);

                total = queryRecordCount(true, true);
                if (total > limit) {
                    try {
                        SQLiteDatabase db = getWritableDatabase();
                        dropTable(db);
                        createTable(db);
                    } catch (Throwable e1) {
                    }
                }
            }
        }
        return result;
    }

    /**
     * (true, true) counts all rows, (true, false) only "add" rows, and (false, any) only "remove"
     * rows. Returns 0 on any error.
     */
    public int queryRecordCount(boolean queryInsert, boolean queryAll) {
        int result = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (queryInsert && queryAll) {
                cursor = db.query(
                        TBL_NAME, new String[]{C_KEY},
                        null, null,
                        null, null, null);
            } else if (queryInsert) {
                cursor = db.query(
                        TBL_NAME, new String[]{C_KEY},
                        C_STATE + "=?", new String[]{State_Add},
                        null, null, null);
            } else {
                cursor = db.query(
                        TBL_NAME, new String[]{C_KEY},
                        C_STATE + "=?", new String[]{State_Remove},
                        null, null, null);
            }
            if (cursor != null) {
                result = cursor.getCount();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Returns at most limit "add" rows in cursor order, or an empty list on error. Rows marked
     * "remove" are never returned.
     */
    public List<QueryRecord> queryRecords(int limit) {
        List<QueryRecord> records = new ArrayList<QueryRecord>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            cursor = db.query(
                    TBL_NAME, null,
                    C_STATE + "=?", new String[]{State_Add},
                    null, null, null);

            if (cursor != null) {
                int count = cursor.getCount();
                count = Math.min(count, limit);
                if (cursor.moveToFirst()) {
                    int i = 0;
                    do {
                        // Column lookups work because the query above asks for all columns.
                        long key = cursor.getLong(cursor.getColumnIndex(C_KEY));
                        String data = cursor.getString(cursor.getColumnIndex(C_DATA));
                        String state = cursor.getString(cursor.getColumnIndex(C_STATE));

                        records.add(new QueryRecord(key, data, state));
                        i++;
                    } while (i < count && cursor.moveToNext());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return records;
    }

    /**
     * Two passes: every key is marked "remove" before any delete. If deleting fails, those rows
     * are excluded from queryRecords and are not uploaded again.
     */
    public void deleteRecords(List<Long> keys) {
        if (keys == null || keys.size() <= 0) {
            return;
        }

        try {
            SQLiteDatabase db = getWritableDatabase();
            //first update state
            final ContentValues values = new ContentValues();
            values.put(C_STATE, State_Remove);
            print("deleteRecords update start");
            for (long key : keys) {
                db.update(TBL_NAME, values, C_KEY + "=?", new String[]{"" + key});
            }
            print("deleteRecords update end");

            //then delete records
            for (long key : keys) {
                db.delete(TBL_NAME, C_KEY + "=?", new String[]{"" + key});
            }
            print("deleteRecords delete end");

            //check is delete success?
            int removeNum = queryRecordCount(false, true);
            if (removeNum > 0) {
                HLAccLog.d(TAG, "remove fail, removeNum:" + removeNum);

                int insertNum = queryRecordCount(true, false);
                if (insertNum <= 0) { //if no insert and remove case, recreate table
                    dropTable(db);
                    createTable(db);
                }
            }
        } catch (Exception e) {
            HLAccLog.w(TAG, "deleteRecords failed.", e);
        }
    }

    /**
     * Empty, so the print calls have no effect.
     */
    public void print(String str) {
    }
}
