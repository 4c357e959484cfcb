/*
 * Keeps the app's local SQLite store through SQLiteOpenHelper: onCreate makes one table of JSON
 * text by key and one of favourite videos keyed by effect code. insertHome writes by key, getHome
 * reads only the key "main", and selectfavs turns the favourite rows into EffectObject values.
 * Each read and write catches its own exceptions, so callers get an empty string or an empty list
 * instead of an error.
 */
package com.ixnonor.crafts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixnonor.crafts.others.EffectObject;

import java.util.ArrayList;

/**
 * The app's local database: the home category JSON cached per key, and the favourite videos.
 */
public class DbSqliteOperationsClearables extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "clearables.db";
    public static final String TABLE_HOME = "home";
    public static final String TABLE_FAVOURITES = "favourites";

    public DbSqliteOperationsClearables(Context context) {
        // Version 1 with an empty onUpgrade, so raising this number would leave the existing
        // tables as they are.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HOME + " (key TEXT PRIMARY KEY, json TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITES + " (effect_code TEXT PRIMARY KEY, effect_name TEXT, author TEXT, original_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the JSON under the key, replacing what the key held.
     */
    public void insertHome(String json, String key) {
        try {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("json", json);
            // CONFLICT_REPLACE on the primary key removes the old row and inserts the new one, so
            // a key holds at most one JSON text.
            getWritableDatabase().insertWithOnConflict(TABLE_HOME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The JSON stored under "main", or "" when there is none.
     */
    public String getHome() {
        // try-with-resources closes the cursor on every path, and the key goes in as a bound
        // argument.
        try (Cursor cursor = getReadableDatabase().query(TABLE_HOME, new String[]{"json"}, "key = ?", new String[]{"main"}, null, null, null)) {
            // A row whose json column is null falls through to the "" result, the same as no row
            // at all.
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The favourite videos in the order they were added; empty when there are none.
     */
    public ArrayList<EffectObject> selectfavs() {
        ArrayList<EffectObject> favs = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITES, new String[]{"effect_code", "effect_name", "author", "original_url"},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                EffectObject effectObject = new EffectObject();
                effectObject.setEffect_code(cursor.getString(0));
                effectObject.setEffect_name(cursor.getString(1));
                effectObject.setAuthor(cursor.getString(2));
                effectObject.setOriginal_url(cursor.getString(3));
                favs.add(effectObject);
            }
        } catch (Exception e) {
            // A failure partway through still returns the favourites read up to that point.
            e.printStackTrace();
        }
        return favs;
    }

    public void closeWorking() {
        // Closes the helper's open database; a later getReadableDatabase or getWritableDatabase
        // call opens it again.
        close();
    }
}
