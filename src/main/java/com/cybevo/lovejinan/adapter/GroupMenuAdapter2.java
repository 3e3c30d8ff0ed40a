/*
 * Shows the link entries of a menu detail as grid cells, each a quarter of the screen width with a
 * title and a Glide-loaded icon. Binding runs through the payload overload of onBindViewHolder
 * into Vh.setData. A tap saves the cell's position in mCheckedPosition and passes the bean to the
 * ActionListener. updateZan then overwrites the list entry at that saved position and refreshes
 * that cell, so it needs a prior tap. release empties the list and drops the listener.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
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
import com.cybevo.lovejinan.model.CitizenMenuDetailsModel;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class GroupMenuAdapter2 extends RecyclerView.Adapter<GroupMenuAdapter2.Vh> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<CitizenMenuDetailsModel.DataBean.InfoBean.LinkBean> mList;
    private ActionListener mActionListener;
    /**
     * -1 until a cell is tapped. The click handler writes it and updateZan reads it.
     */
    private int mCheckedPosition = -1;
    private View mAnimView;
    private ScaleAnimation mAnimation;

    public GroupMenuAdapter2(Context context, LayoutInflater inflater, List<CitizenMenuDetailsModel.DataBean.InfoBean.LinkBean> list, String coinName) {
        mContext = context;
        mInflater = inflater;
        mList = list;
        // Scale pulse between 0.9 and 1.1 about the view's center, 400 ms per pass, reversing and
        // repeating indefinitely.
        mAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setDuration(400);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_citizen_menu_details, parent, false));
    }

    /**
     * Empty, because RecyclerView binds through the payload overload below, which does the work.
     */
    @Override
    public void onBindViewHolder(Vh vh, int i) {

    }

    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        Object payload = null;
        // Keeps only the first payload. A full rebind has none, so null is passed.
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
            rootLl = (LinearLayout) itemView.findViewById(R.id.root);
            mIcon = itemView.findViewById(R.id.item_citizen_img);
            mName = itemView.findViewById(R.id.item_citizen_tv);
        }

        void setData(final CitizenMenuDetailsModel.DataBean.InfoBean.LinkBean bean, final int position, Object payload) {
            // Each cell is a quarter of the screen width and its height wraps the content. On a
            // 1080-pixel screen that gives 270, so four cells fill one row. The width is
            // recomputed on every bind.
            DisplayMetrics dm= CustomUtils.getDisplayMetrics(mContext);
            int i = dm.widthPixels / 4;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(i, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLl.setLayoutParams(params);
            mName.setText(bean.getTitle());
            Glide.with(mContext).load(bean.getIcon()).into(mIcon);
            rootLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is saved before the listener runs, so an updateZan made from
                    // inside the callback hits this cell.
                    mCheckedPosition = position;
                    mActionListener.onItemChecked(bean);
                }
            });
        }
    }

    public void updateZan(CitizenMenuDetailsModel.DataBean.InfoBean.LinkBean giftBean) {
        // Writes into the constructor's list object itself, then redraws only that position.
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
        // Afterwards getItemCount is 0, and the caller's list is empty too, since the adapter
        // holds no copy.
        if (mList != null) {
            mList.clear();
        }
        mActionListener = null;
    }

    public interface ActionListener {

        void onItemChecked(CitizenMenuDetailsModel.DataBean.InfoBean.LinkBean bean);

        void onCancel();
    }
}
