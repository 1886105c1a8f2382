/*
 * setUp starts the server, clears the local message database, has the customer create a report for
 * one box and request remote diagnosis on it, then signs in as the manager. The test takes the
 * request message the server stored for userId 1 and feeds its extra through UMengMessageUtils.DB
 * and J as a custom push. It expects a local type 7 row and a start of RemoteAssistanceActivity.
 * Accepting the dialog must mark the request replied and agreed, and add one diagnosisReply
 * message for userId 2. It must also mark the local row read, finish the activity, and open the
 * report with its id and car name.
 */
package com.pelnono.car.mvp.ui.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.R;
import com.pelnono.car.StandIn;
import com.pelnono.car.api.service.CarService;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.JsonUtils;
import com.pelnono.car.app.utils.UMengMessageUtils;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** A customer asks for remote diagnosis; the manager's app gets the push (type 7) and accepts. */
@RunWith(RobolectricTestRunner.class)
public class RemoteAssistanceActivityTest {

    private StandInServer server;
    private ActivityController<RemoteAssistanceActivity> controller;
    /**
     * Id of the report made in setUp; the report intent that opens must carry it.
     */
    private String reportId;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Clearing local messages means the type 7 count below sees only this test's push.
        DbUtils.getInstance().deleteAll();
        // the customer checks car 1 and asks the dealer to look at the report (the health-check screens)
        SignedIn.customer();
        CarService cars = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(CarService.class);
        cars.diagnosis(JsonUtils.createJsonBody("{\"boxNumber\":\"970123456789\",\"diagnosisType\":1}")).blockingFirst();
        reportId = server.store().list("reports").get(0).get("id").getAsString();
        // isSuccess guards setup: if the request failed, there would be no message for the test to
        // find.
        assertTrue(cars.requestPushMessage(JsonUtils.createJsonBody("{\"type\":1,\"reportId\":\"" + reportId + "\"}"))
                .blockingFirst().isSuccess());
        // From here the app acts as the manager receiving the request.
        SignedIn.as("13800000001", "admin123");
    }

    @After
    public void tearDown() {
        server.stop();
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void theManagerAcceptsAndTheReportOpens() throws Exception {
        JsonObject request = server.store().where("messages", m -> m.has("kind") && "1".equals(m.get("userId").getAsString())).get(0);
        // msg_id is built from the stored message id, and body.custom is the message's extra, the
        // JSON the server pushes.
        JSONObject push = new JSONObject().put("msg_id", "uu" + request.get("id").getAsString()).put("display_type", "custom")
                .put("body", new JSONObject().put("custom", request.get("extra").getAsString()));
        UMessage message = new UMessage(push);
        Application app = RuntimeEnvironment.getApplication();
        // what the app's push handler does with a custom message
        UMengMessageUtils.DB(app, message);
        // DB stores the message locally and J starts the screen for it; both get the same
        // UMessage, and the start is read from the application's shadow below.
        UMengMessageUtils.J(app, message);
        assertEquals(1, DbUtils.getInstance().queryByType(7).size());

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteAssistanceActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric doesn't launch the recorded intent, so the activity is built from it by
        // hand; after setup the request dialog is already showing.
        controller = Robolectric.buildActivity(RemoteAssistanceActivity.class, opened).setup();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("用户13800000002为爱车浙A12345请求远程诊断",
                ((TextView) ask.findViewById(R.id.view_dialog_text_content)).getText().toString());
        ask.findViewById(R.id.view_dialog_tips_button_right).performClick();

        // The activity finishes after the reply succeeds; the checks below read the server's state
        // only after that.
        StandIn.await(() -> controller.get().isFinishing());
        assertTrue(request.get("replied").getAsBoolean());
        assertEquals("true", request.get("agreement").getAsString());
        // Exactly one reply message goes to userId 2, the customer who asked.
        assertEquals(1, server.store().where("messages", m -> m.has("kind") && "diagnosisReply".equals(m.get("kind").getAsString())
                && "2".equals(m.get("userId").getAsString())).size());
        assertTrue(DbUtils.getInstance().queryByType(7).get(0).getIsread());
        // The report intent carries the report id and the car's plate as carname.
        Intent report = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HistoryReportDetailActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(reportId, report.getStringExtra("id"));
        assertEquals("浙A12345", report.getStringExtra("carname"));
    }
}
