/*
 * A custom View that draws a horizontal progress bar. It paints a gray background rectangle, then
 * a gradient fill whose right edge slants by angelValue degrees around progress percent of the
 * width, then two white text labels. Each setter stores its value, rebuilds the paints, path and
 * colors through init, and invalidates the view. onDraw then checks the angle and draws the
 * background, fill and text in that order, so the text stays on top. Progress is treated as a
 * percentage from 0 to 100.
 */
package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.TLog;

public class RectangleProgressBar extends View {
    /**
     * 画笔
     */
    private Paint mPaint = null;
    /**
     * Path
     */
    private Path mPath = null;
    /**
     * 进度的百分比
     */
    private int progress;
    /**
     * 文字1 显示的文字
     */
    private String text1 = "0%";
    /**
     * 文字2 显示的文字
     */
    private String text2 = "";
    /**
     * 文字画笔
     */
    private Paint mPaintText = null;
    /**
     * 外部长方形的颜色
     */
    private int color_out;
    /**
     * 内部梯形的起始和结束颜色
     */
    private int color_in_start, color_in_end;


    /**
     * 梯形斜边的角度（单位：度）
     */
    private double angelValue = 30;


    public RectangleProgressBar(Context context) {
        // Chains to the three-argument constructor with a defStyleAttr of 0.
        this(context, null);

    }

    public RectangleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * 设置进度
     */
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        // init creates a new Path, so the next draw starts from an empty outline instead of adding
        // to the old one.
        init();
        invalidate();

    }
    /**
     * 设置角度
     */
    public synchronized void setAngelValue(int slope) {
        // Whole degrees are stored as a double; out-of-range values are reset later by judgeAngel.
        this.angelValue = slope;
        init();
        invalidate();

    }
    /**
     * 设置文字
     */
    public synchronized void setText1(String text1) {
        this.text1 = text1;
        init();
        invalidate();

    }
    /**
     * 设置文字
     */
    public synchronized void setText2(String text2) {
        this.text2 = text2;
        init();
        invalidate();
    }


    public RectangleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // init must run before drawing, because it creates the paints. The attribute values below
        // then override the defaults of 30 degrees and 0 progress.
        init();
        //获取自定义属性和默认值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,R.styleable.RectangleProgressBar);
        angelValue = mTypedArray.getInteger(0, 30);
        progress = mTypedArray.getInteger(1, 0);

        mTypedArray.recycle();
    }


    /**
     * 初始化
     */
    private void init() {


        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPath = new Path();

        color_out = getResources().getColor(R.color.gray_progressbar);

        color_in_start = getResources().getColor(R.color.blue_progressbar);

        color_in_end = getResources().getColor(R.color.blue_tv);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {


        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // The angle is checked before it is converted to radians below.
        judgeAngel();
        //角度
        double angel = progress == 0 ? 0 : angelValue * Math.PI / 180;

        // Draw order sets the layering: background first, then the fill, then the text on top.
        drawOutRec( canvas,  w,  h);
        drawLadderBig( canvas,  w,  h,  angel);

        drawTextRec( canvas,  w,  h);


    }

    /**
     * 文字矩形的配置(并绘制)
     * @param canvas 画板
     * @param w 长
     * @param h 宽
     */
    private void drawTextRec(Canvas canvas, int w, int h) {
        mPaintText.setColor(Color.WHITE);
        mPaintText.setTextSize(CustomUtils.dp2px(12.0F));
        mPaintText.setFakeBoldText(true);

        Rect bounds1 = new Rect();
        Rect bounds2 = new Rect();

        mPaintText.getTextBounds(text1, 0, text1.length(), bounds1);
        mPaintText.getTextBounds(text2, 0, text2.length(), bounds2);


        /**
         * 计算文字左上和右下的电的位置
         */
        int x = progress * w/400;
        TLog.error("x--progress"+progress*w);
        TLog.error("x--width"+progress*w/400);
        TLog.error("x--------x"+x);
        // Text bounds are measured from the baseline, so subtracting centerY centers the text
        // vertically. For example, h 40 with bounds from -12 to 0 gives centerY -6 and a baseline
        // of 26.
        int y = h / 2 - bounds1.centerY();


        // Text2's x depends only on text1's measured width plus 48 px; it does not depend on
        // text1's drawn x.
        int x2 = bounds1.right + 24 + 24;



        canvas.drawText(text1,x,y,mPaintText);//绘制文字1
        // Bold is turned off so that only text1 is drawn bold.
        mPaintText.setFakeBoldText(false);
        canvas.drawText(text2,x2,y,mPaintText);//绘制文字2

    }

    /**
     * 绘制达标的梯形
     */
    private void drawLadderBig(Canvas canvas, int w, int h, double angel) {
        /**
         * 计算起始位置（长方形上边）
         * 高
         */
        float ladder_start = (float) ((progress* w/100) - Math.tan(angel) * h/2);
        // The slant is centered on progress percent of the width. For example, w 400, h 40,
        // progress 50 and 30 degrees give a start of 200 − 0.577×20 ≈ 188.5 and an end of ≈ 211.5.
        float ladder_end = (float) (ladder_start + h * Math.tan(angel));
        /**根据progress百分比计算长度
         * 长度是progress/100 * 总长度
         * 即：X1 = progress/100 * w
         *
         * */
        Log.i("TAG", "drawLadderBig:w "+w);
        Log.i("TAG", "drawLadderBig:progress "+progress);
        Log.i("TAG", "drawLadderBig:angelValue "+angel);
        Log.i("TAG", "drawLadderBig:X1 "+ladder_start);
        Log.i("TAG", "drawLadderBig:X2 "+ladder_end);
        // If the slant's bottom would pass the right edge, the end is clamped to w and the start
        // becomes 2·w·progress/100 − w. For example, w 400 and progress 99 give a start of 392 and
        // an end of 400.
        if (ladder_end > w){
            int ladder_start2 = 2*w*progress/100 - w ;
            drawLadder(canvas, h, ladder_start2, w);
        }else {
            /**
             * 绘制进度
             */
            drawLadder(canvas, h, ladder_start, ladder_end);

        }
        Log.i("TAG", "drawLadderBig: ");

    }




    /**
     * 绘制外面长方形的框
     */
    private void drawOutRec(Canvas canvas, int w, int h) {
        //画外面的背景
        mPaint.setShader(null);
        // drawLadder leaves its gradient shader on the shared mPaint, so the shader is cleared
        // first; otherwise the gradient would override this solid color on the next draw.
        mPaint.setColor(color_out);
        canvas.drawRect(0, 0, w, h, mPaint);
    }

    /**
     * 判断角度
     */
    private void judgeAngel(){
        // When progress is zero the angle is not used, so it is not checked.
        if (progress == 0) {
             return;
        }
        //角度
        if (angelValue < 0 || angelValue >= 90 ) {
            // Negative angles, or angles of 90 or more where the tangent becomes unbounded, are
            // reset to 30.
            angelValue = 30;
        }
    }

    /**
     * 绘制长方形进度条
     */
    private void drawLadder(Canvas canvas, int h, float start, float end) {
        // The gradient runs diagonally from the top-left corner to (end, h) and repeats beyond
        // that point.
        LinearGradient mShader2 = new LinearGradient(0, 0, end, h,
                new int[]{color_in_start,color_in_end},
                null, Shader.TileMode.REPEAT);

        mPaint.setShader(mShader2);

        // The outline is a quadrilateral: along the top to start, down the slant to end on the
        // bottom, then back to the left edge.
        mPath.moveTo(0, 0);
        mPath.lineTo(start,0);

        mPath.lineTo(end,h);
        mPath.lineTo(0,h);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }

}
