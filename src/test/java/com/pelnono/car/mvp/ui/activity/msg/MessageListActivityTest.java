/*
 * Exercises MessageListActivity on messages stored locally through UMengMessageUtils.DB, which is
 * fed a UMessage built as a custom push whose body carries the message JSON. setUp clears the
 * local database and stores one knowledge message of type 2. The first test lists it under
 * messageType 5, follows its link to WebViewActivity and checks it is marked read on pause. The
 * second test starts the server and has a customer create a report and request diagnosis. It then
 * signs in as the manager, stores the server's push locally and answers it from a messageType 6
 * row. The server must record the agreement and the report screen must open.
 */
package com.pelnono.car.mvp.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.pelnono.car.mvp.ui.web.WebViewActivity;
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

/** The message lists kept on the device: a pushed car-knowledge message is listed under its category, links to its page and is read once seen;
 *  a pushed remote-diagnosis request is answered from its row. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    private ActivityController<MessageListActivity> controller;
    /**
     * Only the diagnosis test starts a server, so this stays null otherwise and tearDown checks
     * for that.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Clears stored messages so that later queries by type see only what this test stores.
        DbUtils.getInstance().deleteAll();
        // The inner message JSON: type 2 is the type later queried with queryByType(2), isread
        // starts false, and knowledgeMessage.url is the page the row links to.
        JSONObject knowledge = new JSONObject().put("id", 31).put("type", 2).put("creattime", System.currentTimeMillis()).put("isread", false)
                .put("knowledgeMessage", new JSONObject().put("messageName", "轮胎保养").put("messageContent", "每月检查一次胎压。")
                        .put("messageTips", "车辆知识").put("image_url", "").put("url", "http://127.0.0.1:8090/golo/h5/tyre.html"));
        // Wrapped as a custom push: body.custom holds the message JSON as a string, and DB reads
        // it from there.
        JSONObject push = new JSONObject().put("msg_id", "uu31").put("display_type", "custom")
                .put("body", new JSONObject().put("custom", knowledge.toString()));
        Application app = RuntimeEnvironment.getApplication();
        UMengMessageUtils.DB(app, new UMessage(push));
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void aPushedKnowledgeMessageIsListedOpenedAndMarkedRead() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("messageType", "5");
        controller = Robolectric.buildActivity(MessageListActivity.class, intent).setup();
        MessageListActivity activity = controller.get();
        // No server here, because the list comes from the local database; idling the looper lets
        // the load post its rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.message_list_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("轮胎保养", ((TextView) row.findViewById(R.id.message_list_item_title)).getText().toString());

        // The row's more button opens the linked page and passes the message's url as the url
        // extra.
        row.findViewById(R.id.message_list_item_more).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8090/golo/h5/tyre.html", page.getStringExtra("url"));

        // The read flag is asserted only after pause, the point by which the activity is expected
        // to have stored it.
        controller.pause();
        assertTrue(DbUtils.getInstance().queryByType(2).get(0).getIsread());
    }

    @Test
    public void theManagerAgreesToADiagnosisRequestFromItsRow() throws Exception {
        server = StandIn.start();
        SignedIn.customer();
        CarService cars = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(CarService.class);
        // Creates a report for the customer's box, then asks for remote diagnosis on it; the
        // server stores the request as a message that is found below by its kind field and userId
        // 1.
        cars.diagnosis(JsonUtils.createJsonBody("{\"boxNumber\":\"970123456789\",\"diagnosisType\":1}")).blockingFirst();
        String reportId = server.store().list("reports").get(0).get("id").getAsString();
        cars.requestPushMessage(JsonUtils.createJsonBody("{\"type\":1,\"reportId\":\"" + reportId + "\"}")).blockingFirst();
        // From here the app acts as the manager who answers the request.
        SignedIn.as("13800000001", "admin123");
        // The same JsonObject is read again after answering, so it must be the instance the server
        // updates.
        JsonObject request = server.store().where("messages", m -> m.has("kind") && "1".equals(m.get("userId").getAsString())).get(0);
        // Its extra string is the custom body the app would receive as a push.
        UMengMessageUtils.DB(RuntimeEnvironment.getApplication(), new UMessage(new JSONObject().put("msg_id", "uu7").put("display_type", "custom")
                .put("body", new JSONObject().put("custom", request.get("extra").getAsString()))));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("messageType", "6");
        controller = Robolectric.buildActivity(MessageListActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.message_list_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.message_list_item_title);
        // Tapping the row title opens a confirmation dialog with the same text.
        assertEquals("用户13800000002为爱车浙A12345请求远程诊断", title.getText().toString());
        title.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("用户13800000002为爱车浙A12345请求远程诊断",
                ((TextView) ask.findViewById(R.id.view_dialog_text_content)).getText().toString());
        // The dialog's right button agrees.
        ask.findViewById(R.id.view_dialog_tips_button_right).performClick();

        // replied turns true, and agreement becomes "true", on the stored request once the answer
        // reaches the server.
        StandIn.await(() -> request.get("replied").getAsBoolean());
        assertEquals("true", request.get("agreement").getAsString());
        // The report opens only after the reply returns, so the started intent is first polled
        // with peek, which doesn't remove it, and then taken.
        StandIn.await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent report = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HistoryReportDetailActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(reportId, report.getStringExtra("id"));
    }
}
