package com.android.solvovan.health.doctor.ui.MarketingManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;

/**
 * Binds the views and clicks of CouponActivity (its @BindView fields and @OnClick ids). Every lookup
 * is required, so a missing id or a wrong view type throws during binding.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * The clickable views, kept so unbind can detach their listeners.
   */
  private final java.util.List<View> clickViews = new java.util.ArrayList<>();

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_right, "field 'main_right' and method 'onViewClicked'");
    target.main_right = Utils.castView(view, R.id.main_right, "field 'main_right'", LinearLayout.class);
    bindClick(view);
    target.ll_custom_validity = Utils.findRequiredViewAsType(source, R.id.ll_custom_validity, "field 'll_custom_validity'", LinearLayout.class);
    target.fragment_one_top = Utils.findRequiredView(source, R.id.fragment_one_top, "field 'fragment_one_top'");
    target.et_denomination = Utils.findRequiredViewAsType(source, R.id.et_denomination, "field 'et_denomination'", EditText.class);
    target.et_available = Utils.findRequiredViewAsType(source, R.id.et_available, "field 'et_available'", EditText.class);
    target.et_quantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'et_quantity'", EditText.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_astrict = Utils.findRequiredViewAsType(source, R.id.tv_astrict, "field 'tv_astrict'", TextView.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.tv_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tv_expire_time'", TextView.class);
    target.tv_effective_time = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tv_effective_time'", TextView.class);
    target.tv_start_get_time = Utils.findRequiredViewAsType(source, R.id.tv_start_get_time, "field 'tv_start_get_time'", TextView.class);
    target.tv_end_get_time = Utils.findRequiredViewAsType(source, R.id.tv_end_get_time, "field 'tv_end_get_time'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.ivRight4 = Utils.findRequiredViewAsType(source, R.id.iv_right4, "field 'ivRight4'", ImageView.class);
    target.ivRight5 = Utils.findRequiredViewAsType(source, R.id.iv_right5, "field 'ivRight5'", ImageView.class);
    target.ivRight6 = Utils.findRequiredViewAsType(source, R.id.iv_right6, "field 'ivRight6'", ImageView.class);
    target.ivRight7 = Utils.findRequiredViewAsType(source, R.id.iv_right7, "field 'ivRight7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    bindClick(view);
    view = Utils.findRequiredView(source, com.solvovan.zhiduoxing.doctor.R.id.ll_left, "method 'onViewClicked'");
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.rl_group, "method 'onViewClicked'");
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.rl_astrict, "method 'onViewClicked'");
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.rl_validity, "method 'onViewClicked'");
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.rl_effective_time, "method 'onViewClicked'");
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.rl_expire_time, "method 'onViewClicked'");
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.rl_start_get_time, "method 'onViewClicked'");
    bindClick(view);
    view = Utils.findRequiredView(source, R.id.rl_end_get_time, "method 'onViewClicked'");
    bindClick(view);
  }

  private void bindClick(View view) {
    clickViews.add(view);
    // DebouncingOnClickListener ignores repeat clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_right = null;
    target.ll_custom_validity = null;
    target.fragment_one_top = null;
    target.et_denomination = null;
    target.et_available = null;
    target.et_quantity = null;
    target.tv_group = null;
    target.tv_astrict = null;
    target.tv_validity = null;
    target.tv_expire_time = null;
    target.tv_effective_time = null;
    target.tv_start_get_time = null;
    target.tv_end_get_time = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.ivRight4 = null;
    target.ivRight5 = null;
    target.ivRight6 = null;
    target.ivRight7 = null;
    target.tvDel = null;
    target.tvStop = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
