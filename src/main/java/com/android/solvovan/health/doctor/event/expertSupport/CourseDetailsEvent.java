/*
 * Runs a course video detail screen. It fetches the course detail from the server and uses the
 * membership, order, charge and trial flags to decide whether the current lesson plays in full,
 * plays as a trial, or must be exchanged first. The chosen lesson is fed into an AliPlayer drawn
 * on the binding's surface view, and player info callbacks drive the seek bar, the time labels and
 * a learned-seconds counter that is uploaded when the user leaves in portrait. Tab clicks and list
 * scrolling share the `type` and `isClick` fields so the two tab strips stay in step with the
 * RecyclerView. The constructor creates the player and starts the first fetch, and onDestroy
 * unregisters from EventBus and releases the player.
 */
package com.android.solvovan.health.doctor.event.expertSupport;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CourseDetailsAdapter;
import com.android.solvovan.health.doctor.base.BaseBean;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.VideoCourseMediasBean;
import com.android.solvovan.health.doctor.bean.VideoDetailBean;
import com.android.solvovan.health.doctor.databinding.ActivityCourseDetailsBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.event.ActionBarEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.CourseDetailsActivity;
import com.android.solvovan.health.doctor.utils.FileUtil;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 描述：课程Event
 */
public class CourseDetailsEvent extends ActionBarEvent implements View.OnTouchListener {
    /**
     * Borrowed from the hosting activity; every view this class touches is reached through this
     * binding.
     */
    private ActivityCourseDetailsBinding courseDetailsBinding;

    /**
     * Order matters here: the activity must be a CourseDetailsActivity for the binding cast. The
     * music-stream maximum and the screen width in pixels are cached for gestures and fullscreen
     * sizing. Surface and seek bar callbacks are wired next. initPlayer runs before
     * getVideoDetail, so the player already exists when the detail arrives and loadingSuccess may
     * call setDataSource.
     */
    public CourseDetailsEvent(LibActivity activity) {
        super(activity);
        EventBus.getDefault().register(this);
        // Throws ClassCastException if the activity passed in is any other LibActivity subclass.
        this.courseDetailsBinding = ((CourseDetailsActivity) activity).courseDetailsBinding;
        am = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
        maxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        courseDetailsBinding.courseDetailsSv.setOnTouchListener(this);
        // Read once here; clickActionFull uses this pixel width as the video container height in
        // landscape.
        width = dm.widthPixels;
        // These callbacks read the aliyunVodPlayer field, which initPlayer assigns later in this
        // constructor.
        courseDetailsBinding.courseDetailsSv.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches the player from the surface being torn down; surfaceCreated attaches it
                // again when a new surface appears.
                aliyunVodPlayer.setDisplay(null);
            }
        });
        courseDetailsBinding.courseDetailsActionSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            // Pauses while the thumb is dragged so playback does not fight the user's drag.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //先暂停
                aliyunVodPlayer.pause();
            }

            // Progress is a percentage from 0 to 100, matching the position*100/duration used in
            // onInfo. Example: progress 40 with a 300000 ms duration seeks to 120000 ms. Playback
            // restarts only if isPlaying is true, so a video paused with the play button stays
            // paused after the seek.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //将视频定位到指定播放位置
                aliyunVodPlayer.seekTo((long) (seekBar.getProgress() * aliyunVodPlayer.getDuration() * 0.01));
                //在开始播放视频
                if (isPlaying) {
                    aliyunVodPlayer.start();
                }
            }
        });
        // Created before the first fetch because the fetch handler checks and dismisses it.
        loadingProgressDialog = new LoadingProgressDialog(activity);
        // The course id comes from the "EXTRA_STRING" intent extra and is passed unchanged to
        // every detail request.
        video_course_id = this.activity.getIntent().getStringExtra("EXTRA_STRING");
        initPlayer();
        getVideoDetail();
    }


    /**
     * In landscape the back button only leaves fullscreen. In portrait, a positive learn_time is
     * uploaded and then the activity finishes. learn_time only becomes positive through
     * CurrentPosition info, which needs setDataSource to have run, so videoDetailBean and
     * videoCourseMediasBean are already set at that point. The upload's result goes to a bare
     * Handler and is not read.
     */
    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        if (isLandscape) {
            clickActionFull(null);
        } else {
            if (learn_time > 0) {
                //上传播放记录
                APIManagerUtils.getInstance().addVideoPlayRecord(videoDetailBean.getVideo_course_id(), videoCourseMediasBean.getVideo_course_section_id(),
                        videoCourseMediasBean.getVideo_course_media_id(), videoCourseMediasBean.getVideo_id(), String.valueOf(learn_time), new Handler());
            }
            activity.finish();
        }
    }

    /**
     * The icon shows the state after the toggle: icon_play_start while playing and icon_play_pause
     * while paused. isPlaying is flipped last, so the branch acts on the state the screen was in
     * before.
     */
    public void clickActionPlay(View view) {
        if (isPlaying) {
            courseDetailsBinding.courseDetailsActionPlay.setImageResource(R.drawable.icon_play_pause);
            aliyunVodPlayer.pause();
        } else {
            courseDetailsBinding.courseDetailsActionPlay.setImageResource(R.drawable.icon_play_start);
            aliyunVodPlayer.start();
        }
        isPlaying = !isPlaying;
    }

    /**
     * 全屏/竖屏切换
     *
     * @param view
     */
    public void clickActionFull(View view) {
        // The flag flips first, and the title, orientation, height and icon below are all derived
        // from the new value.
        isLandscape = !isLandscape;
        if (isLandscape) {
            courseDetailsBinding.courseDetailsTopTitle.setVisibility(View.VISIBLE);
            // The title text is set only once the detail is loaded and its title is non-empty;
            // until then the view keeps whatever text it had.
            if (null != videoDetailBean && !TextUtils.isEmpty(videoDetailBean.getTitle())) {
                courseDetailsBinding.courseDetailsTopTitle.setText(videoDetailBean.getTitle());
            }
        } else {
            courseDetailsBinding.courseDetailsTopTitle.setVisibility(View.GONE);
        }
        activity.setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams layoutParams = courseDetailsBinding.courseDetailsRl.getLayoutParams();
        //重新确定高度
        layoutParams.height = isLandscape ? width : DensityUtil.dp2px(activity, 228);
        courseDetailsBinding.courseDetailsRl.setLayoutParams(layoutParams);
        courseDetailsBinding.courseDetailsActionScreen.setImageResource(isLandscape ? R.drawable.icon_play_small : R.drawable.icon_play_full);
    }

    /**
     * A second set of tab views, public and never assigned in this class; refreshView styles them
     * only when they are non-null.
     */
    public TextView courseDetailsDetailsTv;
    public View courseDetailsDetailsV;

    /**
     * 详情
     *
     * @param view
     */
    public void clickDetails(View view) {
        // Re-selecting the active tab does nothing, so no extra scroll is triggered.
        if (type != 1) {
            type = 1;
            refreshView(true);
        }
    }

    public TextView courseDetailsDirectoryTv;
    public View courseDetailsDirectoryV;

    /**
     * 目录
     *
     * @param view
     */
    public void clickDirectory(View view) {
        if (type != 2) {
            type = 2;
            refreshView(true);
        }
    }

    public TextView courseDetailsRelatedCoursesTv;
    public View courseDetailsRelatedCoursesV;

    /**
     * 相关课程
     *
     * @param view
     */
    public void clickRelatedCourses(View view) {
        if (type != 3) {
            type = 3;
            refreshView(true);
        }
    }

    /**
     * The selected tab: 1 details, 2 directory, 3 related courses. refreshView also uses it as the
     * list position to scroll to. When scrolling sets it, it holds the first visible position, at
     * least 1.
     */
    private int type = 1;

    /**
     * A tab click sets isClick before scrolling, so the onScrolled callback caused by that scroll
     * skips its own update of type. The item at position type is pinned to the top. Both tab
     * strips are then restyled: the selected tab is bold, uses the main colour and gets a coloured
     * underline, and the others are grey with a transparent underline. For example, type 2
     * highlights only the directory tab.
     */
    private void refreshView(boolean click) {
        if (click) {
            isClick = click;
            ((LinearLayoutManager) courseDetailsBinding.courseDetailsRv.getLayoutManager()).scrollToPositionWithOffset(type, 0);
        }
        courseDetailsBinding.courseDetailsDetailsTv.getPaint().setFakeBoldText(type == 1);
        courseDetailsBinding.courseDetailsDetailsTv.setTextColor(activity.getResources().getColor(type == 1 ? R.color.color_main : R.color.color_666666));
        courseDetailsBinding.courseDetailsDetailsV.setBackgroundColor(activity.getResources().getColor(type == 1 ? R.color.color_main : R.color.transparent));
        courseDetailsBinding.courseDetailsDirectoryTv.getPaint().setFakeBoldText(type == 2);
        courseDetailsBinding.courseDetailsDirectoryTv.setTextColor(activity.getResources().getColor(type == 2 ? R.color.color_main : R.color.color_666666));
        courseDetailsBinding.courseDetailsDirectoryV.setBackgroundColor(activity.getResources().getColor(type == 2 ? R.color.color_main : R.color.transparent));
        courseDetailsBinding.courseDetailsRelatedCoursesTv.getPaint().setFakeBoldText(type == 3);
        courseDetailsBinding.courseDetailsRelatedCoursesTv.setTextColor(activity.getResources().getColor(type == 3 ? R.color.color_main : R.color.color_666666));
        courseDetailsBinding.courseDetailsRelatedCoursesV.setBackgroundColor(activity.getResources().getColor(type == 3 ? R.color.color_main : R.color.transparent));
        if (null != courseDetailsDetailsTv) {
            courseDetailsDetailsTv.getPaint().setFakeBoldText(type == 1);
            courseDetailsDetailsTv.setTextColor(activity.getResources().getColor(type == 1 ? R.color.color_main : R.color.color_666666));
        }
        if (null != courseDetailsDetailsV) {
            courseDetailsDetailsV.setBackgroundColor(activity.getResources().getColor(type == 1 ? R.color.color_main : R.color.transparent));
        }
        if (null != courseDetailsDirectoryTv) {
            courseDetailsDirectoryTv.getPaint().setFakeBoldText(type == 2);
            courseDetailsDirectoryTv.setTextColor(activity.getResources().getColor(type == 2 ? R.color.color_main : R.color.color_666666));
        }
        if (null != courseDetailsDirectoryV) {
            courseDetailsDirectoryV.setBackgroundColor(activity.getResources().getColor(type == 2 ? R.color.color_main : R.color.transparent));
        }
        if (null != courseDetailsRelatedCoursesTv) {
            courseDetailsRelatedCoursesTv.getPaint().setFakeBoldText(type == 3);
            courseDetailsRelatedCoursesTv.setTextColor(activity.getResources().getColor(type == 3 ? R.color.color_main : R.color.color_666666));
        }
        if (null != courseDetailsRelatedCoursesV) {
            courseDetailsRelatedCoursesV.setBackgroundColor(activity.getResources().getColor(type == 3 ? R.color.color_main : R.color.transparent));
        }
    }

    /**
     * Null until initPlayer runs in the constructor; onDestroy releases it.
     */
    private AliPlayer aliyunVodPlayer;

    /**
     * The player is built on the application context. Only the completion, info and loading
     * listeners do any work; the others are registered empty. Auto-play is off, so playback starts
     * only through the explicit start() calls in setDataSource, the play button, the seek bar and
     * the retry button.
     */
    private void initPlayer() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(activity.getApplicationContext());
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Resets the play state and icon, then prepares again so the retry button's
                // start() can replay the same source.
                isPlaying = false;
                courseDetailsBinding.courseDetailsActionPlay.setImageResource(R.drawable.icon_play_pause);
                aliyunVodPlayer.prepare();
                //若未购买或未观看时
                if (videoDetailBean.getVip_status() != 1 && videoDetailBean.getOrder_exist() == 0 && videoDetailBean.getIs_charge() == 1 && videoDetailBean.getIs_trial() == 1) {
                    // Once set, the overlay's buttons take new roles in loadingSuccess's
                    // listeners: Sure starts an exchange and Retry replays the trial.
                    is_frist_trial = true;
                    courseDetailsBinding.courseDetailsLayout.setVisibility(View.VISIBLE);
                    courseDetailsBinding.courseDetailsSure.setVisibility(View.VISIBLE);
                    courseDetailsBinding.courseDetailsRetry.setVisibility(View.VISIBLE);
                    courseDetailsBinding.courseDetailsTitle.setVisibility(View.VISIBLE);
                    // vip_status 2 chooses the expired-membership wording; any other value gets
                    // the generic exchange prompt.
                    courseDetailsBinding.courseDetailsTitle.setText(videoDetailBean.getVip_status() == 2 ?
                            "会员已过期，请兑换完再观看" : "兑换后才能学习全部课程");
                    courseDetailsBinding.courseDetailsSure.setText("积分兑换");
                    courseDetailsBinding.courseDetailsRetry.setText("重新试看");
                }
            }
        });
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });
        // 准备成功事件
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });
        // 视频分辨率变化回调
        aliyunVodPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int i, int i1) {
            }
        });
        aliyunVodPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            // 播放器渲染第一帧回调
            @Override
            public void onRenderingStart() {
            }
        });
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only CurrentPosition and BufferedPosition change the UI; every other code leaves
                // the screen as it is.
                if (infoBean.getCode() != InfoCode.AutoPlayStart && infoBean.getCode() != InfoCode.LoopingStart
                        && infoBean.getCode() != InfoCode.CacheSuccess && infoBean.getCode() != InfoCode.CacheError
                        && infoBean.getCode() != InfoCode.SwitchToSoftwareVideoDecoder) {
                    // The extra value is in milliseconds. learn_time keeps whole seconds, for
                    // example 125500 ms gives 125, and this is the value clickLeftView uploads.
                    // The progress is a percentage of the duration, for example 90000 of 300000 ms
                    // gives 30.
                    if (infoBean.getCode() == InfoCode.CurrentPosition) {
                        //当前的播放位置
                        //记录学习时长
                        learn_time = infoBean.getExtraValue() / 1000;
                        //更新页面控件显示
                        courseDetailsBinding.courseDetailsActionSeekbar.setProgress((int) (infoBean.getExtraValue() * 100 / aliyunVodPlayer.getDuration()));
                        courseDetailsBinding.courseDetailsActionStart.setText(TimeUtil.getTimeHHmmss((int) infoBean.getExtraValue()));
                    } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                        //缓存的位置
                        courseDetailsBinding.courseDetailsActionSeekbar.setSecondaryProgress((int) (infoBean.getExtraValue() * 100 / aliyunVodPlayer.getDuration()));
                    }
                }
            }
        });
        // The shared loading dialog follows the player's buffering: it is shown when loading
        // begins and dismissed when it ends.
        aliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                loadingProgressDialog.show();
            }

            @Override
            public void onLoadingProgress(int i, float v) {
            }

            @Override
            public void onLoadingEnd() {
                loadingProgressDialog.dismiss();
            }

        });
        // 视频拖动Seek结束事件
        aliyunVodPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
            }
        });
        // 视频显示字幕的回调
        aliyunVodPlayer.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleHide(long l) {
            }

            @Override
            public void onSubtitleShow(long l, String s) {
            }
        });
        // 音视频轨道改变的回调
        aliyunVodPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });
        // 播放器状态改变的回调
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
            }
        });
        // 截图的回调方法回调
        aliyunVodPlayer.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bm, int with, int height) {
            }
        });
        // With mEnable false the cache is off; the 100 s duration and 200 MB size limits and the
        // directory are still stored in the config.
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = false;
        // 设置缓存的最大时长
        cacheConfig.mMaxDurationS = 100;
        // 设置文件存储的路径
        cacheConfig.mDir = FileUtil.getCacheDir(activity);
        // 设置缓存最大占用的空间
        cacheConfig.mMaxSizeMB = 200;
        // 设置缓存配置
        aliyunVodPlayer.setCacheConfig(cacheConfig);
        // 设置镜像模式
        aliyunVodPlayer.setMirrorMode(IPlayer.MirrorMode.MIRROR_MODE_NONE);
        // 设置旋转模式
        aliyunVodPlayer.setRotateMode(IPlayer.RotateMode.ROTATE_0);
        // 设置缩放模式
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // 是否静音
        aliyunVodPlayer.setMute(false);
        // 设置音量
        aliyunVodPlayer.setVolume(1.0f);
        // 设置播放的速度
        aliyunVodPlayer.setSpeed(1.0f);
        // 设置是否循环播放
        aliyunVodPlayer.setLoop(false);
        // 设置是否开启自动播放
        aliyunVodPlayer.setAutoPlay(false);
        // 设置是否启用硬解码
        aliyunVodPlayer.enableHardwareDecoder(true);
    }

    /**
     * Indices into catalogs and their media lists that pick the current lesson. They are public,
     * and this class leaves them at 0, so the first lesson of the first catalog is used on load.
     */
    public int groupPosition, childPosition;
    private String video_course_id;
    private int width;
    /**
     * The lesson most recently handed to the player; it stays null until setDataSource gets past
     * both of its early returns.
     */
    private VideoCourseMediasBean videoCourseMediasBean;
    /**
     * Playback position in whole seconds, taken from the latest CurrentPosition info.
     */
    private long learn_time;
    /**
     * True once a trial playback has completed; it decides what the overlay's Sure and Retry
     * buttons do.
     */
    private boolean is_frist_trial;
    /**
     * Intended play state, shared by the play button, the seek bar resume, the completion callback
     * and setDataSource.
     */
    private boolean isPlaying;
    private boolean isLandscape;
    /**
     * One-shot flag: onScrolled clears it after skipping a single tab update that a click caused.
     */
    private boolean isClick;
    /**
     * Kept so loadingSuccess can remove the previous listener before adding a new one; without
     * this, each reload would stack another listener.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    /**
     * A gate is checked first. A non-member with no order on a charged course is stopped when
     * there is no trial, or when there is a trial but the lesson is not the first one. For
     * example, group 0 child 1 with trial enabled shows the snackbar and returns. Otherwise the
     * lesson is looked up and validated, the player is reset, a VidAuth is built, the trial limit
     * is applied if one exists, and then the player prepares, seeks to the saved position and
     * starts.
     */
    public void setDataSource() {
        //未开通会员未购买者
        if ((videoDetailBean.getVip_status() != 1 && videoDetailBean.getOrder_exist() == 0 && videoDetailBean.getIs_charge() == 1)
                && (videoDetailBean.getIs_trial() == 0 || (videoDetailBean.getIs_trial() == 1 && (groupPosition > 0 || childPosition > 0)))) {
            SnackbarUtil.showLongCenter(courseDetailsBinding.getRoot(), "请先兑换该课程！");
            return;
        }
        // Both positions must be within the catalog and media lists; get() throws otherwise.
        videoCourseMediasBean = videoDetailBean.getCatalogs().get(groupPosition).getVideo_course_medias().get(childPosition);
        // A lesson without a video id or play auth shows the refresh overlay instead of reaching
        // the player.
        if (TextUtils.isEmpty(videoCourseMediasBean.getVideo_id()) || TextUtils.isEmpty(videoCourseMediasBean.getPlay_auth())) {
            loadingError();
            return;
        }
        courseDetailsBinding.courseDetailsLayout.setVisibility(View.GONE);
        // Stopping and resetting before the new source is set keeps the previous lesson from
        // playing on.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.reset();
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(videoCourseMediasBean.getVideo_id());
        vidAuth.setPlayAuth(videoCourseMediasBean.getPlay_auth());
        vidAuth.setRegion(videoCourseMediasBean.getRegion_id());
        //若未购买前试看，配置规则
        if (videoDetailBean.getVip_status() != 1 && videoDetailBean.getOrder_exist() == 0 && videoDetailBean.getIs_charge() == 1 && videoDetailBean.getIs_trial() == 1) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            //视频试看时长(单位s)
            vidPlayerConfigGen.setPreviewTime(videoDetailBean.getTrial_time());
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        aliyunVodPlayer.setDataSource(vidAuth);
        // The duration is stored in seconds and the formatter takes milliseconds, for example 95 s
        // becomes 95000.
        courseDetailsBinding.courseDetailsActionEnd.setText(TimeUtil.getTimeHHmmss(videoCourseMediasBean.getDuration() * 1000L));
        aliyunVodPlayer.prepare();
        //获取之前的播放播放时间
        aliyunVodPlayer.seekTo(videoCourseMediasBean.getLearn_time() * 1000L);
        // isPlaying is set together with start() so the seek bar's resume check and the play icon
        // agree with actual playback.
        isPlaying = true;
        aliyunVodPlayer.start();
        courseDetailsBinding.courseDetailsActionPlay.setImageResource(R.drawable.icon_play_start);
    }

    private VideoDetailBean videoDetailBean;

    /**
     * Any BaseBean posted on the default EventBus triggers a fresh detail fetch on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnjoyEvent(BaseBean baseBean) {
        getVideoDetail();
    }

    private LoadingProgressDialog loadingProgressDialog;

    /**
     * The request runs asynchronously. The handler first dismisses any dialog the retry button
     * opened. msg.what 0 is parsed as JSON into VideoDetailBean and goes to loadingSuccess. A null
     * parse result, any exception, or a non-zero what goes to loadingError; in the non-zero case
     * the message text is also shown.
     */
    private void getVideoDetail() {
        APIManagerUtils.getInstance().getVideoDetail(video_course_id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (loadingProgressDialog.isShowing()) {
                    loadingProgressDialog.dismiss();
                }
                if (msg.what == 0) {
                    try {
                        videoDetailBean = new Gson().fromJson((String) msg.obj, VideoDetailBean.class);
                        if (null != videoDetailBean) {
                            loadingSuccess();
                        } else {
                            loadingError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingError();
                    }
                } else {
                    SnackbarUtil.showShorCenter(courseDetailsBinding.getRoot(), (String) msg.obj);
                    loadingError();
                }
            }
        });
    }

    /**
     * Shows the overlay with a single refresh button and hides Retry. The refresh listener
     * replaces any earlier Sure listener, so a later loadingSuccess must set Sure's listener
     * again.
     */
    private void loadingError() {
        courseDetailsBinding.courseDetailsLayout.setVisibility(View.VISIBLE);
        courseDetailsBinding.courseDetailsSure.setVisibility(View.VISIBLE);
        courseDetailsBinding.courseDetailsTitle.setVisibility(View.VISIBLE);
        courseDetailsBinding.courseDetailsRetry.setVisibility(View.GONE);
        courseDetailsBinding.courseDetailsTitle.setText("视频加载失败，请刷新重试");
        courseDetailsBinding.courseDetailsSure.setText("刷新重试");
        courseDetailsBinding.courseDetailsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingProgressDialog.show();
                getVideoDetail();
            }
        });
    }

    /**
     * Builds the pay button label. Members get the free label, free courses the plain label, and
     * other courses a price. Example: origin "99", is_discount 1 with discount "79", is_point 1,
     * discount_point 0 and point 500 gives "¥79|500积分兑换". It then loads the cover, rebuilds the
     * list and either plays the lesson or sets up the overlay.
     */
    private void loadingSuccess() {
        String text = "";
        if (videoDetailBean.getVip_status() == 1) {
            text = "加入我的课程(会员免费)";
        } else if (videoDetailBean.getIs_charge() == 0) {
            text = "加入我的课程";
        } else {
            String price = videoDetailBean.getOrigin_price();
            if (1 == videoDetailBean.getIs_discount()) {
                price = videoDetailBean.getDiscount_price();
            }
            if (!TextUtils.isEmpty(price)) {
                price = "¥" + price;
            }
            if (1 == videoDetailBean.getIs_point()) {
                if (!TextUtils.isEmpty(price)) {
                    price = price + "|";
                }
                if (videoDetailBean.getDiscount_point() > 0) {
                    price = price + videoDetailBean.getDiscount_point();
                } else {
                    price = price + videoDetailBean.getPoint();
                }
                price = price + "积分";
            }
            text = price + "兑换";
        }
        // The cover comes from the lesson picked by the current group and child positions, so both
        // must index valid entries.
        GlideUtil.loadImage(activity, videoDetailBean.getCatalogs().get(groupPosition).getVideo_course_medias().get(childPosition).getCover_url(),
                courseDetailsBinding.courseDetailsIcon, R.drawable.icon_video_bg);
        courseDetailsBinding.courseDetailsPay.setText(text);
        // The pay button is hidden once an order exists, for example right after payCourse
        // succeeds.
        courseDetailsBinding.courseDetailsPay.setVisibility(videoDetailBean.getOrder_exist() == 1 ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter are made on every call, so a reload after an order
        // rebuilds the list from the fresh bean.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        courseDetailsBinding.courseDetailsRv.setItemAnimator(new DefaultItemAnimator());
        courseDetailsBinding.courseDetailsRv.setLayoutManager(layoutManager);
        if (null != onScrollListener) {
            courseDetailsBinding.courseDetailsRv.removeOnScrollListener(onScrollListener);
        }
        // The tab is the first visible position, at least 1: position 0 maps to tab 1 and position
        // 2 to tab 2. A click-driven scroll skips this update once, because isClick is cleared
        // straight after. The top layout is visible only while position 0 is scrolled out of view.
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // 标签最小对应“详情”
                int tabType = firstVisibleItemPosition < 1 ? 1 : firstVisibleItemPosition;
                if (!isClick) {
                    type = tabType;
                    refreshView(isClick);
                }
                isClick = false;
                if (firstVisibleItemPosition > 0) {
                    courseDetailsBinding.courseDetailsTopLayout.setVisibility(View.VISIBLE);
                } else {
                    courseDetailsBinding.courseDetailsTopLayout.setVisibility(View.GONE);
                }
            }
        };
        courseDetailsBinding.courseDetailsRv.addOnScrollListener(onScrollListener);
        courseDetailsBinding.courseDetailsRv.setAdapter(new CourseDetailsAdapter(this, videoDetailBean));

        // The negation plays at once for members, for courses already ordered, and for free
        // courses.
        if (!(videoDetailBean.getVip_status() != 1 && videoDetailBean.getOrder_exist() == 0 && videoDetailBean.getIs_charge() == 1)) {
            courseDetailsBinding.courseDetailsLayout.setVisibility(View.GONE);
            setDataSource();
        } else {
            courseDetailsBinding.courseDetailsLayout.setVisibility(View.VISIBLE);
            if (videoDetailBean.getIs_trial() == 1) {
                // Before any trial has completed, the overlay offers just the trial button. After
                // completion it keeps the exchange text that onCompletion set.
                if (!is_frist_trial) {
                    courseDetailsBinding.courseDetailsSure.setVisibility(View.VISIBLE);
                    courseDetailsBinding.courseDetailsTitle.setVisibility(View.GONE);
                    courseDetailsBinding.courseDetailsSure.setText("试看");
                    courseDetailsBinding.courseDetailsRetry.setVisibility(View.GONE);
                }
                // Retry acts only after a completed trial; onCompletion has already prepared the
                // player again, so start() replays it.
                courseDetailsBinding.courseDetailsRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_frist_trial) {
                            courseDetailsBinding.courseDetailsLayout.setVisibility(View.GONE);
                            //重新开始
                            courseDetailsBinding.courseDetailsActionPlay.setImageResource(R.drawable.icon_play_start);
                            isPlaying = true;
                            aliyunVodPlayer.start();
                        }
                    }
                });
                //试看不可观看全部转兑换
                courseDetailsBinding.courseDetailsSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_frist_trial) {
                            payCourse(null);
                        } else {
                            courseDetailsBinding.courseDetailsLayout.setVisibility(View.GONE);
                            setDataSource();
                        }
                    }
                });
            } else {
                //只可以兑换
                courseDetailsBinding.courseDetailsSure.setVisibility(View.VISIBLE);
                courseDetailsBinding.courseDetailsRetry.setVisibility(View.GONE);
                courseDetailsBinding.courseDetailsTitle.setText(videoDetailBean.getVip_status() == 2 ? "会员已过期，请兑换完再观看" : "兑换后才能学习全部课程");
                courseDetailsBinding.courseDetailsSure.setText("积分兑换");
                courseDetailsBinding.courseDetailsSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payCourse(null);
                    }
                });
            }
        }
    }

    /**
     * Does nothing until the detail has loaded. A status of 1 marks the order as existing and
     * reruns loadingSuccess, which then plays the lesson. Any other status opens the full-screen
     * web view at COURSES_PAY followed by the returned order_id. JSON errors are only printed; a
     * request failure shows the message text.
     */
    public void payCourse(View view) {
        if (null != videoDetailBean) {
            APIManagerUtils.getInstance().createVideoOrder(videoDetailBean.getVideo_course_id(), new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        try {
                            JSONObject obj = new JSONObject((String) msg.obj);
                            if (obj.optInt("status") == 1) {
                                SnackbarUtil.showShorCenter(courseDetailsBinding.getRoot(), "加入成功！");
                                // With order_exist at 1, loadingSuccess's lock condition is false,
                                // so it hides the pay button and calls setDataSource.
                                videoDetailBean.setOrder_exist(1);
                                loadingSuccess();
                            } else {
                                goActivty(FullScreenWebviewActivity.class, Constant.COURSES_PAY + obj.optInt("order_id"),
                                        true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        SnackbarUtil.showLongCenter(courseDetailsBinding.getRoot(), (String) msg.obj);
                    }
                }
            });
        }
    }

    /**
     * Gesture state for onTouch: the start point, the volume range and the control bar toggle.
     */
    private AudioManager am;
    private float startX = 0;
    private float startY = 0;
    private int maxVol;
    /**
     * Music volume captured at ACTION_DOWN; drag changes are measured from this value, not added
     * step by step.
     */
    private int downVol;
    /**
     * Starts false, so the first tap hides the control bars and the next tap shows them.
     */
    private boolean showTopAction;

    /**
     * The activity has to call this; otherwise the EventBus subscription and the player outlive
     * the screen.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (null != aliyunVodPlayer) {
            aliyunVodPlayer.release();
        }
    }

    /**
     * 修改屏幕亮度
     */
    private void setBrightness(float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (lp.screenBrightness < 0) {
            lp.screenBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) / (float) 255;
        }
        lp.screenBrightness += brightness / (float) 255;
        if (lp.screenBrightness > 1) {
            lp.screenBrightness = 1;
        } else if (lp.screenBrightness < 0.1) {
            lp.screenBrightness = (float) 0.1;
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Returning true consumes every event, so the surface keeps receiving the MOVE and UP events
     * of the gesture.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // viewHeight holds the view's width and is used below to split the surface into left and
        // right halves.
        int viewHeight = view.getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downVol = this.am.getStreamVolume(AudioManager.STREAM_MUSIC);
                this.startX = event.getX();
                this.startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取y轴坐标
                float endY = event.getY();
                float distanceY = this.startY - endY;
                // On the right half, the volume follows the vertical drag measured against the
                // smaller view dimension. Example: maxVol 15, downVol 5, viewSize 600 and a 200 px
                // upward drag give 5 + 200/600*15 = 10, clamped to 0..maxVol.
                if (startX > viewHeight / 2) {
                    // 当前位置要调节到的比例
                    final int viewSize = Math.min(viewHeight, view.getHeight());
                    int volume = Math.max(0, (int) (this.downVol + (distanceY / viewSize) * this.maxVol));
                    volume = Math.min(volume, this.maxVol);
                    this.am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    // startY is not updated during the drag, so every MOVE event past 0.5 px from
                    // the start point steps brightness by 10/255, up when the finger is above the
                    // start and down when it is below.
                    if (distanceY > 0.5 && Math.abs(distanceY) > 0.5) {
                        setBrightness(10);
                    }
                    if (distanceY < 0.5 && Math.abs(distanceY) > 0.5) {
                        setBrightness(-10);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Each release flips showTopAction, so successive taps alternately hide and show
                // both control bars.
                if (showTopAction) {
                    courseDetailsBinding.courseDetailsAction.setVisibility(View.VISIBLE);
                    courseDetailsBinding.courseDetailsActionBar.setVisibility(View.VISIBLE);
                } else {
                    courseDetailsBinding.courseDetailsActionBar.setVisibility(View.GONE);
                    courseDetailsBinding.courseDetailsAction.setVisibility(View.GONE);
                }
                showTopAction = !showTopAction;
                break;
            default:
                break;
        }
        return true;
    }
}
