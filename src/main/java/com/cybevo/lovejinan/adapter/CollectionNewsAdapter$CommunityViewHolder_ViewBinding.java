/*
 * Binds the seven view fields of a collected-news row holder to views looked up by id in the row's
 * inflated layout, and nulls them again on unbind. The constructor must run on the inflated row
 * before any holder field is read. unbind works once: it clears the stored target first, so a
 * second call finds null and throws.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class CollectionNewsAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private CollectionNewsAdapter.CommunityViewHolder target;

  @UiThread
  public CollectionNewsAdapter$CommunityViewHolder_ViewBinding(
      CollectionNewsAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails here at
    // bind time instead of leaving a null field for later code.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_news_collect_root, "field 'root'", LinearLayout.class);
    target.imgCl = Utils.findRequiredViewAsType(source, R.id.item_news_collect_img_cl, "field 'imgCl'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_news_collect_img, "field 'img'", MLImageView.class);
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.item_news_collect_video, "field 'videoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_news_collect_title, "field 'titleTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.item_news_collect_author, "field 'authorTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_news_collect_date, "field 'dateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionNewsAdapter.CommunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even an exception below still leaves this
    // binding marked as cleared.
    this.target = null;

    target.root = null;
    target.imgCl = null;
    target.img = null;
    target.videoIv = null;
    target.titleTv = null;
    target.authorTv = null;
    target.dateTv = null;
  }
}
