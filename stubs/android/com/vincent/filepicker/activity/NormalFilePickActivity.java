// Stand-in for MultiType-FilePicker's NormalFilePickActivity, written from the app's calls: it reads
// the extras "MaxNumber" and "Suffix", hands on to the system file picker for those suffixes' mime
// types, copies each picked file into the app's cache folder under its own name, and returns the
// copies as an ArrayList<NormalFile> under "ResultPickFILE".
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's own activity, which lists matching files from device storage in its own
 * screen and returns the chosen files where they already lie, this stub shows no screen of its
 * own, and every path it returns points at a copy in the cache folder.
 */
public class NormalFilePickActivity extends Activity {

    private static final int REQUEST_SYSTEM_PICKER = 1;
    private int maxNumber;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNumber = getIntent().getIntExtra("MaxNumber", 1);
        if (savedInstanceState != null) return;
        List<String> types = new ArrayList<>();
        String[] suffixes = getIntent().getStringArrayExtra("Suffix");
        if (suffixes != null) {
            for (String suffix : suffixes) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
                if (type != null) types.add(type);
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.size() == 1 ? types.get(0) : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxNumber > 1);
        if (types.size() > 1) intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        startActivityForResult(intent, REQUEST_SYSTEM_PICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) return;
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<NormalFile> files = new ArrayList<>();
        try {
            for (Uri uri : uris.subList(0, Math.min(uris.size(), maxNumber))) {
                NormalFile file = new NormalFile();
                // Only the path is filled in, whereas the library's picker also sets fields such
                // as the file's name and size.
                file.setPath(copyToCache(uri).getAbsolutePath());
                files.add(file);
            }
        } catch (IOException e) {
            files.clear();
        }
        if (files.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", files));
        }
        finish();
    }

    private File copyToCache(Uri uri) throws IOException {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        File copy = new File(getCacheDir(), new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return copy;
    }
}
