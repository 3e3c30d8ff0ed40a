package com.cybevo.lovejinan.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.EmptyLayout;

/**
 * Binds BaseActivityForIntroduce's optional empty layout.
 */
public class BaseActivityForIntroduce_ViewBinding implements Unbinder {
  private BaseActivityForIntroduce target;

  @UiThread
  public BaseActivityForIntroduce_ViewBinding(BaseActivityForIntroduce target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivityForIntroduce target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
  }
}
