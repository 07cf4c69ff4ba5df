/*
 * Keeps a process-wide singleton SQLite store with one row per registered key, keyed by key ID.
 * Each public method is synchronized and catches runtime failures, signalling them as false or
 * null instead of throwing, so callers must check those return values.
 */
package com.lordara.fido.authenticator.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lordara.fido.authenticator.db.data.KeyRegistrationData;

import java.util.ArrayList;
import java.util.List;

/**
 * The ASM's store of registered keys (SQLite), one row per key ID.
 */
public class Database extends SQLiteOpenHelper {
    private static final String DB_NAME = "lordara_fido_asm.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "key_registration";
    /**
     * The order here is the column order that read() relies on through indexes 0 to 3.
     */
    private static final String[] COLUMNS = {"key_id", "key_handle", "app_id", "caller_id"};

    /**
     * Shared by every caller once created; later calls ignore the Context they pass.
     */
    private static Database instance;

    private Database(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            // The application context is kept when there is one, so the singleton does not hold on
            // to a shorter-lived Activity or Service context.
            instance = new Database(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only key_id is unique; key_handle and app_id must be non-null, while caller_id may be
        // null.
        db.execSQL("CREATE TABLE " + TABLE + " (key_id TEXT PRIMARY KEY, key_handle TEXT NOT NULL, "
                + "app_id TEXT NOT NULL, caller_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the key, replacing a key of the same ID; false if it could not be stored. */
    public synchronized boolean insert(KeyRegistrationData data) {
        ContentValues v = new ContentValues();
        v.put("key_id", data.getKeyID());
        v.put("key_handle", data.getKeyHandle());
        v.put("app_id", data.getAppID());
        v.put("caller_id", data.getCallerID());
        try {
            // CONFLICT_REPLACE swaps out any row with the same key_id, so re-registering an ID
            // overwrites it. A -1 row id or a thrown failure both give false.
            return getWritableDatabase().insertWithOnConflict(TABLE, null, v, SQLiteDatabase.CONFLICT_REPLACE) != -1;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The key with that ID, or null. */
    public synchronized KeyRegistrationData select(String keyID) {
        Cursor c = null;
        try {
            c = getReadableDatabase().query(TABLE, COLUMNS, "key_id = ?", new String[] {keyID}, null, null, null);
            // key_id is the primary key, so there is at most one row and only the first is read.
            return c.moveToFirst() ? read(c) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The cursor is closed on every path, including a thrown failure and the null return.
            if (c != null) c.close();
        }
    }

    /** All stored keys, or null if they could not be read. */
    public synchronized List<KeyRegistrationData> selectAll() {
        Cursor c = null;
        try {
            c = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, null);
            List<KeyRegistrationData> list = new ArrayList<KeyRegistrationData>();
            while (c.moveToNext()) {
                list.add(read(c));
            }
            return list;
        } catch (RuntimeException e) {
            // Null means the read failed, while an empty list means no keys are stored; callers
            // can tell the two apart.
            return null;
        } finally {
            if (c != null) c.close();
        }
    }

    /** Removes the key with that ID; false if there was none. */
    public synchronized boolean delete(String keyID) {
        try {
            // Deleting an ID that is not stored affects zero rows and gives false, the same result
            // as a failure.
            return getWritableDatabase().delete(TABLE, "key_id = ?", new String[] {keyID}) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static KeyRegistrationData read(Cursor c) {
        KeyRegistrationData d = new KeyRegistrationData();
        d.setKeyID(c.getString(0));
        d.setKeyHandle(c.getString(1));
        d.setAppID(c.getString(2));
        d.setCallerID(c.getString(3));
        return d;
    }
}
