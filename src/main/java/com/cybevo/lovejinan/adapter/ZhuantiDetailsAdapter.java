/*
 * Shows a list of channels, each a row with a title, a more link and a nested ZhuantiChildAdapter
 * list of that channel's items, optionally preceded by one header view. The stored header shifts
 * every adapter position by one: getItemCount adds it, getItemViewType reports it at position 0,
 * and MyViewHolder.setData subtracts it to get the list index. Clicks on more report that index
 * and clicks inside a nested list report the child item's id, both through the OnItemClickListener
 * given to setOnItemClick.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;

import java.util.List;

//适配器
public class ZhuantiDetailsAdapter extends BaseAdapter<ZhuantiDetailsModel.DataBean.ListBeanX> {
    /**
     * View type codes; their values only need to differ from each other.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    /**
     * The one optional header, shown at position 0 whenever it is non-null.
     */
    private View VIEW_HEADER;

    public ZhuantiDetailsAdapter(Context mContext, List<ZhuantiDetailsModel.DataBean.ListBeanX> mList) {
        super(mContext, mList);
    }

    public void addHeaderView(View view) {
        // Only one header is allowed; a second call throws.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width, with height wrapped to the content.
            view.setLayoutParams(params);
            VIEW_HEADER = view;
            // Tells the list a row appeared at position 0, so the existing rows shift down by one.
            notifyItemInserted(0);
        }
    }

    //有头部时总数=列表数+1
    @Override
    public int getItemCount() {
        int itemCount = getmList().size();
        // Example: three channels with a header give 4, without one they give 3.
        return VIEW_HEADER != null ? itemCount + 1 : itemCount;
    }

    //头部:TYPE_HEADER 其他:TYPE_NORMAL
    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position))
            return TYPE_HEADER;
        else
            return TYPE_NORMAL;
    }

    /**
     * 判断是否是头部
     */
    private boolean isHeaderView(int pos) {
        return haveHeaderView() && pos == 0;
    }

    /**
     * 判断是否存在头部
     */
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header holder wraps the stored view itself rather than inflating a layout, and
            // onBindViewHolder skips it.
            return new MyHeaderViewHolder(VIEW_HEADER);
        } else {
            View view = getInflater().inflate(R.layout.item_zhuanti_details, parent, false);
            return new MyViewHolder(view);
        }
    }

    // 配置数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            myViewHoler = (MyViewHolder) holder;
            myViewHoler.setData(position);
        }
    }

    class MyHeaderViewHolder extends RecyclerView.ViewHolder {

        public MyHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {

        }
    }

    private MyViewHolder myViewHoler;

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_zhuanti_details_ll)
        LinearLayout ll;
        @BindView(R.id.item_zhuanti_details_title)
        TextView titleTv;
        @BindView(R.id.item_zhuanti_details_more)
        TextView moreTv;
        @BindView(R.id.item_zhuanti_details_rv)
        RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            if (haveHeaderView()) {
                // Converts adapter position to list index: with a header, position 1 is channel 0.
                position--;
            }
            final int finalPosition = position;
            titleTv.setText(getmList().get(finalPosition).getChannel_name());
            // A hidden channel keeps its row, but its container is set to GONE.
            if (getmList().get(finalPosition).isHide()) {
                ll.setVisibility(View.GONE);
            } else {
                ll.setVisibility(View.VISIBLE);
            }
            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onMoreClick(view, finalPosition);
                }
            });
            // A new child adapter is built on every bind from this channel's item list; nested
            // scrolling is turned off so the outer list does the scrolling.
            ZhuantiChildAdapter adapter = new ZhuantiChildAdapter(getmContext(), getmList().get(finalPosition).getList());
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClick(new ZhuantiChildAdapter.OnItemClick() {
                @Override
                public void onClick(View view, int position) {
                    // The second argument passed on is the tapped child item's id, not an index.
                    onItemClick.onItemClick(view, adapter.getmList().get(position).getId());
                }
            });
        }
    }

    //添加数据
    public void addList(List<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> list) {
        // Appends the items to the first channel only and does nothing when there are no channels;
        // the full refresh rebinds each row, which rebuilds its child adapter.
        if (getmList().size() > 0) {
            getmList().get(0).getList().addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Read at click time by every row and every nested list, so it must be set before the list is
     * tapped.
     */
    OnItemClickListener onItemClick;

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    //点击事件
    public interface OnItemClickListener {
        void onMoreClick(View v, int position);

        void onItemClick(View v, int position);
    }
}
