/*
 * Renders text with tag labels drawn as images. Each public setter builds one string from tag
 * strings and the content, with tags before it, after it or both. It then inflates a small tag
 * layout for each tag, turns that layout into a bitmap, and lays the bitmap over the tag's own
 * characters with an ImageSpan before calling setText. Span positions are character offsets that
 * getLastLength computes from the tags listed before the current one. Each call replaces the whole
 * text, and the shared fields content_buffer and tv_tag are overwritten per call and per tag.
 */
package com.cybevo.lovejinan.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cybevo.lovejinan.R;

import java.util.List;

/**
 * Works only through setText and setGravity of its base text view; the class defines no drawing of
 * its own.
 */
public class TagTextView extends AppCompatTextView {

    /**
     * Kept for inflating tag layouts and reading drawable and color resources in every setter.
     */
    private Context mContext;
    /**
     * Rebuilt from scratch by each setter; the order in which tags and content are appended
     * decides every span offset below.
     */
    private StringBuffer content_buffer;
    /**
     * Points to the text view of the tag inflated most recently. Its size, read after
     * convertViewToBitmap has laid out its parent, gives the drawable bounds.
     */
    private TextView tv_tag;
    private View view;

    /**
     * All constructors only store the context, so any setter may be called after any constructor.
     */
    public TagTextView(Context context) {
        super(context);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 开头的tag使用指定的背景和文字颜色
     * @param content
     * @param startBgList
     * @param startBg
     * @param startColor
     */
    public void setStartTagByDrawable(String content, List<String> startBgList, int startBg, int startColor) {
        // 开头的textview
        content_buffer = new StringBuffer();
        // 拿出所有的标签
        for (String str : startBgList) {
            // Tag text goes into the string itself so each tag owns a range of real characters
            // that its span can cover. An empty list leaves only the content, while a null list
            // throws NullPointerException here.
            content_buffer.append(str);
        }
        // 加上正文
        content_buffer.append(content);
        SpannableString spannableString = new SpannableString(content_buffer);
        for (int i = 0; i < startBgList.size(); i++) {
            String str = startBgList.get(i);
            // A fresh layout is inflated per tag because each bitmap must show its own text; with
            // a null parent, no parent layout params apply.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag2, null);
            tv_tag = view.findViewById(R.id.tv_tag2);
            // startBg and startColor are resource ids, resolved here through the context's
            // resources.
            tv_tag.setBackground(mContext.getResources().getDrawable(startBg));
            tv_tag.setText(str);
            tv_tag.setTextColor(mContext.getResources().getColor(startColor));
            tv_tag.setGravity(Gravity.TOP);

            // Must run before the getWidth and getHeight calls below, since the tag view only has
            // a size once its parent has been measured and laid out.
            Bitmap bitmap = convertViewToBitmap(view);

            // 将Bitmap 让其适应大小
            Drawable drawable = new BitmapDrawable(bitmap);
            // The bounds fix the tag's drawn size in the line; a drawable left without bounds
            // would take no space.
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

            // 修改图片起始坐标
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // 字符串替换
            int length = getLastLength(startBgList, i);
            int length2 = length + str.length();

            Log.e("tag", "the start is" + length + "the end is" + length2);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
            // pulled into the tag span.
            spannableString.setSpan(imageSpan, length, length2, 33);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 设置文本开头的tag为橙色背景
     * @param content
     * @param startTagList
     */
    public void setContentStartTag(String content, List<String> startTagList) {
        // 开头的textview
        content_buffer = new StringBuffer();
        // 拿出所有的标签
        for (String str : startTagList) {
            content_buffer.append(str);
        }
        // 加上正文
        content_buffer.append(content);
        SpannableString spannableString = new SpannableString(content_buffer);
        for (int i = 0; i < startTagList.size(); i++) {
            String str = startTagList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag2, null);
            tv_tag = view.findViewById(R.id.tv_tag2);
            // Same steps as setStartTagByDrawable, but with a fixed orange background and the
            // layout's own text color.
            tv_tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radio2_orange));
            tv_tag.setText(str);

            Bitmap bitmap = convertViewToBitmap(view);

            // 将Bitmap 让其适应大小
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

            // 修改图片起始坐标
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // 字符串替换
            int length = getLastLength(startTagList, i);
            int length2 = length + str.length();

            Log.e("tag", "the start is" + length + "the end is" + length2);
            spannableString.setSpan(imageSpan, length, length2, 33);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 结尾的tag带主题背景
     * @param content
     * @param endTagList
     */
    public void setContentEndBgTag(String content, List<String> endTagList) {
        content_buffer = new StringBuffer();
        content_buffer.append(content);
        // 拿出所有的标签
        for (String str : endTagList) {
            content_buffer.append(str);
        }
        SpannableString spannableString = new SpannableString(content_buffer);

        for (int i = 0; i < endTagList.size(); i++) {
            String str = endTagList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag2, null);
            tv_tag = view.findViewById(R.id.tv_tag2);

            // Theme background for end tags; the bitmap is taken only after the background and
            // text are set, so both appear in it.
            tv_tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radio2_theme));
            tv_tag.setText(str);

            Bitmap bitmap = convertViewToBitmap(view);

            // 将Bitmap 让其适应大小
            Drawable drawable = new BitmapDrawable(bitmap);
            // The bounds are one pixel wider and two taller than the tag view, unlike the
            // start-tag setters that use its exact size.
            drawable.setBounds(0, 0, tv_tag.getWidth()+1, tv_tag.getHeight()+2);

            // 修改图片起始坐标
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // 字符串替换
            int length = getLastLength(endTagList, i);
            int length2 = length + str.length();

            Log.e("tag", "the start is" + length + "the end is" + length2);
            // End tags sit after the content, so their offsets are shifted by content.length():
            // content "abc" with tags ["x","yz"] puts "yz" at 4 to 6 in "abcxyz".
            spannableString.setSpan(imageSpan, content.length() + length, content.length() + length2, 33);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 开头的tag带主题背景
     * @param content
     * @param startBgList
     */
    public void setContentStartBgTag(String content, List<String> startBgList) {
        // 开头的textview
        content_buffer = new StringBuffer();
        // 拿出所有的标签
        for (String str : startBgList) {
            content_buffer.append(str);
        }
        // 加上正文
        content_buffer.append(content);
        SpannableString spannableString = new SpannableString(content_buffer);
        for (int i = 0; i < startBgList.size(); i++) {
            String str = startBgList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag2, null);
            tv_tag = view.findViewById(R.id.tv_tag2);
            // Same theme background as the end-tag variant, here applied to tags placed before the
            // content.
            tv_tag.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radio2_theme));
            tv_tag.setText(str);

            Bitmap bitmap = convertViewToBitmap(view);

            // 将Bitmap 让其适应大小
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tv_tag.getWidth()+1, tv_tag.getHeight()+2);

            // 修改图片起始坐标
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
            // 字符串替换
            int length = getLastLength(startBgList, i);
            int length2 = length + str.length();

            Log.e("tag", "the start is" + length + "the end is" + length2);
            spannableString.setSpan(imageSpan, length, length2, 33);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 结尾的tag使用layout_tag样式
     * @param content
     * @param endTagList
     */
    public void setContentEndTag(String content, List<String> endTagList) {
        content_buffer = new StringBuffer();
        content_buffer.append(content);
        // 拿出所有的标签
        for (String str : endTagList) {
            content_buffer.append(str);
        }
        SpannableString spannableString = new SpannableString(content_buffer);

        for (int i = 0; i < endTagList.size(); i++) {
            String str = endTagList.get(i);
            // Uses layout_tag and its tv_tag, keeping that layout's own background instead of
            // setting one.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag, null);
            tv_tag = view.findViewById(R.id.tv_tag);
            tv_tag.setText(str);

            Bitmap bitmap = convertViewToBitmap(view);

            // 将Bitmap 让其适应大小
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

            // 修改图片起始坐标
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // 字符串替换
            int length = getLastLength(endTagList, i);
            int length2 = length + str.length();

            // Same offset shift by content length as in setContentEndBgTag, since the tags follow
            // the content in the buffer.
            spannableString.setSpan(imageSpan, content.length() + length, content.length() + length2, 33);
        }
        setText(spannableString);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 结尾的tag使用layout_tag2样式
     * @param content
     * @param endTagList
     */
    public void setContentEndTagThemeBg(String content, List<String> endTagList) {
        content_buffer = new StringBuffer();
        content_buffer.append(content);
        // 拿出所有的标签
        for (String str : endTagList) {
            content_buffer.append(str);
        }
        SpannableString spannableString = new SpannableString(content_buffer);

        for (int i = 0; i < endTagList.size(); i++) {
            String str = endTagList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag2, null);
            tv_tag = view.findViewById(R.id.tv_tag2);
            // No background is set here, so the look comes entirely from layout_tag2 itself.
            tv_tag.setText(str);

            Bitmap bitmap = convertViewToBitmap(view);

            // 将Bitmap 让其适应大小
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tv_tag.getWidth()+1, tv_tag.getHeight()+2);

            // 修改图片起始坐标
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // 字符串替换
            int length = getLastLength(endTagList, i);
            int length2 = length + str.length();

            spannableString.setSpan(imageSpan, content.length() + length, content.length() + length2, 33);

        }
        setText(spannableString);
        // TOP gravity, unlike the other end-tag setters, which center vertically.
        setGravity(Gravity.TOP);
    }

    /**
     * 设置开头的tag、内容和最后一个tag
     * @param content
     * @param startTagList
     * @param endString
     */
    public void setContentEndTag(String content, List<String> startTagList, String endString) {
        // The buffer order is start tags, then content, then endString; the offsets in both span
        // steps below depend on it.
        content_buffer = new StringBuffer();
        // 拿出所有的标签
        for (String str : startTagList) {
            content_buffer.append(str);
        }

        // 然后放入内容
        content_buffer.append(content);

        // 再增加最后一个tag
        content_buffer.append(endString);

        SpannableString spannableString = new SpannableString(content_buffer);

        // Start tags get spans at offsets with no shift, because they begin the buffer.
        for (int i = 0; i < startTagList.size(); i++) {
            String str = startTagList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tag, null);
            tv_tag = view.findViewById(R.id.tv_tag);
            tv_tag.setText(str);

            Bitmap bitmap = convertViewToBitmap(view);

            // 将Bitmap 让其适应大小
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());

            // 修改图片起始坐标
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            // 字符串替换
            int length = getLastLength(startTagList, i);
            int length2 = length + str.length();

            Log.e("tag", "the start is" + length + "the end is" + length2);
            spannableString.setSpan(imageSpan, length, length2, 33);
        }

        // 这里设置最后一个tag
        int tagsLength = getLastLength(startTagList, startTagList.size());

        // The end tag uses layout_tag2 while the start tags use layout_tag, so the two kinds of
        // tag look different.
        View aView = LayoutInflater.from(mContext).inflate(R.layout.layout_tag2, null);
        tv_tag = aView.findViewById(R.id.tv_tag2);
        tv_tag.setText(endString);

        Bitmap bitmap = convertViewToBitmap(aView);

        // 将Bitmap 让其适应大小
        Drawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, tv_tag.getWidth()+1, tv_tag.getHeight()+2);

        // 修改图片起始坐标
        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        // 字符串替换
        spannableString.setSpan(imageSpan, tagsLength + content.length(), tagsLength + content.length() + endString.length(), 33);

        setText(spannableString);
        setGravity(Gravity.TOP);
    }

    /**
     * 把view转化成Bitmap的方法
     * @param view
     * @return
     */
    private static Bitmap convertViewToBitmap(View view){
        // Measuring with UNSPECIFIED lets the view take its natural wrap size; layout at the
        // origin then assigns that size to it and its children.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap is the view's drawing cache, so it shows the view exactly as measured and
        // laid out just above.
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * 获取List集合里每个元素的起始位置
     * @param endTagList
     * @param i
     * @return
     */
    private int getLastLength(List<String> endTagList, int i) {
        // Sums the lengths of elements 0 to i-1, so i = 0 gives 0 and i = size gives the total;
        // for example, ["ab","cde"] with i = 2 gives 5. An i above the size throws
        // IndexOutOfBoundsException.
        int length = 0;
        for (int j = 0; j < i; j++) {
            int end = endTagList.get(j).length();
            length += end;
        }
        return  length;
    }
}
