/*
 * Connects RenewActivity's view fields to views found under a root view and routes taps on seven
 * views to onViewClicked. The constructor looks up each required view by id, casts it where the
 * field has a specific type, and stores it in the activity's field. Each clickable view is also
 * kept in a private field of this class, so that unbind can later detach its listener. unbind
 * clears every assigned activity field and listener, and it may be called only once.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;
import com.solvovan.zhiduoxing.doctor.R;

public class RenewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as already cleared.
   */
  private RenewActivity target;

  /**
   * These seven fields each hold one clickable view for unbind. They are assigned in order to the
   * top row, middle row, bottom row, Alipay row, WeChat row, renew button and back view.
   */
  private View view7f09054b;

  private View view7f090550;

  private View view7f090555;

  private View view7f09056a;

  private View view7f090591;

  private View view7f0900a6;

  private View view7f0903f7;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public RenewActivity_ViewBinding(RenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewActivity_ViewBinding(final RenewActivity target, View source) {
    this.target = target;

    // One local is reused for every view that takes a listener. Its value is copied into the
    // matching field before the next lookup overwrites it.
    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.ivHead = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_head, "field 'ivHead'", RoundAngleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_name, "field 'tvName'", TextView.class);
    target.feesDetailsAli = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.fees_details_ali, "field 'feesDetailsAli'");
    target.feesDetailsWechat = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.fees_details_wechat, "field 'feesDetailsWechat'");
    target.iv_logo = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // Each duration row is both a field and a tap target. It is found once, cast to
    // RelativeLayout, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.renew_one_year_rl, "field 'oneYearRl' and method 'onViewClicked'");
    target.oneYearRl = Utils.castView(view, com.android.solvovan.health.doctor.R.id.renew_one_year_rl, "field 'oneYearRl'", RelativeLayout.class);
    view7f09054b = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before they reach
    // onViewClicked, so a quick double tap on renew is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneYearIv = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_one_year_iv, "field 'oneYearIv'", ImageView.class);
    target.oneYearV = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.renew_one_year_v, "field 'oneYearV'");
    target.oneYearTitle = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_one_year_title, "field 'oneYearTitle'", TextView.class);
    target.oneYearInfo = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_one_year_info, "field 'oneYearInfo'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.renew_six_month_rl, "field 'sixMonthRl' and method 'onViewClicked'");
    target.sixMonthRl = Utils.castView(view, com.android.solvovan.health.doctor.R.id.renew_six_month_rl, "field 'sixMonthRl'", RelativeLayout.class);
    view7f090550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sixMonthIv = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_six_month_iv, "field 'sixMonthIv'", ImageView.class);
    target.sixMonthV = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.renew_six_month_v, "field 'sixMonthV'");
    target.sixMonthTitle = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_six_month_title, "field 'sixMonthTitle'", TextView.class);
    target.sixMonthInfo = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_six_month_info, "field 'sixMonthInfo'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.renew_three_month_rl, "field 'threeMonthRl' and method 'onViewClicked'");
    target.threeMonthRl = Utils.castView(view, com.android.solvovan.health.doctor.R.id.renew_three_month_rl, "field 'threeMonthRl'", RelativeLayout.class);
    view7f090555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeMonthIv = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_three_month_iv, "field 'threeMonthIv'", ImageView.class);
    target.threeMonthV = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.renew_three_month_v, "field 'threeMonthV'");
    target.threeMonthTitle = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_three_month_title, "field 'threeMonthTitle'", TextView.class);
    target.threeMonthInfo = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.renew_three_month_info, "field 'threeMonthInfo'", TextView.class);
    // The Alipay row, WeChat row, renew button and back view are bound only for taps. No activity
    // field receives them.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_ali, "method 'onViewClicked'");
    view7f09056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.rl_weixin, "method 'onViewClicked'");
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.btn_renew, "method 'onViewClicked'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view also forwards to onViewClicked, whose matching case finishes the activity.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenewActivity target = this.target;
    // Clearing target first makes a second call throw, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Code running after unbind
    // that reads these fields would then find null.
    target.tvTitle = null;
    target.action_bar = null;
    target.ivHead = null;
    target.tvName = null;
    target.feesDetailsAli = null;
    target.feesDetailsWechat = null;
    target.iv_logo = null;
    target.oneYearRl = null;
    target.oneYearIv = null;
    target.oneYearV = null;
    target.oneYearTitle = null;
    target.oneYearInfo = null;
    target.sixMonthRl = null;
    target.sixMonthIv = null;
    target.sixMonthV = null;
    target.sixMonthTitle = null;
    target.sixMonthInfo = null;
    target.threeMonthRl = null;
    target.threeMonthIv = null;
    target.threeMonthV = null;
    target.threeMonthTitle = null;
    target.threeMonthInfo = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the activity.
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
    view7f09056a.setOnClickListener(null);
    view7f09056a = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
