/*
 * Shows a full-window dialog holding a plate-number InputView, and drives a PopupKeyboard that is
 * bound to that view and to this dialog. The constructor inflates the layout first, because
 * initCarNoInput attaches the keyboard to the inputView that init looks up. show() opens the
 * dialog and then the keyboard in the dialog's window. An input listener closes the keyboard once
 * the number is completed, and dismiss() removes the keyboard and its listeners before closing the
 * dialog. Callers fill the title, tips and buttons through setMsg and setTips, and read or preset
 * the number through getText and setText.
 */
package com.pelnono.car.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.R;
import com.pelnono.car.mvp.ui.view.keyboard.OnInputChangedListener;
import com.pelnono.car.mvp.ui.view.keyboard.PopupKeyboard;
import com.pelnono.car.mvp.ui.view.keyboard.view.InputView;

/**
 * 车牌号输入弹框
 */

public class InputCarNoDialog extends Dialog {

    private TextView titleView;
    private TextView inputTopTips;
    private InputView inputView;
    private TextView inputTips;
    private TextView leftButton;
    private TextView rightButon;
    private CheckBox checkBox;

    private PopupKeyboard mPopupKeyboard;

    public InputCarNoDialog(Context context) {
        super(context, R.style.noTitleDialogStyle);
        init();
        // Must run after init(): the keyboard is attached to inputView, which stays null until the
        // layout is inflated.
        initCarNoInput(context);
    }

    /**
     * Field initializers run before the constructor body, so this is already false when
     * initCarNoInput passes it to the keyboard engine. Changing it later does not reach a keyboard
     * that already exists.
     */
    private boolean mHideOKKey = false;

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_input_car_no, null);
        titleView = (TextView) view.findViewById(R.id.view_dialog_input_title);
        inputTopTips = (TextView) view.findViewById(R.id.view_dialog_input_top_tips);
        inputView = (InputView) view.findViewById(R.id.view_dialog_input_content);
        checkBox = (CheckBox)view.findViewById(R.id.login_edit_password_visibility);
        leftButton = (TextView) view.findViewById(R.id.view_dialog_input_button_left);
        rightButon = (TextView) view.findViewById(R.id.view_dialog_input_button_right);
        inputTips = (TextView) view.findViewById(R.id.view_dialog_input_tips);
        super.setContentView(view);
        setCanceledOnTouchOutside(true);
        // A transparent window background plus a MATCH_PARENT layout lets the inflated layout fill
        // the whole screen, so only that layout's own drawing is seen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setMsg(String title, String topTips,
                       String leftButntext, View.OnClickListener listener1,
                       String rightButnText, View.OnClickListener listener2){
        titleView.setText(title);
        // An empty or null topTips hides the line instead of leaving an empty row.
        if(!TextUtils.isEmpty(topTips)){
            inputTopTips.setText(topTips);
            inputTopTips.setVisibility(View.VISIBLE);
        }else {
            inputTopTips.setVisibility(View.GONE);
        }

        leftButton.setText(leftButntext);
        rightButon.setText(rightButnText);
        leftButton.setOnClickListener(listener1);
        rightButon.setOnClickListener(listener2);
    }

    /**
     * Only makes the tips line visible; nothing in this class hides it again.
     */
    public void setTips(String tips){
        inputTips.setText(tips);
        inputTips.setVisibility(View.VISIBLE);
    }

    public InputView getInputView(){
        return inputView;
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public String getText(){
        return inputView.getNumber();
    }

    public void setText(String text){
        inputView.updateNumber(text);
    }

    /**
     * 输入车牌  插入 键盘
     */
    private void initCarNoInput(Context context) {
        mPopupKeyboard = new PopupKeyboard(getContext());

        //绑定车牌输入控件和弹窗
        mPopupKeyboard.attach(inputView, InputCarNoDialog.this);

        mPopupKeyboard.getKeyboardEngine().setHideOKKey(mHideOKKey);
        mPopupKeyboard.getController().setDebugEnabled(false);
        mPopupKeyboard.getController()
                .setSwitchVerify(true);

        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isAutoCompleted) {
                LogUtils.debugInfo("  =============================== 车牌号变化");
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                LogUtils.debugInfo("  =============================== 车牌号完成");
                // Closes only the keyboard once the number is complete; the dialog stays open so
                // its buttons can be used.
                mPopupKeyboard.dismiss(getWindow());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The dialog is shown first so its window is already on screen when the keyboard is shown
        // in it.
        mPopupKeyboard.show(getWindow());
    }

    @Override
    public void dismiss() {
        // The input listener is added only in the constructor, so after this removal a reused
        // instance no longer gets the completion callback that closes the keyboard.
        mPopupKeyboard.getController().removeAllOnInputChangedListener();
        mPopupKeyboard.cancel(getWindow());
        super.dismiss();
    }
}
