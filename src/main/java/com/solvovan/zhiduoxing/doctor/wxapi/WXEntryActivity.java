/*
 * Receives WeChat's callback after a mini program is launched and turns its returned message into
 * payment state on the shared SolvovanYJ application object. onCreate and onNewIntent both hand
 * the delivering intent to the WeChat API, which calls onResp with this activity as handler. A
 * returned message of "1" counts as a completed payment and is routed by PAY_SOURCE; anything else
 * sets WECHAT_TOP_UP to 3. The activity finishes after every response, whatever its type.
 */
package com.solvovan.zhiduoxing.doctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.ui.PaySuccessActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;
    /**
     * Every flag this activity sets lives on this application object, so other screens read the
     * outcome there after this activity has finished.
     */
    private SolvovanYJ application ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (SolvovanYJ) getApplication();
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the latest WeChat callback when
        // the activity is reused instead of recreated.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
             // Only launch-mini-program responses are read; other types go straight to finish
             // without touching any state.
             if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)
            {
                    WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                    String extraData =launchMiniProResp.extMsg;

                    // Only the exact string "1" counts as success; a null or any other message
                    // takes the else branch.
                    if ("1".equals(extraData)){
                        // A nonzero PAY_SOURCE with WECHAT_TOP_UP other than 1 sets one flag
                        // chosen by PAY_SOURCE, and 8 or anything above 9 sets nothing. Example:
                        // PAY_SOURCE 3 sets TOP_UP to true.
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
                            // Reached when PAY_SOURCE is 0 or WECHAT_TOP_UP is 1; the four
                            // selection lists are emptied in both cases.
                            application.pipeBeanList.clear();
                            application.selectImageView.clear();
                            application.selectProject.clear();
                            application.selectProjectList.clear();
                            if (application.PAY_SOURCE == 0){
                                if (!application.isShopPayingWxPay){
                                    // The success screen opens only for PAY_SOURCE 0 with
                                    // isShopPayingWxPay false, carrying orderSN, the surveyor's
                                    // name and mobile, and type 1.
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
                                // Nonzero PAY_SOURCE here means WECHAT_TOP_UP was 1; 2 records the
                                // success.
                                application.WECHAT_TOP_UP = 2;
                            }
                        }
                    }else{
                        application.WECHAT_TOP_UP = 3;
                    }
            }
                finish();
    }
}
