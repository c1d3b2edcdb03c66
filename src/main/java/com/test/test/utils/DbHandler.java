/*
 * Keeps favourite songs in one SQLite table of music.db. Every read goes through query, which maps
 * each row to MusicDB by column position, so the column order in onCreate and in the MusicDB call
 * must stay the same. The table has no key, so adding the same song twice stores two rows, and
 * RemoveFav deletes every row with that id.
 */
package com.test.test.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.test.test.model.MusicDB;

import java.util.ArrayList;
import java.util.List;

/** The favourite songs, kept in SQLite. */
public class DbHandler extends SQLiteOpenHelper {
    private static final String TABLE = "favorite";

    public DbHandler(Context context) {
        super(context, "music.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER, title TEXT, speed INTEGER, best INTEGER, stars INTEGER, fave TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops every stored favourite before recreating the table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public List<MusicDB> getAllData() {
        // A null selection returns every row.
        return query(null, null);
    }

    public List<MusicDB> getFavRow(int id) {
        return query("id = ?", new String[]{String.valueOf(id)});
    }

    private List<MusicDB> query(String where, String[] args) {
        List<MusicDB> rows = new ArrayList<>();
        // The try block closes the cursor even when reading a row throws.
        try (Cursor c = getReadableDatabase().query(TABLE, null, where, args, null, null, null)) {
            while (c.moveToNext()) {
                rows.add(new MusicDB(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5)));
            }
        }
        return rows;
    }

    public void AddtoFavorite(MusicDB music) {
        // The bound values follow the column order of CREATE TABLE.
        getWritableDatabase().execSQL("INSERT INTO " + TABLE + " VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{music.id, music.title, music.speed, music.best, music.stars, music.fave});
    }

    public void RemoveFav(MusicDB music) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(music.getId())});
    }
}
