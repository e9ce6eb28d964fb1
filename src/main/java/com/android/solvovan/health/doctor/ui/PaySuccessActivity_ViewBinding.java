/*
 * Binds the PaySuccessActivity layout to the activity's fields and sends taps on five views to
 * target.onViewClicked. Each looked-up view is cast to the field's declared type. The views that
 * get listeners are also kept here, so unbind can later clear the fields and detach every
 * listener. The constructor must run once before unbind, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;
import com.solvovan.zhiduoxing.doctor.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private PaySuccessActivity target;

  /**
   * view7f0903f7 and the four fields below hold the views that got a click listener, only so
   * unbind can remove those listeners again.
   */
  private View view7f0903f7;

  private View view7f0901f9;

  private View view7f0904d3;

  private View view7f0904cd;

  private View view7f0904d1;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Binds against the window's decor view, so the activity must have set its content view before
    // this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onViewClicked'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f0903f7 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left uses the com.solvovan.zhiduoxing.doctor R class and the rest use the app's own R. Each
    // id has to exist under the R class it is read from.
    target.tv_right = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "field 'f_right' and method 'onViewClicked'");
    target.f_right = Utils.castView(view, com.android.solvovan.health.doctor.R.id.f_right, "field 'f_right'", FrameLayout.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // action_bar is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
    target.tvPrice = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.pay_success_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, com.android.solvovan.health.doctor.R.id.pay_success_show, "field 'tvShow'", TextView.class);
    view7f0904d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvEdu = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_edu_cv, "field 'cvEdu'", CardView.class);
    target.ivEduTop = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_edu_top_iv, "field 'ivEduTop'", ImageView.class);
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.pay_success_edu_iv, "field 'ivEdu' and method 'onViewClicked'");
    target.ivEdu = Utils.castView(view, com.android.solvovan.health.doctor.R.id.pay_success_edu_iv, "field 'ivEdu'", RoundAngleImageView.class);
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvSend = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_send_cv, "field 'cvSend'", CardView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_patient, "field 'tvPatient'", TextView.class);
    target.vpLl = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_vp_ll, "field 'vpLl'", LinearLayout.class);
    target.vpRl = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_vp_rl, "field 'vpRl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.pay_success_vp, "field 'viewPager'", ViewPager.class);
    // pay_success_send is bound only for its click and has no field on the activity, so its view
    // lives only in view7f0904d1.
    view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.pay_success_send, "method 'onViewClicked'");
    view7f0904d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding these views after unbind.
    target.ll_left = null;
    target.tv_right = null;
    target.f_right = null;
    target.action_bar = null;
    target.tvPrice = null;
    target.tvShow = null;
    target.cvEdu = null;
    target.ivEduTop = null;
    target.ivEdu = null;
    target.cvSend = null;
    target.tvPatient = null;
    target.vpLl = null;
    target.vpRl = null;
    target.viewPager = null;

    // Each of the five stored views has its listener removed before the reference is dropped,
    // because the listeners hold the target activity.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
  }
}
