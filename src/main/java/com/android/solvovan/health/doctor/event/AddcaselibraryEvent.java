/*
 * Drives a screen that shows one patient's record, fetched by the integer id in the launching
 * intent's "EXTRA_INTEGER" extra, and offers one button whose action depends on that record. The
 * constructor starts the fetch at once, and the reply handler parses it into addCaseBean, which
 * addPatient later reads and updates. When the record's exists flag is "0", the button adds the
 * patient to the case library. After a successful add, the flag is set to "1" locally, so the next
 * tap opens a chat session without refetching. The left arrow and back() both go to MainActivity
 * and finish.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.AddCaseBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.databinding.ActivityAddcaselibraryBinding;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AddcaselibraryActivity;
import com.android.solvovan.health.doctor.ui.CustomerServiceActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class AddcaselibraryEvent extends ActionBarEvent {
    private ActivityAddcaselibraryBinding mAddcaselibraryBinding;
    AddCaseBean addCaseBean;
    /**
     * Defaults to 0 when the extra is missing, and that 0 is still sent to the server as "0".
     */
    private int patient_id;
    /**
     * Holds the patient id used to open a session: either the id returned by addPatient or the one
     * read from the fetched record.
     */
    private String pId;

    public AddcaselibraryEvent(LibActivity activity) {
        super(activity);
        mAddcaselibraryBinding = ((AddcaselibraryActivity) activity).mAddcaselibraryBinding;
        mAddcaselibraryBinding.setLeftID(R.drawable.icon_left_arrow_black);
        patient_id = activity.getIntent().getIntExtra("EXTRA_INTEGER",0);
        getData(patient_id);
    }

    private void getData(int i) {
        // The id is sent as a decimal string, so 57 becomes "57". A what of 0 carries JSON in
        // msg.obj; any other value carries error text that is shown as is.
        APIManagerUtils.getInstance().findUserEmr(i+"", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {

                    // Any failure while parsing or reading fields, such as a missing sex or exists
                    // value, lands in the catch, which shows the no-record state.
                    try {
                        addCaseBean = new Gson().fromJson((String) msg.obj, AddCaseBean.class);
                        GlideUtil.loadImage(activity, addCaseBean.getHead_url(), mAddcaselibraryBinding.ivHead, R.drawable.icon_no_image);
                        mAddcaselibraryBinding.setTitle(addCaseBean.getName());
                        mAddcaselibraryBinding.tvName.setText(addCaseBean.getName());
                        // Only "2" shows the man icon; every other value, including "1", shows the
                        // woman icon.
                        mAddcaselibraryBinding.ivSex.setImageResource(addCaseBean.getSex().equals("2") ? R.drawable.icon_man : R.drawable.icon_woman);
                        mAddcaselibraryBinding.tvBirth.setText(addCaseBean.getBirthday());
                        // "1" means the patient is already in the library, so the button offers to
                        // start a conversation; any other value offers to add the patient.
                        if (addCaseBean.getExists().equals("1")) {
                            mAddcaselibraryBinding.btnAdd.setText("立即沟通");
                        } else {
                            mAddcaselibraryBinding.btnAdd.setText("添加至病例库");
                        }

                    } catch (Exception e) {
                        // The snackbar is anchored to the first child of the activity's content
                        // view, the same pattern used for every message in these screens.
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "暂无病例");
                        mAddcaselibraryBinding.tvGone.setVisibility(View.VISIBLE);
                        mAddcaselibraryBinding.setTitle("暂无病例");
                        mAddcaselibraryBinding.llContent.setVisibility(View.GONE);
                        e.printStackTrace();
                    }

                } else {
                    mAddcaselibraryBinding.llContent.setVisibility(View.GONE);
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }


    public void addPatient(View view) {
        // Taps made before a fetch has succeeded do nothing.
        if (addCaseBean == null) {
            return;
        }
        // Only an exact "0" adds the patient; every other value goes to session creation.
        if (addCaseBean.getExists().equals("0")) {
            APIManagerUtils.getInstance().addPatient(addCaseBean.getName(), addCaseBean.getMobile(),
                    // The record's sex is a code ("2" man, as shown above); addPatient takes "男"/"女".
                    "2".equals(addCaseBean.getSex()) ? "男" : "女", addCaseBean.getAge(), new BaseHandler.MyHandler(activity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 0) {
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "添加成功！");
                                // The success payload is taken as the new patient's id and stored
                                // on the record for the session branch.
                                pId = (String) msg.obj;
                                addCaseBean.setPatient_id(pId);
                                mAddcaselibraryBinding.btnAdd.setText("立即沟通");
                                // Changing the flag locally makes the next tap take the session
                                // branch with the id just stored.
                                addCaseBean.setExists("1");

                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        }
                    });
        } else {
            // For a patient who is already in the library, the id comes from the fetched record.
            pId = addCaseBean.getPatient_id();
            APIManagerUtils.getInstance().createSession(pId, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        try {
                            // A parse failure is only printed, so the user gets no message and no
                            // navigation.
                            SessionConversationBean bean = new Gson().fromJson((String) msg.obj, SessionConversationBean.class);
                            goActivty(CustomerServiceActivity.class,bean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        }

    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        back();
    }

    public void back() {
        goActivtyFinish(MainActivity.class);
    }


}
