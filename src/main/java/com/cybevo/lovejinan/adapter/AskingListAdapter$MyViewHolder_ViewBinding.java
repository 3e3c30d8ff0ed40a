/*
 * Fills the five view fields of a survey list row from its layout and empties them on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, which fails at bind time with the field name if the id
 * is missing or the view has another class. unbind() clears the stored holder before the fields,
 * so calling it twice raises IllegalStateException instead of clearing twice.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class AskingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AskingListAdapter.MyViewHolder target;

  @UiThread
  public AskingListAdapter$MyViewHolder_ViewBinding(AskingListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_asking_list_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_asking_list_img, "field 'img'", ImageView.class);
    target.timeIv = Utils.findRequiredViewAsType(source, R.id.item_asking_list_timg, "field 'timeIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_asking_list_title, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_asking_list_num, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskingListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the fields are cleared through the local copy, since the field itself is already
    // null.
    this.target = null;

    target.root = null;
    target.img = null;
    target.timeIv = null;
    target.titleTv = null;
    target.numTv = null;
  }
}
