package co.landabex.hudson.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in a local SQLite table. Each word is stored once; searching it again
 * makes it the latest.
 */
public class RecordsDao {
    private static final String DB_NAME = "search_records.db";
    private static final String TABLE = "records";
    private static final String COLUMN_NAME = "name";

    private final RecordsHelper helper;

    public RecordsDao(Activity activity) {
        helper = new RecordsHelper(activity.getApplicationContext());
    }

    /**
     * The words in the order they were last searched, oldest first. SearchActivity reverses the
     * list, so the history shows the newest word first.
     */
    public List<String> getRecordsList() {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(TABLE, new String[]{COLUMN_NAME}, null, null, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    /** Saves a searched word as the latest, dropping its earlier entry. */
    public void addRecords(String record) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, COLUMN_NAME + " = ?", new String[]{record});
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME, record);
            db.insert(TABLE, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAllRecords() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    private static class RecordsHelper extends SQLiteOpenHelper {
        RecordsHelper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_NAME + " TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
