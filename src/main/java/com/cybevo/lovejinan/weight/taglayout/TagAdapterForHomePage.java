package com.cybevo.lovejinan.weight.taglayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cybevo.lovejinan.utils.CustomUtils;

/**
 * The user's own tags on the home page, for a FlowTagLayout. In delete mode (showDel) each tag
 * carries a small delete mark at its top-right corner that reports the tag's position.
 */
public class TagAdapterForHomePage<T> extends TagAdapter<T> {

    private boolean mShowDel;
    private OnItemDelClick onItemDelClick;

    public TagAdapterForHomePage(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tag = createTagView(mContext);
        tag.setText(String.valueOf(mDataList.get(position)));
        FrameLayout item = new FrameLayout(mContext);
        item.setLayoutParams(tag.getLayoutParams());
        // The tag is inset so the delete mark can sit on its corner.
        int inset = CustomUtils.dp2px(6);
        FrameLayout.LayoutParams tagLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLp.setMargins(0, inset, inset, 0);
        item.addView(tag, tagLp);

        TextView del = new TextView(mContext);
        del.setText("×");
        del.setGravity(Gravity.CENTER);
        del.setTextColor(Color.WHITE);
        del.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        del.setBackground(roundRect(Color.parseColor("#999999")));
        del.setVisibility(mShowDel ? View.VISIBLE : View.GONE);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDelClick != null) {
                    onItemDelClick.onClick(v, position);
                }
            }
        });
        int size = CustomUtils.dp2px(16);
        item.addView(del, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return item;
    }

    public void showDel(boolean showDel) {
        mShowDel = showDel;
        notifyDataSetChanged();
    }

    public void setOnItemDelClick(OnItemDelClick onItemDelClick) {
        this.onItemDelClick = onItemDelClick;
    }

    public interface OnItemDelClick {
        void onClick(View view, int position);
    }
}
