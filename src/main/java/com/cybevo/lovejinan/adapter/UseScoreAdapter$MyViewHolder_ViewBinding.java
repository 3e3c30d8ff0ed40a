/*
 * Binds the four text views of one score-use record row to UseScoreAdapter.MyViewHolder by id
 * lookup inside the row view, and nulls them again in unbind.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class UseScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UseScoreAdapter.MyViewHolder target;

  public UseScoreAdapter$MyViewHolder_ViewBinding(UseScoreAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent from the row or is not a TextView.
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.item_score_use_record_tag, "field 'tagTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_score_use_record_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_score_use_record_time, "field 'timeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.item_score_use_record_score, "field 'scoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UseScoreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a repeat unbind throws at the check above, so clearing happens once.
    this.target = null;

    target.tagTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.scoreTv = null;
  }
}
