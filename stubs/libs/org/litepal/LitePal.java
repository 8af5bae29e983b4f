// Stand-in for LitePal (org.litepal): initialize(Context) keeps the context that the stand-in
// DataSupport opens its SQLite database with.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        LitePal.context = context;
        // A new context (a new Application) opens its own database on first use.
        database = null;
    }

    /** The app's database, opened on first use; for org.litepal.crud.DataSupport. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(Context) was not called");
            }
            // The library takes the name from litepal.xml; fixed here.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }
}
