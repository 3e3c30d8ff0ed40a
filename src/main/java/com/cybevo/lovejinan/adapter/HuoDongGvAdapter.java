package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapterLV;
import com.cybevo.lovejinan.model.HuoDongGvModel;

import java.util.List;

/**
 * Grid of activity-order categories on the Me page: icon, name and a count badge hidden at zero.
 */
public class HuoDongGvAdapter extends BaseAdapterLV<HuoDongGvModel.DataBean> {

    public HuoDongGvAdapter(Context mContext, List<HuoDongGvModel.DataBean> mLists) {
        super(mContext, mLists);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = getLayoutInflater().inflate(R.layout.item_shop_gv, null);
            viewHolder.nameTv = view.findViewById(R.id.item_huodong_gv_tv);
            viewHolder.numTv = view.findViewById(R.id.item_huodong_gv_num);
            viewHolder.iv = view.findViewById(R.id.item_huodong_gv_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.nameTv.setText(getmList().get(i).getName());
        viewHolder.numTv.setText("" + getmList().get(i).getNum());
        viewHolder.numTv.setVisibility(getmList().get(i).getNum() > 0 ? View.VISIBLE : View.GONE);
        Glide.with(getmContext()).load(getmList().get(i).getImage()).into(viewHolder.iv);
        return view;
    }

    class ViewHolder {
        private TextView nameTv;
        private TextView numTv;
        private ImageView iv;
    }
}
