/*
 * Reads and writes parking lot rows in the parking_lot table through one SQLiteDatabase, which the
 * constructor opens and every query method shares. close() releases that database and its helper,
 * so it should come after the last query. Most query methods catch exceptions, log them and return
 * an empty list, null or false instead. getAllParklotsRaw does not catch them. Inserts skip any
 * lot whose pid is already stored, and updateAddress rewrites the address columns of one id.
 * copyStream is a separate helper that touches no database state.
 */
package com.jaldano.findparkinglot.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.jaldano.findparkinglot.db.ParkinglotDbHelper;
import com.jaldano.findparkinglot.entity.Parklot;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ParkinglotDao {
	private String TAG = "ParkinglotDao";
	
	private ParkinglotDbHelper dbHelper;
	private SQLiteDatabase database;
	private Context context;
	
	public ParkinglotDao(Context context) {
		this.context = context;
		
		// On a new object both fields are null, so this branch always runs. If a writable handle
		// cannot be opened, a read-only one is tried, and later inserts or updates through it may
		// then fail.
		if (database == null || !database.isOpen()) {
			try {
				if (dbHelper == null) {
					dbHelper = new ParkinglotDbHelper(this.context);
				}
				database = dbHelper.getWritableDatabase();
			} catch (SQLiteException ex) {
				database = dbHelper.getReadableDatabase();
			}
		}
	}
	
	/**
	 * 复制输入流到输出流，结束后关闭两个流
	 */
	public void copyStream(InputStream input, OutputStream output) throws IOException {
		// Copies in 1024-byte chunks. The loop ends when read returns 0 or -1 at the end of the
		// stream.
		byte[] buffer = new byte[1024];
		int bytesRead;
		
		try {
			while (true) {
				bytesRead = input.read(buffer);
				if (bytesRead > 0) {
					output.write(buffer, 0, bytesRead);
				} else {
					break;
				}
			}
		} finally {
			// Both streams are closed whether copying ended normally or with an exception.
			input.close();
			output.close();
		}
	}
	
	/**
	 * 关闭数据库
	 */
	public void close() {
		// Closes the database handle first and then the helper. Any exception is printed and
		// swallowed, so callers never see a failure.
		try {
			if (null != database) {
				database.close();
			}
			if (null != dbHelper) {
				dbHelper.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public List<Parklot> getParklots() {
		List<Parklot> parkList = null;
		// Returns a new empty list when the constructor did not obtain a database.
		if (null == database) {
			return new ArrayList<Parklot>();
		}

		parkList = new ArrayList<Parklot>();
		Cursor cursor = null;
		try {
			// Columns are read by position, index 0 to 5, so this depends on the column order of
			// parking_lot. If a query error occurs, the rows read so far are returned.
			cursor = database.query("parking_lot", null, null, null, null, null, null, null);
			if(cursor != null && cursor.getCount() > 0){
				for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
					Parklot parklot = new Parklot();
					parklot.id  	 = cursor.getInt(0);
					parklot.pid  	 = cursor.getInt(1);
					parklot.name  	 = cursor.getString(2);
					parklot.lon  	 = cursor.getDouble(3);
					parklot.lat  	 = cursor.getDouble(4);
					parklot.total  	 = cursor.getInt(5);
					parkList.add(parklot);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null){
				cursor.close();
			}
		}
		
		return parkList;
	}
	
	public List<Parklot> getAllParklotsRaw() {
        List<Parklot> rList = new ArrayList<Parklot>();
        String sql = "select * from parking_lot;";
        // Unlike getParklots, this has no null check and no exception handling, so a missing
        // database or a query error reaches the caller.
        Cursor result = database.rawQuery(sql, null);
        while (result.moveToNext()) {
            Parklot parklot = new Parklot();
            // id is read as text and parsed, and only id and name are filled in. pid, lon, lat and
            // total are left unset.
            parklot.id = Integer.valueOf(result.getString(result.getColumnIndexOrThrow("id")));
            parklot.name = result.getString(result.getColumnIndexOrThrow("name"));
            rList.add(parklot);
        }
        result.close();
        return rList;
    }
	
	public Parklot findById(int paramId) {
		Parklot lot = null;
		Cursor cursor = null;
		try {
			// The id is bound as a query parameter and is not concatenated into the SQL.
			String selection = "id" + "=?";
			String[] selectionArgs = new String[] { String.valueOf(paramId) };

			cursor = database.query("parking_lot", null,
					selection, selectionArgs, null, null, null);

			// Only the first matching row is read, by column position as in getParklots. With no
			// match, or on an error that is logged as a warning, null is returned.
			if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					lot = new Parklot();
					lot.id = cursor.getInt(0);
					lot.pid = cursor.getInt(1);
					lot.name = cursor.getString(2);
					lot.lon = cursor.getDouble(3);
					lot.lat = cursor.getDouble(4);
					lot.total = cursor.getInt(5);
			
			}
		} catch (Exception e) {
			Log.w(TAG, "query by Id=" + paramId + ", info=" + e.getMessage());
		} finally {
			if(cursor != null){
				cursor.close();
			}
		}
		
		return lot;
	}
	
	/**
	 * 停车场是否存在
	 * 
	 * @param paramId
	 * @return
	 */
	public boolean existsById(String paramId) {
		String sql = "SELECT * FROM parking_lot WHERE id = ?";
		Cursor cursor = null;
		try {
			// Any matching row counts. A query error is printed and returns false, the same result
			// as not found.
			cursor = database.rawQuery(sql, new String[] { paramId });
			if (null != cursor && cursor.getCount() > 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}finally {
			if (null != cursor) {
				cursor.close();
				cursor = null;
			}
		}
	}
	
	/**
	 * 插入停车场到数据库 <1>不存在,则插入一个新的数据<br>
	 * <2>如果已经存在，则不再插入
	 * 
	 * @param parklot
	 * @return long
	 */
	public long insert(Parklot parklot) {
		long rtnVal = 0;
		ContentValues cv = new ContentValues();

		// All six fields are copied, including id, so the stored id is the value the caller
		// supplied.
		cv.put("id", parklot.id);
		cv.put("pid",  parklot.pid);
		cv.put("name",  parklot.name);
		cv.put("lon",  parklot.lon);
		cv.put("lat",  parklot.lat);
		cv.put("total",   parklot.total);

		// When a row with the same pid already exists, nothing is inserted and 1 is returned.
		// Otherwise the result comes from database.insert: the new row id, or -1 on failure. It
		// stays 0 if insert throws.
		if (DatabaseUtils.queryNumEntries(database, "parking_lot", "pid=?", new String[] { parklot.pid + "" }) > 0) {
			rtnVal = 1;
		} else {
			try {
				rtnVal = database.insert("parking_lot", null, cv);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return rtnVal; // 返回插入结果,成功或者失败
	}

	public void insertAll(List<Parklot> list) {
		if (null == list || list.size() <= 0) {
			return;
		}
		// Each lot is inserted on its own through insert, so lots with a duplicate pid are
		// skipped. The return values are discarded, so failures are not reported.
		for (int i = 0; i < list.size(); i++) {
			insert(list.get(i));
		}
	}

	public boolean updateAddress(Parklot parklot, int paramId) {
		boolean result = false;
		if (parklot != null) {
			StringBuffer sqlStringBuffer = new StringBuffer();
			// The entity's street and streetNumber fields go to the road and road_num columns.
			sqlStringBuffer.append("UPDATE ").append("parking_lot").append(" SET ")
			.append("province").append("=?,")
			.append("city").append("=?,")
			.append("area").append("=?,")
			.append("road").append("=?,")
			.append("road_num").append("=?,")
			.append("address").append("=?")
					.append(" WHERE ").append("id").append("=?;");

			// The order must match the placeholders above. The last value, paramId, is the id
			// matched by the WHERE clause.
			String[] bindArgs = new String[] {
					parklot.strProvince,
					parklot.strCity, 
					parklot.strArea,
					parklot.street,
					parklot.streetNumber,
					parklot.address, 
					String.valueOf(paramId) 
					};
			
			try {
				// execSQL reports no row count, so true only means the statement ran, even when no
				// row has id paramId. A null parklot returns false without touching the database.
				database.execSQL(sqlStringBuffer.toString(), bindArgs);
				result = true;
			} catch (Exception e) {
				Log.w(TAG, "update address of Id=" + paramId + ", info=" + e.getMessage());
			}
		}
		return result;
	}

}
