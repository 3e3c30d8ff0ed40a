/*
 * Renders comments as a list. Each row shows the commenter's avatar, nickname and bio, the comment
 * text and date, and the image and title of the item the comment belongs to (getRelationInfo).
 * When a comment replies to another, "//@", the replied-to nickname and that reply's content
 * follow the text, and the "@nickname" part becomes a clickable span that opens HomePageActivity
 * for that user. Taps on the linked-item block go to the OnItemClick set with setOnItemClick,
 * which must be set before any tap.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.HomePageCommentModel;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.utils.MyClickSpan;

import java.util.List;

public class HomePageCommentsAdapter extends BaseAdapter<HomePageCommentModel.DataBean> {
    public HomePageCommentsAdapter(Context mContext, List<HomePageCommentModel.DataBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_homepage_comments, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        h.setData(position);
    }

    HomePageCommentsAdapter.OnItemClick onItemClick;

    public void setOnItemClick(HomePageCommentsAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_homepage_comments_iv)
        ImageView photo;
        @BindView(R.id.item_homepage_comments_name)
        TextView nameTv;
        @BindView(R.id.item_homepage_comments_sign)
        TextView signTv;
        @BindView(R.id.item_homepage_comments_content)
        TextView contentTv;
        @BindView(R.id.item_homepage_comments_time)
        TextView timeTv;
        @BindView(R.id.item_homepage_ll)
        LinearLayout ll;
        @BindView(R.id.item_homepage_comments_iv2)
        ImageView iv2;
        @BindView(R.id.item_homepage_comments_content2)
        TextView content2Tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            String imgUrl = getmList().get(position).getRelationInfo().getImage();
            Glide.with(getmContext()).load(getmList().get(position).getAvatar()).into(photo);
            Glide.with(getmContext()).load(imgUrl).into(iv2);
            // The image is hidden only for an exact empty string; a null URL leaves it visible.
            // Both branches set visibility so a reused holder doesn't keep the previous row's
            // state.
            if ("".equals(imgUrl)){
                iv2.setVisibility(View.GONE);
            }else{
                iv2.setVisibility(View.VISIBLE);
            }
            nameTv.setText(getmList().get(position).getNickname());
            signTv.setText(getmList().get(position).getBio());
            // The reply object and its content must both be non-null; otherwise only the comment's
            // own text is shown.
            if (getmList().get(position).getSuperior_reply() != null && getmList().get(position).getSuperior_reply().getContent() != null) {
                //有回复评论
                String str = getmList().get(position).getContent() + "//@" +
                        getmList().get(position).getSuperior_reply().getNickname() + getmList().get(position).getSuperior_reply().getContent();
                // start skips the two slashes and lands on '@', and end adds the '@' plus the
                // nickname. For content "Nice" and nickname "Amy", with reply "Yes", str is
                // "Nice//@AmyYes", start is 6 and end is 10, so the span covers "@Amy".
                int start = getmList().get(position).getContent().length()+2;
                int end = getmList().get(position).getContent().length()+3 + getmList().get(position).getSuperior_reply().getNickname().length();
                SpannableString spannableStringBuilder = new SpannableString(str);
                MyClickSpan myClickSpan = new MyClickSpan(getmContext(), getmContext().getResources().getColor(R.color.blue_tv), false) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(widget);
                        // The user id is read only when the span is tapped, from the list entry at
                        // the captured position.
                        getmContext().startActivity(new Intent(getmContext(), HomePageActivity.class)
                                .putExtra("uid",getmList().get(position).getSuperior_reply().getUser_id()));
                    }
                };
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it, while
                // text inserted at its end stays outside.
                spannableStringBuilder.setSpan(myClickSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without a LinkMovementMethod the TextView doesn't pass taps to spans in its
                // text, so the nickname link would not respond.
                contentTv.setMovementMethod(LinkMovementMethod.getInstance());//必须要加上
                contentTv.setHintTextColor(getmContext().getResources().getColor(R.color.transparent));
                contentTv.setText(spannableStringBuilder);
            } else {
                String str = getmList().get(position).getContent() ;
                contentTv.setText(str);
            }

            // Appending "" turns the date into a String for setText, whatever type the getter
            // returns.
            timeTv.setText(getmList().get(position).getCreate_date()+"");
            content2Tv.setText(getmList().get(position).getRelationInfo().getTitle());
            // Only the linked-item block reports taps. The avatar and the text have no listener
            // here.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,position);
                }
            });
        }
    }
}
