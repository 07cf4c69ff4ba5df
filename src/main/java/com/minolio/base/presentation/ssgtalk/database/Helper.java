/*
 * Keeps one shared SQLite database for chat data. getInstance lazily builds a single helper that
 * opens the database named by TalkManager, creates the User, Seller, Channel, Member, Message and
 * Message_Recipient tables on first creation, and makes an image folder beside the database file.
 * Transactions nest per thread through a depth counter, so only the outermost begin, success and
 * end calls reach the real database transaction. deleAllDataFile removes the image folder and the
 * database file and clears the shared instance, so the next getInstance builds a fresh helper.
 * close does nothing, so callers cannot shut the shared connection.
 */
package com.minolio.base.presentation.ssgtalk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppLogger;
import unnamed.BuildConfig;
import unnamed.TalkManager;

public class Helper extends SQLiteOpenHelper
{
    /**
     * Schema version given to SQLiteOpenHelper; onUpgrade only logs, so raising it changes no
     * tables.
     */
    private static final int mDbVersion = 1;

    /**
     * The instance getInstance returns; init and deleAllDataFile set it back to null, so the next
     * request builds a new helper.
     */
    private static Helper sTheInstance = null;

    /**
     * Image folder path with a trailing slash, set by makeDir; it stays empty if makeDir throws.
     */
    private String imageDir = "";

    /**
     * Nesting depth of beginTransaction calls for the current thread; each thread starts at 0, so
     * one thread's nesting never changes another's count.
     */
    private final ThreadLocal<Integer> mTxDepth = new ThreadLocal<Integer>()
    {
        @Override
        protected Integer initialValue()
        {
            return 0;
        }
    };

    /**
     * makeDir opens the writable database at once, so on a fresh install onCreate runs inside this
     * constructor.
     */
    private Helper(Context context) throws SQLiteException
    {
        super(context, TalkManager.getInstance().getDataBaseName(), null, mDbVersion);

        if(BuildConfig.DEBUG)
        {
            TalkManager.getInstance().getDataBaseName();
        }

        makeDir(context);
    }

    /**
     * Synchronized so that concurrent first calls build only one helper; the context is used only
     * on that first call and ignored afterwards.
     */
    public static synchronized Helper getInstance(Context context)
    {

        if(sTheInstance == null) {
            sTheInstance = new Helper(context);
        }

        return sTheInstance;
    }

    /**
     * Forgets the shared helper without closing it; the next getInstance call builds a new one.
     */
    public static void init()
    {
        sTheInstance = null;
    }

    /**
     * columnInfo is appended with no separator, so it must start with a space, e.g. " ADD COLUMN x
     * TEXT" gives "ALTER TABLE C ADD COLUMN x TEXT".
     */
    private String addColumnToTable(Class<?> c, String columnInfo)
    {
        AppLogger.d("DBTRACE", "addColumnToTable!!");

        String table = "ALTER TABLE " + c.getSimpleName();

        return table + columnInfo;
    }

    /**
     * Builds CREATE TABLE from every declared field, static ones included: an autoincrement ROWID
     * key, then int or long fields as INTEGER, String fields as TEXT, and any other type with no
     * type name. Example: fields id:int and name:String give "create table C (ROWID INTEGER
     * PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT ) ".
     */
    private String createTableString(Class<?> c)
    {
        Field[] field = c.getDeclaredFields();
        String TABLE_CREATE = "create table " + c.getSimpleName() + " (";
        TABLE_CREATE += "ROWID INTEGER PRIMARY KEY AUTOINCREMENT, ";

        int len = field.length;

        for (int i = 0; i < len; i++)
        {
            TABLE_CREATE += field[i].getName() + " ";

            if(field[i].getType() == int.class || field[i].getType() == long.class)
                TABLE_CREATE += "INTEGER";
            else if(field[i].getType() == String.class)
                TABLE_CREATE += "TEXT";

            if( i == len-1 )
                TABLE_CREATE += " ) ";
            else
                TABLE_CREATE += ", ";
        }

        return TABLE_CREATE;
    }

    /**
     * Left empty, so a close() call leaves the shared database open for later users of the
     * singleton.
     */
    @Override
    public void close()
    {

    }

    /**
     * The directory is built beside the database file, e.g. ".../talk.db_images/"; a mkdirs
     * failure is ignored.
     */
    private void makeDir(Context context)
    {
        try
        {
            // This call opens the database and, if it is new, creates it, which runs onCreate
            // before the folder is made.
            String path = getWritableDatabase().getPath();

            imageDir = path + "_images/";

            File file = new File(imageDir);

            if (!file.exists())
            {
                file.mkdirs();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the folder's contents depth first, emptying each subfolder before deleting it; the
     * folder at dirPath itself is kept. If the path is not a folder or cannot be listed, it
     * returns without doing anything.
     */
    public static void removeDIR(String dirPath)
    {
        File file = new File(dirPath);

        File[] files = file.listFiles();

        if (files == null)
            return;

        try
        {
            if (files.length > 0)
            {
                for (int i = 0; i < files.length; i++)
                {
                    if (files[i].isFile())
                    {
                        files[i].delete();
                    } else
                    {
                        removeDIR(files[i].getPath());
                    }
                    // A subfolder can only be deleted here after the recursive call has emptied
                    // it.
                    files[i].delete();
                }
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Wipes the stored images and the database file; the context argument is not used. Exceptions
     * are printed and swallowed, so on failure the shared instance may stay set.
     */
    public void deleAllDataFile(Context context)
    {
        try
        {
            String path = getWritableDatabase().getPath();
            removeDIR(path + "_images/");
            File db = new File(path);
            if (db.exists())
                db.delete();
            // Callers must fetch a new helper through getInstance afterwards, which recreates the
            // file and its tables through onCreate.
            sTheInstance = null;
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Returns an empty string if makeDir failed.
     */
    public String getImgaeDir()
    {
        return imageDir;
    }

    /**
     * Nested use: begin, begin sets the depth to 2; the inner setTransactionSuccessful is ignored;
     * the inner end lowers the depth to 1; the outer success marks the transaction; the outer end
     * commits it. Any failure is rethrown as SQLiteException.
     */
    public void beginTransaction() throws SQLiteException
    {
        try
        {
            if(!this.getWritableDatabase().inTransaction())
            {
                this.getWritableDatabase().beginTransaction();
                // Clears any depth left from a transaction that ended without this class, so the
                // count starts fresh.
                mTxDepth.set(0);
            }
            mTxDepth.set(mTxDepth.get() + 1);
        } catch(Exception e)
        {
            e.printStackTrace();
            throw new SQLiteException("Exception in beginTransaction");
        }
    }

    public void setTransactionSuccessful() throws SQLiteException
    {
        try
        {
            // Only the outermost level (depth 1 or less) marks success, so the transaction commits
            // only if the outer caller also marks it.
            if(this.getWritableDatabase().inTransaction() && mTxDepth.get() <= 1)
                this.getWritableDatabase().setTransactionSuccessful();
        } catch(Exception e)
        {
            e.printStackTrace();
            throw new SQLiteException("Exception in setTransactionSuccessful");
        }
    }

    public void endTransaction() throws SQLiteException
    {
        try
        {
            int depth = mTxDepth.get();
            // An inner end only unwinds one level and leaves the real transaction open.
            if(depth > 1)
            {
                mTxDepth.set(depth - 1);
                return;
            }
            // At the outermost level the depth returns to 0 before the real transaction ends,
            // whether or not one is open.
            mTxDepth.set(0);
            if(this.getWritableDatabase().inTransaction())
                this.getWritableDatabase().endTransaction();
        } catch(Exception e)
        {
            e.printStackTrace();
            throw new SQLiteException("Exception in endTransaction");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Each statement runs on its own: a failing CREATE is logged and the rest still run, so a
        // partial schema can result.
        List<String> initQuerys = new ArrayList<String>();

        // User rows are unique by ids; flag columns default to 0 and text columns default to an
        // empty string.
        initQuerys.add("CREATE TABLE User" + "(ids VARCHAR NOT NULL DEFAULT \"\"," + "status VARCHAR NOT NULL DEFAULT \"\"," + "statusMessage VARCHAR NOT NULL DEFAULT \"\"," + "updatedAt VARCHAR NOT NULL DEFAULT \"\"," + "bgUrl VARCHAR NOT NULL DEFAULT \"\"," + "active Boolean NOT NULL DEFAULT 0," + "blocked Boolean NOT NULL DEFAULT 0," + "blockedTalk Boolean NOT NULL DEFAULT 0," + "recommend Boolean NOT NULL DEFAULT 0," + "type VARCHAR NOT NULL DEFAULT \"\"," + "profileUrl VARCHAR NOT NULL DEFAULT \"\", " +
                "profileFile BLOB, " +
                "address Boolean NOT NULL DEFAULT 0," + "birthDay VARCHAR NOT NULL DEFAULT \"\", " + "nickName VARCHAR NOT NULL DEFAULT \"\", " + "talkId VARCHAR NOT NULL DEFAULT \"\", " + "hidden Boolean NOT NULL DEFAULT 0, " + "createdAt VARCHAR NOT NULL DEFAULT \"\", " + "phoneNumber VARCHAR NOT NULL DEFAULT \"\", " + "bookmarked Boolean NOT NULL DEFAULT 0, " + "suspend Boolean NOT NULL DEFAULT 0, " + "expire Boolean NOT NULL DEFAULT 0, " + "visible Boolean NOT NULL DEFAULT 0, " + "code VARCHAR NOT NULL DEFAULT \"\", " + "message VARCHAR NOT NULL DEFAULT \"\", " + "friendType INTEGER NOT NULL DEFAULT 0, " + "newFriend Boolean NOT NULL DEFAULT 0," + "initialSound VARCHAR  NOT NULL DEFAULT \"\", " + "CONSTRAINT unique_ids UNIQUE ( ids ))");

        initQuerys.add("CREATE TABLE Seller (ids VARCHAR NOT NULL DEFAULT \"\", " + "address VARCHAR NOT NULL DEFAULT \"\", addressLatitude VARCHAR NOT NULL DEFAULT \"\", addressLongitude VARCHAR NOT NULL DEFAULT \"\", mapThumbnailUrl VARCHAR NOT NULL DEFAULT \"\", openHHMM VARCHAR NOT NULL DEFAULT \"\", closeHHMM VARCHAR NOT NULL DEFAULT \"\", weekendOpenHHMM VARCHAR NOT NULL DEFAULT \"\", weekendCloseHHMM VARCHAR NOT NULL DEFAULT \"\", openingHoursNote VARCHAR NOT NULL DEFAULT \"\", openingDays VARCHAR NOT NULL DEFAULT \"\", phoneNumber VARCHAR NOT NULL DEFAULT \"\", likerCount INTEGER NOT NULL DEFAULT 0, splVenId VARCHAR NOT NULL DEFAULT \"\", lrnkSplVenId VARCHAR NOT NULL DEFAULT \"\", salestrNo VARCHAR NOT NULL DEFAULT \"\", CONSTRAINT unique_ids UNIQUE ( ids ))");

        // Channel is keyed by channelUrl. Member, Message and Message_Recipient refer to channels
        // and messages only through their channelUrl and messageId columns, with no foreign keys.
        initQuerys.add("CREATE TABLE  Channel " + " ( channelUrl  VARCHAR PRIMARY KEY  NOT NULL ," + "  name  VARCHAR  NOT NULL DEFAULT \"\" ," + "  coverUrl  VARCHAR NOT NULL DEFAULT \"\"," + "  coverFile  BLOB," + "  data  VARCHAR NOT NULL DEFAULT \"\"," + "  customType  VARCHAR NOT NULL DEFAULT \"\"," + "  memberCount  INTEGER NOT NULL DEFAULT 0," + "  unreadMessageCount  INTEGER NOT NULL DEFAULT 0," + "  createdAt  INTEGER NOT NULL DEFAULT 0," + "  updatedAt INTEGER NOT NULL DEFAULT 0, " + "isDistinct  BOOL NOT NULL DEFAULT 0," + "  lastMessage  INTEGER NOT NULL DEFAULT 0," + "  sendMarkAsReadEnable  BOOL NOT NULL DEFAULT 0," + "  isPushEnabled  BOOL NOT NULL DEFAULT 0, " + "bookmarked BOOL NOT NULL DEFAULT 0, " + "bgTheme INTEGER NOT NULL DEFAULT 0, " + "bgUrl Text NOT NULL DEFAULT \"\", " + "SBDGroupChannel BLOB)");

        initQuerys.add("CREATE TABLE  Member " + " ( rowId  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL," + " channelUrl VARCHAR NOT NULL DEFAULT \"\","  + " talkId  VARCHAR NOT NULL DEFAULT \"\"," + " nickName VARCHAR NOT NULL DEFAULT \"\"," + " isActive  BOOL NOT NULL DEFAULT 0)");

        initQuerys.add("CREATE TABLE  Message " + " ( messageId  INTEGER PRIMARY KEY  NOT NULL  UNIQUE ," + "  channelUrl  VARCHAR NOT NULL DEFAULT \"\","  + "  channelType  VARCHAR NOT NULL DEFAULT \"\"," + "  createdAt  INTEGER NOT NULL DEFAULT 0," + "  message  VARCHAR NOT NULL DEFAULT \"\"," + "  data  VARCHAR NOT NULL DEFAULT \"\"," + "  customType  VARCHAR NOT NULL DEFAULT \"\"," + "  isBlocked  BOOL NOT NULL DEFAULT 0," + "  requestId  VARCHAR NOT NULL DEFAULT \"\"," + "  senderTalkId  VARCHAR NOT NULL DEFAULT \"\"," + "  parentMessageId  INTEGER NOT NULL DEFAULT 0, " + "imageFilePath VARCHAR NOT NULL DEFAULT \"\", " + "imageThumbnailPath VARCHAR NOT NULL DEFAULT \"\", " + "videoFilePath VARCHAR NOT NULL DEFAULT \"\", " + "videoThumbnailPath VARCHAR NOT NULL DEFAULT \"\", " + "SBDMessage BLOB)");

        initQuerys.add("CREATE TABLE  Message_Recipient " + " ( rowId  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," + "  ids  VARCHAR NOT NULL DEFAULT \"\"," + "  channelurl  VARCHAR NOT NULL DEFAULT \"\"," + "  messageId  INTEGER NOT NULL DEFAULT 0," + "  isRead  BOOL NOT NULL DEFAULT 0)");

        String curQ = "";
        Iterator<String> sqlScripts = initQuerys.iterator();

        while (sqlScripts.hasNext())
        {
            try
            {
                curQ = sqlScripts.next();
                db.execSQL(curQ);
            } catch (SQLiteException e)
            {
                e.printStackTrace();
                AppLogger.d("Helper", "테이블 생성에 실패하였습니다. " + curQ);
            }
        }

        AppLogger.w("DBTRACE", "=============================");
        AppLogger.d("Helper", "onCreate");

        // Lists the tables that were actually created, for the debug log.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

        // The first moveToNext moves to the first row; on an empty result the loop is skipped.
        if (c.moveToNext())
        {
            do
            {
                AppLogger.d("DBTRACE", "table : " + c.getString(0));
            }
            while (c.moveToNext());
        }

        c.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if(BuildConfig.DEBUG)
        {
            AppLogger.d("CHATDB", "oldVersion: " + oldVersion);
            AppLogger.d("CHATDB", "newVersion: " + newVersion);
        }
    }
}
