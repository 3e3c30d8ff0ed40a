package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.cybevo.lovejinan.weight.MLImageView;

/**
 * Binds FragmentUcenter's views and routes its menu clicks to onClick (消息 to toNotify). The
 * click-only views are found by the raw ids that its @OnClick lists; res/values/public.xml pins
 * those ids.
 */
public class FragmentUcenter_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentUcenter target;

  private View view7f090239;
  private View view7f090238;
  private View view7f090236;
  private View view7f09022b;
  private View view7f090231;
  private View view7f090237;
  private View view7f090229;
  private View view7f090234;
  private View view7f09022f;
  private View view7f090227;
  private View view7f090230;
  private View view7f09022d;
  private View view7f090228;
  private View view7f090224;
  private View view7f090225;
  private View view7f09023a;
  private View view7f090633;
  private View view7f090277;
  private View viewNotify;

  @UiThread
  public FragmentUcenter_ViewBinding(final FragmentUcenter target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fg_ucenter_uphoto, "field 'photoIv' and method 'onClick'");
    target.photoIv = Utils.castView(view, R.id.fg_ucenter_uphoto, "field 'photoIv'", MLImageView.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.levelIv = Utils.findRequiredViewAsType(source, R.id.fg_ucenter_level, "field 'levelIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fg_ucenter_uname, "field 'unameTv' and method 'onClick'");
    target.unameTv = Utils.castView(view, R.id.fg_ucenter_uname, "field 'unameTv'", TextView.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_ucenter_sign, "field 'signTv' and method 'onClick'");
    target.signTv = Utils.castView(view, R.id.fg_ucenter_sign, "field 'signTv'", TextView.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.citizenFlagTv = Utils.findRequiredViewAsType(source, R.id.fg_ucenter_citizen_flag, "field 'citizenFlagTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fg_ucenter_jiandu, "field 'jianduTv' and method 'onClick'");
    target.jianduTv = Utils.castView(view, R.id.fg_ucenter_jiandu, "field 'jianduTv'", TextView.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jianduNumTv = Utils.findRequiredViewAsType(source, R.id.fg_ucenter_jiandu_num, "field 'jianduNumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.fg_ucenter_shiming_status, "field 'statusTv'", TextView.class);
    target.shopGv = Utils.findRequiredViewAsType(source, R.id.fg_ucenter_shop_gv, "field 'shopGv'", GridView.class);
    target.huodongGv = Utils.findRequiredViewAsType(source, R.id.fg_ucenter_huodong_gv, "field 'huodongGv'", GridView.class);
    view = Utils.findRequiredView(source, 2131296817, "method 'onClick'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296823, "method 'onClick'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296809, "method 'onClick'");
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296820, "method 'onClick'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296815, "method 'onClick'");
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296807, "method 'onClick'");
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296816, "method 'onClick'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296813, "method 'onClick'");
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296808, "method 'onClick'");
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296804, "method 'onClick'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296805, "method 'onClick'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296826, "method 'onClick'");
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297843, "method 'onClick'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296887, "method 'onClick'");
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_ucenter_notify, "method 'toNotify'");
    viewNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotify();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentUcenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.levelIv = null;
    target.unameTv = null;
    target.signTv = null;
    target.citizenFlagTv = null;
    target.jianduTv = null;
    target.jianduNumTv = null;
    target.statusTv = null;
    target.shopGv = null;
    target.huodongGv = null;

    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;

    super.unbind();
  }
}
