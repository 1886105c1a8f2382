package com.pelnono.car.mvp.ui.view.keyboard;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.mvp.ui.view.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the keys of the plate keyboard to the attached InputView under the rules of the
 * KeyboardEngine, and tells the OnInputChangedListeners about the result.
 */
public class KeyboardInputController {

    private static final String TAG = "PlateKeyboard";

    private final KeyboardEngine engine;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private InputView inputView;
    private boolean debugEnabled = false;
    private boolean switchVerify = false;
    /**
     * Run after every change, so the keyboard can show the keys of the newly selected cell.
     */
    private Runnable onStateChanged;

    KeyboardInputController(KeyboardEngine engine) {
        this.engine = engine;
    }

    /**
     * Logs every key, refusal and change.
     */
    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    /**
     * With verification on, switching between a 7- and an 8-cell plate is refused when it would
     * drop a typed character: back to 7 cells with the 8th filled, or to 8 cells with a 7-cell
     * suffix (挂学警港澳) in the 7th. Without it, that character is dropped.
     */
    public KeyboardInputController setSwitchVerify(boolean switchVerify) {
        this.switchVerify = switchVerify;
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public KeyboardInputController removeAllOnInputChangedListener() {
        listeners.clear();
        return this;
    }

    void bind(InputView inputView) {
        this.inputView = inputView;
    }

    void setOnStateChanged(Runnable onStateChanged) {
        this.onStateChanged = onStateChanged;
    }

    InputView getInputView() {
        return inputView;
    }

    /**
     * A tap on a cell: selects it (never past the first empty cell). A tap on the placeholder 8th
     * cell of a 7-cell plate switches to a new-energy plate; a tap outside the cells selects the
     * first empty cell.
     */
    void selectCell(int index) {
        if (inputView == null) {
            return;
        }
        if (index >= inputView.getCellCount()) {
            switchNewEnergy(true);
            return;
        }
        if (index < 0 || index > inputView.getNumber().length()) {
            index = inputView.getNumber().length();
        }
        inputView.setSelectedIndex(index);
        stateChanged();
    }

    /**
     * Types one character into the selected cell and moves the selection on. A key the cell does
     * not accept is ignored.
     */
    void input(String key) {
        if (inputView == null) {
            return;
        }
        int count = inputView.getCellCount();
        int index = inputView.getSelectedIndex();
        if (!engine.isAllowed(key, index, count)) {
            debug("key " + key + " refused at cell " + index);
            return;
        }
        inputView.setCharAt(index, key);
        if (index < count - 1) {
            inputView.setSelectedIndex(index + 1);
        }
        String number = inputView.getNumber();
        boolean completed = engine.isCompleted(number, count);
        debug("key " + key + " at cell " + index + ": " + number + (completed ? " (complete)" : ""));
        stateChanged();
        notifyChanged(number, completed);
        if (completed) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    /**
     * Backspace: removes the last typed character and selects its cell.
     */
    void delete() {
        if (inputView == null) {
            return;
        }
        String number = inputView.getNumber();
        if (number.isEmpty()) {
            inputView.setSelectedIndex(0);
            stateChanged();
            return;
        }
        int last = number.length() - 1;
        inputView.setCharAt(last, null);
        inputView.setSelectedIndex(last);
        number = inputView.getNumber();
        debug("delete: " + number);
        stateChanged();
        notifyChanged(number, engine.isCompleted(number, inputView.getCellCount()));
    }

    /**
     * The OK key: reports a complete number to the listeners. Returns whether it was complete.
     */
    boolean confirm() {
        if (inputView == null) {
            return false;
        }
        String number = inputView.getNumber();
        boolean completed = engine.isCompleted(number, inputView.getCellCount());
        debug("confirm: " + number + (completed ? " (complete)" : " (incomplete)"));
        if (completed) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, false);
            }
        }
        return completed;
    }

    /**
     * Switches between a normal (7-cell) and a new-energy (8-cell) plate. Returns false when the
     * switch is refused by the verification.
     */
    boolean switchNewEnergy(boolean toNewEnergy) {
        if (inputView == null) {
            return false;
        }
        if (inputView.isNewEnergy() == toNewEnergy) {
            return true;
        }
        String number = inputView.getNumber();
        if (toNewEnergy) {
            int suffixCell = KeyboardEngine.NORMAL_LENGTH - 1;
            if (number.length() > suffixCell
                    && KeyboardEngine.SUFFIXES.indexOf(number.charAt(suffixCell)) >= 0) {
                if (switchVerify) {
                    debug("switch to new energy refused: " + number);
                    return false;
                }
                inputView.setCharAt(suffixCell, null);
            }
        } else if (number.length() == KeyboardEngine.NEW_ENERGY_LENGTH && switchVerify) {
            debug("switch to 7 cells refused: " + number);
            return false;
        }
        inputView.setNewEnergy(toNewEnergy);
        number = inputView.getNumber();
        inputView.setSelectedIndex(number.length());
        debug("plate type " + inputView.getCellCount() + ": " + number);
        stateChanged();
        notifyChanged(number, engine.isCompleted(number, inputView.getCellCount()));
        return true;
    }

    private void notifyChanged(String number, boolean completed) {
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
    }

    private void stateChanged() {
        if (onStateChanged != null) {
            onStateChanged.run();
        }
    }

    private void debug(String msg) {
        if (debugEnabled) {
            LogUtils.debugInfo(TAG, msg);
        }
    }
}
