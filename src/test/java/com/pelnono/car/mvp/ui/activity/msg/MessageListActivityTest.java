package com.pelnono.car.mvp.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnono.car.R;
import com.pelnono.car.app.utils.DbUtils;
import com.pelnono.car.app.utils.UMengMessageUtils;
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

/** The message lists kept on the device: a pushed car-knowledge message is listed under its category, links to its page and is read once seen. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    private ActivityController<MessageListActivity> controller;

    @Before
    public void setUp() throws Exception {
        DbUtils.getInstance().deleteAll();
        JSONObject knowledge = new JSONObject().put("id", 31).put("type", 2).put("creattime", System.currentTimeMillis()).put("isread", false)
                .put("knowledgeMessage", new JSONObject().put("messageName", "轮胎保养").put("messageContent", "每月检查一次胎压。")
                        .put("messageTips", "车辆知识").put("image_url", "").put("url", "http://127.0.0.1:8090/golo/h5/tyre.html"));
        JSONObject push = new JSONObject().put("msg_id", "uu31").put("display_type", "custom")
                .put("body", new JSONObject().put("custom", knowledge.toString()));
        Application app = RuntimeEnvironment.getApplication();
        UMengMessageUtils.DB(app, new UMessage(push));
    }

    @After
    public void tearDown() {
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
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.message_list_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("轮胎保养", ((TextView) row.findViewById(R.id.message_list_item_title)).getText().toString());

        row.findViewById(R.id.message_list_item_more).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8090/golo/h5/tyre.html", page.getStringExtra("url"));

        controller.pause();
        assertTrue(DbUtils.getInstance().queryByType(2).get(0).getIsread());
    }
}
