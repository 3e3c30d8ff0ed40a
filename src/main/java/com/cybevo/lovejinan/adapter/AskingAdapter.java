/*
 * Lists survey entries, each with a cover image, a name with a score tag, an organiser, a time
 * range, a category and an expired marker, and forwards row taps to one listener.
 * onCreateViewHolder inflates item_asking into a MyViewHolder bound by ButterKnife.
 * onBindViewHolder delegates to setData, which reads the entry at that position from the inherited
 * list. The click listener keeps the position from the last bind, so after the list changes, rows
 * must be rebound for taps to report the right index.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class AskingAdapter extends BaseAdapter<AskingModel.DataBean.SurveyListBean> {
    public AskingAdapter(Context context, List<AskingModel.DataBean.SurveyListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_asking, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Shared by all rows and called from each root's click listener with that row's bound
     * position.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_asking_root)
        ConstraintLayout root;
        @BindView(R.id.item_usres_iv)
        ImageView img;
        @BindView(R.id.item_asking_timeout)
        ImageView timeoutIv;
        @BindView(R.id.item_asking_cname)
        TextView zzdwTv;
        @BindView(R.id.item_asking_title)
        TagTextView tagTextView;
        @BindView(R.id.item_asking_time)
        TextView timeTv;
        @BindView(R.id.item_asking_type)
        TextView typeTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The score is the only tag, and setContentEndTagThemeBg shows it after the entry
            // name.
            List<String> list = new ArrayList<>();
            list.add(getmList().get(position).getScore());
            tagTextView.setContentEndTagThemeBg(getmList().get(position).getName(), list);
            // A fixed label, the start value, a fixed joining text and the end value form one
            // line.
            timeTv.setText("时间：" + getmList().get(position).getStarttime() + "至" + getmList().get(position).getEndtime());
            zzdwTv.setText("组织单位：" + getmList().get(position).getOrganization());
            typeTv.setText(getmList().get(position).getCategory_name());
            // The corner radii are dp2px(0) for the top-left and 0 for the top-right. In the
            // MultiTransformation, FitCenter runs first and then each corner pass, in that order.
            RoundedCornersTransformation copmgetmList0 = new RoundedCornersTransformation(CustomUtils.dp2px(0),
                    0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation compgetmList1 = new RoundedCornersTransformation
                    (0, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            MultiTransformation multiTransformation = new MultiTransformation(new FitCenter(),
                    copmgetmList0, compgetmList1);
            // bitmapTransform applies the chain to the loaded bitmap before Glide puts it into
            // img. Loading through getmContext() ties the request to that context.
            Glide.with(getmContext()).load(getmList().get(position).getImage()).apply(RequestOptions.bitmapTransform(multiTransformation))
                    .into(img);
            // State 0 shows the timeout marker and every other value hides it with GONE, so a
            // recycled row never keeps a stale marker.
            if (0 == getmList().get(position).getState()) {
                timeoutIv.setVisibility(View.VISIBLE);
            } else {
                timeoutIv.setVisibility(View.GONE);
            }
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
