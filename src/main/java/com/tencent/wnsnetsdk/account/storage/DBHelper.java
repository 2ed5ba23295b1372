/*
 * Opens the SDK's single SQLite database and makes sure its five storage tables exist. getDB
 * lazily obtains a writable database and caches it. Opening that database makes SQLiteOpenHelper
 * call onCreate or onOpen, and both run initDB, which also stores the handle and issues CREATE
 * TABLE IF NOT EXISTS for every table. As a result, a table that is missing is recreated on each
 * open. Upgrading from a version below 20, or any downgrade, drops all five tables inside one
 * transaction and rebuilds them, which discards the stored data. SQL errors in these steps are
 * logged through WnsLogUtils instead of being thrown.
 */
package com.tencent.wnsnetsdk.account.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * onUpgrade rebuilds only when the old version is below 20. For example, 19 to 20 drops and
     * recreates every table, but raising this to 21 leaves a version-20 database untouched apart
     * from the IF NOT EXISTS creates, so new columns would not appear.
     */
    public static final int DATABASE_VERSION = 20;
    /**
     * This static field is not final, and it is read only when a helper is constructed, so
     * changing it later does not affect a helper that already exists.
     */
    public static String DATABASE_NAME = "WNSNetSdk_DBHelper";


    /**
     * Set by getDB, or by initDB during the open callbacks. It stays null if opening failed.
     */
    private SQLiteDatabase mDatabase;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Uses double-checked locking so that only one thread calls getWritableDatabase. If that call
     * throws, the Throwable is logged and null is returned, so callers must handle null. A later
     * call tries again.
     */
    public SQLiteDatabase getDB() {
        if (mDatabase == null) {
            synchronized (DBHelper.this) {
                try {
                    if (mDatabase == null) {
                        mDatabase = getWritableDatabase();
                    }
                } catch (Throwable th) {
                    WnsLogUtils.autoTrace(16, "Ticket/Account", "Database getWritableDatabase exception", th);
                }
            }
        }

        return mDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        initDB(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        initDB(db);
    }

    /**
     * Returns early for a null or read-only database, because the CREATE TABLE statements below
     * need write access.
     */
    private void initDB(SQLiteDatabase db) {
        if (db == null) {
            return;
        }

        if (db.isReadOnly()) {
            return;
        }

        // Caching the handle here means the database passed to the open callbacks is the same one
        // that getDB later returns.
        mDatabase = db;

        // The tables have no foreign keys between them, so the order of creation does not matter.
        // Each create call catches its own SQLException, so one failure does not stop the others.
        createIpInfoTable(mDatabase);
        createPushDataTable(mDatabase);
        createScheInfoTable(mDatabase);
        createSecurityInfoTable(mDatabase);
        createCertInfoTable(mDatabase);
    }

    public void createSecurityInfoTable(SQLiteDatabase db) {
        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE IF NOT EXISTS ").append(DBColumns.TABLE_SECURITY_INFO).append("(")
                    .append(DBColumns.ID).append(" INTEGER PRIMARY KEY autoincrement,")
                    .append(DBColumns.SecurityInfoTable.CREATE_TIME).append(" INTEGER,")
                    .append(DBColumns.SecurityInfoTable.EXPIRE_TIME).append(" INTEGER,")
                    .append(DBColumns.SecurityInfoTable.USE_SYS_ENCRYPT).append(" INTEGER,")
                    .append(DBColumns.SecurityInfoTable.PSK_KEY).append(" BLOB,")
                    .append(DBColumns.SecurityInfoTable.ENCRYPT_TAG).append(" BLOB,")
                    .append(DBColumns.SecurityInfoTable.TICKET).append(" BLOB,")
                    .append(DBColumns.SecurityInfoTable.PSK_IV).append(" BLOB,")
                    .append(DBColumns.SecurityInfoTable.PSK_ADD).append(" BLOB )").append(";");

            // IF NOT EXISTS makes this safe to run on every open. A table that already exists
            // keeps its current columns even if the column list above has changed.
            db.execSQL(sb.toString());
        } catch (SQLException e) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database createSecurityInfoTable exception", e);
        }
    }

    public void createIpInfoTable(SQLiteDatabase db) {
        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            StringBuilder sb = new StringBuilder();
            // The ip column is stored as a BLOB, while port, type and mccmnc are stored as
            // INTEGER.
            sb.append("CREATE TABLE IF NOT EXISTS ").append(DBColumns.TABLE_IPINFO).append("(").append(DBColumns.ID)
                    .append(" INTEGER PRIMARY KEY autoincrement,")
                    .append(DBColumns.IpInfo.IP_ADDRESS).append(" BLOB,")
                    .append(DBColumns.IpInfo.PORT).append(" INTEGER,")
                    .append(DBColumns.IpInfo.TYPE).append(" INTEGER,")
                    .append(DBColumns.IpInfo.PLMN).append(" INTEGER").append(" );");

            db.execSQL(sb.toString());
        } catch (SQLException e) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database createIpInfoTable exception", e);
        }
    }

    public void createPushDataTable(SQLiteDatabase db) {
        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            StringBuilder sb = new StringBuilder()
                    .append("CREATE TABLE IF NOT EXISTS ")
                    .append(DBColumns.TABLE_PUSH_DATA).append("(").append(DBColumns.ID)
                    .append(" INTEGER PRIMARY KEY autoincrement,")
                    .append(DBColumns.PushDataTable.TIME).append(" INTEGER,").append(DBColumns.PushDataTable.DATA)
                    .append(" BLOB, ").append(DBColumns.PushDataTable.UIN).append(" INTEGER, ")
                    .append(DBColumns.PushDataTable.ADD_TIME).append(" INTEGER, ").append(DBColumns.PushDataTable.SRC).append(" INTEGER")
                    .append(" );");
            // Runs on every onCreate and onOpen. A failure is logged with an empty message and
            // does not stop the other tables from being created.
            db.execSQL(sb.toString());
        } catch (SQLException e) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        WnsLogUtils.autoTrace(16, "Ticket/Account", "Upgrading database from version " + oldVersion + " to " + newVersion, null);

        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        // onDowngrade rebuilds every table whatever version numbers it receives, so this path
        // discards all stored data.
        if (oldVersion > newVersion) {
            onDowngrade(db, newVersion, oldVersion);
            return;
        }

        if (oldVersion < 20) {
            try {
                deleteAllTable(db);
                // onCreate runs initDB, which recreates the five tables that deleteAllTable just
                // dropped.
                onCreate(db);
            } catch (SQLException e) {
                WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Exception : ", e);

                // Retries the drop and rebuild once more. If it fails a second time, the error is
                // only logged, and any table still missing is recreated on the next open through
                // onOpen.
                try {
                    deleteAllTable(db);
                    onCreate(db);
                } catch (SQLException e2) {
                    WnsLogUtils.autoTrace(16, "Ticket/Account", "WTF...", e2);
                }
            }
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        WnsLogUtils.autoTrace(16, "Ticket/Account", "Downgrade database from version " + oldVersion + " to " + newVersion, null);

        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        // Any downgrade drops and recreates all tables, discarding every stored record.
        try {
            deleteAllTable(db);
            onCreate(db);
        } catch (SQLException t) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database onDowngrade exception", t);
        }
    }

    /**
     * All five DROP statements run in one transaction. If any of them throws,
     * setTransactionSuccessful is skipped and the drops are rolled back together.
     */
    private void deleteAllTable(SQLiteDatabase db) {
        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            db.beginTransaction();
            db.execSQL("DROP TABLE IF EXISTS " + DBColumns.TABLE_IPINFO);
            db.execSQL("DROP TABLE IF EXISTS " + DBColumns.TABLE_PUSH_DATA);
            db.execSQL("DROP TABLE IF EXISTS " + DBColumns.TABLE_SECURITY_INFO);
            db.execSQL("DROP TABLE IF EXISTS " + DBColumns.TABLE_SCHE_INFO);
            db.execSQL("DROP TABLE IF EXISTS " + DBColumns.TABLE_CERT_INFO);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database deleteAllTable exception", e);
        } finally {
            // This runs in finally so the transaction ends even after an exception. Without it,
            // the connection would remain inside an open transaction.
            db.endTransaction();
        }
    }

    /**
     * A query with LIMIT 0 returns no rows, but the cursor still reports the table's column names,
     * so getColumnIndex returns -1 only for a column that does not exist. Any failure, including a
     * missing table, gives false.
     */
    private boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        boolean result = false;
        try {
            Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            if (cursor != null) {
                result = cursor.getColumnIndex(columnName) != -1;
            }
        } catch (Throwable t) {
            WnsLogUtils.autoTrace(4, "db", "", t);
        }
        return result;
    }

    /**
     * Rows are looked up by apn_name (TEXT) and app_id (INTEGER). update_time is INTEGER, and the
     * scheduling result is stored as a BLOB.
     */
    public void createScheInfoTable(SQLiteDatabase db) {
        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            StringBuilder sb = new StringBuilder()
                    .append("CREATE TABLE IF NOT EXISTS ").append(DBColumns.TABLE_SCHE_INFO).append("(")
                    .append(DBColumns.ID).append(" INTEGER PRIMARY KEY autoincrement,")
                    .append(DBColumns.ScheInfo.UPDATE_TIME).append(" INTEGER,")
                    .append(DBColumns.ScheInfo.APN_NAME).append(" TEXT,")
                    .append(DBColumns.ScheInfo.APP_ID).append(" INTEGER,")
                    .append(DBColumns.ScheInfo.SCHE_RESULT).append(" BLOB")
                    .append(" );");
            db.execSQL(sb.toString());
        } catch (SQLException e) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "", e);
        }
    }

    /**
     * The certificate is stored as Base64 TEXT together with an INTEGER version.
     */
    public void createCertInfoTable(SQLiteDatabase db) {
        if (db == null) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "Database Object is NULL", null);
            return;
        }

        try {
            StringBuilder sb = new StringBuilder()
                    .append("CREATE TABLE IF NOT EXISTS ").append(DBColumns.TABLE_CERT_INFO).append("(")
                    .append(DBColumns.ID).append(" INTEGER PRIMARY KEY autoincrement,")
                    .append(DBColumns.CertInfo.CERT_BASE_64).append(" TEXT,")
                    .append(DBColumns.CertInfo.CERT_VERSION).append(" INTEGER")
                    .append(" );");
            db.execSQL(sb.toString());
        } catch (SQLException e) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "", e);
        }
    }

}
