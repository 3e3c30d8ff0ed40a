// Stand-in for the Android-PickerView library, written for this project from its calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One scrolling column of a picker: five rows high, the middle row between two divider lines is
 * the chosen one and the list snaps to it.
 */
class WheelView extends RecyclerView {
    private static final int VISIBLE_ROWS = 5;

    private final PickerOptions mOptions;
    private final int mRowHeight;
    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    private Runnable mOnSelected;

    WheelView(Context context, PickerOptions options) {
        super(context);
        mOptions = options;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                context.getResources().getDisplayMetrics());
        mRowHeight = (int) (textSize * Math.max(1f, options.lineSpacingMultiplier));
        setPadding(0, mRowHeight * (VISIBLE_ROWS / 2), 0, mRowHeight * (VISIBLE_ROWS / 2));
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new LinearLayoutManager(context));
        new LinearSnapHelper().attachToRecyclerView(this);
        setAdapter(new RowsAdapter());

        final Paint divider = new Paint();
        divider.setColor(options.dividerColor);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, State state) {
                float top = mRowHeight * (VISIBLE_ROWS / 2);
                c.drawLine(0, top, getWidth(), top, divider);
                c.drawLine(0, top + mRowHeight, getWidth(), top + mRowHeight, divider);
            }
        });
    }

    /** Runs when the user settles the wheel on another row. */
    void setOnSelected(Runnable onSelected) {
        mOnSelected = onSelected;
    }

    void setItems(List<String> items, int selected) {
        mItems = items;
        mSelected = Math.max(0, Math.min(selected, items.size() - 1));
        getAdapter().notifyDataSetChanged();
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(mSelected, 0);
    }

    int getSelected() {
        return mSelected;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(mRowHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        colourRows();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        colourRows();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View middle = middleRow();
        if (middle == null) {
            return;
        }
        int position = getChildAdapterPosition(middle);
        if (position != NO_POSITION && position != mSelected) {
            mSelected = position;
            if (mOnSelected != null) {
                mOnSelected.run();
            }
        }
    }

    private View middleRow() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - getHeight() / 2);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void colourRows() {
        View middle = middleRow();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ((TextView) child).setTextColor(child == middle ? mOptions.textColorCenter : mOptions.textColorOut);
        }
    }

    private class RowsAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
            row.setGravity(Gravity.CENTER);
            row.setSingleLine();
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mItems.get(position));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
