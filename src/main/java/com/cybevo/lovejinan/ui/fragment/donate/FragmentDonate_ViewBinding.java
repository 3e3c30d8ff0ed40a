/*
 * Binds the fragment's view fields through the Butter Knife library. The constructor looks up each
 * required view by id in the source layout and casts it, and unbind clears them again. The base
 * binding is set up first and its unbind runs last, and a binding can be cleared only once.
 */
package com.cybevo.lovejinan.ui.fragment.donate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.stx.xmarqueeview.XMarqueeView;

public class FragmentDonate_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private FragmentDonate target;

  public FragmentDonate_ViewBinding(FragmentDonate target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the quoted field in the message. A layout mismatch therefore fails at bind time rather than
    // at first use.
    target.jdrcTv = Utils.findRequiredViewAsType(source, R.id.fg_donate_jdrc, "field 'jdrcTv'", TextView.class);
    target.ljzeTv = Utils.findRequiredViewAsType(source, R.id.fg_donate_ljze, "field 'ljzeTv'", TextView.class);
    target.jgycsTv = Utils.findRequiredViewAsType(source, R.id.fg_donate_gycs, "field 'jgycsTv'", TextView.class);
    target.gyhfTv = Utils.findRequiredViewAsType(source, R.id.fg_donate_gyhf, "field 'gyhfTv'", TextView.class);
    target.myjdcsTv = Utils.findRequiredViewAsType(source, R.id.fg_donate_myjdcs, "field 'myjdcsTv'", TextView.class);
    target.myljjdTv = Utils.findRequiredViewAsType(source, R.id.fg_donate_myljjd, "field 'myljjdTv'", TextView.class);
    target.mykejuanTv = Utils.findRequiredViewAsType(source, R.id.fg_donate_mykejuan, "field 'mykejuanTv'", TextView.class);
    target.xMarqueeView = Utils.findRequiredViewAsType(source, R.id.fg_donate_xmarquee, "field 'xMarqueeView'", XMarqueeView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.fg_donate_rg, "field 'radioGroup'", RadioGroup.class);
    target.rbtn1 = Utils.findRequiredViewAsType(source, R.id.fg_donate_rbtn1, "field 'rbtn1'", RadioButton.class);
    target.rbtn2 = Utils.findRequiredViewAsType(source, R.id.fg_donate_rbtn2, "field 'rbtn2'", RadioButton.class);
    target.rbtn3 = Utils.findRequiredViewAsType(source, R.id.fg_donate_rbtn3, "field 'rbtn3'", RadioButton.class);
    target.rbtn4 = Utils.findRequiredViewAsType(source, R.id.fg_donate_rbtn4, "field 'rbtn4'", RadioButton.class);
    target.rbtn5 = Utils.findRequiredViewAsType(source, R.id.fg_donate_rbtn5, "field 'rbtn5'", RadioButton.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.fg_donate_et, "field 'et'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.fg_donate_btn, "field 'btn'", Button.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.fg_donate_gv, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    FragmentDonate target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree.
    target.jdrcTv = null;
    target.ljzeTv = null;
    target.jgycsTv = null;
    target.gyhfTv = null;
    target.myjdcsTv = null;
    target.myljjdTv = null;
    target.mykejuanTv = null;
    target.xMarqueeView = null;
    target.radioGroup = null;
    target.rbtn1 = null;
    target.rbtn2 = null;
    target.rbtn3 = null;
    target.rbtn4 = null;
    target.rbtn5 = null;
    target.et = null;
    target.btn = null;
    target.gridView = null;

    // The base class clears its own bindings after this subclass has cleared its fields.
    super.unbind();
  }
}
