package com.pelnono.car.mvp.ui.view.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.pelnono.car.mvp.ui.view.keyboard.view.InputView;
import com.pelnono.car.mvp.ui.view.keyboard.view.KeyboardView;

/**
 * The licence-plate keyboard. Attached to an InputView in an Activity or a Dialog, it pops up at
 * the bottom of that window when a cell is tapped (or when show is called) and types into the
 * selected cell: province abbreviations for the first cell, letters and digits for the others.
 * dismiss hides it, cancel takes it out of the window.
 */
public class PopupKeyboard {

    private final KeyboardEngine keyboardEngine;
    private final KeyboardInputController controller;
    private final KeyboardView keyboardView;

    public PopupKeyboard(Context context) {
        keyboardEngine = new KeyboardEngine();
        controller = new KeyboardInputController(keyboardEngine);
        keyboardView = new KeyboardView(context);
        keyboardView.setVisibility(View.GONE);
        keyboardView.setOnKeyPressListener(new KeyboardView.OnKeyPressListener() {
            @Override
            public void onKeyPressed(String key) {
                controller.input(key);
            }

            @Override
            public void onDeletePressed() {
                controller.delete();
            }

            @Override
            public void onConfirmPressed() {
                controller.confirm();
                // OK ends the typing whether or not the plate is complete
                hide();
            }

            @Override
            public void onSwitchPressed() {
                InputView view = controller.getInputView();
                if (view != null) {
                    controller.switchNewEnergy(!view.isNewEnergy());
                }
            }
        });
        controller.setOnStateChanged(new Runnable() {
            @Override
            public void run() {
                refreshKeys();
            }
        });
    }

    public KeyboardEngine getKeyboardEngine() {
        return keyboardEngine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    /**
     * Binds the keyboard to the input view of an activity: tapping a cell selects it and shows the
     * keyboard in the activity's window.
     */
    public void attach(InputView inputView, Activity activity) {
        attach(inputView, activity.getWindow());
    }

    /**
     * Binds the keyboard to the input view of a dialog: tapping a cell selects it and shows the
     * keyboard in the dialog's window.
     */
    public void attach(InputView inputView, Dialog dialog) {
        attach(inputView, dialog.getWindow());
    }

    private void attach(InputView view, final Window window) {
        controller.bind(view);
        view.setOnCellClickListener(new InputView.OnCellClickListener() {
            @Override
            public void onCellClick(int index) {
                controller.selectCell(index);
                show(window);
            }
        });
    }

    /**
     * Shows the keyboard at the bottom of the window's content, for the selected cell.
     */
    public void show(Window window) {
        if (window == null) {
            return;
        }
        ViewGroup host = hostOf(window);
        if (host == null) {
            return;
        }
        if (keyboardView.getParent() != host) {
            removeFromParent();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            host.addView(keyboardView, lp);
        }
        refreshKeys();
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.bringToFront();
    }

    /**
     * Hides the keyboard; it comes back on the next tap of a cell.
     */
    public void dismiss(Window window) {
        hide();
    }

    public void dismiss(Activity activity) {
        dismiss(activity.getWindow());
    }

    /**
     * Hides the keyboard and takes it out of the window (the screen or dialog is going away).
     */
    public void cancel(Window window) {
        hide();
        removeFromParent();
    }

    public void cancel(Activity activity) {
        cancel(activity.getWindow());
    }

    private void hide() {
        keyboardView.setVisibility(View.GONE);
    }

    private void refreshKeys() {
        final InputView view = controller.getInputView();
        if (view == null) {
            return;
        }
        final int index = view.getSelectedIndex();
        final int count = view.getCellCount();
        keyboardView.showKeys(keyboardEngine.isProvinceCell(index), new KeyboardView.KeyFilter() {
            @Override
            public boolean isEnabled(String key) {
                return keyboardEngine.isAllowed(key, index, count);
            }
        }, view.isNewEnergy(), keyboardEngine.isHideOKKey());
    }

    private void removeFromParent() {
        ViewParent parent = keyboardView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(keyboardView);
        }
    }

    private static ViewGroup hostOf(Window window) {
        View content = window.findViewById(android.R.id.content);
        if (content instanceof FrameLayout) {
            return (FrameLayout) content;
        }
        View decor = window.getDecorView();
        return decor instanceof FrameLayout ? (FrameLayout) decor : null;
    }
}
