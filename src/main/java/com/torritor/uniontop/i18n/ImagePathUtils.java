/*
 * Produces storage locations for captured JPEG images and turns content Uris back into file-system
 * paths. Callers either build a path under Pictures/UnionTop on external storage or insert a
 * MediaStore row whose Uri is kept, and getImagePathFromLastUri later reads back whichever of the
 * two matches the running API level. The last path, the last inserted Uri and the Context given to
 * insertImageUri are static fields shared by all callers, so each new build or insert replaces the
 * previous one.
 */
package com.torritor.uniontop.i18n;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

public class ImagePathUtils {

    /**
     * Replaced only by buildImagePath while external storage is mounted, so a call made while it
     * is unmounted returns the previous path or the initial empty string.
     */
    private static String currentImagePath = "";
    private static Uri currentImageUri;
    private static Context appContext;

    public static String getCurrentImagePath() {
        // Passing an empty name makes each call generate and store a new timestamped path rather
        // than read the stored one.
        return buildImagePath("");
    }

    public static String buildImagePath(final String name) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // An empty or null name becomes the current millisecond timestamp with .jpg appended.
            String imgName = TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".jpg" : name;
            currentImagePath = Environment.getExternalStorageDirectory() + "/Pictures/UnionTop/" + imgName;
        }
        return currentImagePath;
    }

    public static Uri createImageUri(Context context) {
        return insertImageUri(context, "");
    }

    @SuppressLint("InlinedApi")
    public static Uri insertImageUri(Context context, String imageFileName) {
        // Kept so that getImagePathFromLastUri can query the content resolver later without taking
        // a Context argument.
        appContext = context;
        ContentValues values = new ContentValues();
        imageFileName = TextUtils.isEmpty(imageFileName) ? System.currentTimeMillis() + ".jpg" : imageFileName;
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/UnionTop");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        // A null result from insert is stored as is and later makes getImagePathFromLastUri return
        // null.
        currentImageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return currentImageUri;
    }

    public static String getImagePathFromLastUri() {
        // Above API 29 the path comes from resolving the Uri saved by insertImageUri, and
        // otherwise from buildImagePath, so callers must first use the creator that matches the
        // API level.
        if (Build.VERSION.SDK_INT > 29) {
            Uri lastUri = getLastUri();
            return lastUri == null ? null : getRealPathFromUri(appContext, lastUri);
        } else {
            return currentImagePath;
        }
    }

    public static Uri getLastUri() {
        return currentImageUri;
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; the finally block closes the cursor in every case.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                path = cursor.getString(column_index);
                return path;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @SuppressLint("NewApi")
    public static String getRealPathFromUri(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // Media document ids have the form type:id, so the part after the colon is the
                // MediaStore row id looked up below; an id without a colon throws
                // ArrayIndexOutOfBoundsException.
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // The document id must be numeric here, or Long.valueOf throws
                // NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                path = queryDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
