/*
 * Handles WeChat's callback after a payment request, shows a toast with the result, and updates
 * payment state on the shared SolvovanYJ application object. onCreate and onNewIntent both hand
 * the intent to the WeChat API, which calls onResp on this activity. On success the branching
 * matches the mini-program handler: PAY_SOURCE picks a flag, or the selection lists are cleared
 * and either the success screen opens or WECHAT_TOP_UP becomes 2.
 */
package com.solvovan.zhiduoxing.doctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.ui.PaySuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	private SolvovanYJ application ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (SolvovanYJ) getApplication();
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			String result = "";
			// errCode 0 is success and -2 is cancel; -1 and any other code show the failure text.
			switch (resp.errCode) {
				case 0:
					result = "支付成功！";
					break;
				case -1:
					result = "支付失败！";
					break;
				case -2:
					result = "支付取消！";
					break;
				default:
					result = "支付失败！";
					break;
			}
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			// Only errCode 0 changes payment state; cancel and failure both set WECHAT_TOP_UP to
			// 3. Example: errCode -2 toasts the cancel text, then sets 3.
			if (resp.errCode == 0){
				// PAY_SOURCE 1 clears FOR_THE_PAYMENT, 2 or 3 set TOP_UP, and 8 or unlisted values
				// change nothing.
				if (application.PAY_SOURCE != 0 && application.WECHAT_TOP_UP != 1) {//其他地方微信支付
					if (application.PAY_SOURCE == 1){//购物车
						application.FOR_THE_PAYMENT = false;
					}else if (application.PAY_SOURCE == 2 || application.PAY_SOURCE == 3){//账户充值
						application.TOP_UP  = true;
					}else if (application.PAY_SOURCE == 4){
						application.SCAN_PAY = true;
					}else if (application.PAY_SOURCE == 5){
						application.MAIL_PAY = true;
					}else if (application.PAY_SOURCE == 6){
						application.UPGRADE_PAY = true;
					}else if (application.PAY_SOURCE == 7){//小程序监测
						application.ENABLE_PROGRAM = true;
					}else if (application.PAY_SOURCE == 9){//双十二充值
						application.DOUBLE_12_RECHARGE = true;
					}
				}else{
					application.pipeBeanList.clear();
					application.selectImageView.clear();
					application.selectProject.clear();
					application.selectProjectList.clear();
					if (application.PAY_SOURCE == 0){
						if (!application.isShopPayingWxPay){
							Intent intent = new Intent(this, PaySuccessActivity.class);
							PayParamsBean bean = new PayParamsBean();
							bean.setOrder_number(application.orderSN);
							bean.setName(application.surveyorBean.name);
							bean.setType(1);
							bean.setMobile(application.surveyorBean.mobile);
							intent.putExtra("EXTRA_SERIALIZABLE", bean);
							startActivity(intent);
						}
					}else{
						application.WECHAT_TOP_UP = 2;
					}
				}
			}else{
				application.WECHAT_TOP_UP = 3;
			}
			// finish runs only for pay responses; any other response type leaves this activity
			// open.
			finish();
		}
	}
}
