/*
 * Finds the five views of one video row by id and assigns them to
 * ZhuantiChildAdapter.MyVideoHolder's fields; unbind drops the stored holder and nulls each field.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;

public class ZhuantiChildAdapter$MyVideoHolder_ViewBinding implements Unbinder {
  private ZhuantiChildAdapter.MyVideoHolder target;

  @UiThread
  public ZhuantiChildAdapter$MyVideoHolder_ViewBinding(ZhuantiChildAdapter.MyVideoHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_child_video_root, "field 'root'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_child_video_name, "field 'nameTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_child_video_author, "field 'authorTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_child_video_date, "field 'dateTv'", TextView.class);
    // The view with id jz_video is bound as a RoundImageView, so the layout must declare that
    // class or a subclass there; the holder only loads an image into it.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    ZhuantiChildAdapter.MyVideoHolder target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.nameTv = null;
    target.authorTv = null;
    target.dateTv = null;
    target.jzvdStd = null;
  }
}
