/*
 * Keeps a shared registry of table names and their create statements, which this open helper runs
 * when the database is first created. Tables must be registered before the database is opened, or
 * the helper will not create them.
 */
package com.tencent.rmonitor.base.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

open class SqliteHelper(context: Context, dbName: String, factory: SQLiteDatabase.CursorFactory?) : SQLiteOpenHelper(
    context, dbName, factory, DB_VERSION
) {

    override fun onCreate(db: SQLiteDatabase) {
        for (sql in tables.values) {
            db.execSQL(sql)
        }
    }

    // Drops every registered table and recreates them all
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        for (table in tables.keys) {
            db.execSQL("Drop table if exists $table")
        }
        onCreate(db)
    }

    companion object {

        /**
         * Raising this number makes onUpgrade run, which drops every registered table and loses
         * its data.
         */
        const val DB_VERSION = 14
        /**
         * Keyed by table name, so registering the same name again replaces its SQL. A HashMap
         * gives no fixed creation order.
         */
        val tables = HashMap<String, String>()
        fun registerTable(tableName: String, createSql: String) {
            // An empty name or empty SQL is ignored without any error.
            if (tableName.isNotEmpty() && createSql.isNotEmpty()) {
                tables[tableName] = createSql
            }
        }
    }
}
