/*
 * Scans barcodes from the camera preview or from an album image and returns the decoded text.
 * onResume starts the decode HandlerThread, and the camera opens once the surface exists and
 * CAMERA permission is granted. requestPreviewFrame asks for one frame at a time, and decodeFrame
 * rotates and decodes it on the decode thread. A miss posts a new frame request back to the main
 * thread, and the volatile decoding flag stops this loop on success or pause. Results from either
 * source reach handleDecode on the main thread, which by default stores the text in SCAN_RESULT
 * and finishes.
 */
package com.solvovan.health.yhlibrary.widget.zing;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码页（二维码/条形码）。
 * 相机预览帧交给 zxing 解码，识别成功后调用 handleDecode(Result, Bitmap)；
 * 右上角“相册”可选一张图片识别，同样回调 handleDecode。
 * 默认处理：把结果文字放到静态的 SCAN_RESULT 中并关闭页面，由打开扫码页的页面在 onResume 中读取；
 * 子类可重写 handleDecode 自行处理。
 */
public class MipcaActivityCapture extends BasePhotosActivity implements SurfaceHolder.Callback {

    /**
     * 最近一次扫码结果（读取后由读取方清空）
     */
    public static String SCAN_RESULT = "";

    private static final int REQUEST_CODE_SCAN_CAMERA = 0x3201;

    /**
     * 标题
     */
    protected TextView tv_titile;
    /**
     * 标题栏右侧按钮（相册）
     */
    protected TextView right_txt;

    /**
     * Restarted on resume, on each result and on a viewfinder tap, so the page closes after five
     * minutes without any of these.
     */
    protected InactivityTimer inactivityTimer;

    protected SurfaceView surfaceView;

    private Camera camera;
    /**
     * openCamera needs the surface. surfaceCreated and onResume both check this flag, so whichever
     * of them runs last opens the camera.
     */
    private boolean hasSurface;
    private boolean resumed;
    /**
     * Set once the CAMERA request has been shown, so after a denial this instance does not ask
     * again on every onResume.
     */
    private boolean cameraPermissionRequested;
    /**
     * True when the next frame request may start an autofocus; cleared when one starts and set
     * again 2 s after it completes.
     */
    private boolean needFocus;
    /**
     * The preview size the camera actually applied, read back after setParameters. Each frame
     * callback copies these values before handing the bytes to the decode thread.
     */
    private int previewWidth;
    private int previewHeight;

    /**
     * Created in onResume and quit only in onDestroy, so it survives pause and resume. Outside
     * that span decodeHandler is null, which makes the frame callback drop frames.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by frame decoding on the decode thread and album decoding on the main thread; it is
     * used only inside the synchronized decode method.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    /**
     * 是否继续解码（识别成功后停止，直到页面重新可见）
     */
    private volatile boolean decoding;

    private ToneGenerator toneGenerator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set up front so that both camera and album decoding read text as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        multiFormatReader.setHints(hints);
        super.onCreate(savedInstanceState);
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * 代码创建布局：相机预览、取景框、标题栏（返回、标题、相册）
     */
    @Override
    protected void initView() {
        super.initView();
        float density = getResources().getDisplayMetrics().density;
        int barHeight = (int) (50 * density);
        int padding = (int) (15 * density);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewfinderView viewfinderView = new ViewfinderView(this);
        viewfinderView.setContentDescription("点击画面继续识别");
        // 识别成功后暂停识别（子类处理结果期间），点击画面继续识别
        viewfinderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts scanning only when it has stopped after a result and the camera is
                // open, restarting the frame loop that decodeFrame ended.
                if (!decoding && resumed && camera != null) {
                    decoding = true;
                    inactivityTimer.onActivity();
                    requestPreviewFrame();
                }
            }
        });
        root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout actionBar = new RelativeLayout(this);
        actionBar.setBackgroundColor(0x66000000);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        actionBar.addView(back, backLp);

        tv_titile = new TextView(this);
        tv_titile.setText("扫一扫");
        tv_titile.setTextColor(Color.WHITE);
        tv_titile.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_titile.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        actionBar.addView(tv_titile, titleLp);

        right_txt = new TextView(this);
        right_txt.setText("相册");
        right_txt.setTextColor(Color.WHITE);
        right_txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        right_txt.setGravity(Gravity.CENTER_VERTICAL);
        right_txt.setPadding(padding, 0, padding, 0);
        right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album opens only while the button has text, so a subclass can disable it by
                // clearing right_txt.
                if (right_txt.getText() != null && right_txt.getText().length() > 0) {
                    phoneAlbum();
                }
            }
        });
        RelativeLayout.LayoutParams rightLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        actionBar.addView(right_txt, rightLp);

        root.addView(actionBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        setContentView(root);
        ScreenUtil.setStatusView(this, actionBar);

        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Scanning restarts each time the page becomes visible, even after an earlier result.
        decoding = true;
        inactivityTimer.onActivity();
        if (decodeThread == null) {
            decodeThread = new HandlerThread("zxing-decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        }
        // Without permission the camera stays closed until onRequestPermissionsResult. With
        // permission it opens here only if the surface already exists; otherwise surfaceCreated
        // opens it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!cameraPermissionRequested) {
                cameraPermissionRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_SCAN_CAMERA);
            }
        } else if (hasSurface) {
            openCamera(surfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        // Cleared before the camera closes so pending frame callbacks and requestPreviewFrame
        // calls stop. closeCamera also removes the one-shot callback.
        decoding = false;
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (decodeThread != null) {
            // quit discards decode tasks still queued, and nulling decodeHandler makes any late
            // frame callback return early.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SCAN_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The grant can arrive before the surface exists; in that case surfaceCreated
                // opens the camera instead.
                if (hasSurface && resumed) {
                    openCamera(surfaceView.getHolder());
                }
            } else {
                Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            if (resumed && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is released in onPause.
        hasSurface = false;
    }

    // ---------------- camera ----------------

    private void openCamera(SurfaceHolder holder) {
        // onResume, surfaceCreated and the permission result can each reach this point. The null
        // check keeps a single camera open.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
            // The preview is turned 90 degrees on screen for portrait, but frames still arrive in
            // sensor orientation, which is why decodeFrame rotates them.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Set so that, in FOCUS_MODE_AUTO, the first frame request also starts an autofocus.
            needFocus = true;
            requestPreviewFrame();
        } catch (Exception e) {
            e.printStackTrace();
            // If open, parameter setup or setPreviewDisplay throws, the partly set up camera is
            // released. camera is then null, so a later resume tries again.
            closeCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the largest preview area whose width is at most 1920 and height at most 1080. For
     * example, from 2560x1440, 1920x1080 and 1280x720 it skips the first and picks 1920x1080
     * (2,073,600 px against 921,600). When every size is larger it falls back to the first listed.
     * A null or empty list gives null, and openCamera then keeps the default size.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (size.width > 1920 || size.height > 1080) {
                continue;
            }
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    private void closeCamera() {
        if (camera != null) {
            try {
                // The callback is removed before stopping so no further frame is handed to the
                // decode thread from this camera.
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera.release();
            camera = null;
        }
    }

    /**
     * Each call arms a single one-shot callback, so frames are decoded one at a time. The next
     * frame is requested only after decodeFrame misses. Nothing is armed while the camera is
     * closed or scanning has stopped.
     */
    private void requestPreviewFrame() {
        if (camera == null || !decoding) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera cam) {
                // Copied before posting so a later reopen with another preview size cannot change
                // the dimensions mid-decode.
                final int width = previewWidth;
                final int height = previewHeight;
                Handler handler = decodeHandler;
                if (data == null || handler == null || !decoding) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        decodeFrame(data, width, height);
                    }
                });
            }
        });
        // Autofocus is started only in FOCUS_MODE_AUTO, since continuous-picture mode focuses by
        // itself, and at most once per 2 s cycle of needFocus.
        if (needFocus && Camera.Parameters.FOCUS_MODE_AUTO.equals(camera.getParameters().getFocusMode())) {
            needFocus = false;
            try {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera cam) {
                        // 对焦完成后隔 2 秒再对焦，换了距离的码也能对清
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                needFocus = true;
                            }
                        }, 2000);
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 在解码线程中识别一帧（NV21）。预览旋转了90度显示，先把亮度数据顺时针旋转90度，
     * 让条形码方向与屏幕上看到的一致
     */
    private void decodeFrame(byte[] data, int width, int height) {
        // Only the first width*height bytes, the NV21 luminance plane, are used. For a 4x2 frame,
        // source pixel x=1, y=0 (index 1) goes to 1*2 + 2-0-1 = 3, which is row 1, column 1 of a
        // 2-wide, 4-tall image.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // Width and height are swapped because the rotated image is height pixels wide and width
        // pixels tall; the crop covers the whole image.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
        final Result result = decode(source);
        if (result != null) {
            // Cleared on the decode thread before posting, so no new frame is requested until a
            // resume or a viewfinder tap sets it again.
            decoding = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A result that arrives while the page is already finishing is dropped.
                    if (!isFinishing()) {
                        handleDecode(result, null);
                    }
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    requestPreviewFrame();
                }
            });
        }
    }

    /**
     * Synchronized because both threads share one reader. reset in finally clears the reader's
     * state after hits and misses alike, and any ReaderException, such as no code found, becomes
     * null.
     */
    private synchronized Result decode(LuminanceSource source) {
        try {
            return multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            multiFormatReader.reset();
        }
    }

    // ---------------- album ----------------

    /**
     * 从相册选中的图片（基类已压缩到 bitmap）中识别二维码
     */
    @Override
    public void dealImageResult() {
        super.dealImageResult();
        // bitmap is filled by the base class; null means no usable image was picked.
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Decodes on the main thread from width*height ARGB pixels.
        Result result = decode(new RGBLuminanceSource(width, height, pixels));
        if (result != null) {
            // Also stops the camera frame loop before the result is handed over.
            decoding = false;
            handleDecode(result, bitmap);
        } else {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------- result ----------------

    /**
     * 识别成功
     *
     * @param rawResult 识别结果
     * @param barcode   识别所用的图片（相机识别时为 null）
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        // A null result is stored as an empty string; the opener reads SCAN_RESULT in its onResume
        // and clears it.
        SCAN_RESULT = rawResult == null ? "" : rawResult.getText();
        finish();
    }

    /**
     * 识别成功提示：提示音 + 震动
     */
    protected void playBeepSoundAndVibrate() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Beeps only when the ringer is in normal mode or no AudioManager is available. Silent
            // and vibrate modes skip the tone but still vibrate below.
            if (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                if (toneGenerator == null) {
                    // Created once at volume 80 of 100 and reused for later results; onDestroy
                    // releases it.
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                }
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        } catch (SecurityException e) {
            // 未声明震动权限
        }
    }

    /**
     * 取景框：中间正方形区域透明，四周半透明遮罩，四角标记
     */
    private static class ViewfinderView extends View {

        private final Paint maskPaint = new Paint();
        private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect frame = new Rect();

        ViewfinderView(Context context) {
            super(context);
            maskPaint.setColor(0x60000000);
            cornerPaint.setColor(0xFF3D62AC);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            // A centred square 65% of the shorter side; for example, a 1080x1920 view gives side
            // 702, left 189 and top 609.
            int side = (int) (Math.min(width, height) * 0.65f);
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            frame.set(left, top, left + side, top + side);
            // Four mask rectangles cover the band above, the strips left and right of the frame,
            // and the band below, leaving the frame itself clear.
            canvas.drawRect(0, 0, width, frame.top, maskPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
            canvas.drawRect(0, frame.bottom, width, height, maskPaint);
            float density = getResources().getDisplayMetrics().density;
            int len = (int) (20 * density);
            int thick = (int) (4 * density);
            // Each corner is drawn as two bars, len long and thick wide, along the two frame edges
            // that meet there.
            canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, cornerPaint);
            canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, cornerPaint);
            canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, cornerPaint);
            canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, cornerPaint);
            canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, cornerPaint);
            canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, cornerPaint);
            canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
            canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, cornerPaint);
            // The hint is centred horizontally, with its baseline 30 dp below the frame.
            canvas.drawText("将二维码/条码放入框内，即可自动扫描", width / 2f, frame.bottom + 30 * density, textPaint);
        }
    }
}
