/*
 * Connects a record-row holder to its four views. The constructor resolves each id in source as
 * the named class, failing at once if one is missing or of another type, and unbind drops the
 * references. target marks whether the binding is live, and unbind throws if it is already null,
 * so each binding can be released only once.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class MountainRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MountainRecordAdapter.MyViewHolder target;

  @UiThread
  public MountainRecordAdapter$MyViewHolder_ViewBinding(MountainRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_mountain_record_root, "field 'root'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.item_mountain_record_img, "field 'iv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_mountain_record_title, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_mountain_record_date, "field 'dateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MountainRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.root = null;
    target.iv = null;
    target.titleTv = null;
    target.dateTv = null;
  }
}
