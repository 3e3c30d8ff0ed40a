/*
 * Lists articles as rows with a title, a second text line and an optional cover image, and sends
 * taps on the image or the row to one listener. getItemViewType returns ItemTypeOne for every
 * position, and onCreateViewHolder inflates item_citizen_img for any view type, so every row is a
 * MyImageHolder. onBindViewHolder fills a holder only when it is a MyImageHolder, reading the
 * entry at that position from the inherited list.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CitizenArticleModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.List;

public class CitizenArticleAdapter extends BaseAdapter<CitizenArticleModel.DataBean>{
    /**
     * The view type that getItemViewType reports for every row.
     */
    private final int ItemTypeOne=0;
    private final int ItemTypeTwo=1;
    public CitizenArticleAdapter(Context context, List<CitizenArticleModel.DataBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_citizen_img, parent, false);
        return new MyImageHolder(view);
    }

    OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
    public interface OnItemClick{
        void onClick(View view,int position);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips holders of any other class. With the current
        // onCreateViewHolder, no such holder is created.
        if (holder instanceof MyImageHolder){
            ((MyImageHolder)holder).setData(position);
        }
    }
    class MyImageHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_citizen_img_root)
        LinearLayout root;
        @BindView(R.id.item_citizen_img_img)
        MLImageView img;
        @BindView(R.id.item_citizen_img_title)
        TextView titleTv;
        @BindView(R.id.item_citizen_img_date)
        TextView dateTv;
        public MyImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * The title comes from getTitle and the lower line from getRead_text, and both are set on
         * every bind.
         */
        public void setData(int position) {
            titleTv.setText(getmList().get(position).getTitle());
            dateTv.setText(getmList().get(position).getRead_text());
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(CustomUtils.dp2px(5),
                    0, RoundedCornersTransformation.CornerType.ALL);
            RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(20,
                    0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            MultiTransformation multiTransformation = new MultiTransformation(new FitCenter(), transformation);
            // Only an exact empty string hides the image. A null cover makes "".equals return
            // false, so the view stays visible.
            if ("".equals(getmList().get(position).getCover_image())){
                img.setVisibility(View.GONE);
            }else{
                img.setVisibility(View.VISIBLE);
            }
            // The load is started for every row, whether or not the image is visible.
            Glide.with(getmContext()).load(getmList().get(position).getCover_image())
                    .into(img);
            // Image taps and row taps report the same position. The listener receives the tapped
            // view, so it can tell img apart from root.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view,position);
                }
            });
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view,position);
                }
            });
        }
    }

    /**
     * Every position maps to the same type, so RecyclerView keeps one pool of holders for this
     * adapter.
     */
    @Override
    public int getItemViewType(int position) {
        return ItemTypeOne;
    }
}
