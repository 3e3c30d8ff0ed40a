/*
 * Feeds an AdapterView list of POI search results. Each row shows a name, an address and a radio
 * button that is checked only for the position equal to selectedIndex.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapterLV;

import java.util.List;

public class PoiAdapter extends BaseAdapterLV<PoiInfo> {
    public PoiAdapter(Context context, List<PoiInfo> list) {
        super(context, list);
    }

    /**
     * -1 matches no position, so no radio button is checked until setSelectedIndex is given a row
     * index.
     */
    int selectedIndex = -1;

    /**
     * Only stores the index; checked states change when rows are next drawn through getView.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    class ViewHodler {
        private TextView tv1;
        private TextView tv2;
        private RadioButton radioButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler = null;
        // Recycled rows carry their holder in the tag, so only a new row pays for inflation and
        // the three findViewById calls.
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = getLayoutInflater().inflate(R.layout.item_poi, null);
            hodler.tv1 = convertView.findViewById(R.id.item_poi_tv1);
            hodler.tv2 = convertView.findViewById(R.id.item_poi_tv2);
            hodler.radioButton = convertView.findViewById(R.id.item_poi_rbtn);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        hodler.tv1.setText(getmList().get(position).getName());
        hodler.tv2.setText(getmList().get(position).getAddress());
        // Both branches set the checked state, because a recycled row could still be checked from
        // the position it showed before.
        if (selectedIndex == position) {
            hodler.radioButton.setChecked(true);
        } else {
            hodler.radioButton.setChecked(false);
        }

        return convertView;
    }
}
