package com.pelnono.car.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.pelnono.car.mvp.widget.dialog.InputCarNoDialog;
import com.pelnono.car.mvp.widget.dialog.InputDialog;
import com.pelnono.car.mvp.widget.dialog.SelectDialog;
import com.pelnono.car.mvp.widget.dialog.TipsDialog;
import com.pelnono.car.mvp.widget.progress.NodeProgress;

import java.util.ArrayList;

/**
 * One place that builds, fills and shows the app's dialogs. Every method makes a new dialog on the
 * given context, shows it and returns it, so the caller keeps it and dismisses it later.
 * <p>
 * The last int of each method is an auto-close delay in seconds: a value above 0 dismisses the
 * dialog that many seconds after it is shown (if it is still showing), which also runs its
 * dismiss listener; 0 or less leaves it open until the caller or one of its buttons closes it.
 */
public class DialogHandle {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DialogHandle() {
    }

    /**
     * Loading dialog: a rotating loading icon over text, with no buttons. It cannot be cancelled
     * by the user, so the caller dismisses it (hideLoading); dismissListener runs when it closes.
     */
    public static TipsDialog showTipsDialogNoButton(
            Context context, String text, DialogInterface.OnDismissListener dismissListener, int delaySeconds) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.setOnDismissListener(dismissListener);
        dialog.showNoButtonDialog(text);
        autoDismiss(dialog, delaySeconds);
        return dialog;
    }

    /**
     * Result dialog with the success icon over text and no buttons; it closes itself after
     * delaySeconds, and dismissListener runs then (callers finish their screen there).
     */
    public static TipsDialog showCompleteDialog(
            Context context, String text, DialogInterface.OnDismissListener dismissListener, int delaySeconds) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.setOnDismissListener(dismissListener);
        dialog.showNoButtonDialog(text, true);
        autoDismiss(dialog, delaySeconds);
        return dialog;
    }

    /**
     * Title, text and one button. A null listener makes the button just close the dialog.
     */
    public static TipsDialog showTipsDialogOneButton(
            Context context, String title, String text, String buttonText,
            View.OnClickListener listener, int delaySeconds) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.showDialogWithTips(title, text, buttonText, listener);
        autoDismiss(dialog, delaySeconds);
        return dialog;
    }

    /**
     * Confirm dialog: text under a title, a left (cancel) and a right (confirm) button. Note the
     * order: the text comes before the title. An empty title or text hides that line.
     */
    public static TipsDialog showTipsDialogTwoButton(
            Context context, String text, String title, String leftText, String rightText,
            View.OnClickListener leftListener, View.OnClickListener rightListener, int delaySeconds) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.showDialogWithTips(title, text, leftText, leftListener, rightText, rightListener);
        autoDismiss(dialog, delaySeconds);
        return dialog;
    }

    /**
     * Text input dialog with a title, the field's hint and two buttons; the caller reads the text
     * from the returned dialog.
     */
    public static InputDialog showInputDialog(
            Context context, String title, String hint,
            String leftText, View.OnClickListener leftListener,
            String rightText, View.OnClickListener rightListener, int delaySeconds) {
        InputDialog dialog = new InputDialog(context);
        dialog.setMsg(title, hint, leftText, leftListener, rightText, rightListener);
        dialog.show();
        autoDismiss(dialog, delaySeconds);
        return dialog;
    }

    /**
     * Plate number dialog with its own keyboard: a title, a line above the field, two buttons and
     * a tips line below the field.
     */
    public static InputCarNoDialog showInputCarNoDialog(
            Context context, String title, String topTips,
            String leftText, View.OnClickListener leftListener,
            String rightText, View.OnClickListener rightListener, int delaySeconds, String tips) {
        InputCarNoDialog dialog = new InputCarNoDialog(context);
        dialog.setMsg(title, topTips, leftText, leftListener, rightText, rightListener);
        dialog.setTips(tips);
        dialog.show();
        autoDismiss(dialog, delaySeconds);
        return dialog;
    }

    /**
     * Node picker dialog opened on node defSelect. listener gets the picked node when the button
     * is pressed; closeListener handles the close icon, shown when isClose is true.
     */
    public static SelectDialog showSelectDialog(
            Context context, String msg, String title, boolean isClose, String buttonText,
            SelectDialog.DateChangeLinster listener, View.OnClickListener closeListener,
            ArrayList<NodeProgress.Node> nodes, int defSelect, int delaySeconds) {
        SelectDialog dialog = new SelectDialog(context);
        // showNpDialog shows the dialog itself.
        dialog.showNpDialog(msg, title, isClose, buttonText, listener, closeListener, nodes, defSelect);
        autoDismiss(dialog, delaySeconds);
        return dialog;
    }

    private static void autoDismiss(final Dialog dialog, int delaySeconds) {
        if (delaySeconds <= 0) {
            return;
        }
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        // The window of a screen that already closed is gone; nothing to dismiss.
                    }
                }
            }
        }, delaySeconds * 1000L);
    }
}
