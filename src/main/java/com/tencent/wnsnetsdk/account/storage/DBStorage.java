/*
 * Stores account-side SDK data in a SQLite database obtained from a DBHelper: push messages per
 * uin, security-info records, scheduling results keyed by APN name and app id, and certificates
 * keyed by version. Each kind of record has a private pair of converters, one building
 * ContentValues from the model object and one rebuilding the object from a Cursor row. Every
 * delete and the update-then-insert helper run inside the shared DB_WRITE_LOCK, and the push-data
 * methods are also synchronized on the instance. Every query closes its cursor in a finally block
 * through closeCursor, and destroy closes the helper and drops the reference to it.
 */
package com.tencent.wnsnetsdk.account.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.data.CertInfo;
import com.tencent.wnsnetsdk.data.PushData;
import com.tencent.wnsnetsdk.data.SecurityInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.ArrayList;
import java.util.List;

public class DBStorage extends AbsStorage
{
    /**
     * Public monitor guarding writes; holding the instance monitor as well does not replace it,
     * since the PSK, schedule and cert methods take only this lock.
     */
    public final Object DB_WRITE_LOCK = new Object();
    private DBHelper dbHelper;

    public DBStorage(Context context)
    {
        this.dbHelper = new DBHelper(context);
    }

    /**
     * Close failures are logged rather than thrown, and the field is nulled either way, so a
     * second call does nothing.
     */
    @Override
    public void destroy()
    {
        if (this.dbHelper != null)
        {
            try
            {
                this.dbHelper.close();
            } catch (Exception exception) {
                WnsLogUtils.autoTrace(16, "Ticket/Account", "dbHelper close exception", exception);
            }
            this.dbHelper = null;
        }
    }

    /**
     * Swallows close errors so a failure here, inside a finally block, cannot replace the result
     * or exception of the query that used the cursor.
     */
    private void closeCursor(Cursor cursor)
    {
        if (cursor != null)
            try
            {
                cursor.close();
            }
            catch (Exception e)
            {
                WnsLogUtils.autoTrace(16, "Ticket/Account", "cursor close err", e);
            }
    }

    /**
     * Tries an UPDATE on the rows matched by whereClause first and INSERTs only when nothing
     * matched, all under DB_WRITE_LOCK so two writers cannot both miss and both insert. The result
     * is the updated-row count when rows matched (for example 1), otherwise the new row id from
     * the insert; 0 means a missing database, empty table name or null values.
     */
    private long atomicUpdateOrInsertWithId(String tableName, String whereClause, String[] whereArgs, ContentValues dataToWrite)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db == null || TextUtils.isEmpty(tableName) || dataToWrite == null)
        {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "atomicUpdateOrInsert args illegal", null);
            return 0;
        }
        synchronized(DB_WRITE_LOCK)
        {
            int updateCount = db.update(tableName, dataToWrite, whereClause, whereArgs);
            if(updateCount <= 0)
            {
                // insertOrThrow raises an SQLException instead of returning -1, so saveScheInfo
                // and saveCertInfo catch Throwable and turn the failure into 0.
                return db.insertOrThrow(tableName, null, dataToWrite);
            }
            return updateCount;
        }


    }

    /**
     * Returns the new row id, or -1 when no database is available; SQLiteDatabase.insert also
     * returns -1 on failure.
     */
    @Override
    public synchronized long addPushData(long uin, PushData pushData, byte src)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if (db != null)
        {
            ContentValues contentValues = getPushContentValues(uin, pushData, src);
            return db.insert("push_data", null, contentValues);
        }
        return -1L;
    }

    /**
     * Removes rows at or before the given time, inclusive, whereas delExpiredPush uses a strict
     * comparison. With time 500, a row at 500 is deleted here but kept by delExpiredPush(uin,
     * 500).
     */
    @Override
    public synchronized int delOldPushDataByTime(long uin, long time)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if (db != null)
        {
            synchronized (DB_WRITE_LOCK) {
                return db.delete("push_data", "time<=" + time + " and uin=" + uin, null);
            }
        }
        return -1;
    }

    /**
     * The array is sized from the row count before the loop and filled in ascending time order;
     * with no rows, or no database, a fresh empty array is returned, never null.
     */
    @Override
    public synchronized PushData[] getAllPushData(long uin)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if (db != null)
        {
            PushData[] datas = null;
            Cursor cursor = null;
            int count = 0;
            try {
                cursor = db.rawQuery("select * from push_data where uin=? order by time asc ", new String[]{String.valueOf(uin)});
                datas = new PushData[cursor.getCount()];
                while (cursor.moveToNext())
                {
                    datas[count] = getPushDataFromCursor(cursor);
                    count++;
                }
            } finally {
                closeCursor(cursor);
            }
            if (count <= 0)
            {
                return new PushData[0];
            }
            return datas;
        }
        return new PushData[0];
    }

    /**
     * The uin comes from the argument, not from pushData, and getPushDataFromCursor does not read
     * it back.
     */
    private ContentValues getPushContentValues(long uin, PushData pushData, byte src)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", Long.valueOf(pushData.getTime()));
        contentValues.put("add_time", Long.valueOf(pushData.getAddTime()));
        contentValues.put("data", pushData.getData());
        contentValues.put("uin", Long.valueOf(uin));
        contentValues.put("src", Byte.valueOf(src));
        return contentValues;
    }

    private PushData getPushDataFromCursor(Cursor cursor)
    {
        PushData pushData = PushData.create();
        pushData.setTime(cursor.getLong(cursor.getColumnIndex("time")));
        pushData.setData(cursor.getBlob(cursor.getColumnIndex("data")));
        pushData.setAddTime(cursor.getLong(cursor.getColumnIndex("add_time")));
        // src is stored as an integer column and narrowed back to a byte here.
        pushData.setSrc((byte)cursor.getInt(cursor.getColumnIndex("src")));
        return pushData;
    }

    private ContentValues getSecurityInfoContentValues(SecurityInfo securityInfo)
    {
        ContentValues dataMap = new ContentValues();
        dataMap.put("create_time", Long.valueOf(securityInfo.getCreateTime()));
        dataMap.put("expire_time", Long.valueOf(securityInfo.getExpireTime()));
        // The boolean is stored as 1 or 0; getSecurityInfoFromCursor treats only an exact 1 as
        // true.
        dataMap.put("use_sys_encrypt", Integer.valueOf(securityInfo.isUseSysEncrypt() ? 1 : 0));
        dataMap.put("psk_key", securityInfo.getPskKey());
        dataMap.put("encrypt_tag", securityInfo.getEncryptTag());
        dataMap.put("ticket", securityInfo.getTicket());
        dataMap.put("psk_iv", securityInfo.getPskIv());
        dataMap.put("psk_add", securityInfo.getPskAdd());
        return dataMap;
    }

    /**
     * The _id column is copied into the object, which is the id delPSKById expects.
     */
    private SecurityInfo getSecurityInfoFromCursor(Cursor cursor)
    {
        SecurityInfo securityInfo = new SecurityInfo();
        securityInfo.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        securityInfo.setCreateTime(cursor.getLong(cursor.getColumnIndex("create_time")));
        securityInfo.setExpireTime(cursor.getLong(cursor.getColumnIndex("expire_time")));
        securityInfo.setUseSysEncrypt(cursor.getInt(cursor.getColumnIndex("use_sys_encrypt")) == 1);
        securityInfo.setPskKey(cursor.getBlob(cursor.getColumnIndex("psk_key")));
        securityInfo.setEncryptTag(cursor.getBlob(cursor.getColumnIndex("encrypt_tag")));
        securityInfo.setTicket(cursor.getBlob(cursor.getColumnIndex("ticket")));
        securityInfo.setPskIv(cursor.getBlob(cursor.getColumnIndex("psk_iv")));
        securityInfo.setPskAdd(cursor.getBlob(cursor.getColumnIndex("psk_add")));
        return securityInfo;
    }

    private ContentValues getCertInfoContentValus(CertInfo certInfo)
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("cert_base_64", certInfo.getBase64Cert());
        contentValues.put("cert_version", Integer.valueOf(certInfo.getVersion()));
        return contentValues;
    }

    private CertInfo getCertInfoFromCursor(Cursor cursor)
    {
        CertInfo certInfo = new CertInfo();
        certInfo.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        certInfo.setBase64Cert(cursor.getString(cursor.getColumnIndex("cert_base_64")));
        certInfo.setVersion(cursor.getInt(cursor.getColumnIndex("cert_version")));
        return certInfo;
    }

    /**
     * Same as getAllPushData but limited to rows whose time is at or after the given time, still
     * ordered oldest first.
     */
    @Override
    public synchronized PushData[] getPushDataByTime(long uin, long time)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if (db != null)
        {
            PushData[] datas = null;
            Cursor cursor = null;
            int count = 0;
            try {
                cursor = db.rawQuery("select * from push_data where uin=? and time>= ? order by time asc ", new String[]{String.valueOf(uin), String.valueOf(time)});
                datas = new PushData[cursor.getCount()];
                while (cursor.moveToNext())
                {
                    datas[count] = getPushDataFromCursor(cursor);
                    count++;
                }
            } finally {
                closeCursor(cursor);
            }
            if (count <= 0)
            {
                return new PushData[0];
            }
            return datas;
        }
        return new PushData[0];
    }

    @Override
    public synchronized int delExpiredPush(long uin, long expireTime)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if (db != null)
        {
            synchronized (DB_WRITE_LOCK) {
                return db.delete("push_data", "uin=? and time< ? ", new String[]{String.valueOf(uin), String.valueOf(expireTime)});
            }
        }
        return 0;
    }

    /**
     * Keeps records created after now minus expireTime that have not yet reached their own
     * expire_time. With now 10000 and expireTime 3000 the filter is create_time > 7000 and
     * expire_time > 10000. A missing database gives an empty list, not null.
     */
    @Override
    public List<SecurityInfo> getPSKDataByTime(long now, long expireTime)
    {
        long createTimeBeforeThan = now - expireTime;
        List<SecurityInfo> keyList = new ArrayList<SecurityInfo>();
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            Cursor cursor = null;
            try
            {
                cursor = db.rawQuery("select * from SecurityInfoTable where create_time> ? and expire_time> ?", new String[]{String.valueOf(createTimeBeforeThan), String.valueOf(now)});
                while(cursor.moveToNext())
                {
                    SecurityInfo securityInfo = getSecurityInfoFromCursor(cursor);
                    keyList.add(securityInfo);
                }
            }
            finally
            {
                closeCursor(cursor);
            }
        }
        return keyList;
    }

    @Override
    public List<SecurityInfo> getAllPSKData()
    {
        List<SecurityInfo> keyList = new ArrayList<SecurityInfo>();
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            Cursor cursor = null;
            try
            {
                cursor = db.rawQuery("select * from SecurityInfoTable", null);
                while(cursor.moveToNext())
                {
                    keyList.add(getSecurityInfoFromCursor(cursor));
                }
            }
            finally
            {
                closeCursor(cursor);
            }
        }
        return keyList;
    }

    /**
     * Exact complement of getPSKDataByTime for the same arguments: with now 10000 and expireTime
     * 3000 it deletes rows with create_time <= 7000 or expire_time <= 10000 and returns how many
     * were removed.
     */
    @Override
    public int delExpirePSK(long now, long expireTime)
    {
        long createTimeBeforeThan = now - expireTime;
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            synchronized(DB_WRITE_LOCK)
            {
                return db.delete("SecurityInfoTable", "create_time<=? or expire_time<=? ", new String[]{String.valueOf(createTimeBeforeThan), String.valueOf(now)});
            }
        }
        return 0;
    }

    /**
     * Unlike saveCertInfo this always inserts a new row; the returned row id is -1 when no
     * database is available or the insert fails.
     */
    @Override
    public long insertPSK(SecurityInfo securityInfo)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if (db != null)
        {
            ContentValues contentValues = getSecurityInfoContentValues(securityInfo);
            return db.insert("SecurityInfoTable", null, contentValues);
        }
        return -1L;
    }

    /**
     * True only when exactly one row was deleted; an unknown id gives false.
     */
    @Override
    public boolean delPSKById(long id)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            synchronized(DB_WRITE_LOCK)
            {
                int deletedRows = db.delete("SecurityInfoTable", "_id=" + id, null);
                return deletedRows == 1;
            }
        }
        return false;
    }

    @Override
    public int delAllPSKData()
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            synchronized(DB_WRITE_LOCK)
            {
                return db.delete("SecurityInfoTable", null, null);
            }
        }
        return 0;
    }

    /**
     * Returns the blob from the first row for this APN and app id whose update_time is newer than
     * now minus outTime, or null for an empty APN, no fresh row, or a database error, which is
     * logged. With outTime 60000, only a result saved within the last minute is returned.
     */
    @Override
    public byte[] queryScheInfo(String apn, int appId, long outTime)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if (TextUtils.isEmpty(apn))
        {
            return null;
        }
        long updateTimeGreaterThan = System.currentTimeMillis() - outTime;
        byte[] scheResult = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select sche_result from sche_info where apn_name=? and app_id=? and update_time >?", new String[]{apn, String.valueOf(appId), String.valueOf(updateTimeGreaterThan)});
            if (cursor != null && cursor.moveToNext())
            {
                scheResult = cursor.getBlob(cursor.getColumnIndex("sche_result"));
            }
        } catch (Exception e) {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "db exception", e);
        } finally {
            closeCursor(cursor);
        }
        return scheResult;
    }

    /**
     * update_time is stamped with the current time, so queryScheInfo treats the entry as fresh
     * from now on. APN name plus app id is the key: saving again for the same pair updates that
     * row instead of adding one. Returns 0 for empty input or a failed write.
     */
    @Override
    public long saveScheInfo(String apn, int appId, byte[] scheResult)
    {
        if(!TextUtils.isEmpty(apn) && scheResult != null)
        {
            try
            {
                ContentValues contentValues = new ContentValues();
                contentValues.put("update_time", Long.valueOf(System.currentTimeMillis()));
                contentValues.put("apn_name", apn);
                contentValues.put("app_id", Integer.valueOf(appId));
                contentValues.put("sche_result", scheResult);
                return atomicUpdateOrInsertWithId("sche_info", "apn_name=? and app_id =?", new String[]{apn, String.valueOf(appId)}, contentValues);
            }
            catch (Throwable e)
            {
                WnsLogUtils.autoTrace(16, "Ticket/Account", "db exception", e);
                return 0;
            }
        }
        else
        {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "saveScheInfo args illegal", null);
            return 0;
        }
    }

    /**
     * Deletes every schedule row whose update_time is older than now minus outTime and returns the
     * count.
     */
    @Override
    public int clearScheInfo(long outTime, int appId) {
        SQLiteDatabase db = dbHelper.getDB();
        long updateTimeLessThan = System.currentTimeMillis() - outTime;
        if (db != null) {
            synchronized (DB_WRITE_LOCK) {
                return db.delete("sche_info", "update_time< ? ", new String[]{String.valueOf(updateTimeLessThan)});
            }
        }
        return 0;
    }

    /**
     * saveScheInfo always stamps a positive current time, so update_time > 0 matches every row it
     * wrote.
     */
    @Override
    public int clearAllScheInfo()
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            synchronized(DB_WRITE_LOCK)
            {
                return db.delete("sche_info", "update_time> ? ", new String[]{String.valueOf(0)});
            }
        }
        return 0;
    }

    /**
     * Highest version first, so the newest certificate is element 0; an empty list means no rows
     * or no database.
     */
    @Override
    public List<CertInfo> queryAllCertInfo()
    {
        List<CertInfo> certList = new ArrayList<CertInfo>();
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            Cursor cursor = null;
            try
            {
                cursor = db.rawQuery("select * from cert_info order by cert_version desc ", null);
                while(cursor.moveToNext())
                {
                    certList.add(getCertInfoFromCursor(cursor));
                }
            }
            finally
            {
                closeCursor(cursor);
            }
        }
        return certList;
    }

    /**
     * Only rows with a version above 0 are removed; a version-0 row, which saveCertInfo accepts,
     * is kept.
     */
    @Override
    public int clearAllCertInfo()
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            synchronized(DB_WRITE_LOCK)
            {
                return db.delete("cert_info", "cert_version> ? ", new String[]{String.valueOf(0)});
            }
        }
        return 0;
    }

    /**
     * The version acts as the key: saving a certificate with an existing version replaces that
     * row's base64 text, and a new version adds a row. A null object, empty certificate text or
     * negative version is logged and gives 0, as does a failed write.
     */
    @Override
    public long saveCertInfo(CertInfo certInfo)
    {
        if(certInfo != null && !TextUtils.isEmpty(certInfo.getBase64Cert()) && certInfo.getVersion() >= 0)
        {
            try
            {
                ContentValues contentValues = getCertInfoContentValus(certInfo);
                return atomicUpdateOrInsertWithId("cert_info", "cert_version=?", new String[]{String.valueOf(certInfo.getVersion())}, contentValues);
            }
            catch (Throwable e)
            {
                WnsLogUtils.autoTrace(16, "Ticket/Account", "db exception", e);
                return 0;
            }
        }
        else
        {
            WnsLogUtils.autoTrace(16, "Ticket/Account", "saveCertInfo args illegal", null);
            return 0;
        }
    }

    /**
     * Same rule as delPSKById: true only when exactly one cert row with this _id was removed.
     */
    @Override
    public boolean delCertInfoById(long id)
    {
        SQLiteDatabase db = this.dbHelper.getDB();
        if(db != null)
        {
            synchronized(DB_WRITE_LOCK)
            {
                int deletedRows = db.delete("cert_info", "_id=" + id, null);
                return deletedRows == 1;
            }
        }
        return false;
    }
}
