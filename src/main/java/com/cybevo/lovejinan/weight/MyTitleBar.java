/*
 * A custom title bar that inflates its own layout, finds its back button, title text, right-side
 * text and right-side image, and fills them from the MyTitleBar XML attributes. By default the
 * back button finishes the hosting Activity, so the view's Context must be an Activity unless
 * setLeftBtnClickListener replaces that handler. After construction, the public setters change the
 * text, text size, background, visibility, enabled state and click handling of those child views.
 */
package com.cybevo.lovejinan.weight;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybevo.lovejinan.R;

public class MyTitleBar extends RelativeLayout {
    private TextView rightLayout;               // 顶部导航栏右边布局
    private TextView titleValue;                // 顶部导航栏标题文本
    private ImageView rightImg;
    private ImageView back;
    private ConstraintLayout titlelayout;

    /**
     * This is the only constructor, so the bar can only be built with an AttributeSet. A null
     * attrs skips styling in parseStyle but still inflates the views.
     */
    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context ctx, AttributeSet attrs) {
        // Inflating with this view as the root attaches the layout's children directly to the bar,
        // so the findViewById lookups below must come after this call.
        LayoutInflater.from(ctx).inflate(R.layout.layout_title_bar, this);
        titlelayout = (ConstraintLayout) findViewById(R.id.titlelayout);
        back = (ImageView) findViewById(R.id.otc_main_back);
        titleValue = (TextView) findViewById(R.id.titlebar_title);
        rightLayout = (TextView) findViewById(R.id.titlebar_right_tv);
        rightImg = (ImageView) findViewById(R.id.titlebar_right_img);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              ((Activity) getContext()).finish();
            }
        });
        // Styling runs last because parseStyle writes into the child views found above.
        parseStyle(ctx, attrs);
    }


    private void parseStyle(Context ctx, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by raw index into the styleable array, so changing the declared
            // attributes can shift which value each index reads.
            TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.MyTitleBar);

            // 标题文本属性
            String titleText = ta.getString(7);
            titleValue.setText(titleText);

            // 标题右边文本属性
            String rightText = ta.getString(5);
            rightLayout.setText(rightText);

            // 标题右边图片
            Drawable rightDrawable = ta.getDrawable(4);
            // With no drawable attribute, the image is set to GONE so that it takes up no space,
            // rather than being left empty.
            if(rightDrawable != null){
                rightImg.setImageDrawable(rightDrawable);
            }else{
                rightImg.setVisibility(GONE);
            }

            // 隐藏返回键
            boolean isShowBack = ta.getBoolean(2,true);
            if(!isShowBack){
                back.setVisibility(GONE);
            }

            // 文字颜色
            int rightTextColor = ta.getColor(6, getResources().getColor(R.color.main_tv6));
            rightLayout.setTextColor(rightTextColor);
            // The array must not be used after recycle, so this call has to stay after every read.
            ta.recycle();
        }
    }


    public void setLeftBtnClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    //设置标题文字大小方法
    public void setTitleSize(int num){
        // Sizes are in sp, so the result follows the user's font scale setting.
        titleValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,num);
    }

    public void setRightBtnClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
    public void setRightImgClickListener(OnClickListener listener) {
        rightImg.setOnClickListener(listener);
    }
    public void setTitleBarBackground(int resId){
        // The value is passed to setBackgroundColor, so callers must give a resolved color int,
        // not a resource id.
        titlelayout.setBackgroundColor(resId);
    }

    // 设置标题
    public void setTitle(String title) {
        titleValue.setText(title);
    }

    // 设置右边文本
    public void setRightStr(String rightStr) {
        rightLayout.setText(rightStr);
    }

    //设置右边不可编辑
    public void setRightUnEnable(){
        // Disables the right text and makes it unclickable; setRightEnable turns both back on.
        rightLayout.setEnabled(false);
        rightLayout.setClickable(false);
    }
    //设置返回键不能编辑
    public void setLeftUnEnable(){
        back.setVisibility(GONE);
    }
    //设置右边可以编辑

    public void setRightEnable(){
        rightLayout.setEnabled(true);
        rightLayout.setClickable(true);
    }
    //设置右边的图

    public void setRightImg(int srcRsource){
       // -1 is a sentinel that hides the image. Any other value is used as a drawable resource id
       // and makes the image visible again.
       if( -1 == srcRsource){
           rightImg.setVisibility(GONE);
       }else {
           rightImg.setVisibility(VISIBLE);
           rightImg.setImageResource(srcRsource);
      }
    }

}
