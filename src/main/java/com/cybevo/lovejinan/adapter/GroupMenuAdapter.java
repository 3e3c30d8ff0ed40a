/*
 * Feeds one page of menu entries into a RecyclerView, each cell showing a name and an icon loaded
 * through Glide. Binding happens in the payload overload of onBindViewHolder, which passes the
 * item and its position to Vh.setData. A tap stores the cell's position in mCheckedPosition and
 * reports the bean to the ActionListener. A later updateZan call replaces the item at that stored
 * position and redraws it, so it relies on a tap having come first. release empties the list and
 * drops the listener.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.GroupMenuBean;

import java.util.List;

public class GroupMenuAdapter extends RecyclerView.Adapter<GroupMenuAdapter.Vh> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<GroupMenuBean> mList;
    private ActionListener mActionListener;
    /**
     * Position of the last tapped cell, -1 until the first tap. The click handler writes it and
     * updateZan reads it.
     */
    private int mCheckedPosition = -1;
    private View mAnimView;
    private ScaleAnimation mAnimation;

    public GroupMenuAdapter(Context context, LayoutInflater inflater, List<GroupMenuBean> list, String coinName) {
        mContext = context;
        mInflater = inflater;
        mList = list;
        // Pulsing scale from 90% to 110% around the view's center, running 400 ms each way with
        // REVERSE and repeating without end.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_live_gift, parent, false));
    }

    /**
     * Empty, because RecyclerView binds through the payload overload below, which does all the
     * work.
     */
    @Override
    public void onBindViewHolder(Vh vh, int i) {

    }

    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        Object payload = null;
        // Only the first payload is kept. A full bind has no payloads, so it stays null.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        LinearLayout rootLl;
        ImageView mIcon;
        TextView mName;


        public Vh(View itemView) {
            super(itemView);
            rootLl = (LinearLayout) itemView.findViewById(R.id.item_live_group_menu_root);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
        }

        void setData(final GroupMenuBean bean, final int position, Object payload) {
            mName.setText(bean.getName());
            Glide.with(mContext).load(bean.getSourseId()).into(mIcon);
            rootLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is recorded before the listener is notified, so a listener that
                    // calls updateZan straight away targets this cell.
                    mCheckedPosition = position;
                    mActionListener.onItemChecked(bean);
                }
            });
        }
    }

    public void updateZan(GroupMenuBean giftBean) {
        // Replaces the entry in place and redraws only that cell. mList is the list passed to the
        // constructor, so the caller's list changes too.
        mList.set(mCheckedPosition, giftBean);
        notifyItemChanged(mCheckedPosition);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void release() {
        if (mAnimView != null) {
            mAnimView.clearAnimation();
        }
        // After clearing, getItemCount returns 0. The cleared list is the caller's list, not a
        // copy.
        if (mList != null) {
            mList.clear();
        }
        mActionListener = null;
    }

    public interface ActionListener {

        void onItemChecked(GroupMenuBean bean);

        void onCancel();
    }
}
