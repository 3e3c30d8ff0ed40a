/*
 * Connects a MyConsultingListAdapter.MyImageHolder to the four views of its row layout and later
 * releases them. The constructor looks up each view by id in the inflated row and stores it on the
 * holder. unbind clears those fields again, and both are meant to run on the UI thread.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class MyConsultingListAdapter$MyImageHolder_ViewBinding implements Unbinder {
  private MyConsultingListAdapter.MyImageHolder target;

  @UiThread
  public MyConsultingListAdapter$MyImageHolder_ViewBinding(MyConsultingListAdapter.MyImageHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type; the
    // quoted field name is used only in that error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_myconsulting_title, "field 'titleTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_myconsulting_status, "field 'statusTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_myconsulting_date, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsultingListAdapter.MyImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleTv = null;
    target.statusTv = null;
    target.dateTv = null;
  }
}
