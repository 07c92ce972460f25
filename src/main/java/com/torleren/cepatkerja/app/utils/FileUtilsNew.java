/*
 * getPathFromUri handles file-like Uris directly. For a content Uri it asks the provider, through
 * queryColumn, for a readable file path; failing that, it copies the stream into the cache folder
 * under a new name. queryColumn turns every lookup problem into null, so the caller falls through
 * to the next step.
 */
package com.torleren.cepatkerja.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Resolves a picked Uri to a file path.
 */
public final class FileUtilsNew {
    private FileUtilsNew() {
    }

    /**
     * A file Uri gives its path. A content Uri gives the file path the provider reports when that
     * file can be read, else a copy of its content in the cache folder. null on failure.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        // A Uri with no scheme is treated as a plain path.
        if ("file".equalsIgnoreCase(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        if (!"content".equalsIgnoreCase(uri.getScheme())) return null;

        String direct = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // A reported path is used only if this app can read it; otherwise the content is copied.
        if (direct != null && new File(direct).canRead()) return direct;

        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (StringUtils.isBlank(name)) name = "file";
        // The time prefix keeps copies of same-named files apart. Replacing '/' keeps the copy
        // directly in the cache folder, e.g. "a/b.pdf" becomes pick_<time>_a_b.pdf.
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // A provider may leave out an asked-for column, giving index -1 and so null.
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            // the provider has no such column
        }
        return null;
    }
}
