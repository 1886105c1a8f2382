/*
 * A custom Android view that draws a 240° dial of tick marks with a pointer bitmap turning about
 * its centre, and lets the user drag the pointer to choose a temperature. onSizeChanged works out
 * the tick radii from the smaller side of the view, and onDraw paints the scale and then the
 * pointer, both around the view centre. Touch moves add their angle change to rotateAngle,
 * IncreaseAngle clamps it and derives temperature, and release snaps rotateAngle back to that
 * temperature and notifies a listener. setTemp sets the range and value from code and recomputes
 * the degrees per tick from them.
 */
package com.pelnono.car.mvp.ui.view.dial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.pelnono.car.R;

public class DialControlView extends View {

    /**
     * Kept as ints so that (360 - discAngle) / 2 is integer arithmetic, giving 60 for the 240°
     * sweep.
     */
    private static int DEGREE_180 = 180;
    private static int DEGREE_360 = 360;

    private Paint dialPaint;
    private Paint arcPaint;
    private Paint titlePaint;
    private Paint dialTextPaint;
    private Paint tempPaint;
    private Paint buttonPaint;

    //画笔画指示器文字
    private Paint tempFlagPaint;
    //抗锯齿
    private PaintFlagsDrawFilter paintFlagsDrawFilter;

    private int width;
    private int height;

    /**
     * In dp; only their difference, 15 dp, is used, as the distance by which major ticks start
     * outside minor ones.
     */
    private int minHeight = 10;
    private int maxHeight = 25;
    /**
     * Set in onSizeChanged: minor ticks start on dialRadius, while major ticks and their labels
     * sit on dialRadiusForMax.
     */
    private int dialRadius, dialRadiusForMax;

    /**
     * In dp; pushes the inner labels inward when TextOut is false.
     */
    private int arcHeight = 30;
    private int arcRadius;

    /**
     * Used three ways: as the stroke width in dp, as a degree offset in the scale's starting
     * rotation, and subtracted from discAngle when setTemp spreads the ticks.
     */
    private int dialWidth = 2;

    /**
     * In dp; the margin between the view edge and the outermost ticks, with outer labels centred
     * in half of it.
     */
    private int paddingWidth = 20;

    //控制大刻度是否加长并显示文字
    private boolean HeightOut = true;

    //控制大刻度上的文字画在刻度外侧还是内侧
    private boolean TextOut = true;

    //刻度未划过的颜色
    private String belowColor = "#005BFF";

    //刻度划过的颜色
    private String attainColor = "#FFFFFF";

    //字体颜色
    private String dialTextColor = "#FFFFFF";

    // 圆弧度数
    private int discAngle = 240;

    private int scaleHeight = dp2px(10);

    /**
     * Major tick length, taken from maxHeight once at construction; scaleHeight above is the minor
     * tick length.
     */
    private int scaleHeightForMax = dp2px(maxHeight);

    /**
     * Both listeners are called only from onTouchEvent on release, so only while canRotate is
     * true.
     */
    private OnTempChangeListener onTempChangeListener;

    private OnClickListener onClickListener;

    // 当前的度数
    private float currentAngle;
    // 指针旋转的角度
    private float rotateAngle;

    /**
     * isDown marks a gesture that began in this view; isMove tells a drag, which reports a
     * temperature change, from a tap, which reports a click.
     */
    private boolean isDown;
    private boolean isMove;

    //多少个刻度大一点
    private int MaxUserInt = 5;

    private String title = "仪表盘";

    //摄氏度
    private int temperature = 15;
    //最小摄氏度
    private int minTemp = 0;
    //最大摄氏度
    private int maxTemp = 200;
    // 一摄氏度对应的刻度数
    private float angleRate = (float) 1 / 4;

    //一个刻度对应的角度
    private float angleOne = (float) discAngle / (200 - minTemp) / angleRate;

    //中间按钮图片
    private Bitmap buttonImage;
    //中间按钮的阴影图片
    private Bitmap buttonImageShadow;

    // 判断是否可以滑动
    private boolean canRotate = false;

    public DialControlView(Context context) {
        this(context, null);
    }

    public DialControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Decodes the pointer bitmap before init; drawButton reads its size on every draw, so the
     * resource must decode.
     */
    public DialControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        buttonImage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_acceleration_pointer);//中间按钮图片
        buttonImageShadow = BitmapFactory.decodeResource(getResources(), R.drawable.btn_rotate_shadow);//中间按钮的阴影图片

        init();
    }


    /**
     * 初始化画笔
     */
    private void init() {

        // No colour is set here; drawScale sets belowColor or attainColor before each of its two
        // passes.
        dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setStrokeWidth(dp2px(dialWidth));
        dialPaint.setStyle(Paint.Style.STROKE);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(Color.parseColor("#3CB7EA"));
        arcPaint.setStrokeWidth(dp2px(2));
        arcPaint.setStyle(Paint.Style.STROKE);


        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(sp2px(15));
        titlePaint.setColor(Color.parseColor("#3B434E"));
        titlePaint.setStyle(Paint.Style.STROKE);

        dialTextPaint = new Paint();
        dialTextPaint.setAntiAlias(true);
        dialTextPaint.setTextSize(sp2px(15));
        // The labels take attainColor once here, so a later setAttainColor recolours ticks but not
        // labels.
        dialTextPaint.setColor(Color.parseColor(attainColor));
        dialTextPaint.setStyle(Paint.Style.STROKE);

        tempFlagPaint = new Paint();
        tempFlagPaint.setAntiAlias(true);
        tempFlagPaint.setTextSize(sp2px(25));
        tempFlagPaint.setColor(Color.parseColor(dialTextColor));
        tempFlagPaint.setStyle(Paint.Style.STROKE);

        buttonPaint = new Paint();
        tempFlagPaint.setAntiAlias(true);
        // drawButton puts this filter on the canvas so the rotated pointer bitmap is drawn
        // smoothed and anti-aliased.
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        tempPaint = new Paint();
        tempPaint.setAntiAlias(true);
        tempPaint.setTextSize(sp2px(60));
        tempPaint.setColor(Color.parseColor("#E27A3F"));
        tempPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The dial is laid out in a square of the smaller side. Later radius maths uses this width
        // and height; centres use the real view size.
        width = Math.min(h, w);
        height = width;

        //小刻度坐标
        dialRadiusForMax = dialRadius = (width / 2) - dp2px(maxHeight - minHeight) - dp2px(paddingWidth);
        // Example with a 400 px side at density 1: dialRadius = 200 - 15 - 20 = 165 and
        // dialRadiusForMax = 180. A 25 dp major tick then ends at 155, the same inner radius as a
        // 10 dp minor tick starting at 165.
        dialRadiusForMax += dp2px(maxHeight - minHeight);

        arcRadius = dialRadius - dp2px(arcHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Scale first, then pointer, so the bitmap is painted over the ticks.
        drawScale(canvas);
        drawButton(canvas);
    }

    /**
     * Draws one tick per index from the top of the range down to the bottom, starting at the lower
     * right and turning the canvas anticlockwise by angleOne after each. The first pass covers
     * ticks above the current value in belowColor, and the second covers the current tick down to
     * the lowest in attainColor. With setTemp(0, 200, …) the 50 steps of 4.76° span 238°, ending
     * at the lower left.
     */
    private void drawScale(Canvas canvas) {
        // The restore undoes the centre translation and every per-tick rotation, so drawButton
        // starts from the plain canvas.
        canvas.save();

        canvas.translate(getWidth() / 2, getHeight() / 2);

        /**
         * 1）先将画布坐标顺时钟旋转（180 - (360 - discAngle) / 2 - dialWidth）
         * 2）在上方的dialRadius/dialRadiusForMax处绘制刻度线和刻度数字，每画一个刻度逆时针旋转angleOne
         * 3）绘制完所有刻度后，将画布移回原来位置
         */
        canvas.rotate((DEGREE_180 - ((DEGREE_360 - discAngle) / 2)) - dialWidth);
        dialPaint.setColor(Color.parseColor(belowColor));
        //画最大刻度至当前刻度
        int startTemp = Math.round(angleRate * maxTemp);
        int endTemp = Math.round(minTemp * angleRate);
        //当前度
        int currentTemp = (int) Math.floor(angleRate * temperature);
        // Every branch rotates exactly once, so ticks stay angleOne apart whatever their kind.
        for (int i = startTemp; i > currentTemp; i--) {

            // Every MaxUserInt-th index is a major tick; its label converts back to a temperature,
            // e.g. index 10 / 0.25 = 40, so labels read 0, 20, …, 200.
            if (i % MaxUserInt == 0) {
                if (HeightOut) {
                    // Half of this width is subtracted from x to centre the label on the tick;
                    // titlePaint has the same 15 sp size as dialTextPaint.
                    float size = titlePaint.measureText("" + Math.round(i / angleRate));

                    if (TextOut) {
                        // The baseline sits half the padding beyond the major-tick radius, lowered
                        // by half the text size to centre the text vertically.
                        canvas.drawText(String.valueOf(Math.round(i / angleRate)), 0 - size / 2, -dialRadiusForMax - dp2px(paddingWidth) / 2 + sp2px(15) / 2, dialTextPaint);
                    } else {
                        canvas.drawText(String.valueOf(Math.round(i / angleRate)), 0 - size / 2, -dialRadiusForMax + scaleHeightForMax + dp2px(arcHeight) / 2, dialTextPaint);
                    }

                    canvas.drawLine(0, -dialRadiusForMax, 0, -dialRadiusForMax + scaleHeightForMax, dialPaint);
                    canvas.rotate(-(angleOne));
                } else {
                    // With HeightOut false, major ticks keep their longer length but start on
                    // dialRadius and get no label.
                    canvas.drawLine(0, -dialRadius, 0, -dialRadius + scaleHeightForMax, dialPaint);
                    canvas.rotate(-(angleOne));
                }
            } else {
                canvas.drawLine(0, -dialRadius, 0, -dialRadius + scaleHeight, dialPaint);
                canvas.rotate(-(angleOne));
            }
        }

        // This pass carries on from the rotation where the first pass stopped.
        dialPaint.setColor(Color.parseColor(attainColor));
        //画当前刻度至零刻度
        for (int i = currentTemp; i >= endTemp; i--) {
            if (i % MaxUserInt == 0) {
                if (HeightOut) {
                    float size = titlePaint.measureText("" + Math.round(i / angleRate));

                    if (TextOut) {
                        canvas.drawText(String.valueOf(Math.round(i / angleRate)), 0 - size / 2, -dialRadiusForMax - dp2px(paddingWidth) / 2 + sp2px(15) / 2, dialTextPaint);
                    } else {
                        canvas.drawText(String.valueOf(Math.round(i / angleRate)), 0 - size / 2, -dialRadiusForMax + scaleHeightForMax + dp2px(arcHeight) / 2, dialTextPaint);
                    }

                    canvas.drawLine(0, -dialRadiusForMax, 0, -dialRadiusForMax + scaleHeightForMax, dialPaint);
                    canvas.rotate(-angleOne);
                } else {
                    canvas.drawLine(0, -dialRadius, 0, -dialRadius + scaleHeightForMax, dialPaint);
                    canvas.rotate(-angleOne);
                }
            } else {
                canvas.drawLine(0, -dialRadius, 0, -dialRadius + scaleHeight, dialPaint);
                canvas.rotate(-angleOne);
            }
        }

        canvas.restore();
    }

    private void drawArc(Canvas canvas) {
        canvas.save();

        canvas.translate(getWidth() / 2, getHeight() / 2);

        int startAngle = -DEGREE_180 + ((DEGREE_180 - discAngle) / 2);
        int angle = discAngle;
        Log.d("===============", "========================== degrees = " + startAngle);
        canvas.rotate(startAngle);
        canvas.drawArc(new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius), 0, angle, false, arcPaint);

        canvas.restore();
    }

    private void drawText(Canvas canvas) {
        canvas.save();
        float x = titlePaint.measureText(title);
        canvas.drawText(title, (width - x) / 2, dialRadius * 2 + dp2px(15), titlePaint);
        canvas.restore();
    }

    private void drawButton(Canvas canvas) {
        int halfWidth = buttonImage.getWidth();
        int halfHeight = buttonImage.getHeight();

        int halfWidthShadow = buttonImageShadow.getWidth();
        int halfHeightShadow = buttonImageShadow.getHeight();

        Matrix matrix = new Matrix();
        // (getWidth() - w) / 2 with the full bitmap size centres the bitmap; postRotate then turns
        // it about the view centre, which is now the bitmap's centre.
        matrix.setTranslate((getWidth() - halfWidth) / 2, (getHeight() - halfHeight) / 2);
        // The pointer bitmap is centred in the view, then turned about its centre. Its zero
        // position is (360 - 240) / 2 = 60° from the bitmap's own orientation, so rotateAngle 0
        // points at the lowest tick.
        matrix.postRotate((DEGREE_360 - discAngle) / 2 + rotateAngle, getWidth() / 2, getHeight() / 2);
        // The filter stays set on the canvas for any later drawing in this frame.
        canvas.setDrawFilter(paintFlagsDrawFilter);
        canvas.drawBitmap(buttonImage, matrix, buttonPaint);
    }

    private void drawTemp(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);

        float x1 = tempPaint.measureText(temperature + "");
        float y1 = (tempPaint.ascent() + tempPaint.descent()) / 2;

        canvas.drawText(temperature + "", -x1 / 2, -y1, tempPaint);
        canvas.restore();
    }

    private void drawTextAcr(Canvas canvas) {
        canvas.save();
        canvas.restore();
    }


    //----------------------------按钮事件--------------------------//---------------------------//--------------------------//
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With rotation off, View's default handling runs, so neither dial listener fires.
        if (!canRotate) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // The final return true for ACTION_DOWN claims the gesture, so MOVE and UP events
            // reach this view.
            case MotionEvent.ACTION_DOWN:
                isDown = true;
                currentAngle = calcAngle(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;
                float angle = calcAngle(event.getX(), event.getY());
                // Positive means the finger moved clockwise on screen, matching the pointer's
                // turning direction.
                float degrees = angle - currentAngle;//slide angle
                //check for constraints
                if (discAngle + degrees < 0) {
                    // calcAngle jumps by 360 where it wraps to the right of the centre. Example:
                    // moving from 350 to 5 gives -345, which is below -240, so 360 is added to
                    // give +15. A jump above +240 is reduced the same way.
                    degrees = DEGREE_360 + degrees;
                } else if (degrees - discAngle > 0) {
                    degrees = degrees - DEGREE_360;
                }
                IncreaseAngle(degrees);
                // Storing the new angle means each move adds only its own delta.
                currentAngle = angle;
                invalidate();
                return true;

            // Release and cancel are handled alike.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDown) {
                    if (isMove) {
                        // Snaps the pointer to where the rounded temperature lies; with angleOne
                        // 4.76, 84 degrees gives 84 × 0.25 × 4.76 = 99.96°.
                        rotateAngle = (float) (temperature - minTemp) * (float) (angleRate) * (float) (angleOne);
                        invalidate();
                        if (onTempChangeListener != null) {
                            onTempChangeListener.change(temperature);
                        }
                        isMove = false;
                    } else {
                        // A press and release with no move counts as a click and reports the
                        // unchanged temperature.
                        if (onClickListener != null) {
                            onClickListener.onClick(temperature);
                        }
                    }
                    isDown = false;
                }

        }
        return true;
    }

    /**
     * 计算当前点相对中心点的角度
     * Calculate the angle from center point according to the x, y gave
     */
    private float calcAngle(float xTouch, float yTouch) {
        // These are offsets from the view centre. Screen y grows downward, so angles run
        // clockwise: right of centre is 0, below is 90, left is 180 and above is near 270.
        float x = xTouch - (getWidth() / 2);
        float y = yTouch - (getHeight() / 2);
        double angle = 0;
        // The quadrant tests turn atan of |y/x|, which covers only 0 to 90°, into a 0 to 360°
        // angle.
        if (x != 0) {
            //计算当前点到坐标轴的角度
            float a = Math.abs(y / x);
            //one quartile
            if (x > 0 && y >= 0) {
                //利用反正切函数计算弧度
                angle = Math.atan(a);
                //foutrh quartile
            } else if ((x > 0 && y < 0)) {
                angle = (Math.PI * 2) - Math.atan(a);
                //second
            } else if (x < 0 && y >= 0) {

                angle = Math.PI - Math.atan(a);

            } else {
                angle = Math.PI + Math.atan(a);
            }
        } else {
            // On the vertical axis, the centre included, the result is 90 below and -90 otherwise,
            // not 270; the ACTION_MOVE wrap absorbs this jump.
            if (y > 0) {
                angle = Math.PI / 2;
            } else {
                angle = -Math.PI / 2;
            }
        }
        //弧度换算成角度
        return (float) (angle * 180 / Math.PI);
    }

    /**
     * Adds a drag delta to rotateAngle, then derives temperature rounded to a whole degree. With
     * angleOne 4.76 and angleRate 0.25, rotateAngle 100 gives round(84.03) = 84, plus minTemp.
     */
    private void IncreaseAngle(float degrees) {
        // Clamped to the scale's sweep from minTemp to maxTemp, so dragging past either end holds
        // the pointer there.
        rotateAngle += degrees;
        // The full sweep; (200 - 0) × 0.25 × 4.76 = 238° after setTemp(0, 200, …).
        float maxAngle = (maxTemp - minTemp) * angleRate * angleOne;
        if (rotateAngle < 0) {
            rotateAngle = 0;
        } else if (rotateAngle > maxAngle) {
            rotateAngle = maxAngle;
        }
        //四舍五入
        temperature = Math.round(rotateAngle / angleOne / angleRate) + minTemp;
    }


    /**
     * Changes only the ticks per degree; angleOne and rotateAngle are recomputed in setTemp, so
     * call setTemp afterwards for the scale and pointer to agree.
     */
    public void setAngleRate(float angleRate) {
        this.angleRate = angleRate;
    }

    /**
     * 设置旋转弧的默认摄氏温度
     */
    public void setTemp(int temp) {
        // Keeps the current bounds.
        setTemp(minTemp, maxTemp, temp);
    }

    /**
     * Requires maxTemperature > minTemperature, since their difference divides the sweep. A value
     * below the minimum is stored as the minimum.
     */
    public void setTemp(int minTemperature, int maxTemperature, int temperature) {
        this.minTemp = minTemperature;
        this.maxTemp = maxTemperature;
        if (temperature < minTemp) {
            this.temperature = minTemp;
        } else {
            this.temperature = temperature;
        }

        // Spreads discAngle - dialWidth degrees over the range: 238 / 200 / 0.25 = 4.76° per tick
        // for 0–200.
        angleOne = (float) (discAngle - dialWidth) / (maxTemp - minTemp) / angleRate;
        rotateAngle = ((temperature - minTemp) * angleRate) * angleOne;
        invalidate();
    }

    /**
     * 设置是否可以旋转
     */
    public void setCanRotate(boolean canRotate) {
        // Only switches touch handling; drags, taps and both listeners need it true.
        this.canRotate = canRotate;
    }

    public boolean getCanRotate() {
        return this.canRotate;
    }

    /**
     * 设置监听事件
     */
    public void setOnTempChangeListener(OnTempChangeListener onTempChangeListener) {
        this.onTempChangeListener = onTempChangeListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * These dp setters feed the radii computed in onSizeChanged, so they take effect at the next
     * size change; none of them requests a redraw.
     */
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setArcHeight(int arcHeight) {
        this.arcHeight = arcHeight;
    }

    /**
     * Read on each draw for the scale's start offset and by setTemp, but the stroke width was
     * fixed in init.
     */
    public void setDialWidth(int dialWidth) {
        this.dialWidth = dialWidth;
    }

    public void setPaddingWidth(int paddingWidth) {
        this.paddingWidth = paddingWidth;
    }

    /**
     * False puts every tick on dialRadius and drops all labels.
     */
    public void setHeightOut(boolean heightOut) {
        HeightOut = heightOut;
    }

    /**
     * True draws labels beyond the major ticks and false draws them inside their inner end; only
     * read when HeightOut is true.
     */
    public void setTextOut(boolean textOut) {
        TextOut = textOut;
    }

    /**
     * Parsed with Color.parseColor on every draw, which throws IllegalArgumentException for an
     * unrecognised colour string.
     */
    public void setBelowColor(String belowColor) {
        this.belowColor = belowColor;
    }

    public void setAttainColor(String attainColor) {
        this.attainColor = attainColor;
    }

    public void setDialTextColor(String dialTextColor) {
        this.dialTextColor = dialTextColor;
    }

    /**
     * The cast truncates, so fractional pixels are dropped.
     */
    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Called on release after a drag, with the final whole temperature.
     */
    public interface OnTempChangeListener {
        /**
         * circle temperature view move listener
         *
         * @param arcDegree current temperature  from minTemperature to maxTemperature
         */
        void change(int arcDegree);
    }

    /**
     * Inside this class this shadows View.OnClickListener, so setOnClickListener here takes this
     * type; it fires on a release with no move.
     */
    public interface OnClickListener {
        void onClick(int arcDegree);
    }

}
