/*
 * Checks that Robolectric starts the manifest's Application: it is an App, SPManageUtils holds
 * that same instance, and GlobalConfiguration.errorMessage maps a ConnectException to the expected
 * message.
 */
package com.pelnono.car.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jess.arms.base.App;
import com.pelnono.car.app.utils.SPManageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theManifestsApplicationRunsTheAppsSetup() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // assertSame checks identity, so a second Application instance would fail here.
        assertSame(app, SPManageUtils.getMapplication());
        assertEquals("网络不可用", GlobalConfiguration.errorMessage(new ConnectException()));
    }
}
