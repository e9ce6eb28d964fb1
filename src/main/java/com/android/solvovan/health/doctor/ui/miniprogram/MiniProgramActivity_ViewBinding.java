/*
 * Connects the views of a MiniProgramActivity layout to the activity's fields and sends clicks on
 * seven of those views to its single onViewClicked method. The constructor looks up each id under
 * a source view and casts it to the field's type. For each clickable view it keeps a reference in
 * a private field, so that unbind can later detach that view's listener. Binding happens once, in
 * the constructor. The matching unbind may run only once, because a second call throws. Every
 * listener is ButterKnife's DebouncingOnClickListener, which drops clicks that arrive in quick
 * succession.
 */
package com.android.solvovan.health.doctor.ui.miniprogram;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.solvovan.zhiduoxing.doctor.R;

public class MiniProgramActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MiniProgramActivity target;

  /**
   * The view7f… fields keep only the views that got a click listener, so unbind can remove those
   * listeners. Three of these views also fill an activity field; the other four are bound only for
   * clicks.
   */
  private View view7f0902b2;

  private View view7f0903de;

  private View view7f090070;

  private View view7f090577;

  private View view7f090476;

  private View view7f090346;

  private View view7f090347;

  /**
   * Uses the window's decor view as the lookup root, so every id must already exist in the
   * activity's content, and a missing id makes the required-view lookup throw.
   */
  public MiniProgramActivity_ViewBinding(MiniProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up under source. Each description string passed to the lookups is used
   * only in the error message raised when an id is absent or has the wrong type.
   */
  public MiniProgramActivity_ViewBinding(final MiniProgramActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener. It is looked up
    // first, then cast, then stored and wired.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.switchStatusButton = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.sb_tint_color, "field 'switchStatusButton'", SwitchButton.class);
    target.tv_des = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_des, "field 'tv_des'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.ll_program, "field 'll_program' and method 'onViewClicked'");
    target.ll_program = Utils.castView(view, com.android.solvovan.health.doctor.R.id.ll_program, "field 'll_program'", LinearLayout.class);
    view7f0902b2 = view;
    // The clicked view is forwarded unchanged, so onViewClicked must tell the seven sources apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_program = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_program, "field 'iv_program'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_expire_date = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_expire_date, "field 'tv_expire_date'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.tv_upgrade, "field 'tv_upgrade' and method 'onViewClicked'");
    target.tv_upgrade = Utils.castView(view, com.android.solvovan.health.doctor.R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // action_bar is bound as a plain View with no cast, so any widget type at that id is accepted.
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_renew, "field 'btn_renew' and method 'onViewClicked'");
    target.btn_renew = Utils.castView(view, com.android.solvovan.health.doctor.R.id.btn_renew, "field 'btn_renew'", Button.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.sv, "field 'sv'", ScrollView.class);
    target.listOfSetting = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.listOfSetting, "field 'listOfSetting'", RecyclerView.class);
    target.doubleQRCode = Utils.findRequiredView(source, R.id.doubleQRCode, "field 'doubleQRCode'");
    target.imgMiniCode1 = Utils.findRequiredViewAsType(source, R.id.imgMiniCode1, "field 'imgMiniCode1'", ImageView.class);
    target.imgMiniCode2 = Utils.findRequiredViewAsType(source, R.id.imgMiniCode2, "field 'imgMiniCode2'", ImageView.class);
    // ll_left, f_right and both QrCodeLayout ids fill no field on the activity; they exist here
    // only to trigger onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f090577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "method 'onViewClicked'");
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QrCodeLayout1, "method 'onViewClicked'");
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QrCodeLayout2, "method 'onViewClicked'");
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiniProgramActivity target = this.target;
    // Reading target into a local and nulling the field before the work makes a second call fail
    // here, before it touches any cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.switchStatusButton = null;
    target.tv_des = null;
    target.ll_program = null;
    target.iv_program = null;
    target.tv_right = null;
    target.tv_expire_date = null;
    target.tv_upgrade = null;
    target.ll_bottom = null;
    target.action_bar = null;
    target.btn_renew = null;
    target.sv = null;
    target.listOfSetting = null;
    target.doubleQRCode = null;
    target.imgMiniCode1 = null;
    target.imgMiniCode2 = null;

    // The stored views still hold their listeners after the activity fields are cleared, so each
    // listener is set to null before its reference is dropped.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090577.setOnClickListener(null);
    view7f090577 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
