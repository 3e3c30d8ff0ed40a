/*
 * Connects the fields of a ContentDelegateForGoodMine.ViewHolder to the views of one inflated post
 * row, and later lets go of them. The constructor looks up each field's view by its resource id
 * under the given root view and stores it straight into the holder's package-private field. unbind
 * undoes this by nulling every field and the stored target, and it can run only once per binding.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cybevo.lovejinan.R;
import com.lzy.ninegrid.NineGridView;

public class ContentDelegateForGoodMine$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it stays non-null until unbind, and null afterwards marks these bindings as
   * already cleared.
   */
  private ContentDelegateForGoodMine.ViewHolder target;

  /**
   * Expects source to be the inflated row root; every required id must exist beneath it with a
   * compatible type, or construction fails.
   */
  @UiThread
  public ContentDelegateForGoodMine$ViewHolder_ViewBinding(ContentDelegateForGoodMine.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an IllegalStateException if the id is missing or
    // the view cannot be cast; the quoted field name appears in that message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.item_friends_uphoto, "field 'ivHead'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_friends_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_type, "field 'typeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_score, "field 'scoreTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.item_friends_bio, "field 'bioTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_friends_content, "field 'contentTv'", TextView.class);
    // The row's "more" and like controls must be CheckBox views, or this cast fails.
    target.contentMoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_more, "field 'contentMoreTv'", CheckBox.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.item_friends_ninegrid, "field 'nineGrid'", NineGridView.class);
    // The video player field is bound here like any other view; the delegate later sets its
    // height, source and poster.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.item_friends_jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.layoutImgorvideo = Utils.findRequiredViewAsType(source, R.id.item_friends_rv, "field 'layoutImgorvideo'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.item_friends_lacation, "field 'tvLocation'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.item_friends_share, "field 'shareTv'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.item_friends_zan, "field 'zan'", CheckBox.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.item_friends_edit, "field 'editTv'", TextView.class);
    target.delFriend = Utils.findRequiredViewAsType(source, R.id.item_friends_del, "field 'delFriend'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.layoutComments = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'layoutComments'", LinearLayout.class);
    target.commentTv1 = Utils.findRequiredViewAsType(source, R.id.item_friends_comment, "field 'commentTv1'", TextView.class);
    target.commentTv2 = Utils.findRequiredViewAsType(source, R.id.item_friends_comment2, "field 'commentTv2'", TextView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.item_friends_reply, "field 'replyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDelegateForGoodMine.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views once they are unbound.
    target.ivHead = null;
    target.nameTv = null;
    target.typeTv = null;
    target.scoreTv = null;
    target.bioTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.contentMoreTv = null;
    target.nineGrid = null;
    target.jzvdStd = null;
    target.layoutImgorvideo = null;
    target.tvLocation = null;
    target.shareTv = null;
    target.zan = null;
    target.editTv = null;
    target.delFriend = null;
    target.divider = null;
    target.layoutComments = null;
    target.commentTv1 = null;
    target.commentTv2 = null;
    target.replyTv = null;
  }
}
