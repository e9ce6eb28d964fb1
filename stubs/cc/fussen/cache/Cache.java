// Stand-in for the fussen Cache library (cc.fussen.cache, not served): a small JSON file cache.
package cc.fussen.cache;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Stores objects as Gson JSON, one file per key, in a directory. The directory is the one given to
 * {@link #path(String)}, else the external cache directory when storage is mounted or not
 * removable, else the internal cache directory. File names are the MD5 of the key, so any key text
 * is safe. Reads of a missing or unreadable entry return null.
 */
public class Cache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Gson GSON = new Gson();

    private File mDir;

    private Cache(File dir) {
        mDir = dir;
    }

    public static Cache with(Context context) {
        return new Cache(defaultDir(context));
    }

    public Cache path(String dir) {
        mDir = new File(dir);
        return this;
    }

    public void saveCache(String key, Object value) {
        if (!mDir.exists() && !mDir.mkdirs()) {
            return;
        }
        File file = file(key);
        File tmp = new File(mDir, file.getName() + ".tmp");
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(tmp), UTF_8);
            GSON.toJson(value, writer);
            writer.close();
            writer = null;
            if (!tmp.renameTo(file)) {
                file.delete();
                tmp.renameTo(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(writer);
            tmp.delete();
        }
    }

    public <T> T getCache(String key, Class<T> cls) {
        return read(key, TypeToken.get(cls));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getCacheList(String key, Class<T> cls) {
        // A list never stored reads as an empty list: callers (search history, workbench) iterate it unchecked.
        List<T> list = (List<T>) read(key, TypeToken.getParameterized(List.class, cls));
        return list != null ? list : new java.util.ArrayList<T>();
    }

    public void remove(String key) {
        file(key).delete();
    }

    private <T> T read(String key, TypeToken<T> type) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file), UTF_8);
            return GSON.fromJson(reader, type.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(reader);
        }
    }

    private File file(String key) {
        return new File(mDir, md5(key));
    }

    private static File defaultDir(Context context) {
        File external = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            external = context.getExternalCacheDir();
        }
        return external != null ? external : context.getCacheDir();
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(String.valueOf(key).hashCode());
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that fails to close
            }
        }
    }
}
