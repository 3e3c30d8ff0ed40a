/*
 * Connects TaskActivity's indicator and viewPager fields to views looked up by id under a root
 * view, after the base class has done its own binding, and sets both back to null on unbind.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskActivity target;

  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.task_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.task_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    // This subclass clears its own fields before the base class clears its bindings.
    super.unbind();
  }
}
