/*
 * Starts MainActivity for a signed-in user, finds its MineFragment, and follows the avatar tap
 * into MyInfoDetailsActivity. There the test picks a generated photo through the PictureSelector
 * result, changes the nickname and sex, and saves. It then checks the server's user row. It also
 * checks that, once MainActivity resumes, the mine tab shows the new name and a decoded bitmap
 * rather than the default head. app and server come from ScreensTest.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelnono.car.R;
import com.pelnono.car.Screens;
import com.pelnono.car.StandIn;
import com.pelnono.car.mvp.ui.SignedIn;
import com.pelnono.car.mvp.ui.activity.MainActivity;
import com.pelnono.car.mvp.ui.activity.ScreensTest;
import com.pelnono.car.mvp.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Edit the profile and the avatar, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoDetailsTest extends ScreensTest {

    @Test
    public void editTheProfileAndTheAvatarThenTheMineTabShowsTheNewName() throws Exception {
        SignedIn.as("13800000002", "123456");
        ActivityController<MainActivity> main = Screens.start(MainActivity.class, new Intent(app, MainActivity.class));
        // The loop keeps the last MineFragment it finds; if none is attached, mine stays null and
        // the next line throws.
        MineFragment mine = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
        TextView name = mine.getView().findViewById(R.id.mine_username);
        assertEquals("张三", name.getText().toString());

        mine.getView().findViewById(R.id.mine_head_portrait).performClick();
        // The intent is read from the application's shadow and used to start the details screen by
        // hand, because Robolectric records the start without launching it.
        Intent toDetails = shadowOf(app).getNextStartedActivity();
        assertEquals(MyInfoDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        // MainActivity is paused as it would be under real navigation, so its later resume can
        // trigger the tab's reload.
        main.pause();
        ActivityController<MyInfoDetailsActivity> controller = Screens.start(MyInfoDetailsActivity.class, toDetails);
        MyInfoDetailsActivity details = controller.get();
        assertEquals("张三", details.mineNickname.getText().toString());

        // the avatar: the picker opens, the user picks a photo
        details.mineHeadPortrait.performClick();
        // The picker is opened for a result; that same intent is handed back with the chosen
        // media, so the activity's result handler sees a matching request.
        Intent picker = shadowOf(details).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "avatar.png");
        // An 8×8 red PNG in the cache directory gives the picker a real, readable file.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        // putIntentResult packs the list into the result intent in the form the picker itself
        // returns.
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // Runs the work queued by the result before the form is edited.
        shadowOf(Looper.getMainLooper()).idle();
        details.mineNickname.setText("小张");
        // Checking the women box makes the saved row's sex 2.
        details.womenCheckbox.performClick();
        // The toolbar's right text saves; the activity finishes once the update succeeds, which is
        // what the wait below relies on.
        details.findViewById(R.id.toolbar_right_text).performClick();
        StandIn.await(details::isFinishing);
        assertEquals("更新完成", ShadowToast.getTextOfLatestToast());

        JsonObject user = server.store().find("users", "phone", "13800000002");
        assertEquals("小张", user.get("nickName").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        // The stored avatar is the server's address for user 2's upload, not the local file path.
        assertEquals("http://127.0.0.1:8090/golo/app/files/avatar-2.jpg", user.get("avatarUrl").getAsString());

        // back on the main screen, the mine tab shows the saved name and loads the chosen picture
        controller.pause().stop().destroy();
        main.resume();
        // The view keeps its old text until the tab reloads the profile, so this polls instead of
        // asserting at once.
        StandIn.await(() -> "小张".contentEquals(name.getText()));
        ImageView avatar = mine.getView().findViewById(R.id.mine_head_portrait);
        // the picture Glide decoded from the avatar's address, not the default head (the error picture)
        StandIn.await(() -> avatar.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) avatar.getDrawable()).getBitmap()).getCreatedFromResId() != R.drawable.ic_mine_default_head);
    }
}
