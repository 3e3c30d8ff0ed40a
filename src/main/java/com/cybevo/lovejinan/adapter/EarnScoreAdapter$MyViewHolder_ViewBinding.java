/*
 * Connects the four text views of an EarnScoreAdapter row holder to the matching ids in the
 * inflated row, and clears them again on unbind. The constructor fills the holder's fields, and
 * unbind nulls them and may be called only once per binding.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

/**
 * Keeps the holder until unbind, so the fields can be cleared later.
 */
public class EarnScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EarnScoreAdapter.MyViewHolder target;

  @UiThread
  public EarnScoreAdapter$MyViewHolder_ViewBinding(EarnScoreAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, and the quoted field name appears in that error.
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.item_score_record_tag, "field 'tagTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_score_record_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_score_record_time, "field 'timeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.item_score_record_score, "field 'scoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EarnScoreAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.scoreTv = null;
  }
}
