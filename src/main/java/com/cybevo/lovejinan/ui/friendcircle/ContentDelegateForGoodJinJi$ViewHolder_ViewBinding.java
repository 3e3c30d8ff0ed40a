/*
 * Connects each of the nineteen view fields of the ViewHolder to the matching view looked up by id
 * in the inflated item layout, and later releases them. The constructor fills every field at once
 * from the given root view. unbind then drops the holder reference and nulls the same fields. It
 * may run only once per binding instance.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cybevo.lovejinan.R;
import com.lzy.ninegrid.NineGridView;

public class ContentDelegateForGoodJinJi$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder that the constructor filled; it becomes null once
   * unbind has run.
   */
  private ContentDelegateForGoodJinJi.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the declared class. The quoted
   * field text names the field in the error raised when that view cannot be bound, so a layout
   * missing any of these ids fails here rather than later.
   */
  public ContentDelegateForGoodJinJi$ViewHolder_ViewBinding(ContentDelegateForGoodJinJi.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.item_friends_uphoto, "field 'ivHead'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_friends_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_type, "field 'typeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_score, "field 'scoreTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.item_friends_bio, "field 'bioTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_friends_content, "field 'contentTv'", TextView.class);
    target.contentMoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_more, "field 'contentMoreTv'", CheckBox.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.item_friends_ninegrid, "field 'nineGrid'", NineGridView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.item_friends_jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.layoutImgorvideo = Utils.findRequiredViewAsType(source, R.id.item_friends_rv, "field 'layoutImgorvideo'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.item_friends_lacation, "field 'tvLocation'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.item_friends_share, "field 'shareTv'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.item_friends_zan, "field 'zan'", CheckBox.class);
    target.delFriend = Utils.findRequiredViewAsType(source, R.id.item_friends_del, "field 'delFriend'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.layoutComments = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'layoutComments'", LinearLayout.class);
    target.commentTv1 = Utils.findRequiredViewAsType(source, R.id.item_friends_comment, "field 'commentTv1'", TextView.class);
    target.commentTv2 = Utils.findRequiredViewAsType(source, R.id.item_friends_comment2, "field 'commentTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentDelegateForGoodJinJi.ViewHolder target = this.target;
    // A second call on the same binding finds target already null and throws, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so a failure below
    // still leaves this binding marked as cleared.
    this.target = null;

    // Nulling every field stops the holder from keeping the item's view tree alive after
    // unbinding.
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
    target.delFriend = null;
    target.divider = null;
    target.layoutComments = null;
    target.commentTv1 = null;
    target.commentTv2 = null;
  }
}
