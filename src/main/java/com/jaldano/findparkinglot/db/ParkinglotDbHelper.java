/*
 * Opens the parkinglotdb SQLite database at version 1 and creates its table from the
 * ParkingLotSchema statement the first time the database file is created.
 */
package com.jaldano.findparkinglot.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jaldano.findparkinglot.database.ParkingLotSchema;

public class ParkinglotDbHelper extends SQLiteOpenHelper {
	public static String DATABASE_NAME = "parkinglotdb";
	private static int DATABASE_VERSION = 1;
	
	
	public ParkinglotDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(ParkingLotSchema.SQL_CREATE_TABLE);
	}

	/**
	 * SQLiteOpenHelper calls this only when DATABASE_VERSION is raised above the stored version,
	 * and it leaves the schema unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
