/*
 * Binds EditActivity's views by id into its fields and routes clicks on the avatar, name, sex and
 * submit views to target.onClick through debouncing listeners. unbind undoes both the field
 * assignments and the listeners.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.RoundImageView;

public class EditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditActivity target;

  private View uPhotoClick;
  private View nameClick;
  private View sexClick;
  private View submitClick;

  public EditActivity_ViewBinding(EditActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditActivity_ViewBinding(EditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing; the quoted text names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.edit_root, "field 'root'", LinearLayout.class);
    View view;
    // One view serves as both field and click source; it is also kept in uPhotoClick so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.edit_uphoto, "field 'uPhoto' and method 'onClick'");
    target.uPhoto = Utils.castView(view, R.id.edit_uphoto, "field 'uPhoto'", RoundImageView.class);
    uPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'nameTv' and method 'onClick'");
    target.nameTv = Utils.castView(view, R.id.edit_name, "field 'nameTv'", TextView.class);
    nameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signEt = Utils.findRequiredViewAsType(source, R.id.edit_sign, "field 'signEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_sex, "field 'sexTv' and method 'onClick'");
    target.sexTv = Utils.castView(view, R.id.edit_sex, "field 'sexTv'", TextView.class);
    sexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit has only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.edit_submit, "method 'onClick'");
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.uPhoto = null;
    target.nameTv = null;
    target.signEt = null;
    target.sexTv = null;

    // Clearing the listeners stops the views from holding the activity through target.
    uPhotoClick.setOnClickListener(null);
    uPhotoClick = null;
    nameClick.setOnClickListener(null);
    nameClick = null;
    sexClick.setOnClickListener(null);
    sexClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;

    super.unbind();
  }
}
