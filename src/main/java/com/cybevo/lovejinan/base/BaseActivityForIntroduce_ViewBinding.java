package com.cybevo.lovejinan.base;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * Binding base of BaseActivityForIntroduce's subclasses; it binds what BaseActivity's does.
 */
public class BaseActivityForIntroduce_ViewBinding extends BaseActivity_ViewBinding {

  @UiThread
  public BaseActivityForIntroduce_ViewBinding(BaseActivityForIntroduce target, View source) {
    super(target, source);
  }
}
