/*
 * Connects SuiShouPaiMapActivitly to its layout: the constructor finds the panel, map, search view
 * and list by id in the source view, failing if any is missing or of the wrong type, and sends
 * clicks on three buttons to the activity's onClick. unbind undoes this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cybevo.lovejinan.R;

public class SuiShouPaiMapActivitly_ViewBinding implements Unbinder {
  private SuiShouPaiMapActivitly target;

  /**
   * Click views kept so unbind can remove their listeners.
   */
  private View view7f09054f;

  private View view7f09054a;

  private View view7f090550;

  public SuiShouPaiMapActivitly_ViewBinding(SuiShouPaiMapActivitly target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SuiShouPaiMapActivitly_ViewBinding(final SuiShouPaiMapActivitly target, View source) {
    this.target = target;

    View view;
    target.ll = Utils.findRequiredViewAsType(source, R.id.party_details_ll, "field 'll'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.party_details_map_map, "field 'mMapView'", MapView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.party_details_searchview, "field 'searchView'", SearchView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.party_details_map_lv, "field 'listView'", ListView.class);
    // Throws if the id is absent, naming onClick as the member that needs it.
    view = Utils.findRequiredView(source, R.id.party_details_slide, "method 'onClick'");
    view7f09054f = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_details_cancle, "method 'onClick'");
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_details_sub, "method 'onClick'");
    view7f090550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SuiShouPaiMapActivitly target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.mMapView = null;
    target.searchView = null;
    target.listView = null;

    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
  }
}
