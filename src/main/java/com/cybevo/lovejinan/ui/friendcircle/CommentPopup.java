package com.cybevo.lovejinan.ui.friendcircle;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cybevo.lovejinan.R;

/**
 * Comment input shown at the bottom of the screen above the keyboard. It hands the typed text to
 * the send callback and reports the height of its input area once laid out, so the list behind can
 * scroll the commented row into view.
 */
public class CommentPopup extends PopupWindow {

    private final Activity activity;
    private final EditText et;

    public CommentPopup(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.layout_comment, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View root = getContentView();
        et = root.findViewById(R.id.comment_et);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        root.findViewById(R.id.comment_cancle).setOnClickListener(v -> dismiss());
    }

    public void setSendContentHint(String hint) {
        et.setHint(hint);
    }

    /**
     * Empty text still reaches onSend, which decides what to say; the popup closes only after a
     * non-empty send.
     */
    public void show(OnSendListener onSend, OnLayoutListener onLayout) {
        View root = getContentView();
        root.findViewById(R.id.comment_submit).setOnClickListener(v -> {
            String content = et.getText().toString();
            onSend.onSend(content);
            if (content.length() > 0) {
                dismiss();
            }
        });
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        root.post(() -> onLayout.onLayout(root.getHeight()));
    }

    public interface OnSendListener {
        void onSend(String content);
    }

    public interface OnLayoutListener {
        void onLayout(int layoutCommentsY);
    }
}
