/*
 * An edit text that keeps the caret at the end of its text and ignores a touch-down that comes
 * within 500 ms of the previous one. Together these stop the user from selecting a range or moving
 * the caret with a double tap.
 */
package com.cybevo.lovejinan.weight.verifyedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 选中时，在文字末尾等待输入
     * @param selStart
     * @param selEnd
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = getText();
        // This runs after every selection change, so a dragged range or a tap mid-text collapses
        // to a caret at the text length.
        setSelection(text.length());
    }
    /**
     * This holds the time of the last ACTION_DOWN and is updated even when the touch is swallowed.
     * For example, with downs at 0, 300 and 900 ms, the one at 300 is swallowed and the one at 900
     * (600 ms later) passes.
     */
    private long lastTime = 0;

    /**
     * 设置双击无效
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime < 500) {//双击间隔
                lastTime = currentTime;
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
