/*
 * Binds each view field of the feedback row holder to a child of the row view, found by resource
 * id, and later releases those bindings. The constructor looks up every field's id under the
 * source view and casts it to the field's type. unbind() clears the stored target first, so a
 * second call fails, and then nulls every view field on the holder.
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

public class ContentDelegateForFeedBack$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind(), which marks the binding
   * as already released.
   */
  private ContentDelegateForFeedBack.ViewHolder target;

  public ContentDelegateForFeedBack$ViewHolder_ViewBinding(ContentDelegateForFeedBack.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the source view or
    // the view has another type. The quoted text names the field in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.item_friends_uphoto, "field 'ivHead'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_friends_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_type, "field 'typeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_score, "field 'scoreTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.item_friends_bio, "field 'bioTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_friends_content, "field 'contentTv'", TextView.class);
    // This toggle is bound as a CheckBox, so the layout's view with this id must be a CheckBox or
    // a subclass of it.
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
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.item_friends_reply, "field 'replyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentDelegateForFeedBack.ViewHolder target = this.target;
    // Guards against releasing twice: the first call leaves target null, so any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a call that fails midway cannot
    // be repeated.
    this.target = null;

    // Nulling each view lets the holder outlive its row layout without keeping those views
    // reachable.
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
    target.replyTv = null;
  }
}
