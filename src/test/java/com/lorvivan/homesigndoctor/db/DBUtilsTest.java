/*
 * Writes follow-up points through the FollowupLocationDao that a DBUtils' DaoSession hands out,
 * then reads them back with greenDAO query builders, filtering by doctor id and ordering by follow
 * time. The first test checks the filtering and ordering, and that the fields survive the round
 * trip, a null coordinate included. The second checks that a point written through one DBUtils is
 * read back through another.
 */
package com.lorvivan.homesigndoctor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Follow-up trace points kept in SQLite through DBUtils' DaoSession, as AppApplication.startTrace does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBUtilsTest {

    private static FollowupLocation point(String drId, String time, String x, String y) {
        FollowupLocation location = new FollowupLocation();
        location.setDrId(drId);
        location.setPatientId("p1");
        location.setPatientName("张三");
        location.setFollowTime(time);
        location.setFollowType("1");
        location.setSfX(x);
        location.setSfY(y);
        return location;
    }

    @Test
    public void savedPointsComeBackPerDoctorInTimeOrder() {
        FollowupLocationDao dao = new DBUtils(RuntimeEnvironment.getApplication()).getDaoSession().getFollowupLocationDao();
        dao.insert(point("dr1", "2026-12-17 10:00:00", "119.30", "26.08"));
        dao.insert(point("dr2", "2026-12-17 09:00:00", "118.00", "25.00"));
        // Inserted last yet earliest in time, and with no latitude, so the query must reorder it
        // to the front and keep the null.
        dao.insert(point("dr1", "2026-12-17 08:30:00", "119.31", null));

        List<FollowupLocation> list = dao.queryBuilder()
                .where(FollowupLocationDao.Properties.DrId.eq("dr1"))
                .orderAsc(FollowupLocationDao.Properties.FollowTime).build().list();

        assertEquals(2, list.size());
        assertEquals("2026-12-17 08:30:00", list.get(0).getFollowTime());
        assertNull(list.get(0).getSfY());
        assertEquals("119.30", list.get(1).getSfX());
        assertEquals("张三", list.get(1).getPatientName());
        // point() never sets an id, so a non-null id shows that the insert assigned one.
        assertNotNull(list.get(1).getId());
    }

    @Test
    public void aSecondDBUtilsSeesTheSameDatabase() {
        new DBUtils(RuntimeEnvironment.getApplication()).getDaoSession().getFollowupLocationDao()
                .insert(point("dr3", "2026-12-17 11:00:00", "1", "2"));
        FollowupLocationDao dao = new DBUtils(RuntimeEnvironment.getApplication()).getDaoSession().getFollowupLocationDao();
        // Only this test writes dr3, so the second DBUtils must find exactly the one row that the
        // first one wrote.
        assertEquals(1, dao.queryBuilder().where(FollowupLocationDao.Properties.DrId.eq("dr3")).list().size());
    }
}
