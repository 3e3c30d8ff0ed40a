/*
 * List-style adapter that shows each string of its list in the single text view of an
 * item_donate_gv row.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapterLV;

import java.util.List;

public class DonateGvAdapter extends BaseAdapterLV<String> {


    public DonateGvAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHodler hodler;

        // A null view means there is nothing to recycle. The row is inflated once, and its
        // TextView is looked up and kept in a holder.
        if (null == view) {
            hodler = new ViewHodler();

            view = getLayoutInflater().inflate(R.layout.item_donate_gv, null);

            hodler.tv1 = view.findViewById(R.id.item_donate_tv);

            // The tag carries the holder, so a recycled row skips findViewById and only gets new
            // text.
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }

        hodler.tv1.setText(getmList().get(position));

        return view;
    }

    class ViewHodler {
        private TextView tv1;
    }
}
