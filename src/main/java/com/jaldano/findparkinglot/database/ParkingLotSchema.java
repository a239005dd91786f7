/*
 * Holds the SQL names for the parking_lot table and the statements that drop and create it. The
 * create statement lists the COLUMN_ constants in declaration order with their types, so adding a
 * column means adding both a constant and an append there. Interface fields are implicitly public,
 * static and final, so the extra modifiers change nothing.
 */
package com.jaldano.findparkinglot.database;

public interface ParkingLotSchema {

	public static final String TABLE_NAME = "parking_lot";
	
	/**
	 * Column names are the raw SQL identifiers, so queries built from these constants match the
	 * create statement below.
	 */
	public static final  String COLUMN_ID = "id";
	public static final  String COLUMN_PID = "pid";
	public static final  String COLUMN_NAME = "name";
	public static final  String COLUMN_LON = "lon";
	public static final  String COLUMN_LAT = "lat";
	public static final  String COLUMN_TOTAL = "total";
	public static final  String COLUMN_UPDATE_TIME = "update_time";
	public static final  String COLUMN_ADDRESS = "address";
	public static final  String COLUMN_GO_TO_WORK_TIME = "go_to_work_time";
	public static final  String COLUMN_GET_OFF_WORK_TIME = "get_off_work_time";
	public static final  String COLUMN_TEL = "tel";
	public static final  String COLUMN_PROVINCE = "province";
	public static final  String COLUMN_CITY = "city";
	public static final  String COLUMN_AREA = "area";
	public static final  String COLUMN_ROAD = "road";
	public static final  String COLUMN_ROAD_NUM = "road_num";	
	public static final  String COLUMN_REMARK = "remark";
	public static final  String COLUMN_EXCOL_1 = "excol_1";
	public static final  String COLUMN_EXCOL_2 = "excol_2";
	
	/**
	 * IF EXISTS lets the drop run without failing when the table is absent.
	 */
	public static final String SQL_DROP_TABLE = String.format("DROP TABLE IF EXISTS %s;",TABLE_NAME);
	/**
	 * Only pid is declared NOT NULL, so every other column accepts nulls. The last column has no
	 * trailing comma before the closing parenthesis, and IF NOT EXISTS makes a repeated run leave
	 * an existing table as it is.
	 */
	public static final String SQL_CREATE_TABLE = new StringBuilder()
		    .append("CREATE TABLE IF NOT EXISTS ")
		    .append(TABLE_NAME)
		    .append("(")
		    .append(COLUMN_ID).append(" INTEGER,")	
		    .append(COLUMN_PID).append(" INTEGER NOT NULL,")
		    .append(COLUMN_NAME).append(" TEXT,")	
		    .append(COLUMN_LON).append(" DOUBLE,")	
		    .append(COLUMN_LAT).append(" DOUBLE,")	
		    .append(COLUMN_TOTAL).append(" TEXT,")		    
		    .append(COLUMN_UPDATE_TIME).append(" TIMESTAMP,")	
		    .append(COLUMN_ADDRESS).append(" TEXT,")	
		    .append(COLUMN_GO_TO_WORK_TIME).append(" TEXT,")
		    .append(COLUMN_GET_OFF_WORK_TIME).append(" TEXT,")
		    .append(COLUMN_TEL).append(" TEXT,")    
		    .append(COLUMN_PROVINCE).append(" TEXT,")
		    .append(COLUMN_CITY).append(" TEXT,")
		    .append(COLUMN_AREA).append(" TEXT,")
		    .append(COLUMN_ROAD).append(" TEXT,")
		    .append(COLUMN_ROAD_NUM).append(" TEXT,")
		    .append(COLUMN_REMARK).append(" TEXT,")		    
		    .append(COLUMN_EXCOL_1).append(" TEXT,")
		    .append(COLUMN_EXCOL_2).append(" TEXT")
		    .append(");")
		    .toString();
	
	/**
	 * CODE_n equals n for each n from 1 to 19, and nothing in this interface refers to them.
	 */
	public static final int CODE_1 = 1;
	public static final int CODE_2 = 2;
	public static final int CODE_3 = 3;
	public static final int CODE_4 = 4;
	public static final int CODE_5 = 5;
	
	public static final int CODE_6 = 6;
	public static final int CODE_7 = 7;
	public static final int CODE_8 = 8;
	public static final int CODE_9 = 9;
	public static final int CODE_10 = 10;
	
	public static final int CODE_11 = 11;
	public static final int CODE_12 = 12;
	public static final int CODE_13 = 13;
	public static final int CODE_14 = 14;
	public static final int CODE_15 = 15;
	
	public static final int CODE_16 = 16;
	public static final int CODE_17 = 17;
	public static final int CODE_18 = 18;
	public static final int CODE_19 = 19;

}
