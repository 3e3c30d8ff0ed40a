/*
 * A global-layout listener that limits a TextView to a given number of lines and adds "..."
 * itself, placing it at the start, middle or end according to the view's ellipsize setting. The
 * constructor lets the view lay out one extra line, so onGlobalLayout can detect overflow from the
 * line count. On overflow it replaces the text with a shortened copy plus the ellipsis. It only
 * runs once it is registered on the view's ViewTreeObserver.
 */
package com.cybevo.lovejinan.weight;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class    OnGlobalLayoutListenerByEllipsize implements ViewTreeObserver.OnGlobalLayoutListener {

    private TextView textView;
    private int maxLines;

    public OnGlobalLayoutListenerByEllipsize(TextView textView, int maxLines) {
        // Zero or negative limits are rejected before the view is changed.
        if (maxLines <= 0) {
            throw new IllegalArgumentException("maxLines不能小于等于0");
        }
        this.textView = textView;
        this.maxLines = maxLines;
        //设置setMaxLines是maxLines+1,比如需要显示4行,则这里设置5,目的是为了判断内容是否超过4行
        textView.setMaxLines(maxLines + 1);
        this.textView.setSingleLine(false);
    }

    @Override
    public void onGlobalLayout() {
        if (textView.getLineCount() > maxLines) {
            //开始截取最大显示行的最后一个字符的位置
            int lineEnd = textView.getLayout().getLineEnd(maxLines-1);
            CharSequence charSequence = textView.getText();
            CharSequence newCharSequence=null;
            String substring="...";
            try {
                //-2是为了去掉换行的符号（非显示行的第一个字符就是换行符，因为超过了最大行数）
                newCharSequence = charSequence.subSequence(0, lineEnd - 2);
            } catch (Exception e) {
                // If the cut fails, for example when lineEnd is below 2 and the end index goes
                // negative, the full text is kept and no ellipsis is added.
                newCharSequence = textView.getText();
                substring="";
            }
            TextUtils.TruncateAt ellipsize = textView.getEllipsize();
            if (ellipsize == TextUtils.TruncateAt.START) {
                textView.setText(substring);
                textView.append(newCharSequence);
            } else if (ellipsize == TextUtils.TruncateAt.MIDDLE) {
                // The shortened text is split at its midpoint; for example, 10 characters give 0–5
                // and 5–10, with "..." placed between the halves.
                textView.setText(newCharSequence.subSequence(0, newCharSequence.length() / 2));
                textView.append(substring);
                textView.append(newCharSequence.subSequence(newCharSequence.length() / 2, newCharSequence.length()));
            } else {
                // This branch covers END, MARQUEE and no ellipsize setting at all.
                textView.setText(newCharSequence);
                textView.append(substring);
            }
        }
    }
}
