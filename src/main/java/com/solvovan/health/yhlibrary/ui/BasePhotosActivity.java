/*
 * Gets an image from the camera or a picker into the app's cache "photo" directory, then decodes
 * it downsampled and rotated by EXIF so its long side is at most 1280 px. It writes that bitmap as
 * a JPEG at quality 80, publishes it through the static FILE_PATH and the bitmap field, and calls
 * dealImageResult(). The camera output path survives activity recreation through instance state.
 * Every failure or cancel, including a denied camera permission, ends in dealCancelResult(), and
 * intermediate source files are deleted after processing.
 */
package com.solvovan.health.yhlibrary.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 需要拍照/从相册选择图片的页面基类。
 * 调用 takePhoto() 拍照或 phoneAlbum() 从相册选图；得到图片后压缩保存，
 * 路径放在 FILE_PATH，缩小后的图片放在 bitmap，然后回调 dealImageResult()；
 * 取消（或没有相机权限）时回调 dealCancelResult()。
 */
public class BasePhotosActivity extends LibActivity {

    /**
     * 最近一次拍照/选图压缩后的图片路径
     */
    public static String FILE_PATH;

    /**
     * 最近一次拍照/选图得到的图片（已按 EXIF 方向旋转并缩小）
     */
    public Bitmap bitmap;

    /**
     * Request codes used to route results in onActivityResult and onRequestPermissionsResult.
     */
    protected static final int REQUEST_CODE_TAKE_PHOTO = 0x3101;
    protected static final int REQUEST_CODE_ALBUM = 0x3102;
    protected static final int REQUEST_CODE_CAMERA_PERMISSION = 0x3103;

    /**
     * 压缩后图片最长边（px）
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality on the 0–100 scale used by Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 80;

    /**
     * 相机拍照输出的原图文件
     */
    private File cameraFile;

    /**
     * 拍照（先检查相机权限）
     */
    public void takePhoto() {
        // Without the camera permission it only requests it; the flow continues in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
            return;
        }
        startCamera();
    }

    /**
     * 从相册选择图片
     */
    public void phoneAlbum() {
        // Tries ACTION_PICK first; if no app handles it, it tries ACTION_GET_CONTENT, and if that
        // also fails it reports a cancel.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } catch (Exception e) {
            e.printStackTrace();
            Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
            getContent.setType("image/*");
            getContent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(getContent, REQUEST_CODE_ALBUM);
            } catch (Exception e1) {
                e1.printStackTrace();
                dealCancelResult();
            }
        }
    }

    /**
     * 图片已处理好（FILE_PATH、bitmap 可用），子类重写处理结果
     */
    public void dealImageResult() {
    }

    /**
     * 拍照/选图被取消或失败，子类重写处理
     */
    public void dealCancelResult() {
    }

    private void startCamera() {
        // A timestamp-named file in the photo directory; the camera app writes the full-size image
        // into it.
        cameraFile = new File(getPhotoDir(), "CAMERA_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        // From API 24 a FileProvider content URI with authority "<package>.fileprovider" is used,
        // and the grant flags let the camera app write to it. Older versions pass a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            dealCancelResult();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera file path is kept in the saved state, since this activity may be recreated
        // while the camera app is in front.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera file so a result arriving after recreation can still find the photo.
        String path = savedInstanceState.getString("cameraFile");
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // An empty grantResults array, as happens when the request is interrupted, is treated
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "请在设置中打开相机权限", Toast.LENGTH_SHORT).show();
                dealCancelResult();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // Requires RESULT_OK and an existing, non-empty file. cameraFile is cleared before
            // processing so a later result cannot pick up the same file again.
            if (resultCode == RESULT_OK && cameraFile != null && cameraFile.exists() && cameraFile.length() > 0) {
                File source = cameraFile;
                cameraFile = null;
                handleImage(source);
            } else {
                // A cancelled or empty capture leaves behind an empty file, which is deleted here.
                if (cameraFile != null) {
                    cameraFile.delete();
                    cameraFile = null;
                }
                dealCancelResult();
            }
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                // The picked content URI is copied to a local file because the decoder and
                // ExifInterface both read by path.
                File source = copyToFile(data.getData());
                if (source != null) {
                    handleImage(source);
                } else {
                    dealCancelResult();
                }
            } else {
                dealCancelResult();
            }
        }
    }

    /**
     * 压缩原图：缩小到最长边不超过 MAX_SIDE，按 EXIF 方向旋转，保存为 JPEG；
     * 成功后设置 FILE_PATH、bitmap 并回调 dealImageResult()
     */
    private void handleImage(File source) {
        Bitmap result = decodeScaled(source.getAbsolutePath());
        if (result == null) {
            // The source file is deleted even when decoding fails.
            source.delete();
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            dealCancelResult();
            return;
        }
        // The output gets its own timestamped name; the source file is deleted in the finally
        // block whether or not saving succeeds.
        File out = new File(getPhotoDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            dealCancelResult();
            return;
        } finally {
            closeQuietly(fos);
            source.delete();
        }
        // FILE_PATH is static, so it holds the latest result across all instances of this
        // activity.
        FILE_PATH = out.getAbsolutePath();
        bitmap = result;
        dealImageResult();
    }

    private Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        int maxSide = Math.max(options.outWidth, options.outHeight);
        // The sample size doubles while the halved side is still at least 1280. For 4000 px:
        // 4000/2 = 2000 gives sample 2, then 4000/4 = 1000 stops the loop, so about 2000 px is
        // decoded.
        while (maxSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        int degree = readDegree(path);
        float scale = 1f;
        int side = Math.max(decoded.getWidth(), decoded.getHeight());
        if (side > MAX_SIDE) {
            // Scales the decoded bitmap exactly down to 1280: a 2000 px side gets 1280/2000 =
            // 0.64.
            scale = (float) MAX_SIDE / side;
        }
        // When no rotation and no scaling are needed, the decoded bitmap is returned without a
        // copy.
        if (degree == 0 && scale == 1f) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        // Scaling is applied before rotation. createBitmap with filtering applies both in one
        // copy.
        matrix.postScale(scale, scale);
        matrix.postRotate(degree);
        Bitmap transformed = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        // createBitmap may return the same instance, so the original is recycled only when a new
        // bitmap was produced.
        if (transformed != decoded) {
            decoded.recycle();
        }
        return transformed;
    }

    private int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Only the 90, 180 and 270 rotation tags are mapped. Flipped or transposed
            // orientations, a missing tag or a read failure all give 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 把相册返回的图片复制到缓存目录
     */
    private File copyToFile(Uri uri) {
        // Returns null when the resolver gives no stream or the copy fails; a partially written
        // file is deleted on failure.
        File file = new File(getPhotoDir(), "ALBUM_" + System.currentTimeMillis() + ".jpg");
        InputStream is = null;
        OutputStream os = null;
        try {
            is = getContentResolver().openInputStream(uri);
            if (is == null) {
                return null;
            }
            os = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
    }

    /**
     * 图片保存目录：外部缓存目录/photo（不可用时用内部缓存目录）
     */
    private File getPhotoDir() {
        // The external cache is null when external storage is unavailable, so the internal cache
        // is used instead.
        File base = getExternalCacheDir();
        if (base == null) {
            base = getCacheDir();
        }
        File dir = new File(base, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Close errors are ignored; null is accepted so finally blocks can pass streams that were
     * never opened.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
