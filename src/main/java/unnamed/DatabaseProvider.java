package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Provides SQLiteDatabase instances. */
public interface DatabaseProvider {

  /** Prefix for table names. */
  String TABLE_PREFIX = "ExoPlayer";

  /** Return a readable database. */
  SQLiteDatabase getReadableDatabase();

  /** Return a writable database. */
  SQLiteDatabase getWritableDatabase();

}
