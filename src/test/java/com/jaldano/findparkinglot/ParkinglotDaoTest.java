/*
 * Stores lots through the ParkinglotDao of the shared ParkingManager and reads them back. The
 * first test checks every field through both the list and the lookup by id; the second shows that
 * an insert is skipped only when the lot's pid is already stored.
 */
package com.jaldano.findparkinglot;

import static org.junit.Assert.assertEquals;

import com.jaldano.findparkinglot.db.dao.ParkinglotDao;
import com.jaldano.findparkinglot.entity.Parklot;
import com.jaldano.findparkinglot.util.ParkingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParkinglotDaoTest {

	@Test
	public void storedLotReadsBackWithEveryField() {
		ParkinglotDao dao = ParkingManager.getInstance().getParkinglotDao();
		Parklot lot = new Parklot();
		lot.id = 6;
		lot.pid = 6006;
		lot.name = "乙停车场";
		lot.lon = 116.40;
		lot.lat = 39.90;
		lot.total = 50;
		dao.insert(lot);

		// The same checks run on the list's first lot and on the lot found by id, so both read
		// paths must map every column.
		for (Parklot read : new Parklot[] { dao.getParklots().get(0), dao.findById(6) }) {
			assertEquals(6, read.id);
			assertEquals(6006, read.pid);
			assertEquals("乙停车场", read.name);
			// The doubles pass through the database, so they are compared within 1e-9.
			assertEquals(116.40, read.lon, 1e-9);
			assertEquals(39.90, read.lat, 1e-9);
			assertEquals(50, read.total);
		}
	}

	@Test
	public void insertSkipsOnlyALotWhosePidIsStored() {
		ParkinglotDao dao = ParkingManager.getInstance().getParkinglotDao();
		// Rows are id and pid. Lot 7 stores pid 1; lot 1 has pid 7, not yet stored, so it is kept;
		// lot 8 has pid 7, now stored by lot 1, so it is skipped, leaving 2.
		int[][] idAndPid = { { 7, 1 }, { 1, 7 }, { 8, 7 } };
		for (int[] lot : idAndPid) {
			Parklot parklot = new Parklot();
			parklot.id = lot[0];
			parklot.pid = lot[1];
			parklot.name = "停车场" + lot[0];
			dao.insert(parklot);
		}
		assertEquals(2, dao.getParklots().size());
		// Lot 1 is found by its id although it equals lot 7's pid, since only pid decides the
		// skip.
		assertEquals("停车场1", dao.findById(1).name);
	}
}
