/*
 * decodeFile first reads only the image size and picks a power-of-two sample from it. It then
 * decodes the smaller bitmap and compresses it to JPEG at quality 85. Every failure ends in an
 * empty string.
 */
package com.torleren.cepatkerja.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Image files for upload.
 */
public final class FileUtils {
    private static final int MAX_SIDE = 1280;

    private FileUtils() {
    }

    /**
     * Decodes the image at path, scaled down so no side is much above 1280 px, and writes it as
     * JPEG to "img_<name>.jpg" in the app's temporary folder. Returns that file's path, or ""
     * when path is blank or the image cannot be read or written.
     */
    public static String decodeFile(String path, String name) {
        if (StringUtils.isBlank(path)) return "";
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Bounds-only decoding reads width and height without allocating pixels. For an
            // unreadable file both stay negative, so sample stays 1.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            // Doubles sample while halving once more would still leave the longest side at 1280 or
            // above. E.g. a 4000 px side gives sample 2 and about 2000 px, since 4000/4 = 1000 is
            // below 1280.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) return "";

            File out = new File(System.getProperty("java.io.tmpdir"), "img_" + name + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)) return "";
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
