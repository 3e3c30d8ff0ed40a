/*
 * Feeds a scrolling marquee with banner list items, each showing a type-name tag and a log text,
 * and reports taps with the item position through OnItemClick. Binding reads from mDatas, the list
 * handed to the superclass constructor. setOnItemClick must run before a tap, since the click
 * handler calls the listener without a null check.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.MainBannerModel;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class MainMarqueeViewAdapter extends XMarqueeViewAdapter<MainBannerModel.DataBeanXX.ListBean> {
    private Context mContext;
    private List<MainBannerModel.DataBeanXX.ListBean> mList;


    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(View view, int pos);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public MainMarqueeViewAdapter(List<MainBannerModel.DataBeanXX.ListBean> mList, Context mContext) {
        super(mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public View onCreateView(final XMarqueeView parent) {
        // Inflating with a null parent means the layout params on the root of
        // layout_marqueeview_item are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_marqueeview_item, null);
        return view;
    }

    @Override
    public void onBindView(final View parent, View view, final int position) {
        final TextView marqueeTvTag = view.findViewById(R.id.marquee_tv_tag);
        final TextView marqueeTvOne = view.findViewById(R.id.marquee_tv_one);

        // The position indexes mDatas, the superclass copy of the list passed in the constructor.
        marqueeTvTag.setText(mDatas.get(position).getType_name());
        marqueeTvOne.setText(mDatas.get(position).getLogs());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if no listener was set through setOnItemClick.
                onItemClick.onClick(v, position);
            }
        });
    }
}
