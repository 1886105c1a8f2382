/*
 * Checks the search over health-check records. In setUp the customer runs a diagnosis of car 1
 * through CarService. The manager then searches by plate, and the single result must show the
 * stored report's fault_n value. Clicking it must open HistoryReportDetailActivity with that
 * report's id and a true flag extra.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import static com.pelnono.car.Screens.open;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.row;
import static com.pelnono.car.mvp.ui.activity.admin.AdminDesk.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The health-check records of a plate in this month; a record opens its report. */
@RunWith(RobolectricTestRunner.class)
public class AdminMedicalListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // the customer runs a health check of car 1 through its box
        SignedIn.customer();
        // The diagnosis is posted with the box number and diagnosisType 1. setUp stops here if the
        // call is refused, since the list would then have nothing to show.
        assertTrue(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(CarService.class)
                .diagnosis(JsonUtils.createJsonBody("{\"boxNumber\":\"970123456789\",\"diagnosisType\":\"1\"}"))
                .blockingFirst().isSuccess());
        // The manager signs in after the customer's call, so the list screen loads as the manager.
        AdminDesk.manager();
    }

    @After
    public void tearDown() {
        Screens.close();
        server.stop();
    }

    @Test
    public void aPlatesRecordOpensItsReport() throws Exception {
        // The report that setUp's diagnosis stored is the expected content of the single row.
        JsonObject report = server.store().list("reports").get(0);
        AdminMedicalListActivity activity = open(AdminMedicalListActivity.class);
        activity.searchEdit.setText("浙A12345");
        activity.searchBt.performClick();
        // After the plate is typed and searched, the list must narrow to that one report.
        StandIn.await(() -> activity.infoListRecycle.getAdapter().getItemCount() == 1);
        View record = row(activity.infoListRecycle, 0);
        assertEquals("浙A12345", text(record, R.id.remark));
        assertEquals(report.get("fault_n").getAsString(), text(record, R.id.error_n));

        // The flag extra is read with false as its default, so a missing flag fails the check just
        // as a false one would.
        record.findViewById(R.id.uerVo).performClick();
        Intent toReport = AdminDesk.next();
        assertEquals(HistoryReportDetailActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals(report.get("id").getAsString(), toReport.getStringExtra("id"));
        assertTrue(toReport.getBooleanExtra("flag", false));
    }
}
