/*
 * Connects a ContentDelegate.ViewHolder to the views of one inflated row. The constructor finds
 * each view by its resource id inside the source view and stores it in the holder field of the
 * same name. unbind later sets those fields back to null. The binding keeps the holder in its own
 * field between the two calls, and unbind clears that field first, so unbind can only succeed
 * once.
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

public class ContentDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, and a second unbind uses that null
   * to tell that the bindings are already gone.
   */
  private ContentDelegate.ViewHolder target;

  @UiThread
  public ContentDelegate$ViewHolder_ViewBinding(ContentDelegate.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.item_friends_uphoto, "field 'ivHead'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_friends_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_type, "field 'typeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_score, "field 'scoreTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.item_friends_bio, "field 'bioTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_friends_content, "field 'contentTv'", TextView.class);
    // This id and item_friends_zan must be CheckBox widgets (or subclasses) in the layout, not
    // plain TextViews, or the type check fails here when the row is created.
    target.contentMoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_more, "field 'contentMoreTv'", CheckBox.class);
    // NineGridView and JzvdStd are library widget classes, so the layout must declare those exact
    // types at these ids.
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.item_friends_ninegrid, "field 'nineGrid'", NineGridView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.item_friends_jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.layoutImgorvideo = Utils.findRequiredViewAsType(source, R.id.item_friends_rv, "field 'layoutImgorvideo'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.item_friends_lacation, "field 'locationTv'", TextView.class);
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
    ContentDelegate.ViewHolder target = this.target;
    // The holder is read into a local and the field is cleared before the views, so a repeated
    // call reaches the null check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer keeps the row's views alive. Code must
    // not use these holder fields after unbind.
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
    target.locationTv = null;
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
