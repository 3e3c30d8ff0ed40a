/*
 * Connects a NewsAdapter.MyVideoHolder to the six views of the video-style news row and releases
 * them again. The constructor looks each view up by id in source and stores it on the holder.
 * unbind clears the same fields and refuses a second call.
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
import com.cybevo.lovejinan.weight.RoundImageView;

public class NewsAdapter$MyVideoHolder_ViewBinding implements Unbinder {
  private NewsAdapter.MyVideoHolder target;

  @UiThread
  public NewsAdapter$MyVideoHolder_ViewBinding(NewsAdapter.MyVideoHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_news_video_root, "field 'root'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_news_video_name, "field 'nameTv'", TextView.class);
    target.isTopTv = Utils.findRequiredViewAsType(source, R.id.item_news_video_istop, "field 'isTopTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.item_news_video_author, "field 'authorTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_news_video_date, "field 'dateTv'", TextView.class);
    // The view with id jz_video must be a RoundImageView, which is what MyVideoHolder loads the
    // item's image into; any other type makes this lookup throw.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.MyVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.root = null;
    target.nameTv = null;
    target.isTopTv = null;
    target.authorTv = null;
    target.dateTv = null;
    target.jzvdStd = null;
  }
}
