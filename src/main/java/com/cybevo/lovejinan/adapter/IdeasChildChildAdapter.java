/*
 * Shows one reply row per list item: the content text, prefixed and colored when the reply is the
 * user's own, plus a "more" icon. BaseAdapter supplies the list, context and inflater, and each
 * holder binds itself by position through setData. When flag is set, only the row at position 2
 * shows the icon. Tapping that icon opens IdeasActivity with the title, sId and pId given to the
 * long constructor.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.IdeasModel;
import com.cybevo.lovejinan.ui.IdeasActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.TLog;

import java.util.List;

public class IdeasChildChildAdapter extends BaseAdapter<IdeasModel.DataBean.ProblemBean.ListBean> {

    /**
     * Title, sId and pId are only read when the more icon is tapped. The short constructor leaves
     * them null and 0 and leaves flag false, so no icon ever shows.
     */
    private String title;//标题
    private int sId;
    private int pId;
    private boolean flag;//是否显示更多

    public IdeasChildChildAdapter(Context mContext, List<IdeasModel.DataBean.ProblemBean.ListBean> mList) {
        super(mContext, mList);
    }

    public IdeasChildChildAdapter(Context mContext, List<IdeasModel.DataBean.ProblemBean.ListBean> mList, String title, int sId, int pId, boolean flag) {
        super(mContext, mList);
        this.title = title;
        this.sId = sId;
        this.pId = pId;
        this.flag = flag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_ideas_child_child, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ideas_child_child_title)
        TextView titleTv;
        @BindView(R.id.item_ideas_child_child_more)
        ImageView moreIv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // A getMy_reply() value of 1 marks the user's own reply. Indexes 0 to 4 fall inside
            // the five-character "我的回答：" prefix, so only prefix text gets the theme color and the
            // content keeps its normal color.
            if (1 == getmList().get(position).getMy_reply()) {
                String str = "我的回答：" + getmList().get(position).getContent();
                titleTv.setText(CustomUtils.setColorSpan(str, getmContext().getResources().getColor(R.color.themeTv), 0, 4));
            } else {
                titleTv.setText(getmList().get(position).getContent());
            }

            // With flag set, only position 2 (the third row) shows the icon; every other row, and
            // every row when flag is false, hides it. Hiding explicitly matters because a recycled
            // holder may still be VISIBLE from an earlier bind.
            if (flag) {
                if (position == 2) {
                    moreIv.setVisibility(View.VISIBLE);
                } else {
                    moreIv.setVisibility(View.GONE);
                }
            } else {
                moreIv.setVisibility(View.GONE);
            }

            // The listener is attached on every bind, even when the icon is hidden. It reads the
            // adapter's fields at click time and logs all three before starting the activity.
            moreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TLog.error(title);
                    TLog.error(sId + "");
                    TLog.error(pId + "");
                    getmContext().startActivity(new Intent(getmContext(), IdeasActivity.class)
                            .putExtra("title", title)
                            .putExtra("sId", sId)
                            .putExtra("pId", pId));
                }
            });
        }
    }
}
