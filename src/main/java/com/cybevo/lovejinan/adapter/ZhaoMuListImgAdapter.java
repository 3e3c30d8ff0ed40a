/*
 * Shows a list of images as square tiles, one item_jiandu_img row per entry, and hands each entry
 * straight to Glide as its load source. The list is untyped, so its elements are whatever the
 * caller supplies. Each bind recomputes the tile size from the screen width, and a tap goes to the
 * OnItemClick stored by setOnItemClick, together with the tile's position.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.util.List;

public class ZhaoMuListImgAdapter extends BaseAdapter {
    OnItemClick onItemClick;

    public ZhaoMuListImgAdapter( Context mContext, List mList ) {
        super( mContext, mList );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        View view = getInflater().inflate( R.layout.item_jiandu_img, parent, false );
        return new MyViewHolder( view );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData( position );
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.item_jiandu_img )
        ImageView img;

        public MyViewHolder( View itemView ) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

        public void setData( final int position ) {
            // Each tile side is a third of the screen width minus 26dp. On a 1080 px screen where
            // dp2px(26) returns 78, that is 1080 / 3 - 78 = 282 px, and the integer division drops
            // any remainder.
            int width = CustomUtils.getDisplayMetrics( getmContext() ).widthPixels;
            img.getLayoutParams().width = width / 3 - CustomUtils.dp2px( 26 );
            img.getLayoutParams().height = width / 3 - CustomUtils.dp2px( 26 );
            // Entries reach load as plain objects, so they must be a kind Glide can load, such as
            // a URL string, Uri or File.
            Glide.with( getmContext() )
                    .load( getmList().get( position ) )
                    .into( img );

            // The listener captures the bind-time position and calls onItemClick without a check,
            // so the listener must be set before tiles are tapped.
            img.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    onItemClick.onClick( view, position);
                }
            } );
        }
    }

    public interface OnItemClick {
        void onClick( View view, int pos );
    }

    public void setOnItemClick( OnItemClick onItemClick ) {
        this.onItemClick = onItemClick;
    }

}
