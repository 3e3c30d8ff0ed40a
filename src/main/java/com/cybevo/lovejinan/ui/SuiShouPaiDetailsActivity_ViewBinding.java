package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.lzy.ninegrid.NineGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds SuiShouPaiDetailsActivity's views and routes the report, collect, share, comment and
 * avatar clicks to its onClick.
 */
public class SuiShouPaiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuiShouPaiDetailsActivity target;

  private View viewNewsDetailsShare;
  private View viewNewsDetailsCollect;
  private View viewNewsDetailsCommentNum;
  private View viewSuishoupaiDetailsUphoto;
  private View viewLayoutReport;
  private View viewNewsDetailsComment;

  @UiThread
  public SuiShouPaiDetailsActivity_ViewBinding(SuiShouPaiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuiShouPaiDetailsActivity_ViewBinding(final SuiShouPaiDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.news_details_share, "field 'shareCbx' and method 'onClick'");
    target.shareCbx = Utils.castView(view, R.id.news_details_share, "field 'shareCbx'", CheckBox.class);
    viewNewsDetailsShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_details_collect, "field 'collectCbx' and method 'onClick'");
    target.collectCbx = Utils.castView(view, R.id.news_details_collect, "field 'collectCbx'", CheckBox.class);
    viewNewsDetailsCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_details_comment_num, "field 'commentTv' and method 'onClick'");
    target.commentTv = Utils.castView(view, R.id.news_details_comment_num, "field 'commentTv'", TextView.class);
    viewNewsDetailsCommentNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suishoupai_details_uphoto, "field 'photo' and method 'onClick'");
    target.photo = Utils.castView(view, R.id.suishoupai_details_uphoto, "field 'photo'", ImageView.class);
    viewSuishoupaiDetailsUphoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_type, "field 'typeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_score, "field 'scoreTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_bio, "field 'bioTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_content, "field 'contentTv'", TextView.class);
    target.contentMoreTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_more, "field 'contentMoreTv'", CheckBox.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_ninegrid, "field 'nineGrid'", NineGridView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.layoutImgorvideo = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_rv, "field 'layoutImgorvideo'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_lacation, "field 'locationTv'", TextView.class);
    target.delFriend = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_del, "field 'delFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_report, "field 'btn_report' and method 'onClick'");
    target.btn_report = Utils.castView(view, R.id.layout_report, "field 'btn_report'", LinearLayout.class);
    viewLayoutReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.suishoupai_comments_rv, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.suishoupai_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_cl, "field 'cl'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.suishoupai_details_scrollview, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.news_details_comment, "method 'onClick'");
    viewNewsDetailsComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuiShouPaiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareCbx = null;
    target.collectCbx = null;
    target.commentTv = null;
    target.photo = null;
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
    target.delFriend = null;
    target.btn_report = null;
    target.divider = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.cl = null;
    target.scrollView = null;

    viewNewsDetailsShare.setOnClickListener(null);
    viewNewsDetailsShare = null;
    viewNewsDetailsCollect.setOnClickListener(null);
    viewNewsDetailsCollect = null;
    viewNewsDetailsCommentNum.setOnClickListener(null);
    viewNewsDetailsCommentNum = null;
    viewSuishoupaiDetailsUphoto.setOnClickListener(null);
    viewSuishoupaiDetailsUphoto = null;
    viewLayoutReport.setOnClickListener(null);
    viewLayoutReport = null;
    viewNewsDetailsComment.setOnClickListener(null);
    viewNewsDetailsComment = null;

    super.unbind();
  }
}
