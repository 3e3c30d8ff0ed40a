/*
 * Compound input widget: an optional left label plus an EditText with start and end icons,
 * configured from MyEditText XML attributes in either phone or password mode. The constructors
 * that take attributes read them in initTypeValue before initView inflates the layout and applies
 * them, so that call order matters. The context-only constructor skips attributes, which gives
 * phone mode with no icons and no label. In phone mode the end icon clears the text and shows only
 * while text is present; in password mode it toggles masking. Text changes are forwarded to an
 * optional OnMyEditTextChanged listener.
 */
package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevo.lovejinan.R;

public class MyEditText extends RelativeLayout implements View.OnTouchListener, TextWatcher {

    /**
     * Single listener slot; addMyEditTextChangeListen replaces any earlier listener.
     */
    public OnMyEditTextChanged mOnMyEditTextChanged;
    private static final int TYPE_PHONE = 0;
    private static final int TYPE_PASSWORD = 1;

    private EditText mEditText;

    private Drawable mDrawableStart, mDrawableEnd;

    // 提示文字与左边显示的文字
    private String mHintText, mStrLeftText;
    private int mTextType;
    /**
     * Toggle state for visiblePassword. Because it starts true, the first end-icon tap shows the
     * password as plain text.
     */
    private boolean isVisiblePassword = true;
    /**
     * A value of 0 or less means no length filter is installed.
     */
    private int mMaxLength;

    public MyEditText(Context context) {
        super(context);
        initView(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeValue(context, attrs);
        initView(context);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeValue(context, attrs);
        initView(context);
    }

    /**
     * Attributes are read by position in the MyEditText styleable array, so these indices depend
     * on that array's order.
     */
    private void initTypeValue(Context context, AttributeSet attrs) {
        //第一步，获取自定义的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEditText);
        // 获取向左的图标
        mDrawableStart = typedArray.getDrawable(4);
        if (mDrawableStart != null) {
            // Bounds are set here because setCompoundDrawablesRelative draws nothing for a
            // drawable that has no bounds.
            mDrawableStart.setBounds(0, 0, mDrawableStart.getMinimumWidth(), mDrawableStart.getMinimumHeight());
        }
        // 获取向右的图标
        mDrawableEnd = typedArray.getDrawable(0);
        if (mDrawableEnd != null) {
            mDrawableEnd.setBounds(0, 0, mDrawableEnd.getMinimumWidth(), mDrawableEnd.getMinimumHeight());
        }

        mHintText = typedArray.getString(1);
        mStrLeftText = typedArray.getString(2);
        // 状态为 手机号或密码
        mTextType = typedArray.getInteger(5, TYPE_PHONE);

        mMaxLength = typedArray.getInteger(3, 0);
        // Recycled once every value has been copied into fields; the array must not be read after
        // this.
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_my_edittext, this, true);
        TextView textView = findViewById(R.id.tv_leftText);
        if (mStrLeftText != null) {
            textView.setVisibility(VISIBLE);
            textView.setText(mStrLeftText);
        } else {
            textView.setVisibility(GONE);
        }
        mEditText = findViewById(R.id.et_myEditText);
        // Masking starts on for every mode; in password mode, visiblePassword switches it.
        mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mEditText.setOnTouchListener(this);
        mEditText.addTextChangedListener(this);

        mEditText.setCompoundDrawablesRelative(mDrawableStart, null, mDrawableEnd, null);
        mEditText.setHint(mHintText);
        // A positive max length becomes a LengthFilter, which replaces any filters set by the
        // layout.
        if (mMaxLength > 0)
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});

        if (mTextType == TYPE_PHONE) { // 手机号
            mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            // The key listener limits input to the ten digits, on top of the phone input type.
            mEditText.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        } else if (mTextType == TYPE_PASSWORD) {
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On finger lift, a touch whose raw X lies within the end icon's width from this view's
        // right edge counts as an icon tap. For example, right 1000 and icon width 48 accept X
        // from 952. Phone mode clears the text, which hides the icon through afterTextChanged;
        // other modes toggle masking. Returning false lets the EditText still handle the touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = mEditText.getCompoundDrawablesRelative()[2];

            if (drawable != null) {
                if (event.getRawX() >= (getRight() - drawable.getBounds().width())) {
                    if (mTextType == TYPE_PHONE)
                        mEditText.setText("");
                    else
                        visiblePassword();
                }
            }
        }
        return false;
    }

    /**
     * Swaps the masking and the end icon together, setting bounds on the freshly loaded drawable
     * and keeping the start icon.
     */
    private void visiblePassword() {
        Drawable mDrawableEnd;
        if (isVisiblePassword) { // 密码可见
            mDrawableEnd = getResources().getDrawable(R.drawable.login_password_invisible_2);
            isVisiblePassword = false;
            mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else { // 密码不可见
            mDrawableEnd = getResources().getDrawable(R.drawable.login_password_invisible_4);
            isVisiblePassword = true;
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mDrawableEnd.setBounds(0, 0, mDrawableEnd.getMinimumWidth(), mDrawableEnd.getMinimumHeight());
        mEditText.setCompoundDrawablesRelative(mDrawableStart, null, mDrawableEnd, null);
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(CharSequence text) {
        mEditText.setText(text);
    }

    public void setHintText(String hint) {
        mEditText.setHint(hint);
    }

    public void setCursorVisible(boolean visible) {
        mEditText.setCursorVisible(visible);
    }

    /**
     * Removes the end icon; in phone mode the next text change puts it back.
     */
    public void setHideRightIcon() {
        mEditText.setCompoundDrawablesRelative(mDrawableStart, null, null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // In phone mode the clear icon shows only while the field holds text.
        if (mTextType == TYPE_PHONE) {
            if (editable.length() > 0) {
                mEditText.setCompoundDrawablesRelative(mDrawableStart, null, mDrawableEnd, null);
            } else {
                mEditText.setCompoundDrawablesRelative(mDrawableStart, null, null, null);
            }
        }
        if (mOnMyEditTextChanged != null) mOnMyEditTextChanged.onMyEditTextChanged(editable);

    }

    public void addMyEditTextChangeListen(OnMyEditTextChanged onMyEditTextChanged) {
        this.mOnMyEditTextChanged = onMyEditTextChanged;
    }

    public interface OnMyEditTextChanged{
        void onMyEditTextChanged(Editable editable);
    }
}
