/*
 * One reusable tips dialog whose layout has three regions: a text block with a title and content,
 * an image block with an icon and two lines, and a bottom bar with left and right buttons split by
 * a line. Each show* method sets the visibility of these regions for one look, fills in texts,
 * colors and click handlers, and then calls show(). The same views are reused across calls, so
 * anything a method does not set, such as an earlier image, animation or listener, carries over
 * from the last call. Variants with more content call the simpler overload first and then reveal
 * the extra views.
 */
package com.pelnono.car.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.pelnono.car.R;

/**
 * 提示框
 * */

public class TipsDialog extends Dialog {

    private View mBottomLayout;
    private View mTextLayout;
    private TextView mTextTitle;
    private TextView mTextContent;
    private View mImgLayout;
    private ImageView mImgIcon;
    private TextView mImgContent;
    private TextView mImgContent2;
    private TextView mLeftButton;
    private TextView mRightButton;
    /**
     * The divider between the two buttons; it is shown only in the two-button form.
     */
    private View buttonLine;

    public TipsDialog(Context context) {
        super(context, R.style.noTitleDialogStyle);
        setCustomDialog();
        /**设置对话框不可返回键取消*/
        setCancelable(false);
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_dialog_tips, null);
        mTextLayout = mView.findViewById(R.id.view_dialog_text_layout);
        mTextTitle = (TextView) mView.findViewById(R.id.view_dialog_text_title);
        mTextContent = (TextView) mView.findViewById(R.id.view_dialog_text_content);
        mImgLayout = mView.findViewById(R.id.view_dialog_img_layout);
        mImgIcon = (ImageView) mView.findViewById(R.id.view_dialog_img_icon);
        mImgContent = (TextView) mView.findViewById(R.id.view_dialog_img_content);
        mImgContent2 = (TextView) mView.findViewById(R.id.view_dialog_img_content_2);
        mBottomLayout = mView.findViewById(R.id.view_dialog_tips_bottom);
        buttonLine = mView.findViewById(R.id.view_dialog_tips_button_line);
        mLeftButton = (TextView) mView.findViewById(R.id.view_dialog_tips_button_left);
        mRightButton = (TextView) mView.findViewById(R.id.view_dialog_tips_button_right);
        super.setContentView(mView);
    }

    /**
     * Shows the image block with one line of text and no buttons; isSuccess only picks which of
     * two drawables the icon shows.
     */
    public void showNoButtonDialog(String text, boolean isSuccess){
        mTextLayout.setVisibility(View.GONE);
        mImgContent2.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        mImgContent.setText(text);
        mImgLayout.setVisibility(View.VISIBLE);
        mImgIcon.setVisibility(View.VISIBLE);
        mImgIcon.clearAnimation();
        if(isSuccess){
            mImgIcon.setImageResource(R.drawable.ic_ui_close);
        }else{
            mImgIcon.setImageResource(R.drawable.car_compare_select);
        }
        show();
    }

    /**
     * 设置无按钮对话框
     * @param text
     */
    public void showNoButtonDialog(String text){
        //加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.img_rotate);
        //使用ImageView显示动画
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the rotation at a constant speed instead of easing in and
        // out.
        operatingAnim.setInterpolator(lin);

        // Unlike the other no-button forms, this one leaves mImgContent2 and the icon's visibility
        // as earlier calls set them.
        mTextLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        mImgContent.setText(text);
        mImgLayout.setVisibility(View.VISIBLE);

        mImgIcon.setImageResource(R.drawable.icon_loading);

        // The other forms that show the icon clear this animation from mImgIcon.
        mImgIcon.startAnimation(operatingAnim);

        show();
    }

    /**
     * 设置显示文字图片的弹框
     * @param text
     * @param icon
     */
    public void showNoButtonDialog(String text, int icon){
        mImgContent2.setVisibility(View.GONE);

        mTextLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.GONE);
        // An icon of 0 hides the icon view, which gives a text-only dialog.
        if(icon == 0){
            mImgIcon.setVisibility(View.GONE);
        }else {
            mImgIcon.setVisibility(View.VISIBLE);
        }
        mImgContent.setText(text);
        // The color is set on every call, so the line looks the same whatever was shown before.
        mImgContent.setTextColor(getContext().getResources().getColor(R.color.gray_alpha));
        mImgLayout.setVisibility(View.VISIBLE);
        mImgIcon.clearAnimation();
        mImgIcon.setImageResource(icon);

        show();
    }

    /**
     * 显示带提示语1 的图标弹框
     * @param text
     * @param text2
     * @param icon
     */
    public void showNoButtonDialog(String text, String text2, int icon){
        // The delegated call already shows the dialog. The second line is revealed on top of that,
        // and show() is called again on the dialog that is already showing.
        showNoButtonDialog(text, icon);
        mImgContent2.setVisibility(View.VISIBLE);
        mImgContent2.setText(text2);
        mImgContent2.setTextColor(getContext().getResources().getColor(R.color.gray_alpha));

        show();
    }

    /**
     * 设置单按钮对话框
     * @param title
     * @param text
     * @param buttonText
     * @param onClickListener
     */
    public void showDialogWithTips(String title, String text, String buttonText,
                                   View.OnClickListener onClickListener){
        mTextLayout.setVisibility(View.VISIBLE);
        // An empty title or text hides its own view, so the text block can show just one of the
        // two.
        if(TextUtils.isEmpty(title)){
            mTextTitle.setVisibility(View.GONE);
        }else {
            mTextTitle.setVisibility(View.VISIBLE);
            mTextTitle.setText(title);
            mTextTitle.setTextColor(getContext().getResources().getColor(R.color.ios_btntext_blue));
        }

        if(TextUtils.isEmpty(text)){
            mTextContent.setVisibility(View.GONE);
        }else {
            mTextContent.setVisibility(View.VISIBLE);
            mTextContent.setText(text);
            mTextContent.setTextColor(getContext().getResources().getColor(R.color.gray_alpha));
        }

        mImgLayout.setVisibility(View.GONE);
        mBottomLayout.setVisibility(View.VISIBLE);

        // The single-button form uses only the right button; the left one and the divider are
        // hidden.
        mLeftButton.setVisibility(View.GONE);
        buttonLine.setVisibility(View.GONE);

        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(buttonText);
        mRightButton.setTextColor(getContext().getResources().getColor(R.color.ios_btntext_blue));

        // A null listener is replaced by one that dismisses the dialog, so the button never does
        // nothing.
        if(onClickListener == null){
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
        }
        mRightButton.setOnClickListener(onClickListener);

        LogUtils.debugInfo("======================================= showDialogWithTips ");

        show();
    }

    /**
     * 设置双按钮对话框
     * @param title
     * @param text
     * @param leftButtonText
     * @param leftOnClickListener
     * @param rightButtonText
     * @param rightOnClickListener
     */
    public void showDialogWithTips(String title, String text,
                                   String leftButtonText, View.OnClickListener leftOnClickListener,
                                   String rightButtonText, View.OnClickListener rightOnClickListener){
        // Builds the single-button form first, including the dismiss fallback for a null right
        // listener, then adds the left button and the divider. A null left listener is set as is,
        // which leaves that button with no click action.
        showDialogWithTips(title, text, rightButtonText, rightOnClickListener);

        mLeftButton.setVisibility(View.VISIBLE);
        mLeftButton.setText(leftButtonText);
        mLeftButton.setTextColor(getContext().getResources().getColor(R.color.gray_alpha));

        mLeftButton.setOnClickListener(leftOnClickListener);

        buttonLine.setVisibility(View.VISIBLE);

        show();
    }

    /**
     * Call this after a show* method, because those methods set the button colors themselves and
     * would overwrite these.
     */
    public void resetTextColor(Context context){
        mLeftButton.setTextColor(context.getResources().getColor(R.color.black_alpha_30));
        mRightButton.setTextColor(context.getResources().getColor(R.color.button_color_tips));
    }

    /**
     * 设置单按钮对话框
     * @param icon
     * @param text
     * @param buttonText
     * @param onClickListener
     */
    public void showDialogWithImg(int icon, String text, String buttonText,
                                   View.OnClickListener onClickListener){
        mTextLayout.setVisibility(View.GONE);
        mImgContent2.setVisibility(View.GONE);

        mImgLayout.setVisibility(View.VISIBLE);
        mImgIcon.clearAnimation();
        // An icon of 0 leaves the icon view with whatever visibility and image it had from an
        // earlier call.
        if(icon != 0){
            mImgIcon.setVisibility(View.VISIBLE);
            mImgIcon.setImageResource(icon);
        }
        if(TextUtils.isEmpty(text)){
            mImgContent.setVisibility(View.GONE);
        }else {
            mImgContent.setVisibility(View.VISIBLE);
            mImgContent.setText(text);
            mImgContent.setTextColor(getContext().getResources().getColor(R.color.gray_alpha));
        }

        mBottomLayout.setVisibility(View.VISIBLE);

        mLeftButton.setVisibility(View.GONE);
        buttonLine.setVisibility(View.GONE);

        mRightButton.setVisibility(View.VISIBLE);
        mRightButton.setText(buttonText);
        mRightButton.setTextColor(getContext().getResources().getColor(R.color.button_color_tips));

        // Unlike showDialogWithTips, there is no null fallback here: a null listener leaves the
        // button with no click handler.
        mRightButton.setOnClickListener(onClickListener);

        show();
    }

    /**
     * 设置单按钮图标弹框，带文字说明 1
     * @param icon
     * @param text
     * @param text2
     * @param buttonText
     * @param onClickListener
     */
    public void showDialogWithImg(int icon, String text, String text2, String buttonText,
                                  View.OnClickListener onClickListener){
        // Reuses the single-button image form, then reveals the second line below the first.
        showDialogWithImg(icon, text, buttonText, onClickListener);

        mImgContent2.setVisibility(View.VISIBLE);
        mImgContent2.setText(text2);
        mImgContent2.setTextColor(getContext().getResources().getColor(R.color.gray_alpha));

        show();
    }

    /**------------------------------------------------------------------------------**/
    /**                             get set                                           **/
    /**------------------------------------------------------------------------------**/
    public TextView getmImgContent() {
        // Exposes the view so callers can adjust its text or style after a show* call.
        return mImgContent;
    }

    public TextView getmLeftButton() {
        return mLeftButton;
    }
}
