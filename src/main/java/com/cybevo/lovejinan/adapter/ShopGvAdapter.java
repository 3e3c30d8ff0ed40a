/*
 * Backs a list or grid of HuoDongGvModel.DataBean items through BaseAdapterLV. Each item shows its
 * name, a count badge and an image that Glide loads. getView reuses convertView and keeps the
 * child views it looked up in a ViewHodler stored as the row's tag, so findViewById runs only when
 * a row is first created.
 */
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

public class ShopGvAdapter extends BaseAdapterLV<HuoDongGvModel.DataBean> {

    public ShopGvAdapter(Context mContext, List<HuoDongGvModel.DataBean> mLists) {
        super(mContext, mLists);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler viewHodler;
        if (view == null) {
            viewHodler = new ViewHodler();
            // A row is created only when no recycled view is passed in; otherwise the saved holder
            // is read back from the tag.
            view = getLayoutInflater().inflate(R.layout.item_shop_gv, null);
            viewHodler.tv1 = view.findViewById(R.id.item_huodong_gv_tv);
            viewHodler.tv2 = view.findViewById(R.id.item_huodong_gv_num);
            viewHodler.iv = view.findViewById(R.id.item_huodong_gv_img);
            view.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) view.getTag();
        }
        viewHodler.tv1.setText(getmList().get(i).getName());
        // Concatenating with an empty string turns the numeric count into text. An int passed
        // directly to setText would be read as a string resource id.
        viewHodler.tv2.setText("" + getmList().get(i).getNum());
        // The badge text is always set, but it is shown only for counts above zero. A count of 0
        // or less hides it with GONE, so the badge takes no space.
        if (getmList().get(i).getNum() > 0) {
            viewHodler.tv2.setVisibility(View.VISIBLE);
        } else {
            viewHodler.tv2.setVisibility(View.GONE);
        }
        Glide.with(getmContext()).load(getmList().get(i).getImage()).into(viewHodler.iv);
        return view;
    }


    class ViewHodler {
        private TextView tv1;
        private TextView tv2;
        private ImageView iv;
    }

}
