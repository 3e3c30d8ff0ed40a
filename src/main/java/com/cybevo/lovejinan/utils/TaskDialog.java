/*
 * Shows a centred reward popup after a task check-in, with a top image loaded by Glide, a line
 * naming the task type and a line with the points earned, each with its variable part coloured.
 * Callers get the single instance via getInstance, set a listener that implements both callbacks,
 * then call showAtCenter. The main button calls onClick and hides the dialog, while the share link
 * calls onShareClick and leaves it open. dismiss only hides the dialog, and destoryDialog also
 * clears the cached instance so the next getInstance builds a new one.
 */
package com.cybevo.lovejinan.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;

/**
 * 任务打卡积分弹窗
 */

public class TaskDialog {

    private static TaskDialog getInstance;
    private static AlertDialog dialog;

    private Context mContext;
    private OnDialogClickLinstener onDialogClickLinstener;
    private TextView nameTv;
    private TextView scoreTv;
    private RoundImageView topIv;
    private Button btnSub;
    private TextView btnShare;


    private TaskDialog(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_task, null);
        topIv = view.findViewById(R.id.dialog_task_top);
        nameTv = view.findViewById(R.id.task_dialog_name);
        scoreTv = view.findViewById(R.id.task_dialog_score);
        btnSub = view.findViewById(R.id.task_dialog_btn);
        btnShare = view.findViewById(R.id.task_dialog_share);

        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set beforehand; it runs before the dialog hides.
                onDialogClickLinstener.onClick(view);
                dismiss();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no dismiss here, so the popup stays visible while the share runs.
                onDialogClickLinstener.onShareClick(view);
            }
        });

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public synchronized static TaskDialog getInstance(Context context) {
        if (getInstance == null) {
            getInstance = new TaskDialog(context);
        }
        return getInstance;
    }

    /***
     * 设置外部
     */
    public void setCanceledOnTouchOutside(boolean isOutside) {
        dialog.setCanceledOnTouchOutside(isOutside);
    }

    /***
     * 设置可取消
     */
    public void setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        dialog.setCanceledOnTouchOutside(isCancel);
    }

    public void showAtCenter(String url, String type, String score, String textColor, String btnColor) {
        if (dialog != null && !dialog.isShowing()) {
            // An empty btnColor keeps the button drawable from the layout; a non-empty one must be
            // a string Color.parseColor accepts, such as "#3366FF", or parseColor throws.
            if (!"".equals(btnColor)) {
                // mutate() gives this button its own drawable state, so the recolour does not
                // reach other users of the resource.
                GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.shape_radio45_blue).mutate();
                drawable.setColor(Color.parseColor(btnColor));
                btnSub.setBackground(drawable);
                btnShare.setTextColor(Color.parseColor(btnColor));
            }

            // The fixed prefix of name is 4 chars and that of scoreStr is 2, so each span covers
            // exactly the inserted value: type "ABC" colours chars 4 to 7, and score "10" colours
            // chars 2 to 4.
            String name = "您已完成" + type + "任务打卡";
            String scoreStr = "获得" + score + "个文明积分";
            // An empty textColor falls back to two colour resources, one for each line.
            if (!"".equals(textColor)) {
                nameTv.setText(CustomUtils.setColorSpan(name, Color.parseColor(textColor), 4, 4 + type.length()));
                scoreTv.setText(CustomUtils.setColorSpan(scoreStr, Color.parseColor(textColor), 2, score.length() + 2));
            } else {
                nameTv.setText(CustomUtils.setColorSpan(name, mContext.getResources().getColor(R.color.blue_tv), 4, 4 + type.length()));
                scoreTv.setText(CustomUtils.setColorSpan(scoreStr, mContext.getResources().getColor(R.color.themeTv), 2, score.length() + 2));
            }

            // An empty url leaves the image the view already holds, which on a reused instance is
            // the one from the previous show.
            if (!"".equals(url)) {
                Glide.with(mContext).load(url).into(topIv);
            }
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * dialog is nulled only when it was showing; the instance and context are always cleared.
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        getInstance = null;
        mContext = null;
    }

    public void setOnDialogClickLinstener(OnDialogClickLinstener listener) {
        this.onDialogClickLinstener = listener;
    }

    public interface OnDialogClickLinstener {
        void onClick(View view);

        void onShareClick(View view);
    }
}
