/*
 * Lists score-use records in a RecyclerView, turning each ScoreRecordModel.DataBean.ListBean into
 * an item_use_score_record row with tag, title, creation time and score. onCreateViewHolder
 * inflates the row, and onBindViewHolder forwards the position to MyViewHolder.setData, which
 * reads that item from BaseAdapter's list. The rows attach no click handler.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ScoreRecordModel;

import java.util.List;

public class UseScoreAdapter extends BaseAdapter<ScoreRecordModel.DataBean.ListBean> {
    OnItemClick onItemClick;

    public UseScoreAdapter( Context mContext, List<ScoreRecordModel.DataBean.ListBean> mList ) {
        super( mContext, mList );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Inflated against the parent without attaching, so the RecyclerView adds the view itself.
        View view = getInflater().inflate( R.layout.item_use_score_record, parent, false );
        return new MyViewHolder( view );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        // The cast holds because onCreateViewHolder creates only MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData( position );
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.item_score_use_record_tag )
        TextView tagTv;
        @BindView( R.id.item_score_use_record_title )
        TextView titleTv;
        @BindView( R.id.item_score_use_record_time )
        TextView timeTv;
        @BindView( R.id.item_score_use_record_score )
        TextView scoreTv;

        public MyViewHolder( View itemView ) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

        public void setData( final int position ) {
            // All four texts are overwritten on every bind, so a recycled row keeps nothing from
            // its previous item.
            tagTv.setText( getmList().get( position ).getTag() );
            titleTv.setText( getmList().get( position ).getTitle() );
            timeTv.setText( getmList().get( position ).getCreatetime() );
            scoreTv.setText( getmList().get( position ).getScore() );
        }
    }

    /**
     * Callback shape shared with the other adapters: the tapped view and the row position.
     */
    public interface OnItemClick {
        void onClick( View view, int pos );
    }

    public void setOnItemClick( OnItemClick onItemClick ) {
        this.onItemClick = onItemClick;
    }

}
