/*
 * Stores translation pairs in a local SQLite table and returns them as cursors. A caller must call
 * openWritable or openReadable first, because these build the helper and set the single database
 * handle that every insert, update, delete and query uses; close then releases it. The table is
 * unique on the pair of source and translated text, so saving the same pair again replaces the
 * earlier row.
 */
package com.lanritia.cameratranslator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper {
	private SQLiteDatabase database;
	private Context context;
	private OpenHelper helper;
	
	public DatabaseHelper(Context context) {
		this.context = context;
	}
	
	/**
	 * Each open call builds a new OpenHelper for the database MY_DATABASE at schema version 2, and
	 * onCreate creates the table the first time it is opened.
	 */
	public DatabaseHelper openWritable() {
		helper = new OpenHelper(context, "MY_DATABASE", null, 2);
		database = helper.getWritableDatabase();
		return this;
	}
	
	public DatabaseHelper openReadable() {
		helper = new OpenHelper(context, "MY_DATABASE", null, 2);
		database = helper.getReadableDatabase();
		return this;
	}
	
	public void close() {
		helper.close();
	}
	
	public long insertTranslation(String strLang1,String strLang2,String tagLang1,String tagLang2,String fav) {

		Log.d("data",strLang1 + "..." +strLang2 + "....." +tagLang1 +"......" +"......" + tagLang2);
		
		ContentValues values = new ContentValues();
		values.put("strlang1",  strLang1);
		values.put("strlang2", strLang2);
		values.put("taglang1",  tagLang1);
		values.put("taglang2",  tagLang2);
		values.put("fav",  fav);
		// CONFLICT_REPLACE together with UNIQUE(strlang1, strlang2) deletes any row holding the
		// same text pair and inserts this one with a new _id. The call returns that row id, or -1
		// on failure.
		return database.insertWithOnConflict("translator", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
	
	public void deleteTranslation(int id) {
		
		
		database.delete("translator", "_id=" + id, null);
	}
	
	public void updateFavorite(String strLang1,String strLang2,String tagLang1,String tagLang2,String fav) {

		
		// Argument order follows the placeholders: fav fills the SET clause and the other four
		// fill the WHERE clause. SQLite matches the column name strLang2 to strlang2 without
		// regard to case.
		String[] bindArgs = {fav,strLang1,strLang2,tagLang1,tagLang2};
		Log.d("fav",fav + "..." +strLang1 + "....." +strLang2 +"..........." + tagLang1 +"......" +"......" + tagLang2);
		database.execSQL("update translator set fav = ? where strlang1 = ? and strLang2 = ? and taglang1 = ? and taglang2 = ?",bindArgs);
	}
	
	public Cursor queryAll() {
		return database.rawQuery("select * from translator", null);
	}
	
	public Cursor queryFavorites(String fav) {
		return database.rawQuery("select * from translator where fav = ? ",new String[] {fav});
	} 
	
	public class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table translator (_id integer primary key autoincrement, " +
					"strlang1 text not null , strlang2 text not null , taglang1 text not null, taglang2 text not null, fav text not null,UNIQUE ( strlang1, strlang2));");
			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
		
	}	
	
}
