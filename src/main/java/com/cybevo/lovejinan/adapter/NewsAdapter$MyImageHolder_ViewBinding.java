/*
 * Connects a NewsAdapter.MyImageHolder to the six views of the image-style news row and releases
 * them again. The constructor finds each view by id in source and stores it on the holder,
 * including the custom MLImageView. unbind nulls the same fields, so the holder stops referring to
 * the row's views.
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

public class NewsAdapter$MyImageHolder_ViewBinding implements Unbinder {
  private NewsAdapter.MyImageHolder target;

  @UiThread
  public NewsAdapter$MyImageHolder_ViewBinding(NewsAdapter.MyImageHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view is of another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_news_img_root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_news_img_img, "field 'img'", MLImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_news_img_title, "field 'titleTv'", TextView.class);
    target.isTopTv = Utils.findRequiredViewAsType(source, R.id.item_news_img_istop, "field 'isTopTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.item_news_img_author, "field 'authorTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_news_img_date, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.MyImageHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.isTopTv = null;
    target.authorTv = null;
    target.dateTv = null;
  }
}
