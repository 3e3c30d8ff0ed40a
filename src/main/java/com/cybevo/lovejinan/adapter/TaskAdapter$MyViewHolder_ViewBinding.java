/*
 * Wires the six views of one task row into a TaskAdapter.MyViewHolder by looking each one up by id
 * inside the row view, and clears them again in unbind. The constructor fills the holder's fields
 * at once, and unbind drops both the views and the target reference.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class TaskAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.MyViewHolder target;

  public TaskAdapter$MyViewHolder_ViewBinding(TaskAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the row or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_task_img, "field 'img'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_task_status, "field 'statusTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.item_task_score, "field 'scoreTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_task_title, "field 'titleTv'", TextView.class);
    target.contgentTv = Utils.findRequiredViewAsType(source, R.id.item_task_content, "field 'contgentTv'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.item_task_step, "field 'stepTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check above and throw, so each
    // binding can be cleared only once.
    this.target = null;

    target.img = null;
    target.statusTv = null;
    target.scoreTv = null;
    target.titleTv = null;
    target.contgentTv = null;
    target.stepTv = null;
  }
}
