/*
 * Unit-tests two custom input views in bare activities. The plate keyboard is attached to an
 * InputView, and its keys are found and pressed through their content descriptions. A listener
 * records the completed number. The pattern lock is given a fixed 300×300 layout and fed raw touch
 * events, and its callback builds the pattern string from the node numbers it reports.
 */
package com.pelnono.car.mvp.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnono.car.mvp.ui.view.keyboard.OnInputChangedListener;
import com.pelnono.car.mvp.ui.view.keyboard.PopupKeyboard;
import com.pelnono.car.mvp.ui.view.keyboard.view.InputView;
import com.pelnono.car.mvp.ui.view.lockview.Lock9View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The plate keyboard's input rules and the pattern lock's pattern. */
@RunWith(RobolectricTestRunner.class)
public class PlateAndPatternInputTest {

    @Test
    public void theKeyboardTypesAPlateAndRefusesADigitAfterTheProvince() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputView input = new InputView(activity);
        activity.setContentView(input);
        PopupKeyboard keyboard = new PopupKeyboard(activity);
        // Attaching binds the keyboard to the input view, so key presses edit its number.
        keyboard.attach(input, activity);
        // A one-element array lets the anonymous listener store the completed number.
        String[] completed = new String[1];
        keyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                completed[0] = number;
            }
        });
        // Clicking the first cell shows the keyboard; the idle lets its views appear before keys
        // are looked up.
        input.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        press(activity, "浙");
        // A digit straight after the province is refused, so the number stays at the province
        // alone.
        press(activity, "1");
        assertEquals("浙", input.getNumber());
        for (String key : new String[]{"A", "1", "2", "3", "4"}) {
            press(activity, key);
        }
        // After the province, a letter and four digits, six characters in all, the plate is not
        // yet complete.
        assertNull(completed[0]);
        press(activity, "5");
        // The fifth digit makes seven characters, and onCompleted fires with the full plate.
        assertEquals("浙A12345", completed[0]);
    }

    @Test
    public void thePatternIsTheNodesTheFingerCrosses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Lock9View lock = new Lock9View(activity);
        // The view is fixed at 300×300, so the 3×3 nodes sit in 100 px cells with centres at 50,
        // 150 and 250.
        activity.setContentView(lock, new FrameLayout.LayoutParams(300, 300));
        lock.layout(0, 0, 300, 300);
        StringBuilder pattern = new StringBuilder();
        lock.setGestureCallback(new Lock9View.GestureCallback() {
            @Override
            public void onNodeConnected(int[] numbers) {
            }

            @Override
            public boolean onGestureFinished(int[] numbers) {
                for (int n : numbers) {
                    pattern.append(n);
                }
                // The return value is ignored by this test.
                return false;
            }
        });
        // Starting at (50,50) hits node 1. Moving to (250,50) crosses 2 and reaches 3, and moving
        // to (250,250) crosses 6 and reaches 9, giving "12369".
        touch(lock, MotionEvent.ACTION_DOWN, 50, 50);
        touch(lock, MotionEvent.ACTION_MOVE, 250, 50);
        touch(lock, MotionEvent.ACTION_MOVE, 250, 250);
        touch(lock, MotionEvent.ACTION_UP, 250, 250);
        assertEquals("12369", pattern.toString());
    }

    private static void press(Activity activity, String key) {
        ArrayList<View> found = new ArrayList<>();
        // Each key is found by its content description, the key text in square brackets. get(0)
        // throws if no key matches.
        activity.getWindow().getDecorView().findViewsWithText(found, "[" + key + "]", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // The event's down time and event time are both now, with meta state 0.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
