/*
 * Builds the multipart pieces that Retrofit upload calls take: file parts typed from their file
 * name, and plain-text parts in UTF-8.
 */
package com.torleren.cepatkerja.app.utils;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart parts for the upload calls.
 */
public final class UploadUtils {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private UploadUtils() {
    }

    /**
     * The file at filePath as form field partName (file name kept). null for a blank path, so
     * Retrofit sends no file part when nothing was picked.
     */
    public static MultipartBody.Part prepareFilePart(String partName, String filePath) {
        if (StringUtils.isBlank(filePath)) return null;
        File file = new File(filePath);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // When the name gives no type, ".pdf" in any case is sent as application/pdf and anything
        // else as application/octet-stream.
        if (type == null) type = file.getName().toLowerCase().endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        // The body refers to the file, which is read when the request is written, so the file must
        // still exist then.
        RequestBody body = RequestBody.create(file, MediaType.parse(type));
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    /** A text part; null is sent as "". */
    public static RequestBody createPartFromString(String value) {
        return RequestBody.create(value == null ? "" : value, TEXT);
    }
}
