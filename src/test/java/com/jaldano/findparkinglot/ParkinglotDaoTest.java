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

		for (Parklot read : new Parklot[] { dao.getParklots().get(0), dao.findById(6) }) {
			assertEquals(6, read.id);
			assertEquals(6006, read.pid);
			assertEquals("乙停车场", read.name);
			assertEquals(116.40, read.lon, 1e-9);
			assertEquals(39.90, read.lat, 1e-9);
			assertEquals(50, read.total);
		}
	}
}
