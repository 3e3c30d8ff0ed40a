package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cybevo.lovejinan.R;

/**
 * ImageView clipped to a circle, or to a rounded rectangle when the layout gives android:radius,
 * with an optional border in the theme colour along that shape (width 0, the default, draws none).
 */
public class MLImageView extends AppCompatImageView {

    private final float mRadius;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public MLImageView(Context context) {
        this(context, null);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
        mRadius = a.getDimension(0, 0);
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.themeTv));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (mRadius > 0) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
                } else {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            }
        });
        setClipToOutline(true);
    }

    /**
     * Border width in pixels.
     */
    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBorderWidth <= 0) {
            return;
        }
        mBorderPaint.setStrokeWidth(mBorderWidth);
        float half = mBorderWidth / 2f;
        if (mRadius > 0) {
            canvas.drawRoundRect(half, half, getWidth() - half, getHeight() - half, mRadius, mRadius, mBorderPaint);
        } else {
            canvas.drawOval(half, half, getWidth() - half, getHeight() - half, mBorderPaint);
        }
    }
}
