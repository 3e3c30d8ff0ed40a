/*
 * Adapter that shows a list of collected activity entries, one item_good row per entry, in a
 * RecyclerView. BaseAdapter supplies the list, the inflater and the context, and rows read their
 * data back through getmList() and getmContext(). onCreateViewHolder makes a CommunityViewHolder
 * and onBindViewHolder asks it to fill itself for a position. Taps and long presses on a row go to
 * the single OnItemClick listener, which must be set with setOnItemClick before the user touches a
 * row.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CollectionActivityModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivityAdapter extends BaseAdapter<CollectionActivityModel.DataBean.MyCollectionListBean> {

    /**
     * Callback for row taps; it stays null until setOnItemClick is called, and the row listeners
     * call it directly.
     */
    OnItemClick onItemClick;

    /**
     * Both methods receive the pressed view and the adapter position that was captured when the
     * row was last bound.
     */
    public interface OnItemClick {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }
    public CollectionActivityAdapter(Context context, List<CollectionActivityModel.DataBean.MyCollectionListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every position uses the same item_good layout. Passing false lets the RecyclerView
            // attach the row itself.
            View view = getInflater().inflate(R.layout.item_good, parent, false);
            return new CommunityViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns CommunityViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CommunityViewHolder) holder).setData(position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_good_root)
        ConstraintLayout root;
        @BindView(R.id.item_good_img)
        ImageView img;
        @BindView(R.id.item_good_time_limit)
        ImageView timeLimitIv;
        @BindView(R.id.item_good_addr_ll)
        LinearLayout addrLl;
        @BindView(R.id.item_good_addr)
        TextView addrTv;
        @BindView(R.id.item_good_cname_ll)
        LinearLayout zzdwLl;
        @BindView(R.id.item_good_cname)
        TextView zzdwTv;
        @BindView(R.id.item_good_title)
        TagTextView tagTextView;
        @BindView(R.id.item_good_time)
        TextView timeTv;
        @BindView(R.id.item_good_type)
        TextView typeTv;

        public CommunityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reads the bean at position from the shared list for each field. Row state is set on
         * every call, because a recycled row keeps what its last item left behind.
         */
        public void setData(int position) {
            List<String > tags = new ArrayList<>();
            // The tag list holds a single entry, the organiser name, which is passed to the title
            // view along with the score text.
            tags.add(getmList().get(position).getCname());
            tagTextView.setContentEndTag(getmList().get(position).getTitle(),tags,getmList().get(position).getScore_text());
            // With start A and end B the text reads "时间：A至B".
            timeTv.setText("时间："+getmList().get(position).getStart_date() + "至"+getmList().get(position).getEnd_date());
            zzdwTv.setText("组织单位："+getmList().get(position).getCname());
            String str = getmList().get(position).getAddress()+" | "+
                    getmList().get(position).getDistance()+"Km";
            // highlight the distance part after " | "
            int start = getmList().get(position).getAddress().length()+2;
            // With address "Park" and distance 1.5, str is "Park | 1.5Km" (12 chars), start is 6
            // and end is 12. The colour span therefore covers " 1.5Km", from the space after the
            // bar to the end.
            int end = str.length();
            addrTv.setText(CustomUtils.setColorSpan(str,getmContext().getResources().getColor(R.color.yellow_tv),start,end));
            typeTv.setText(getmList().get(position).getWname());
            // Online entries (online == 1) show the organiser row and hide the address row; any
            // other value does the reverse. Both branches set both views so a recycled row never
            // keeps the other layout.
            if (1 == getmList().get(position).getOnline()) {
                addrLl.setVisibility(View.GONE);
                zzdwLl.setVisibility(View.VISIBLE);
            } else {
                addrLl.setVisibility(View.VISIBLE);
                zzdwLl.setVisibility(View.GONE);
            }
            // Corner radius is 5dp converted to pixels, applied to all four corners.
            RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(CustomUtils.dp2px(5),0, RoundedCornersTransformation.CornerType.ALL);
            RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(20,0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            // MultiTransformation applies its steps in order, so the bitmap is fitted first and
            // its corners are rounded afterwards.
            MultiTransformation<Bitmap> multi = new MultiTransformation<>(new FitCenter(), transformation1);
            Glide.with(getmContext()).load(getmList().get(position).getCover()).
                    apply(RequestOptions.bitmapTransform(multi)).into(img);
            // Only is_pass == 1 shows the badge; the else branch hides it again on reused rows.
            if (1 == getmList().get(position).getIs_pass()) {
                timeLimitIv.setVisibility(View.VISIBLE);
            } else {
                timeLimitIv.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind so that a recycled row reports the position it
            // now shows, not the one it showed before.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,position);
                }
            });
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClick.onLongClick(v,position);
                    // Returning true consumes the long press, so no click is dispatched after it.
                    return true;
                }
            });
        }
    }
}
