/*
 * Shows a list of goods as RecyclerView rows, each with a name, a price whose trailing unit
 * character is gray, a usage count and a thumbnail loaded through Glide. The constructor reads the
 * screen width once, and onCreateViewHolder inflates item_group_shop. onBindViewHolder hands the
 * position to ViewHolder.setData, which reads the item from the base adapter's list. Taps on the
 * image or the row reach the listener given to setOnItemClickListener, which has to be set before
 * the first tap.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GroupGoodsModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class GroupGoodsAdapter extends BaseAdapter<GroupGoodsModel.DataBean>{
    /**
     * Receives the position of tapped rows. It is read when the tap happens, not at bind time, so
     * setting it after rows are bound still takes effect.
     */
    OnItemClickListener itemClickListener;
    /**
     * Screen width in pixels, captured once at construction and used to size every row image.
     */
    private int wh;
    public GroupGoodsAdapter(Context mContext, List<GroupGoodsModel.DataBean> mList) {
        super(mContext, mList);
        DisplayMetrics metrics = CustomUtils.getDisplayMetrics(mContext);
        wh = metrics.widthPixels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_group_shop, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.setData(i);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_shop_root)
        LinearLayout root;
        @BindView(R.id.item_shop_img)
        ImageView img;
        @BindView(R.id.item_shop_title)
        TextView titleTv;
        @BindView(R.id.item_shop_price)
        TextView priceTv;
        @BindView(R.id.item_shop_num)
        TextView numTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(int i) {
            // Appends the unit character to the score price, so a price of 120 gives "120豆".
            String text = getmList().get(i).getScoreprice() + "豆";
            // The range text.length()-1 to text.length() selects only the last character. For
            // "120豆" that is 3 to 4, so the number keeps its normal color and only the suffix gets
            // gray_tv.
            SpannableString style = CustomUtils.setColorSpan(text,  getmContext().getResources().getColor(R.color.gray_tv),
                    text.length() - 1,
                    text.length());

            titleTv.setText(getmList().get(i).getName());
            priceTv.setText(style);
            numTv.setText(getmList().get(i).getUsenum() + "次兑换");
            // The image spans the row width and is half the screen width minus 100 pixels tall, so
            // 440 on a 1080-pixel-wide screen. It is set on every bind, because a recycled view
            // may come back for any position.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, wh/2 - 100 );
            img.setLayoutParams(lp);
            Glide.with(getmContext()).load(getmList().get(i).getThumb()).into(img);
            // Both listeners capture i as it was at this bind and report it to itemClickListener.
            // Each rebind replaces them on the recycled views.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(i);
                }
            });
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(i);
                }
            });
        }
    }

    public  OnItemClickListener getItemClickListener(){
        return this.itemClickListener;
    }

    public  void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public  interface  OnItemClickListener{
         void  onItemClick(int position);
    }
}
