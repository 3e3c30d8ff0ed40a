/*
 * Lists ZhuanTiModel.DataBean.ListBean items in a RecyclerView, each as an item_zhuanti row with
 * image, title and views figure. onCreateViewHolder inflates the row, then onBindViewHolder passes
 * the position to MyViewHolder.setData, which reads the item from BaseAdapter's list. A tap
 * anywhere on the row's root layout reaches the OnItemClick stored by setOnItemClick. That
 * listener is called directly, so it must be set before rows are tapped.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ZhuanTiModel;

import java.util.List;

public class ZhuantiAdapter extends BaseAdapter<ZhuanTiModel.DataBean.ListBean> {
    OnItemClick onItemClick;

    public ZhuantiAdapter( Context mContext, List<ZhuanTiModel.DataBean.ListBean> mList ) {
        super( mContext, mList );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // The row gets layout params from the parent but is not attached here, because
        // RecyclerView adds it.
        View view = getInflater().inflate( R.layout.item_zhuanti, parent, false );

        return new MyViewHolder( view );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        // The cast is valid since onCreateViewHolder returns only MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData( position );
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.item_zhuanti_root )
        ConstraintLayout root;
        @BindView( R.id.item_zhuanti_img )
        ImageView img;
        @BindView( R.id.item_zhuanti_title )
        TextView titleTv;
        @BindView( R.id.item_zhuanti_num )
        TextView numTv;

        public MyViewHolder( View itemView ) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

        public void setData( final int position ) {
            // Glide runs with default options here, so it caches normally and sizes the image to
            // the view.
            Glide.with( getmContext() ).load( getmList().get( position ).getImage() ).into( img );
            titleTv.setText( getmList().get( position ).getTitle() );
            numTv.setText( getmList().get( position ).getViews() );
            // The root listener is replaced on every bind, so a recycled row reports its new
            // position. For example, a row rebound from 7 to 3 reports 3.
            root.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    onItemClick.onClick( view, position );
                }
            } );
        }
    }

    /**
     * Receives the tapped root view and the position its row was bound at.
     */
    public interface OnItemClick {
        void onClick( View view, int pos );
    }

    public void setOnItemClick( OnItemClick onItemClick ) {
        this.onItemClick = onItemClick;
    }

}
