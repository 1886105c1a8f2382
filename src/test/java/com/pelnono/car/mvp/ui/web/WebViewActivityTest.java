/*
 * Opens WebViewActivity with intents built in the test and checks two things: that the toolbar
 * title comes from the "title" extra, and that the WebView loads the "url" extra. When there is no
 * title extra, the page's own title, delivered through the chrome client the activity installs,
 * fills the toolbar. Tear-down idles the main looper and then destroys the activity each test
 * created.
 */
package com.pelnono.car.mvp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnono.car.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The plain web page screen the banners, H5 cards and message links open. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Set by each test, so tear-down can destroy that activity.
     */
    private ActivityController<WebViewActivity> controller;

    @After
    public void tearDown() {
        // Runs queued main-looper work before destroy.
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    @Test
    public void opensTheGivenPageUnderTheGivenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "保养手册")
                .putExtra("url", "http://127.0.0.1:8090/golo/h5/manual.html");
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();

        assertEquals("保养手册", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = activity.findViewById(R.id.web_view);
        // Robolectric's WebView records the last URL passed to it instead of loading the page.
        assertEquals("http://127.0.0.1:8090/golo/h5/manual.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void withoutATitleThePagesOwnTitleIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:8090/golo/h5/accident_guide.html");
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();
        WebView page = activity.findViewById(R.id.web_view);

        // Robolectric's WebView fetches nothing, so the title callback is called by hand on the
        // chrome client the activity set.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "事故处理指南");
        assertEquals("事故处理指南", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
