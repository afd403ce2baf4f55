package co.landabex.hudson.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked file's Uri into a path that can be uploaded. */
public class FileUtils {

    /**
     * file:// gives its path. content:// gives the provider's _data path when it names a readable
     * file; otherwise the content is copied into the cache dir, under its display name, and that
     * copy's path is returned. Null when nothing can be read.
     */
    public static String getPathFromUri(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String data = queryString(activity, uri, MediaStore.MediaColumns.DATA);
        if (data != null && new File(data).canRead()) {
            return data;
        }
        return copyToCache(activity, uri);
    }

    /** The first row's value of the column, or null when the provider does not offer it. */
    private static String queryString(Activity activity, Uri uri, String column) {
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Providers that do not know the column refuse the query.
        }
        return null;
    }

    private static String copyToCache(Activity activity, Uri uri) {
        String name = queryString(activity, uri, OpenableColumns.DISPLAY_NAME);
        name = name == null ? "file_" + System.currentTimeMillis() : new File(name).getName();
        File file = new File(activity.getCacheDir(), name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
