package com.cybevo.lovejinan.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds NewsDetailsActivity's views and routes the comment, like, collect, share and report
 * clicks to its onClick.
 */
public class NewsDetailsActivity_ViewBinding extends BaseActivityForIntroduce_ViewBinding {
  private NewsDetailsActivity target;

  private View viewNewsDetailsCommentNum;
  private View viewNewsDetailsZanCbx;
  private View viewNewsDetailsCollect;
  private View viewNewsDetailsShare;
  private View viewNewsDetailsReportlayout;
  private View viewNewsDetailsComment;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.news_details_wv, "field 'webView'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_details_rv, "field 'recyclerView'", RecyclerView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.news_details_read, "field 'readTv'", TextView.class);
    target.zanTv = Utils.findRequiredViewAsType(source, R.id.news_details_zan_tv, "field 'zanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_details_comment_num, "field 'commentTv' and method 'onClick'");
    target.commentTv = Utils.castView(view, R.id.news_details_comment_num, "field 'commentTv'", TextView.class);
    viewNewsDetailsCommentNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_details_zan_cbx, "field 'zanCbx' and method 'onClick'");
    target.zanCbx = Utils.castView(view, R.id.news_details_zan_cbx, "field 'zanCbx'", CheckBox.class);
    viewNewsDetailsZanCbx = view;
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
    view = Utils.findRequiredView(source, R.id.news_details_share, "field 'shareCbx' and method 'onClick'");
    target.shareCbx = Utils.castView(view, R.id.news_details_share, "field 'shareCbx'", CheckBox.class);
    viewNewsDetailsShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_details_reportlayout, "field 'news_details_reportlayout' and method 'onClick'");
    target.news_details_reportlayout = Utils.castView(view, R.id.news_details_reportlayout, "field 'news_details_reportlayout'", LinearLayout.class);
    viewNewsDetailsReportlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_details_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.news_details_scroll, "field 'scrollView'", NestedScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.news_details_root, "field 'root'", ConstraintLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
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
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.recyclerView = null;
    target.readTv = null;
    target.zanTv = null;
    target.commentTv = null;
    target.zanCbx = null;
    target.collectCbx = null;
    target.shareCbx = null;
    target.news_details_reportlayout = null;
    target.smartRefreshLayout = null;
    target.scrollView = null;
    target.root = null;
    target.mLayout = null;

    viewNewsDetailsCommentNum.setOnClickListener(null);
    viewNewsDetailsCommentNum = null;
    viewNewsDetailsZanCbx.setOnClickListener(null);
    viewNewsDetailsZanCbx = null;
    viewNewsDetailsCollect.setOnClickListener(null);
    viewNewsDetailsCollect = null;
    viewNewsDetailsShare.setOnClickListener(null);
    viewNewsDetailsShare = null;
    viewNewsDetailsReportlayout.setOnClickListener(null);
    viewNewsDetailsReportlayout = null;
    viewNewsDetailsComment.setOnClickListener(null);
    viewNewsDetailsComment = null;

    super.unbind();
  }
}
