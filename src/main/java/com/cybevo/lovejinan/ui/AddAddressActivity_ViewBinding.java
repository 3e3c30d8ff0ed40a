/*
 * Connects the views in AddAddressActivity's layout to its fields by resource id and routes taps
 * on the city field and the submit button to the activity's onClick. The binding keeps the target
 * and both clickable views so that unbind can clear every field and remove both listeners. unbind
 * may run only once.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class AddAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddAddressActivity target;

  private View cityClickView;

  private View submitClickView;

  public AddAddressActivity_ViewBinding(final AddAddressActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target,target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    super(target,source);
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.add_addr_name_et,"field 'nameEt'",EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.add_addr_tel_et,"field 'telEt'",EditText.class);
    target.detailsEt = Utils.findRequiredViewAsType(source, R.id.add_addr_details_et,"field 'detailsEt'",EditText.class);
    // The city view is looked up once and used both as the addressTv field and as a click source,
    // so it is cast separately and kept in cityClickView.
    View view = Utils.findRequiredView(source, R.id.add_addr_city_tv,"field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view,R.id.add_addr_city_tv,"field 'addressTv'",TextView.class);
    this.cityClickView = view;
    // A DebouncingOnClickListener drops further taps that arrive before the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.add_addr_sw,"field 'aSwitch'",Switch.class);
    view = Utils.findRequiredView(source, R.id.add_addr_submit,"field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view,R.id.add_addr_submit,"field 'submitBtn'",Button.class);
    this.submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.nameEt = null;
    target.telEt = null;
    target.detailsEt = null;
    target.addressTv = null;
    target.aSwitch = null;
    target.submitBtn = null;
    // Listeners are removed from the stored views, since the activity's fields were already nulled
    // above.
    this.cityClickView.setOnClickListener(null);
    this.cityClickView = null;
    this.submitClickView.setOnClickListener(null);
    this.submitClickView = null;
    // The base class unbinds its own bindings last, after this subclass has released its views.
    super.unbind();
  }
}
