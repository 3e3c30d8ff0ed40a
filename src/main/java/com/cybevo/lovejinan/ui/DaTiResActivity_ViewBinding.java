/*
 * Wires DaTiResActivity's views and clicks. Each @BindView field is looked up by id and cast to
 * its declared type. Clicks on the back and share views are routed to the activity's onClick
 * through DebouncingOnClickListener, which ignores rapid repeat taps. The two clickable views are
 * kept in backView and shareView so unbind can remove their listeners. unbind also nulls every
 * bound field.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce_ViewBinding;
import com.cybevo.lovejinan.weight.RectangleProgressBar;
import com.cybevo.lovejinan.weight.RoundImageView;

public class DaTiResActivity_ViewBinding extends BaseActivityForIntroduce_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private DaTiResActivity target;

  /**
   * Kept only so unbind can detach the click listener; shareView serves the same purpose.
   */
  private View backView;

  private View shareView;

  public DaTiResActivity_ViewBinding(DaTiResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaTiResActivity_ViewBinding(DaTiResActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is found once untyped and then cast.
    // The description text names both uses in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.dati_res_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.dati_res_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.dati_res_photo_iv, "field 'photoIv'", ImageView.class);
    target.uPhoto = Utils.findRequiredViewAsType(source, R.id.dati_res_photo, "field 'uPhoto'", RoundImageView.class);
    target.scoreIv = Utils.findRequiredViewAsType(source, R.id.dati_res_score_img, "field 'scoreIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dati_res_title, "field 'titleTv'", TextView.class);
    target.uNameTv = Utils.findRequiredViewAsType(source, R.id.dati_res_uname, "field 'uNameTv'", TextView.class);
    target.dNameTv = Utils.findRequiredViewAsType(source, R.id.dati_res_dname, "field 'dNameTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.dati_res_score, "field 'scoreTv'", TextView.class);
    target.scoreStatusTv = Utils.findRequiredViewAsType(source, R.id.dati_res_score_status, "field 'scoreStatusTv'", TextView.class);
    target.presentTv = Utils.findRequiredViewAsType(source, R.id.dati_res_present, "field 'presentTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.dati_res_progressbar, "field 'progressBar'", RectangleProgressBar.class);
    // The share view has only a click method and no field, so it is looked up but not assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.dati_res_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DaTiResActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.photoIv = null;
    target.uPhoto = null;
    target.scoreIv = null;
    target.titleTv = null;
    target.uNameTv = null;
    target.dNameTv = null;
    target.scoreTv = null;
    target.scoreStatusTv = null;
    target.presentTv = null;
    target.progressBar = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    super.unbind();
  }
}
