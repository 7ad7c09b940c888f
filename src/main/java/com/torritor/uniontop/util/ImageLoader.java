package com.torritor.uniontop.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * Picture loading (Glide) into ImageViews, picture saving, and the byte forms pictures are sent
 * in: Base64 JPEG for uploads, small JPEG thumbnails for WeChat shares.
 */
public class ImageLoader {
    /** Longest side of an uploaded picture, in pixels. */
    private static final int UPLOAD_MAX_SIDE = 1280;
    private static String fileUrl = "";
    private static int fileCount;

    // ---------------------------------------------------------------- loading

    /** A drawable resource into the view. */
    public static void load(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    public static void loadResImage(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    public static void loadImageResource(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    public static void loadDefaultImage(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    public static void displayImage(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    /** A picture URL (or file path) into the view. */
    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadUrl(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    /** A URL, showing placeholder while loading and when it fails. */
    public static void loadImage(Context context, String url, int placeholder, ImageView view) {
        loadImage(context, url, placeholder, placeholder, view);
    }

    /** A URL, showing placeholder while loading and error when it fails. */
    public static void loadImage(Context context, String url, int placeholder, int error, ImageView view) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(view);
    }

    public static void load(Context context, String url, int placeholder, int error, ImageView view) {
        loadImage(context, url, placeholder, error, view);
    }

    public static void loadUrl(Context context, String url, int placeholder, int error, ImageView view) {
        loadImage(context, url, placeholder, error, view);
    }

    public static void displayImageWithPlaceholder(Context context, String url, int placeholder, int error, ImageView view) {
        loadImage(context, url, placeholder, error, view);
    }

    public static void loadImageWithFallback(Context context, String url, int placeholder, int error, ImageView view) {
        loadImage(context, url, placeholder, error, view);
    }

    public static void loadImageWithListener(Context context, String url, int placeholder, int error, ImageView view) {
        loadImage(context, url, placeholder, error, view);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, int error, ImageView view) {
        loadImage(context, url, placeholder, error, view);
    }

    // ---------------------------------------------------------------- saving

    /** Adds the picture to the phone's gallery (Pictures/albumName); false when that fails. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String albumName) {
        if (bitmap == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return FileUtils.saveBitmap(context, bitmap, albumName) != null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                + (albumName == null || albumName.isEmpty() ? "" : "/" + albumName));
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            LogUtils.error("saveBitmap: " + e);
            return false;
        }
    }

    /** Writes the picture to a JPEG file in the app's external cache; its path, or null. */
    public static String saveToFile(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        java.io.File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        java.io.File file = new java.io.File(dir, (name == null || name.isEmpty() ? "share_" + System.currentTimeMillis() : name) + ".jpg");
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.error("saveToFile: " + e);
            return null;
        }
    }

    // ---------------------------------------------------------------- bytes

    /** A JPEG of the picture no larger than maxKb kilobytes (quality first, then size, is lowered). */
    public static byte[] toThumbBytes(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        Bitmap current = bitmap;
        int quality = 90;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            byte[] bytes = out.toByteArray();
            if (bytes.length <= maxKb * 1024 || current.getWidth() <= 8 || current.getHeight() <= 8) {
                return bytes;
            }
            if (quality > 30) {
                quality -= 20;
            } else {
                current = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
            }
        }
    }

    public static byte[] toThumbData(Bitmap bitmap, int maxKb) {
        return toThumbBytes(bitmap, maxKb);
    }

    /**
     * The picture at path as Base64 JPEG text for an upload (longest side at most 1280 pixels);
     * "" when the file cannot be read. It also names the file: getFileUrl() gives that name.
     */
    public static String readImageData(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        while (side / options.inSampleSize > UPLOAD_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        fileUrl = System.currentTimeMillis() + "_" + (fileCount++) + ".jpg";
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The file name given to the picture last read by readImageData. */
    public static String getFileUrl() {
        return fileUrl;
    }
}
