/*
 * Walks the user through setting, changing or verifying a payment password on a custom keypad. The
 * constructor asks paySetting whether a password exists and sets timer to the number of entries
 * still expected: 2 to set a new one (enter, confirm), 3 to change one (old, new, confirm), or 1
 * when application.SET_NO_SECRET_AMOUNT asks only for verification. Each completed entry reaches
 * handler after a 500 ms delay; handler decrements timer and picks the step, which is to check the
 * old password, keep the new one, or confirm and save. The server calls for checking and updating
 * either move the flow forward or reset it.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.databinding.ActivityPayThePasswordBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PayThePasswordActivity;
import com.android.solvovan.health.doctor.widget.CustomerKeyboard;
import com.android.solvovan.health.doctor.widget.PassWordEditText;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 设置支付密码
 */
public class PayThePasswordEvent
		extends ActionBarEvent
		implements CustomerKeyboard.CustomerKeyboardClickListener,
		PassWordEditText.PWCommitListener {

	private ActivityPayThePasswordBinding payThePasswordBinding;
	/**
	 * True when paySetting reports 0 before the colon, meaning a new password is being set rather
	 * than an existing one changed.
	 */
	private boolean isSetting;
	private String oldPwd;
	private String newPwd;
	/**
	 * Count of keypad entries still to come; handler decrements it first, so after the decrement 2
	 * means the old password, 1 the new one, and 0 the confirmation.
	 */
	private int timer;

	public PayThePasswordEvent(LibActivity activity) {
		super(activity);
		payThePasswordBinding = ((PayThePasswordActivity) activity).payThePasswordBinding;

		payThePasswordBinding.setLeftID(R.drawable.icon_left_arrow_black);
		if (application.SET_NO_SECRET_AMOUNT) {
			payThePasswordBinding
					.setTitle(this.activity.getString(R.string.password_authentication));
		} else {
			payThePasswordBinding
					.setTitle(this.activity.getString(R.string.set_payment_password));
		}
		APIManagerUtils.getInstance().paySetting(
				new BaseHandler.MyHandler(this.activity) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if (msg.what == 0) {
							// The reply is expected as two colon-separated parts; only the first
							// is read, and any other shape leaves timer at its initial 0.
							String arr[] = ((String) msg.obj).split(":");
							if (arr != null && arr.length == 2) {
								isSetting = 0 == Integer.valueOf(arr[0]);
								if (isSetting) {
									timer = 2;
									payThePasswordBinding
											.setTitle(PayThePasswordEvent.this.activity
													.getString(
															R.string.set_payment_password));
									payThePasswordBinding.payThePasswordTitle
											.setText(R.string.please_enter_the_payment_password);
								} else {
									// In verify mode timer 1 means a single entry, which handler
									// takes to 0 and stores as PAY_PASSWORD.
									if (application.SET_NO_SECRET_AMOUNT) {
										timer = 1;
										payThePasswordBinding.payThePasswordTitle
												.setText(
														R.string.please_enter_the_payment_password);
									} else {
										timer = 3;
										payThePasswordBinding.payThePasswordTitle
												.setText(R.string.please_enter_your_old_payment_password);
									}
								}
							}
						} else {
							SnackbarUtil.showShorCenter(
									((ViewGroup) PayThePasswordEvent.this.activity
											.findViewById(android.R.id.content))
											.getChildAt(0),
									(String) msg.obj);
						}
					}
				});
		payThePasswordBinding.payThePasswordEt.setOnPWCommitListener(this);
		payThePasswordBinding.payThePasswordKeyboard
				.setOnCustomerKeyboardClickListener(this);

	}

	@Override
	public void clickLeftView(View v) {
		super.clickLeftView(v);
		activity.finish();
	}


	/**
	 * Runs each committed password through the step chosen by timer. Trace for a change: timer
	 * starts at 3, the first entry makes it 2 and calls checkPayPassword, the second makes it 1
	 * and keeps newPwd, and the third makes it 0 and updates only if it equals newPwd.
	 */
	Handler handler = new BaseHandler.MyHandler(activity) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				String password = (String) msg.obj;
				timer--;
				// 输入第一次原密码
				if (timer == 2) {
					oldPwd = password;
					checkPayPassword();

				} else if (timer == 1) {
					if (isSetting) {
						newPwd = password;
						payThePasswordBinding.payThePasswordTitle
								.setText(R.string.please_enter_the_payment_password_again);
					} else {
						newPwd = password;
						payThePasswordBinding.payThePasswordTitle
								.setText(R.string.please_enter_the_payment_password_again);
					}
					payThePasswordBinding.payThePasswordEt.setText("");
				} else {
					// In verify mode the entered password is kept for the caller and the screen
					// closes without any server call.
					if (application.SET_NO_SECRET_AMOUNT && !isSetting) {
						application.PAY_PASSWORD = password;
						activity.finish();
					} else {
						// A mismatch clears the field but leaves timer at 0, so the next entry
						// drops it to -1, reaches this branch again, and is compared with the same
						// newPwd.
						if (newPwd != null && newPwd.equals(password)) {
							updatePayPassword();
						} else {
							SnackbarUtil.showShorCenter(
									((ViewGroup) activity
											.findViewById(android.R.id.content))
											.getChildAt(0),
									activity.getString(
											R.string.setup_failed));
							payThePasswordBinding.payThePasswordEt.setText("");
						}
					}
				}
			}
		}
	};

	@Override
	public void click(String text) {
		payThePasswordBinding.payThePasswordEt.addPW(text);
	}

	@Override
	public void remove() {
		payThePasswordBinding.payThePasswordEt.removePW();
	}

	@Override
	public void commit_PW(final String password) {
		// Waits 500 ms on a one-shot Timer before passing the password to handler; the task
		// cancels its own Timer after the single run, so the timer thread ends.
		final Timer commitTimer = new Timer();
		commitTimer.schedule(new TimerTask() {
			public void run() {
				Message msg = new Message();
				msg.what = 0;
				msg.obj = password;
				handler.sendMessage(msg);
				commitTimer.cancel();
			}
		}, 500);
	}

	/**
	 * If the server rejects the old password, timer is set back to 3, so handler decrements it to
	 * 2 and treats the next entry as the old password again; the field is cleared in both
	 * outcomes.
	 */
	private void checkPayPassword() {
		APIManagerUtils.getInstance().checkPayPassword(oldPwd,
				new BaseHandler.MyHandler(activity) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if (msg.what == 0) {
							if (!isSetting) {
								payThePasswordBinding.payThePasswordTitle
										.setText(R.string.please_enter_your_new_payment_password);
							}
						} else {
							timer = 3;
							payThePasswordBinding.payThePasswordTitle
									.setText(R.string.please_enter_your_old_payment_password);
							SnackbarUtil.showShorCenter(
									((ViewGroup) activity
											.findViewById(android.R.id.content))
											.getChildAt(0),
									activity.getString(
											R.string.setup_failed_old));
						}
						payThePasswordBinding.payThePasswordEt.setText("");
					}
				});
	}

	/**
	 * Sends oldPwd and newPwd; on success the screen closes and, in verify mode, the new password
	 * is also kept in application.PAY_PASSWORD, while a failure shows the server message and
	 * clears the field without changing timer.
	 */
	private void updatePayPassword() {
		APIManagerUtils.getInstance().updatePayPassword(oldPwd, newPwd,
				new BaseHandler.MyHandler(activity) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if (msg.what == 0) {
							SnackbarUtil.showShorCenter(
									((ViewGroup) activity
											.findViewById(android.R.id.content))
											.getChildAt(0),
									activity.getString(
											R.string.setup_success));
							if (application.SET_NO_SECRET_AMOUNT) {
								application.PAY_PASSWORD = newPwd;
							}
							activity.finish();
						} else {
							SnackbarUtil.showShorCenter(
									((ViewGroup) activity
											.findViewById(android.R.id.content))
											.getChildAt(0),
									(String) msg.obj);
							payThePasswordBinding.payThePasswordEt.setText("");
						}
					}
				});
	}
}
