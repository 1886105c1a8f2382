/*
 * Builds MainPresenter by hand from its Dagger factories, with the app component's providers and a
 * recording MainView, against a StandInServer started before and stopped after each test. The test
 * chains the update flow: checkAPPUpdate fills view.update, DownloadFile leads to showSuccess, and
 * CheckMd5 on the untouched file calls showView once. The APK is then grown by one byte, and
 * CheckMd5 must delete it without calling showView again. Last, initAppBASEInfo must deliver a
 * config whose FOURS_NAME is not empty.
 */
package com.pelnono.car.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pelnono.car.StandIn;
import com.pelnono.car.app.utils.FileUtils;
import com.pelnono.car.entity.BaseConfig;
import com.pelnono.car.entity.dao.UpdateInfoBean;
import com.pelnono.car.mvp.contract.MainContract;
import com.pelnono.car.mvp.model.MainModel_Factory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import dagger.internal.InstanceFactory;
import server.StandInServer;

/** The main presenter against the stand-in server: a downloaded APK is offered only when its MD5 matches; the dealer config. */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    private StandInServer server;
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        app = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theDownloadedApkIsOfferedOnlyWhenItsMd5Matches() throws Exception {
        MainView view = new MainView();
        // InstanceFactory wraps objects already built as providers; the app:: method references
        // are providers that ask the component each time get() is called.
        MainPresenter presenter = MainPresenter_Factory.create(
                InstanceFactory.create(MainModel_Factory.create(app::repositoryManager, app::gson, app::application).get()),
                InstanceFactory.create(view), app::rxErrorHandler, app::application, app::imageLoader, app::appManager).get();
        // The app's cache directory holds the downloaded file for both CheckMd5 calls.
        String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();

        presenter.checkAPPUpdate("1", "com.pelnono.car");
        StandIn.await(() -> view.update != null);
        presenter.DownloadFile(view.update.getUrl(), dir, "update.apk");
        StandIn.await(() -> view.downloaded);
        presenter.CheckMd5(view.update, dir, "update.apk");
        StandIn.await(() -> view.shown == 1);

        File apk = FileUtils.getFile(dir, "update.apk");
        // Append mode adds one byte at the end, so the file's MD5 no longer matches the value in
        // the update info.
        try (FileOutputStream out = new FileOutputStream(apk, true)) {
            out.write(1);
        }
        presenter.CheckMd5(view.update, dir, "update.apk");
        // Waits for the deletion; shown still being 1 then proves the changed file was not
        // offered.
        StandIn.await(() -> !apk.exists());
        assertEquals(1, view.shown);

        presenter.initAppBASEInfo();
        StandIn.await(() -> view.config != null);
        assertFalse(view.config.getFOURS_NAME().isEmpty());
    }

    /**
     * Each callback only records its argument or counts, so the await conditions can poll these
     * fields while the main looper is idled.
     */
    static class MainView implements MainContract.View {
        UpdateInfoBean update;
        boolean downloaded;
        int shown;
        BaseConfig config;

        @Override public void showAppUpdateInfo(UpdateInfoBean updateInfo) { update = updateInfo; }
        @Override public void showMsg(boolean appUpdate, String version) { }
        @Override public void showAppBASEInfo(BaseConfig baseConfig) { config = baseConfig; }
        @Override public void showView() { shown++; }
        @Override public void showSuccess(String path, String dir) { downloaded = true; }
        @Override public RxPermissions getRxPermissions() { return null; }
        @Override public void showMessage(String message) { }
    }
}
