/*
 * Supplies the scrolling marquee with one row per donation record. Each row shows the record's
 * remark in the theme text color, with a size-and-bold span over its tail.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.DonateModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class DonateMarqueeViewAdapter extends XMarqueeViewAdapter<DonateModel.DataBean.ListBean> {
    /**
     * Used only for resources; the row view itself is inflated from the marquee's own context.
     */
    private Context mContext;

    public DonateMarqueeViewAdapter(List<DonateModel.DataBean.ListBean> datas,Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_marqueeview_item_donate, null);
        return view;
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {
        TextView tv_content = (TextView) convertView.findViewById(R.id.marquee_tv_one);
        String content = mDatas.get(position).getRemark();
        // The span starts two characters after the last "捐赠" in the remark and runs to the end.
        // For a remark of length 10 with the marker at index 4, it covers 6 to 10. Without the
        // marker, lastIndexOf gives -1, so the span starts at 1.
        tv_content.setText(CustomUtils.setSizeAndBoldSpan(content,15,content.lastIndexOf("捐赠")+2,content.length()));
        tv_content.setTextColor(mContext.getResources().getColor(R.color.themeTv));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
