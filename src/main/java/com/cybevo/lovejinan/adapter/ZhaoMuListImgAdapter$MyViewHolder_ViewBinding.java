/*
 * Finds the single image view of one item_jiandu_img row by id and stores it in
 * ZhaoMuListImgAdapter.MyViewHolder. unbind clears it and can run only once.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ZhaoMuListImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZhaoMuListImgAdapter.MyViewHolder target;

  public ZhaoMuListImgAdapter$MyViewHolder_ViewBinding(ZhaoMuListImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_jiandu_img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhaoMuListImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
