/*
 * Stand-in for carbs' SquareAvatarImageView (cn.carbs.android.avatarimageview.library), written
 * from the app's callers, which use it only as an ImageView: an ImageView whose height is always
 * its measured width, so it shows square.
 */
package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareAvatarImageView extends ImageView {

    public SquareAvatarImageView(Context context) {
        super(context);
    }

    public SquareAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getMeasuredHeight();
        }
        setMeasuredDimension(width, width);
    }
}
