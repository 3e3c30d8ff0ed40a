/*
 * Wires the root, image, title and date views of an article row into the holder and clears them on
 * unbind. The image field expects an MLImageView, so findRequiredViewAsType throws if the view
 * under item_citizen_img_img has another type. unbind() runs only once: afterwards the holder's
 * fields are null and a second call throws IllegalStateException.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class CitizenArticleAdapter$MyImageHolder_ViewBinding implements Unbinder {
  private CitizenArticleAdapter.MyImageHolder target;

  @UiThread
  public CitizenArticleAdapter$MyImageHolder_ViewBinding(CitizenArticleAdapter.MyImageHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_citizen_img_root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_citizen_img_img, "field 'img'", MLImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_citizen_img_title, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_citizen_img_date, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitizenArticleAdapter.MyImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.dateTv = null;
  }
}
