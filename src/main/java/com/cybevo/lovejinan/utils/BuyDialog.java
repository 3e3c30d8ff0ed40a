/*
 * Shows a purchase dialog for one product, with its image, name, score price, spec and a fixed
 * quantity of one. One lazily created instance holds a single AlertDialog built in the
 * constructor. showAtBottom fills the views from a ProductModel.DataBean and opens the dialog at
 * the bottom at full screen width. The confirm button runs the registered item listener and then
 * closes the dialog, and the close text only closes it. destoryDialog drops the instance so the
 * next getInstance builds a new one.
 */
package com.cybevo.lovejinan.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.ProductModel;

public class BuyDialog {


    private Context mContext;
    private LinearLayout root;

    private ImageView img;
    private TextView titleTv, priceTv, guigeTv, numTv;

    OnItemOnClickListener onItemOnClickListener;

    /**
     * Static like the instance, so a dialog built by a later instance replaces it.
     */
    private static AlertDialog dialog;

    private static BuyDialog instance = null;


    /**
     * Later calls get the first instance even when given another context, and its Glide loads keep
     * using that first context.
     */
    public static synchronized BuyDialog getInstance(Context context) {
        if (instance == null) {
            instance = new BuyDialog(context);
        }
        return instance;
    }


    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    private BuyDialog(Context mContext) {
        this.mContext = mContext;
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_buy_pop, null);
        root = v.findViewById(R.id.layout_buy_pop_root);
        TextView closeTv = v.findViewById(R.id.layout_buy_pop_close);
        img = v.findViewById(R.id.layout_buy_pop_img);
        titleTv = v.findViewById(R.id.layout_buy_pop_title);
        priceTv = v.findViewById(R.id.layout_buy_pop_price);
        guigeTv = v.findViewById(R.id.layout_buy_pop_guige);
        numTv = v.findViewById(R.id.layout_buy_pop_num);
        Button btn1 = v.findViewById(R.id.layout_buy_pop_btn1);


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnItemOnClickListener must run before the
                // confirm button can be tapped.
                onItemOnClickListener.onItemClick();
                dismiss();
            }
        });

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(v);
        // Unlike AskingDialog, a tap outside closes this dialog by default.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }


    public void setCanceledOnTouchOutside(boolean cancleable) {
        dialog.setCanceledOnTouchOutside(cancleable);
    }

    public void setCancelable(boolean cancleable) {
        dialog.setCancelable(cancleable);
        dialog.setCanceledOnTouchOutside(cancleable);
    }


    //展示在底部
    public void showAtBottom(ProductModel.DataBean bean) {
        if (dialog != null && !dialog.isShowing()) {
            // With a null bean the views keep whatever the previous call put in them, or the
            // layout's defaults on first use.
            if (bean != null) {
                Glide.with(mContext).load(bean.getThumb()).into(img);
                titleTv.setText(bean.getName());
                priceTv.setText("兑换价：" + bean.getScoreprice() + "豆");
                guigeTv.setText("规格：" + bean.getSpecs());
                numTv.setText("数量：1");

            }
            dialog.show();
            // Gravity and width are set on the window after show(). The width is the full display
            // width in pixels, taken from CustomUtils.
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = CustomUtils.getDisplayMetrics(mContext).widthPixels;
            dialog.getWindow().setAttributes(params);
        }
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 销毁弹窗
     */
    public void destoryDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        instance = null;
        mContext = null;
    }



    public interface OnItemOnClickListener {
        void onItemClick();
    }


    public void setOnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }
}
