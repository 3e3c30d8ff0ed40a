/*
 * Connects JianDuActivity's view fields and click handling to its layout, and undoes both on
 * unbind. Plain views are looked up and cast. Six clickable views, five of them also stored in
 * fields, get a debouncing listener that forwards to the single target.onClick, which must tell
 * them apart by the clicked view. Those six views are kept in private fields so unbind can remove
 * their listeners. unbind throws if called twice, nulls every target field, detaches the listeners
 * and then lets the base class clear its own bindings.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class JianDuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JianDuActivity target;

  /**
   * Held only so unbind can remove the click listener; the other click view fields below serve the
   * same purpose.
   */
  private View areaClickView;
  private View locationClickView;
  private View typeClickView;
  private View addrClickView;
  private View submitClickView;
  private View recordClickView;

  public JianDuActivity_ViewBinding(JianDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianDuActivity_ViewBinding(JianDuActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is fetched once untyped, cast for the field, kept for
    // unbind and given its listener.
    View view;
    target.areaTvt = Utils.findRequiredViewAsType(source, R.id.jiandu_area_tv, "field 'areaTvt'", TextView.class);
    target.locationTvt = Utils.findRequiredViewAsType(source, R.id.jiandu_location_tv, "field 'locationTvt'", TextView.class);
    target.typeTvt = Utils.findRequiredViewAsType(source, R.id.jiandu_type_tv, "field 'typeTvt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.jiandu_area_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiandu_area, "field 'areaTv' and method 'onClick'");
    target.areaTv = Utils.castView(view, R.id.jiandu_area, "field 'areaTv'", TextView.class);
    areaClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has processed the first one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiandu_location, "field 'locationTv' and method 'onClick'");
    target.locationTv = Utils.castView(view, R.id.jiandu_location, "field 'locationTv'", TextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiandu_type, "field 'typeTv' and method 'onClick'");
    target.typeTv = Utils.castView(view, R.id.jiandu_type, "field 'typeTv'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiandu_addr, "field 'addrTv' and method 'onClick'");
    target.addrTv = Utils.castView(view, R.id.jiandu_addr, "field 'addrTv'", TextView.class);
    addrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.jiandu_et, "field 'et'", EditText.class);
    target.currentNumTv = Utils.findRequiredViewAsType(source, R.id.jiandu_num, "field 'currentNumTv'", TextView.class);
    target.uploadRv = Utils.findRequiredViewAsType(source, R.id.jiandu_rv_upload, "field 'uploadRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jiandu_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.jiandu_btn, "field 'submitBtn'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field on the activity; it is bound only to route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.jiandu_record, "method 'onClick'");
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JianDuActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTvt = null;
    target.locationTvt = null;
    target.typeTvt = null;
    target.titleTv = null;
    target.areaTv = null;
    target.locationTv = null;
    target.typeTv = null;
    target.addrTv = null;
    target.et = null;
    target.currentNumTv = null;
    target.uploadRv = null;
    target.submitBtn = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    addrClickView.setOnClickListener(null);
    addrClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;

    // The base class is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
