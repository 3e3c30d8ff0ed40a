/*
 * Binds LocationActivity's five view fields from a root view, then clears them again on unbind.
 * The constructor lets the base binding run first, then looks up each id and checks its type. A
 * missing view or a wrong class throws at once, so the activity never runs with a null field. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class LocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the bindings as already
   * cleared.
   */
  private LocationActivity target;

  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    super(target, source);

    this.target = target;

    // The string names the field in the exception thrown when the id is absent or the view is not
    // a ConstraintLayout.
    target.root = Utils.findRequiredViewAsType(source, R.id.location_root, "field 'root'", ConstraintLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'mMapView'", MapView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.location_content, "field 'contentTv'", TextView.class);
    target.openIv = Utils.findRequiredViewAsType(source, R.id.location_open_map, "field 'openIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mMapView = null;
    target.titleTv = null;
    target.contentTv = null;
    target.openIv = null;

    // The base class unbinds last, after this class's own fields are released.
    super.unbind();
  }
}
