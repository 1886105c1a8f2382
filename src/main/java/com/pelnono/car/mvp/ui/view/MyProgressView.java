/*
 * Draws a gauge-style arc progress indicator whose angles, color and stroke width come from
 * MyProgressBarSytle attributes read once in init. onDraw paints three arcs from the current
 * progress: the progress arc, a short tick at its far end, and a thin outer rim. setProgress
 * accepts values within 0..maxProgress and requests a redraw.
 */
package com.pelnono.car.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pelnono.car.R;

public class MyProgressView extends View {


    /**
     * Shared by all three arcs; onDraw resets width, color and style before each one.
     */
    private Paint paint;
    private int roundW;
    private int progressColor;
    //圆的直径
    private int circleRadius = 30;
    //圆的起始位置
    private int circleStartValue = 140;
    //设置速度圆弧的起止角度
    private int initialValue = 40;
    //最大刻度
    private int maxProgress = 100;
    //设置扫过的角度,总共260度
    private int maxValue = 260;
    //当前进度
    private int progress = 0;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        roundW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15
                , getResources().getDisplayMetrics());
        //use typeArray to save custom attribute's
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyProgressBarSytle);
        // Attribute values replace the field defaults. A layout that omits them gets a 15dp
        // stroke, progress 0, max 100, a 40° start and a 260° sweep.
        roundW = typedArray.getDimensionPixelSize(R.styleable.MyProgressBarSytle_mpv_roundWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15
                , getResources().getDisplayMetrics()));
        progress = typedArray.getInt(R.styleable.MyProgressBarSytle_mpv_progress, 0);
        progressColor = typedArray.getColor(R.styleable.MyProgressBarSytle_mpv_progressColor, Color.parseColor("#339ED4"));
        maxProgress = typedArray.getInt(R.styleable.MyProgressBarSytle_mpv_maxProgress,100);
        initialValue = typedArray.getInt(R.styleable.MyProgressBarSytle_mpv_initialValue,40);
        maxValue = typedArray.getInt(R.styleable.MyProgressBarSytle_mpv_maxValue,260);
        circleStartValue = typedArray.getInt(R.styleable.MyProgressBarSytle_mpv_circleStartValue,140);
        circleRadius = typedArray.getInt(R.styleable.MyProgressBarSytle_mpv_circleRadius,140);
        typedArray.recycle();
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //init
        init(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //先画进度
        int centre = getWidth() / 2;
        // Half the stroke is subtracted so the thick arc stays inside the width. Only the width
        // sizes the circle, so a view taller than it is wide leaves space below.
        int radius = centre - roundW / 2;
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);
        paint.setStrokeWidth(roundW);//设置圆弧的宽度
        paint.setColor(progressColor);//设置进度的颜色

        paint.setStyle(Paint.Style.STROKE);
        //设置速度圆弧的起止角度
        canvas.drawArc(oval, initialValue, -(maxValue-progress*maxValue/maxProgress), false, paint);

        //再画背景
        paint.setStrokeWidth(roundW);//设置圆弧的宽度
        paint.setColor(getResources().getColor(R.color.six_white));//设置面板的颜色
        //定义的圆弧的形状和大小的界限
        oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);
        paint.setStyle(Paint.Style.STROKE);
        //设置有缺口分界的背景圆弧的起止角度
        canvas.drawArc(oval, (initialValue-(maxValue-progress*maxValue/maxProgress)), -2, false, paint);


        //最后画一圈白色的边界
        paint.setStrokeWidth(3);//设置圆弧的宽度 3
        paint.setColor(getResources().getColor(R.color.six_white));//设置进度的颜色面板
        //定义的圆弧的形状和大小的界限
        oval = new RectF((float) (centre - radius-(roundW/2-0.5)), (float) (centre - radius-(roundW/2-0.5)), (float) (centre
                + radius+(roundW/2-0.5)), (float) (centre + radius+(roundW/2-0.5)));
        paint.setStyle(Paint.Style.STROKE);
        //设置速度圆弧的起止角度
        canvas.drawArc(oval,circleStartValue, maxValue*progress/maxProgress, false, paint);

    }

    public void setProgress(int cur) {
        // Out-of-range values are ignored and the previous progress stays. invalidate schedules
        // onDraw with the new value.
        if (cur < 0) {
            return;
        }
        if (cur > maxProgress) {
            return;
        }
        this.progress = cur;
        invalidate();
    }
}
