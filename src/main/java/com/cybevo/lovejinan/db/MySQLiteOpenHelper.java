package com.cybevo.lovejinan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cybevo.lovejinan.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history store. Each search adds a row (id = user id, name = keyword, time, type = search
 * kind); selectData lists the logged-in user's keywords of one kind, latest first.
 */
public class MySQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    private static final String TABLE = "history";

    private static MySQLiteOpenHelper instance;

    private MySQLiteOpenHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
    }

    public static synchronized MySQLiteOpenHelper getInstance(Context context, int version) {
        if (instance == null) {
            instance = new MySQLiteOpenHelper(context.getApplicationContext(), version);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT, time INTEGER, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void insertData(ContentValues values) {
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * The keywords the logged-in user searched in this kind. A keyword searched more than once is
     * listed once, at the place of its latest search.
     */
    public List<String> selectData(String type) {
        List<String> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT name FROM " + TABLE
                + " WHERE id = ? AND type = ? GROUP BY name ORDER BY MAX(time) DESC",
                new String[]{String.valueOf(MyApplication.getInstance().getLoginUid()), type});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public void cleanUpData() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
