/*
 * Shows tasks in a RecyclerView, one item_task row per TaskModel.DataBean, with icon, status
 * button, score, title, description and a step line. onCreateViewHolder inflates the row,
 * MyViewHolder binds its views, and onBindViewHolder hands the position to setData, which reads
 * the item from the list kept by BaseAdapter. Taps on the status button of an unfinished task go
 * to the OnItemClick stored by setOnItemClick. That listener is called directly, so it must be set
 * before such a tap can happen.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class TaskAdapter extends BaseAdapter<TaskModel.DataBean> {
    /**
     * Receives status-button taps for tasks not yet done, with the row's position.
     */
    OnItemClick onItemClick;

    /**
     * notifyDataSetChanged rebinds every row, so the step text is read again from
     * MainActivity.STEPCOUNT during that pass.
     */
    public void setStepCount( int mStepCount ) {
        this.mStepCount = mStepCount;
        notifyDataSetChanged();
    }

    private int mStepCount;

    public TaskAdapter( Context mContext, List<TaskModel.DataBean> mList ) {
        super( mContext, mList );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params, while RecyclerView itself attaches the view.
        View view = getInflater().inflate( R.layout.item_task, parent, false );
        return new MyViewHolder( view );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData( position );
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.item_task_img )
        ImageView img;
        @BindView( R.id.item_task_status )
        TextView statusTv;
        @BindView( R.id.item_task_score )
        TextView scoreTv;
        @BindView( R.id.item_task_title )
        TextView titleTv;
        @BindView( R.id.item_task_content )
        TextView contgentTv;
        @BindView( R.id.item_task_step )
        TextView stepTv;

        public MyViewHolder( View itemView ) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

        public void setData( final int position ) {

            // The icon is decoded at 40dp square with high priority and skips Glide's disk cache,
            // so a bind that misses the memory cache fetches the icon from its source again.
            RequestOptions options = new RequestOptions()
                    .override( CustomUtils.dp2px( 40 ), CustomUtils.dp2px( 40 ) )
                    .priority( Priority.HIGH )
                    .diskCacheStrategy( DiskCacheStrategy.NONE );
            Glide.with( getmContext() )
                    .load( getmList().get( position ).getIcon() )
                    .apply( options )
                    .into( img );

            // Done tasks get the grey pill with white text. Otherwise a theme-bordered pill is
            // used, and its label comes from the type: 0 or 1 gives "打卡", 2 gives "去答题", and any
            // other value, such as 5, gives "去看看".
            if (getmList().get( position ).isIsIn()) {
                statusTv.setText( "已完成" );
                statusTv.setTextColor( getmContext().getResources().getColor( R.color.white ) );
                statusTv.setBackground( getmContext().getResources().getDrawable( R.drawable.shape_radio45_graybbb ) );

            } else {
                if (getmList().get( position ).getType() == 0 || 1 == getmList().get( position ).getType()) {
                    statusTv.setText( "打卡" );
                } else if (2 == getmList().get( position ).getType()) {
                    statusTv.setText( "去答题" );
                } else {
                    statusTv.setText( "去看看" );
                }
                statusTv.setTextColor( getmContext().getResources().getColor( R.color.themeTv ) );
                statusTv.setBackground( getmContext().getResources().getDrawable( R.drawable.shape_radio45_border_theme ) );
            }

            // Only a title exactly equal to "每日走步" shows the step line. Both branches set
            // visibility because rows are recycled, and GONE also frees the line's space.
            if ("每日走步".equals( getmList().get( position ).getTitle() )) {
                stepTv.setVisibility( View.VISIBLE );
            } else {
                stepTv.setVisibility( View.GONE );
            }
            // The step text is set on every row, even where it is hidden. For example, a STEPCOUNT
            // of 3500 gives "3500步".
            stepTv.setText( MainActivity.STEPCOUNT + "步" );
            scoreTv.setText( getmList().get( position ).getScore() + "分" );
            titleTv.setText( getmList().get( position ).getTitle() );
            contgentTv.setText( getmList().get( position ).getDescribe() );
            // A fresh listener is attached on each bind and captures this position. isIsIn is
            // checked at tap time, so taps on done tasks are ignored.
            statusTv.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    if (!getmList().get( position ).isIsIn()){
                        onItemClick.onClick( view, position );
                    }
                }
            } );

        }
    }

    /**
     * Called with the tapped view and the position the row was bound at.
     */
    public interface OnItemClick {
        void onClick( View view, int pos );
    }

    public void setOnItemClick( OnItemClick onItemClick ) {
        this.onItemClick = onItemClick;
    }

}
