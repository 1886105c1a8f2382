/*
 * A text input dialog with a title, an EditText, an optional tips line and two buttons whose text
 * and click handlers the caller supplies through setMsg. The layout is inflated once in the
 * constructor. setPasswordType can then switch the field to masked input and wire the CheckBox so
 * it toggles the masking.
 */
package com.pelnono.car.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnono.car.R;

public class InputDialog extends Dialog {

    private TextView titleView;
    private EditText inputView;
    private TextView inputTips;
    private TextView leftButton;
    private TextView rightButon;
    private CheckBox checkBox;

    public InputDialog(Context context) {
        super(context, R.style.noTitleDialogStyle);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_input, null);
        titleView = (TextView) view.findViewById(R.id.view_dialog_input_title);
        inputView = (EditText) view.findViewById(R.id.view_dialog_input_content);
        checkBox = (CheckBox)view.findViewById(R.id.login_edit_password_visibility);
        leftButton = (TextView) view.findViewById(R.id.view_dialog_input_button_left);
        rightButon = (TextView) view.findViewById(R.id.view_dialog_input_button_right);
        inputTips = (TextView) view.findViewById(R.id.view_dialog_input_tips);
        super.setContentView(view);
    }

    /**
     * 使用前，先跑该函数，设置事件
     */
    public void setPasswordType(){
        // The box starts unchecked and the field masked, so the checkbox state matches what the
        // field shows when it opens.
        checkBox.setChecked(false);
        checkBox.setVisibility(View.VISIBLE);
        inputView.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // This listener is registered on each call, and a later call replaces the previous one.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 如果选中，显示密码
                if (isChecked) {
                    inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 否则隐藏密码
                    inputView.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // typed text.
                inputView.setSelection(inputView.getText().length());
            }

        });
    }

    public void setMsg(String title, String hint,
                       String leftButntext, View.OnClickListener listener1,
                       String rightButnText, View.OnClickListener listener2){
        titleView.setText(title);
        // Only the hint is set here; any text already in the field is kept.
        inputView.setHint(hint);
        leftButton.setText(leftButntext);
        rightButon.setText(rightButnText);
        leftButton.setOnClickListener(listener1);
        rightButon.setOnClickListener(listener2);
    }

    /**
     * Makes the tips line visible; this class never hides it again.
     */
    public void setTips(String tips){
        inputTips.setText(tips);
        inputTips.setVisibility(View.VISIBLE);
    }

    public EditText getEditText(){
        return inputView;
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public String getText(){
        // Returns the raw text with no trimming, so an empty field yields an empty string.
        return inputView.getText().toString();
    }

    public void setText(String text){
        inputView.setText(text);
    }
}
