/*
 * Creates or edits a notice made of content text and a start and end time. onCreate reads a mode
 * string extra: "add" hides the delete button, and any other value loads a NoticeBean extra into
 * the fields. One TimePickerView serves both time rows; its callback tells them apart by the
 * clicked row's id and checks picked start and end against each other. Save, set-current and
 * delete each call APIManagerUtils with a status string and, on a reply whose what is 0, show a
 * snackbar and close; other replies show msg.obj as text.
 */
package com.android.solvovan.health.doctor.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.NoticeBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.KeyboardHelper;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 描述：新增公告
 */

public class AddNoticeActivity extends BaseActivity {


    @BindView(R.id.btn_del)
    Button btn_del;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.project_des)
    EditText project_des;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;


    /**
     * Single picker shared by both time rows; onTimeSelect works out which row it is serving.
     */
    private TimePickerView pvTime;
    /**
     * Dates picked in this session; they stay null in edit mode until the user picks, because only
     * the text views are filled from the bean.
     */
    private Date start;
    private Date end;
    /**
     * Confirmation dialogs built once in onCreate; their sure callbacks run settingItem and
     * delItem.
     */
    private PromptBoxDialog settingPromptBoxDialog;
    private PromptBoxDialog delPromptBoxDialog;

    /**
     * Mode string from the intent; only the exact value "add" means create, and any other value,
     * null included, means edit.
     */
    private String fromType;
    /**
     * Notice being edited; set only in edit mode, and the update and delete calls read its id from
     * it.
     */
    private NoticeBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notice);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);

        // Title and button text start in create form; edit mode replaces the title below.
        tvTitle.setText("新增公告");
        tvRight.setText("保存");

        // Built before the mode branch, so pvTime exists before any row can be clicked.
        initTimePicker();

        fromType = getIntent().getStringExtra("EXTRA_STRING");

        if ("add".equals(fromType)) {
            btn_del.setVisibility(View.GONE);
        } else {
            //编辑
            btn_del.setVisibility(View.VISIBLE);
            // Edit mode needs a NoticeBean under this extra; its content, start and end strings go
            // straight into the views.
            mBean = (NoticeBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
            project_des.setText(mBean.getContent());
            tvStart.setText(mBean.getStart_time());
            tvEnd.setText(mBean.getEnd_time());

            // Puts the cursor after the loaded text; the index equals the length of the content
            // set just above.
            project_des.setSelection(mBean.getContent().length());
            tvTitle.setText("编辑公告");
        }


        // The delete dialog is created in both modes, but its button is visible only in edit mode.
        delPromptBoxDialog = new PromptBoxDialog(AddNoticeActivity.this, "是否确认删除？");
        delPromptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                delItem();
            }

            @Override
            public void cancel() {

            }
        });

        settingPromptBoxDialog = new PromptBoxDialog(AddNoticeActivity.this, "是否设为当前公告");
        settingPromptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                settingItem();
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Saves the notice with status "1" after the same fill check the save button uses: create in
     * add mode, update with the bean's id otherwise. The check is anchored on the content root
     * because the dialog callback has no clicked view.
     */
    private void settingItem() {

        if (!isFilled(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0))) {
            return;
        }

        // Add mode closes right after the success snackbar, while the update branch below waits
        // before closing.
        if ("add".equals(fromType)) {
            APIManagerUtils.getInstance().noticecreate(project_des.getText().toString(), tvStart.getText().toString(), tvEnd.getText().toString(),"1", new BaseHandler.MyHandler(AddNoticeActivity.this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        if (msg.what == 0) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "添加成功");
                            finish();
                        } else {
                            // On failure msg.obj is cast to String, so the handler expects the
                            // error text there; the screen stays open for another try.
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    } catch (Exception e) {
                        // Exceptions while handling the reply are only printed, so such a failure
                        // leaves the screen open with no message.
                        e.printStackTrace();
                    }

                }
            });
        } else {
            APIManagerUtils.getInstance().noticeupdate(project_des.getText().toString(), tvStart.getText().toString(), tvEnd.getText().toString(),"1", mBean.getNotice_id(), new BaseHandler.MyHandler(AddNoticeActivity.this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        if (msg.what == 0) {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "操作成功");
                            // Delays finish by 1000 ms through a new Handler, giving the success
                            // snackbar a second on screen before the activity closes.
                            new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    finish();
                                    return false;
                                }
                            }).sendEmptyMessageDelayed(0, 1000);
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * The content and both dates must be filled; the first one missing is named on the anchor.
     */
    private boolean isFilled(View anchor) {
        if (TextUtils.isEmpty(project_des.getText().toString())) {
            SnackbarUtil.showShorCenter(anchor, "请输入公告信息");
            return false;
        }
        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            SnackbarUtil.showShorCenter(anchor, "请选择开始日期");
            return false;
        }
        if (TextUtils.isEmpty(tvEnd.getText().toString())) {
            SnackbarUtil.showShorCenter(anchor, "请选择结束日期");
            return false;
        }
        return true;
    }

    /**
     * Sends the notice as an update with status "3" and the bean's id, using whatever the fields
     * hold; no fill check runs, and success closes after the same one-second delay as an edit.
     */
    private void delItem() {

        APIManagerUtils.getInstance().noticeupdate(project_des.getText().toString(), tvStart.getText().toString(), tvEnd.getText().toString(),"3", mBean.getNotice_id(), new BaseHandler.MyHandler(AddNoticeActivity.this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "删除成功");
                        new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                finish();
                                return false;
                            }
                        }).sendEmptyMessageDelayed(0, 1000);
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void initTimePicker() {
        // The picker opens on the current time; the bounds below limit how far it scrolls.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and month 2 in the upper bound is
        // March; set changes only year, month and day, so the time of day keeps the current clock
        // value.
        startDate.set(2015, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);


        //选择起始时间
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The picker reports the view that was passed to show, so its id tells which row
                // was clicked.
                switch (v.getId()) {
                    case R.id.rl_start:
                        start = date;
                        if (end != null) {
                            // before is strict, so equal times pass; for example, with end 10:00 a
                            // new start of 10:30 is rejected, and both the start Date and its text
                            // are cleared.
                            if (end.before(start)) {
                                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "开始日期不可以晚于结束日期");

                                start = null;
                                tvStart.setText("");
                                return;
                            }
                        }
                        // The text is written only after the check passes, so a rejected pick
                        // never shows.
                        tvStart.setText(TimeUtil.getTimeYYYYMMDDHHMM(date));
                        break;
                    case R.id.rl_end:
                        end = date;
                        if (start != null) {
                            // Mirrors the start check: with start 10:00, an end of 09:30 is
                            // rejected and cleared, while 10:00 itself is accepted.
                            if (end.before(start)) {
                                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "结束日期不可以早于开始日期");

                                end = null;
                                tvEnd.setText("");
                                return;
                            }
                        }
                        tvEnd.setText(TimeUtil.getTimeYYYYMMDDHHMM(date));
                        break;
                }


            }
        })
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.color_main))
                .setSubmitColor(getResources().getColor(R.color.color_main))
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // The change and cancel listeners only log; nothing else depends on them.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();


        // When the picker has a dialog, its container is stretched full width at the bottom and
        // its window gets a slide animation and a light dim; otherwise these settings are skipped.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.1 darkens the background behind the picker only slightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }


    /**
     * One click handler for all six bound views, dispatching on the view id.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.btn_del, R.id.rl_start, R.id.rl_end, R.id.f_right, R.id.btn_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.btn_del:
                //删除

                delPromptBoxDialog.show();


                break;
            case R.id.rl_start:
                //开始时间
                KeyboardHelper.getInstance().hideKeyBoard(project_des);
                pvTime.show(view);
                break;
            case R.id.rl_end:
                KeyboardHelper.getInstance().hideKeyBoard(project_des);
                pvTime.show(view);
                break;
            case R.id.f_right:
                //保存公告
                if (!isFilled(view)) {
                    return;
                }

                if ("add".equals(fromType)) {

                    // Add mode creates with an empty status string, unlike the "1" that
                    // settingItem sends.
                    APIManagerUtils.getInstance().noticecreate(project_des.getText().toString(), tvStart.getText().toString(), tvEnd.getText().toString(),"", new BaseHandler.MyHandler(AddNoticeActivity.this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                if (msg.what == 0) {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "添加成功");
                                    finish();
                                } else {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });


                } else {
                    // Edit mode passes the bean's own status, so saving does not change it; only
                    // settingItem and delItem send fixed values.
                    APIManagerUtils.getInstance().noticeupdate(project_des.getText().toString(), tvStart.getText().toString(), tvEnd.getText().toString(), mBean.getStatus(), mBean.getNotice_id(), new BaseHandler.MyHandler(AddNoticeActivity.this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                if (msg.what == 0) {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "保存成功");
                                    new Handler(new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            finish();
                                            return false;
                                        }
                                    }).sendEmptyMessageDelayed(0, 1000);
                                } else {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });


                }
                break;
            case R.id.btn_setting:
                //设置

                settingPromptBoxDialog.show();

                break;
        }
    }
}
