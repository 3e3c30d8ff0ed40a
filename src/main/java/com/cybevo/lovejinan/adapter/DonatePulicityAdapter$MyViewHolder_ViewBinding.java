/*
 * Binds the title, time, content and bean text views of a donation publicity row holder by ID, and
 * releases them on unbind. A missing ID, or a view that is not a TextView, makes the constructor
 * throw with the field named in the message. unbind works once only: it nulls the stored holder
 * before clearing the fields and throws on any later call.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class DonatePulicityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DonatePulicityAdapter.MyViewHolder target;

  public DonatePulicityAdapter$MyViewHolder_ViewBinding(DonatePulicityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_donate_publicity_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_donate_publicity_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_donate_publicity_content, "field 'contentTv'", TextView.class);
    target.beanTv = Utils.findRequiredViewAsType(source, R.id.item_donate_publicity_bean, "field 'beanTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DonatePulicityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that the check above rejects a second unbind.
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.beanTv = null;
  }
}
