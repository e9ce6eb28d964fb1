/*
 * Runs the project-selection screen, but first checks the contract status and makes sure the local
 * price-area database is current before handing control to SelectProjectEvent. The first onResume
 * calls checkContractStatus. Depending on the returned status, that method either shows a dialog
 * through the event or calls checkSqliteUpdate. checkSqliteUpdate builds Constant.DATABASE_PATH
 * and fetches the price multiple, and its finally block then runs downSqlite. downSqlite compares
 * the server version with the stored one and either downloads through loadingView or resumes the
 * event straight away. isOnResume becomes true only once the database is known to be current, and
 * from then on every onResume also resumes the event.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Message;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.ContractStatusBean;
import com.android.solvovan.health.doctor.bean.SqliteBean;
import com.android.solvovan.health.doctor.databinding.ActivitySelectProjectBinding;
import com.android.solvovan.health.doctor.dialog.SqliteDownDialog;
import com.android.solvovan.health.doctor.event.SelectProjectEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.file.FileDownThread;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectProjectActivity extends BaseActivity {

    public ActivitySelectProjectBinding selectProjectBinding;
    private SelectProjectEvent selectProjectEvent;
    /**
     * Set by each successful downSqlite response; loadingView reads its address and version, so it
     * must be filled before loadingView runs.
     */
    private SqliteBean sqliteBean;
    /**
     * Created in checkSqliteUpdate, so the downSqlite and loadingView callbacks depend on
     * checkSqliteUpdate having run first.
     */
    private SqliteDownDialog sqliteDownDialog;
    /**
     * Makes the contract-status request go out only on the first resume of this instance; later
     * resumes skip it.
     */
    private boolean checked;

    @Override
    protected void initView() {
        super.initView();
        // Clears the window background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        selectProjectBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_project);
        ScreenUtil.setStatusView(SelectProjectActivity.this, selectProjectBinding.selectProjectTop);
        selectProjectBinding.setSelectProjectEvent(selectProjectEvent = new SelectProjectEvent(this));
    }


    public void checkSqliteUpdate() {
        // The path is the fixed base directory plus price_area from the stored login JSON, e.g.
        // price_area "12" gives ".../database/12". If the JSON fails to parse, the base alone is
        // kept. The full path is also the SharedPreferences key for the stored version, so each
        // area keeps its own version number.
        Constant.DATABASE_PATH = "/data/data/" + "com.solvovan.zhiduoxing.doctor" + "/database/";
        String loginInfo = (String) SharePreferenceUtil.get(SelectProjectActivity.this, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            Constant.DATABASE_PATH = Constant.DATABASE_PATH + jsonObject.optString("price_area");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog's reload callback retries only downSqlite; the price multiple is not fetched
        // again.
        sqliteDownDialog = new SqliteDownDialog(SelectProjectActivity.this, new SqliteDownDialog.SqliteDownDialogListener() {
            @Override
            public void reload() {
                downSqlite();
            }
        });
        startWithPriceMultiple();
    }

    private void startWithPriceMultiple() {
        APIManagerUtils.getInstance().getPriceMultiple(new BaseHandler.MyHandler(SelectProjectActivity.this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        // Falls back to 1 when "multiple" is absent and is stored on the shared
                        // SolvovanYJ instance.
                        SolvovanYJ.getInstance().mPriceMultiple = jsonObject.optDouble("multiple", 1);

                    } else {
                        SnackbarUtil.showShorCenter(getWindow().getDecorView(), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so the database check runs whether the multiple request
                    // succeeded, failed or threw.
                    downSqlite();
                }
            }
        });
    }

    private void downSqlite() {
        APIManagerUtils.getInstance().downSqlite(new BaseHandler.MyHandler(SelectProjectActivity.this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A BadTokenException thrown while showing the dialog after the window is gone is
                // caught and ignored, so the callback simply stops.
                try {
                    if (msg.what == 0) {
                        sqliteBean = ((SqliteBean) msg.obj);
                        // The stored version defaults to 0, so on a first run any positive server
                        // version triggers a download. For example, server 5 against stored 3
                        // downloads, while server 5 against stored 5 resumes directly.
                        long version = ((long) SharePreferenceUtil.get(SelectProjectActivity.this, Constant.DATABASE_PATH, 0L));
                        if (sqliteBean.version > version) {
                            sqliteDownDialog.show();
                            loadingView();
                        } else {
                            // Marks the screen ready so that later onResume calls refresh the
                            // event as well.
                            isOnResume = true;
                            selectProjectEvent.onResume();
                        }
                    } else {
                        // On a failed request the dialog shows progress -1 with the error text,
                        // and its reload callback is the path to retry.
                        sqliteDownDialog.show();
                        sqliteDownDialog.setPro(-1);
                        SnackbarUtil.showShorCenter(sqliteDownDialog.titleTV, (String) msg.obj);
                    }
                } catch (WindowManager.BadTokenException e) {
                }
            }
        });
    }

    /**
     * Downloads the database as solvovan_project.db into the area directory and feeds each message to
     * the dialog.
     */
    private void loadingView() {
        new FileDownThread(sqliteBean.address, Constant.DATABASE_PATH, "solvovan_project.db", new BaseHandler.MyHandler(SelectProjectActivity.this) {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);

                // A what of -1 marks completion: progress is set to 100 and, after one second, the
                // finishing steps below run. Any other value is forwarded as progress, e.g. what
                // 42 gives setPro(42).
                if (msg.what == -1) {
                    sqliteDownDialog.setPro(100);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // The version is saved before the isFinishing check, so a
                                    // download that finishes after the user has left still counts
                                    // and is not repeated next time.
                                    SharePreferenceUtil.put(SelectProjectActivity.this, Constant.DATABASE_PATH, sqliteBean.version);
                                    if (isFinishing())
                                        return;
                                    isOnResume = true;
                                    selectProjectEvent.onResume();
                                    // Guarded so that a dialog already dismissed is not dismissed
                                    // again.
                                    if (sqliteDownDialog != null && sqliteDownDialog.isShowing())
                                        sqliteDownDialog.dismiss();
                                }
                            });

                        }
                    }, 1000);
                } else {
                    sqliteDownDialog.setPro(msg.what);
                }
            }
        }).start();
    }

    private boolean isOnResume;

    @Override
    protected void onResume() {
        super.onResume();
        if (!checked) {
            checkContractStatus();
            checked = true;
        }
        // Until the database check completes, isOnResume is false, so returning to the screen does
        // not resume the event early.
        if (selectProjectEvent != null && isOnResume) {
            selectProjectEvent.onResume();
        }
    }

    private void checkContractStatus() {
        APIManagerUtils.getInstance().getContractStatus(null, new BaseHandler.MyHandler(SelectProjectActivity.this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any exception lands in the catch below and is shown with its message, including
                // the NullPointerException from switching on a null status.
                try {
                    if (msg.what == 0) {
                        Gson gson = new Gson();
                        ContractStatusBean temp = gson.fromJson(msg.obj.toString(), ContractStatusBean.class);
                        if (temp != null) {
                            // Statuses "2" and "6" end here: if orders may still be created the
                            // event shows its order dialog, otherwise it opens the contract view.
                            // Status "4" goes straight to the database check. Any other status
                            // proceeds only when can_create_order is "1", and otherwise shows the
                            // invalid-contract notice with the salesman's mobile number.
                            switch (temp.getStatus()) {
                                case "2":
                                case "6":
                                    if ("1".equals(temp.getCan_create_order())) {
                                        selectProjectEvent.showCanOrderDialog();
                                    } else {
                                        selectProjectEvent.goContractView();
                                    }
                                    break;
                                case "4":
                                    checkSqliteUpdate();
                                    break;
                                default:
                                    if ("1".equals(temp.getCan_create_order())) {
                                        checkSqliteUpdate();
                                    } else {
                                        selectProjectEvent.showEContractInvalid(temp.getSalesman_mobile());
                                    }
                                    break;
                            }
                        } else {
                            // Snackbars here are anchored on the first child of the content view,
                            // because this handler has no dialog view to attach to.
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "电子合同状态获取失败!");
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), e.getMessage());
                }
            }
        });
    }


    @Override
    public void finish() {
        // After the base finish, the event is finished and the application's shared selection
        // collections are emptied; SELECT_PROJECT_CLEAR is set to record that they were cleared.
        super.finish();
        if (selectProjectEvent != null) {
            selectProjectEvent.finish();
        }
        application.selectProjectList.clear();
        application.collectionProject.clear();
        application.selectProject.clear();
        application.selectImageView.clear();
        application.SELECT_PROJECT_CLEAR = true;
    }
}
