/*
 * Looks up the ten views of a suggestion row by id, including the project's TagTextView for the
 * title, and stores them in a SuggestionAdapter.ViewHolder, then clears them again in unbind. The
 * constructor has to run before the holder reads any field, and unbind is meant to run once per
 * instance.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.TagTextView;

public class SuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private SuggestionAdapter.ViewHolder target;

  @UiThread
  public SuggestionAdapter$ViewHolder_ViewBinding(SuggestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // found is not of the given class.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_suggestion_root, "field 'root'", ConstraintLayout.class);
    target.sub_timeTv = Utils.findRequiredViewAsType(source, R.id.item_suggestion_sub_time, "field 'sub_timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_suggestion_status, "field 'statusTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_suggestion_img, "field 'img'", ImageView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_suggestion_addr, "field 'addrTv'", TextView.class);
    // zzdwLl and zzdwTv are looked up under two separate ids, item_suggestion_cname_ll and
    // item_suggestion_cname.
    target.zzdwLl = Utils.findRequiredViewAsType(source, R.id.item_suggestion_cname_ll, "field 'zzdwLl'", LinearLayout.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.item_suggestion_cname, "field 'zzdwTv'", TextView.class);
    // The title id is cast to TagTextView, so the layout must declare that widget and not a plain
    // TextView.
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_suggestion_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_suggestion_time, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_suggestion_type, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionAdapter.ViewHolder target = this.target;
    // A repeated unbind stops here with an exception instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.root = null;
    target.sub_timeTv = null;
    target.statusTv = null;
    target.img = null;
    target.addrTv = null;
    target.zzdwLl = null;
    target.zzdwTv = null;
    target.tagTextView = null;
    target.timeTv = null;
    target.typeTv = null;
  }
}
