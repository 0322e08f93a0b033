/*
 * Logs doctor D9 in, feeds AppApplication.startTrace three timed fixes a minute apart, stops the
 * trace, then reads D9's stored points back from the DAO in time order. The second fix lies
 * 0.00004° of latitude north of the first, about 4.4 m. The third lies about 107 m beyond the
 * second, so only the first and third are expected.
 */
package com.lorvivan.homesigndoctor.application;

import static org.junit.Assert.assertEquals;

import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.db.DBUtils;
import com.lorvivan.homesigndoctor.db.FollowupLocation;
import com.lorvivan.homesigndoctor.db.FollowupLocationDao;
import com.lorvivan.homesigndoctor.entity.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A follow-up trip's trace: AppApplication.startTrace keeps a point only when it moved over 10 m. */
@RunWith(RobolectricTestRunner.class)
public class FollowupTraceTest {

    private static FollowupLocation at(String time, double lat, double lng) {
        FollowupLocation location = new FollowupLocation();
        location.setDrId("D9");
        location.setFollowTime(time);
        // Latitude goes in sfY and longitude in sfX, both as decimal strings made by concatenating
        // the double with an empty string.
        location.setSfY(lat + "");
        location.setSfX(lng + "");
        return location;
    }

    @Test
    public void pointsCloserThanTenMetresAreNotStored() {
        LoginUser doctor = new LoginUser();
        doctor.setId("D9");
        MainController.getInstance().setCurrentUser(doctor, "k", false);
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

        app.startTrace(at("2026-12-17 09:00:00", 26.08000, 119.30000));
        app.startTrace(at("2026-12-17 09:01:00", 26.08004, 119.30000));
        app.startTrace(at("2026-12-17 09:02:00", 26.08100, 119.30000));
        app.stopTrace();

        FollowupLocationDao dao = new DBUtils(app).getDaoSession().getFollowupLocationDao();
        // The timestamps are zero-padded yyyy-MM-dd HH:mm:ss strings, so sorting them as text also
        // sorts them by time.
        List<FollowupLocation> stored = dao.queryBuilder().where(FollowupLocationDao.Properties.DrId.eq("D9"))
                .orderAsc(FollowupLocationDao.Properties.FollowTime).list();
        assertEquals(2, stored.size());
        assertEquals("2026-12-17 09:00:00", stored.get(0).getFollowTime());
        assertEquals("2026-12-17 09:02:00", stored.get(1).getFollowTime());
    }
}
