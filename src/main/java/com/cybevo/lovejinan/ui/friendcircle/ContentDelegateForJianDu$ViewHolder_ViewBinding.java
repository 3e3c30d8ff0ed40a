/*
 * Binds the eighteen views of a ContentDelegateForJianDu row holder to its fields, and later
 * releases them. The constructor looks up each view by id under the inflated row and stores it,
 * cast, into the matching holder field. unbind clears every one of those fields and refuses any
 * second call. The holder's own constructor creates this binding through ButterKnife.bind, so it
 * happens once per holder.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cybevo.lovejinan.R;
import com.lzy.ninegrid.NineGridView;

public class ContentDelegateForJianDu$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, so a null here marks the bindings as
   * already released.
   */
  private ContentDelegateForJianDu.ViewHolder target;

  public ContentDelegateForJianDu$ViewHolder_ViewBinding(ContentDelegateForJianDu.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field text appears in the error when the view is absent or of another type, so a layout
    // lacking any of these ids fails here rather than later with a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.item_friends_uphoto, "field 'ivHead'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_friends_name, "field 'nameTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.item_friends_bio, "field 'bioTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_friends_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_friends_content, "field 'contentTv'", TextView.class);
    target.contentMoreTv = Utils.findRequiredViewAsType(source, R.id.item_friends_more, "field 'contentMoreTv'", CheckBox.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.item_friends_ninegrid, "field 'nineGrid'", NineGridView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.item_friends_jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.layoutImgorvideo = Utils.findRequiredViewAsType(source, R.id.item_friends_rv, "field 'layoutImgorvideo'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.item_friends_lacation, "field 'tvLocation'", TextView.class);
    target.dianweiTv = Utils.findRequiredViewAsType(source, R.id.item_friends_dianwei, "field 'dianweiTv'", TextView.class);
    target.replyLl = Utils.findRequiredViewAsType(source, R.id.item_friends_reply_ll, "field 'replyLl'", LinearLayout.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.item_friends_reply, "field 'replyTv'", TextView.class);
    target.replyRv = Utils.findRequiredViewAsType(source, R.id.item_friends_reply_rv, "field 'replyRv'", RecyclerView.class);
    target.replyBtnLl = Utils.findRequiredViewAsType(source, R.id.item_friends_jiandu_btn_ll, "field 'replyBtnLl'", LinearLayout.class);
    target.replyBtn = Utils.findRequiredViewAsType(source, R.id.item_friends_jiandu_btn, "field 'replyBtn'", Button.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.item_friends_jiandu_status, "field 'statusIv'", ImageView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.item_friends_jiandu_reply_time, "field 'replyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentDelegateForJianDu.ViewHolder target = this.target;
    // Clearing twice is rejected: the first call nulls this.target, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references means the holder no longer keeps the row's view tree
    // reachable through its fields.
    target.ivHead = null;
    target.nameTv = null;
    target.bioTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.contentMoreTv = null;
    target.nineGrid = null;
    target.jzvdStd = null;
    target.layoutImgorvideo = null;
    target.tvLocation = null;
    target.dianweiTv = null;
    target.replyLl = null;
    target.replyTv = null;
    target.replyRv = null;
    target.replyBtnLl = null;
    target.replyBtn = null;
    target.statusIv = null;
    target.replyTime = null;
  }
}
