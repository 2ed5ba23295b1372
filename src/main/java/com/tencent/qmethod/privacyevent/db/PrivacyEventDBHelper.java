/*
 * Persists privacy events in one SQLite table per account, with one PrivacyEventDBHelper cached
 * per account ID by getInstance. Writers map a PrivacyEventInfo and its item onto the columns,
 * using aggFlag as the primary key, and queryAll maps rows back through
 * wrapPrivacyEventInfoByCursor. insertOrUpdateInfo adds an incoming count to a stored row with the
 * same key, while updateInfo overwrites the row or inserts it when no row matches. Every data
 * method runs under one static lock shared by all instances, opens the database through overrides
 * that log failures and return null instead of throwing, and closes it in a finally block.
 */
package com.tencent.qmethod.privacyevent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.qmethod.privacyevent.data.PrivacyEventInfo;
import com.tencent.qmethod.privacyevent.data.PrivacyEventItem;
import com.tencent.qmethod.privacyevent.util.PrivacyEventUtils;
import com.tencent.qmethod.protection.core.PLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivacyEventDBHelper extends SQLiteOpenHelper {
    public static final String TAG = "PrivacyEvent.PrivacyEventDBHelper";

    private static final String TABLE_NAME = "privacy_event";
    private static final String BASE_DB_NAME = "PrivacyEventDB.db";

    private static final String COL_KEY = "key";
    private static final String COL_EVENT_TIME = "event_time";
    private static final String COL_INFO_TYPE = "info_type";
    private static final String COL_INFO_NAME = "info_name";
    private static final String COL_INFO_REASON = "info_reason";
    private static final String COL_INFO_SCENE = "event_scene";
    private static final String COL_INFO_DESC = "info_desc";

    /**
     * 数据库表中添加 info_count 字段，该字段主要用于存放该敏感权限行为聚合后的次数
     * 如在A包下会调用Android ID，但是最终只需要I统计一条，次数为1。在B包下也会调用
     * Android ID，同样只需要统计一条，次数为1。那么就会存在两条数据
     */
    private static final String COL_INFO_COUNT = "info_count";

    private static final String COL_ACTION_TYPE = "action_type";

    /**
     * 该字段主要用于标识合规行为是否来自Private or Normal
     *
     * Private channel: 私有隐私合规渠道，既Privacy API产生的行为合规数据
     * Normal channel: 普通隐私合规渠道,既非Privacy API产生的行为合规数据
     */
    private static final String COL_PRIVACY_CHANNEL = "privacy_channel";

    /**
     * Column list for queries; wrapPrivacyEventInfoByCursor looks columns up by name, so this
     * order matters only for the cursor layout, and every column it reads must be listed here for
     * that lookup to find it.
     */
    private static final String[] COLUMNS = new String[]{
            COL_KEY, COL_EVENT_TIME, COL_INFO_TYPE, COL_INFO_NAME, COL_INFO_REASON, COL_INFO_SCENE,
            COL_INFO_DESC, COL_INFO_COUNT, COL_ACTION_TYPE, COL_PRIVACY_CHANNEL};

    /**
     * Key is the primary key, so a second plain insert with the same aggFlag is rejected by
     * SQLite; counts and action type are stored as integers and every other field as text.
     */
    private static final String CREATE_TABLE ="CREATE TABLE " + TABLE_NAME + " ("
            + COL_KEY + " VARCHAR(50)," + COL_EVENT_TIME + " VARCHAR(50),"
            + COL_INFO_TYPE + " VARCHAR(50)," + COL_INFO_NAME + " VARCHAR(50),"
            + COL_INFO_REASON + " VARCHAR(50)," + COL_INFO_SCENE + " VARCHAR(50),"
            + COL_INFO_DESC + " VARCHAR(50)," + COL_INFO_COUNT + " BIGINT,"
            + COL_ACTION_TYPE + " BIGINT," + COL_PRIVACY_CHANNEL
                + " VARCHAR(50)," + "PRIMARY KEY(" + COL_KEY + "))";

    /**
     * Passed to the base class as the schema version; raising it makes onUpgrade drop and recreate
     * the table on existing installs.
     */
    private static Integer DB_VERSION = 1;
    /**
     * Static, so every helper instance, and thus every account, shares this lock, and database
     * work for different accounts runs one call at a time.
     */
    private static final Object synLock = new Object();
    /**
     * Cache of helpers keyed by account ID; getInstance reads and fills it while holding the class
     * lock.
     */
    public static HashMap<String, PrivacyEventDBHelper> sInstanceMap = new HashMap<>();

    /**
     * Returns the cached helper for accountID or creates one whose database file name comes from
     * PrivacyEventUtils.encodeHexStr applied to the base name with the account ID appended, e.g.
     * "PrivacyEventDB.db" plus "42" gives the input "PrivacyEventDB.db42"; repeated calls with the
     * same ID return the same instance.
     */
    public static synchronized PrivacyEventDBHelper getInstance(Context context, String accountID) {
        PrivacyEventDBHelper instance = sInstanceMap.get(accountID);
        if (instance == null) {
            String dbName = PrivacyEventUtils.encodeHexStr(BASE_DB_NAME + accountID);
            instance = new PrivacyEventDBHelper(context, dbName);
            sInstanceMap.put(accountID, instance);
        }
        return instance;
    }

    private PrivacyEventDBHelper(Context context, String dbName) {
        super(context, dbName, null, DB_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_TABLE);
        } catch (Exception e) {
            PLog.e(TAG, "Table delete error: ", e);
        }
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase writableDatabase = null;
        try {
            writableDatabase = super.getWritableDatabase();
        } catch (Exception e) {
            PLog.e(TAG, "[getWritableDatabase] get database failed", e);
        }
        return writableDatabase;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase readableDatabase = null;
        try {
            readableDatabase = super.getReadableDatabase();
        } catch (Exception e) {
            PLog.e(TAG, "[getReadableDatabase] get database failed", e);
        }
        return readableDatabase;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }

    /**
     * Inserts each info as a new row, reusing one ContentValues cleared after every row. A null
     * list does nothing; the rows are not wrapped in a transaction, so an exception part way keeps
     * the rows already written and skips the rest, and a row whose key already exists makes insert
     * return -1 while the loop continues.
     */
    public void insertAll(List<PrivacyEventInfo> infoList) {
        synchronized (synLock) {
            if (infoList == null) {
                return;
            }

            SQLiteDatabase db = null;
            ContentValues cv = new ContentValues();
            try {
                db = getWritableDatabase();
                for (PrivacyEventInfo privacyEventInfo : infoList) {
                    cv.put(COL_KEY, privacyEventInfo.aggFlag);
                    cv.put(COL_EVENT_TIME, privacyEventInfo.item.eventTime);
                    cv.put(COL_INFO_TYPE, privacyEventInfo.item.infoType);
                    cv.put(COL_INFO_NAME, privacyEventInfo.item.infoName);
                    cv.put(COL_INFO_REASON, privacyEventInfo.item.infoReason);
                    cv.put(COL_INFO_SCENE, privacyEventInfo.item.infoScene);
                    cv.put(COL_INFO_DESC, privacyEventInfo.item.infoDesc);
                    cv.put(COL_INFO_COUNT, privacyEventInfo.infoCount);
                    cv.put(COL_ACTION_TYPE, privacyEventInfo.item.actionType);
                    cv.put(COL_PRIVACY_CHANNEL, privacyEventInfo.item.privacyChannel);
                    PLog.i(TAG, ">>insert event:" + privacyEventInfo.item.infoName);
                    db.insert(TABLE_NAME, null, cv);
                    cv.clear();
                }
            } catch (Exception e) {
                PLog.e(TAG, "insert all privacy event error", e);
            }  finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Single-row form of insertAll with the same column mapping; null input does nothing and a
     * duplicate key leaves the stored row unchanged.
     */
    public void insertOne(PrivacyEventInfo privacyEventInfo) {
        synchronized (synLock) {
            if (privacyEventInfo == null) {
                return;
            }

            SQLiteDatabase db = null;
            ContentValues cv = new ContentValues();
            try {
                db = getWritableDatabase();
                cv.put(COL_KEY, privacyEventInfo.aggFlag);
                cv.put(COL_EVENT_TIME, privacyEventInfo.item.eventTime);
                cv.put(COL_INFO_TYPE, privacyEventInfo.item.infoType);
                cv.put(COL_INFO_NAME, privacyEventInfo.item.infoName);
                cv.put(COL_INFO_REASON, privacyEventInfo.item.infoReason);
                cv.put(COL_INFO_SCENE, privacyEventInfo.item.infoScene);
                cv.put(COL_INFO_DESC, privacyEventInfo.item.infoDesc);
                cv.put(COL_INFO_COUNT, privacyEventInfo.infoCount);
                cv.put(COL_ACTION_TYPE, privacyEventInfo.item.actionType);
                cv.put(COL_PRIVACY_CHANNEL, privacyEventInfo.item.privacyChannel);
                db.insert(TABLE_NAME, null, cv);
                PLog.i(TAG, ">>insert event:" + privacyEventInfo.item.infoName);
            } catch (Exception e) {
                PLog.e(TAG, "insert all privacy event error", e);
            }  finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Accumulates counts per aggFlag: when a row with this key exists, only its info_count is
     * rewritten as stored plus incoming, e.g. stored 3 and incoming 2 give 5, and the other
     * columns keep their first values; otherwise the full row is inserted. Returns true when the
     * update touched a row or the insert returned a row ID, false on null input, failure or a
     * rejected insert.
     */
    public boolean insertOrUpdateInfo(PrivacyEventInfo eventInfo) {
        if (eventInfo == null) {
            return false;
        }

        long result = 0;

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        synchronized (synLock) {
            try {
                db = getReadableDatabase();
                cursor = db.query(TABLE_NAME, COLUMNS, COL_KEY + "=?", new String[]{eventInfo.aggFlag},
                        null, null, null);

                db = getWritableDatabase();
                // At most one row can match because key is the primary key, so reading the first
                // row is enough.
                if (cursor != null && cursor.getCount() > 0){
                    cursor.moveToFirst();

                    cv.put(COL_INFO_COUNT, cursor.getInt(cursor.getColumnIndex(COL_INFO_COUNT)) + eventInfo.infoCount);
                    result = db.update(TABLE_NAME, cv, COL_KEY + " = ?", new String[]{eventInfo.aggFlag});
                    PLog.i(TAG, ">>update event:" + eventInfo.item.infoName);
                } else {
                    cv.put(COL_KEY, eventInfo.aggFlag);
                    cv.put(COL_EVENT_TIME, eventInfo.item.eventTime);
                    cv.put(COL_INFO_TYPE, eventInfo.item.infoType);
                    cv.put(COL_INFO_NAME, eventInfo.item.infoName);
                    cv.put(COL_INFO_REASON, eventInfo.item.infoReason);
                    cv.put(COL_INFO_SCENE, eventInfo.item.infoScene);
                    cv.put(COL_INFO_DESC, eventInfo.item.infoDesc);
                    cv.put(COL_ACTION_TYPE, eventInfo.item.actionType);
                    cv.put(COL_PRIVACY_CHANNEL, eventInfo.item.privacyChannel);
                    cv.put(COL_INFO_COUNT, eventInfo.infoCount);
                    result = db.insert(TABLE_NAME, null, cv);
                    PLog.i(TAG, ">>insert event:" + eventInfo.item.infoName);
                }
            } catch (Exception e) {
                PLog.e(TAG, "insert all privacy event error", e);
            } finally {
                // Cursor and database are closed here on every path, including after a caught
                // exception.
                cv.clear();
                if (cursor != null) {
                    cursor.close();
                }

                if (db != null) {
                    db.close();
                }
            }
        }
        return result > 0;
    }


    /**
     * Overwrites every column, count included, of the row keyed by aggFlag, so the stored count
     * becomes the incoming one rather than a sum; when update matches no row the same values are
     * inserted as a new row.
     */
    public void updateInfo(PrivacyEventInfo eventInfo) {
        synchronized (synLock) {
            if (eventInfo == null) {
                return;
            }

            SQLiteDatabase db = null;
            ContentValues cv = new ContentValues();
            try {
                db = getWritableDatabase();
                cv.put(COL_KEY, eventInfo.aggFlag);
                cv.put(COL_EVENT_TIME, eventInfo.item.eventTime);
                cv.put(COL_INFO_TYPE, eventInfo.item.infoType);
                cv.put(COL_INFO_NAME, eventInfo.item.infoName);
                cv.put(COL_INFO_REASON, eventInfo.item.infoReason);
                cv.put(COL_INFO_SCENE, eventInfo.item.infoScene);
                cv.put(COL_INFO_DESC, eventInfo.item.infoDesc);
                cv.put(COL_ACTION_TYPE, eventInfo.item.actionType);
                cv.put(COL_PRIVACY_CHANNEL, eventInfo.item.privacyChannel);
                cv.put(COL_INFO_COUNT, eventInfo.infoCount);

                int result = db.update(TABLE_NAME, cv, COL_KEY + " = ?", new String[]{eventInfo.aggFlag});
                if (result == 0) {
                    db.insert(TABLE_NAME, null, cv);
                    PLog.i(TAG, ">>insert event:" + eventInfo.item.infoName);
                }
            } catch (Exception e) {
                PLog.e(TAG, "update privacy event info error", e);
            } finally {
                cv.clear();
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Returns all rows as PrivacyEventInfo objects in the order the query yields them; on error
     * the list holds only the rows read before it, and it is empty, never null, when the table is
     * empty or the database cannot be opened.
     */
    public List<PrivacyEventInfo> queryAll() {
        synchronized (synLock) {
            final List<PrivacyEventInfo> privacyEventList = new ArrayList<>();

            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = getReadableDatabase();
                cursor = db.query(TABLE_NAME, COLUMNS, null, null, null, null, null);
                // moveToFirst before the do-while makes the first row get read before the first
                // moveToNext advance.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        PrivacyEventInfo privacyEventInfo = wrapPrivacyEventInfoByCursor(cursor);
                        privacyEventList.add(privacyEventInfo);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                PLog.e(TAG, "Table query error: ", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
            return privacyEventList;
        }
    }

    /**
     * Removes every row of this account's table; a null database is skipped and errors are logged.
     */
    public void deleteAll() {
        synchronized (synLock) {
            SQLiteDatabase db = null;
            try {
                db = getReadableDatabase();
                if (db != null) {
                    db.delete(TABLE_NAME, null, null);
                }
            } catch (Exception e) {
                PLog.e(TAG, "Table delete error: ", e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Removes the row whose key equals the given aggFlag; no match deletes nothing.
     */
    public void deleteOne(String key) {
        synchronized (synLock) {
            SQLiteDatabase db = null;
            try {
                db = getReadableDatabase();
                if (db != null) {
                    db.delete(TABLE_NAME, COL_KEY + "=?", new String[]{key});
                }
            } catch (Exception e) {
                PLog.e(TAG, "Table delete error: ", e);
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Reads the row at the cursor's current position by column name, rebuilds the item through the
     * Builder and restores aggFlag and infoCount through the three-argument constructor, mirroring
     * the column mapping the insert methods use.
     */
    private PrivacyEventInfo wrapPrivacyEventInfoByCursor(Cursor cursor) {
        String eventTime = cursor.getString(cursor.getColumnIndex(COL_EVENT_TIME));
        String infoType = cursor.getString(cursor.getColumnIndex(COL_INFO_TYPE));
        String infoName = cursor.getString(cursor.getColumnIndex(COL_INFO_NAME));
        String infoReason = cursor.getString(cursor.getColumnIndex(COL_INFO_REASON));
        String infoScene = cursor.getString(cursor.getColumnIndex(COL_INFO_SCENE));
        String infoDesc = cursor.getString(cursor.getColumnIndex(COL_INFO_DESC));
        String privacyChannel = cursor.getString(cursor.getColumnIndex(COL_PRIVACY_CHANNEL));
        int infoCount = cursor.getInt(cursor.getColumnIndex(COL_INFO_COUNT));
        int actionType = cursor.getInt(cursor.getColumnIndex(COL_ACTION_TYPE));
        String aggFlag = cursor.getString(cursor.getColumnIndex(COL_KEY));

        PrivacyEventItem privacyEventItem = new PrivacyEventItem.Builder().infoType(infoType).infoName(infoName)
                .infoReason(infoReason).infoScene(infoScene).infoDesc(infoDesc).eventTime(eventTime)
                .actionType(actionType).privacyChannel(privacyChannel).build();

        return new PrivacyEventInfo(privacyEventItem, aggFlag, infoCount);
    }
}
