/*
 * Moves bytes between streams and files in 8 KB chunks. Raw resources and response bodies are read
 * to the end and written out, zips are unpacked entry by entry under a checked root, text files
 * are read back as lines, and folders are removed depth first. Most failures are logged through
 * LogUtils and turned into a return value ("", false or null). unzip and writeToCacheFile instead
 * let the exception reach the caller. No state is shared between the methods.
 */
package com.torritor.uniontop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

/**
 * Files: downloaded bodies, sync zips and their line files, raw resources, saved pictures.
 */
public class FileUtils {

    /** The whole raw resource as UTF-8 text; "" when it cannot be read. */
    public static String readRawResource(Context context, int resId) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            // Decoding happens only after the whole stream is buffered, so a multi-byte UTF-8
            // character split across two 8 KB reads still decodes correctly.
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.error("readRawResource: " + e);
            return "";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // read returns -1 only at end of stream; a short read of n bytes writes just those n, not
        // the whole buffer.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Writes the body to dir/name (dir is made when missing); false when that fails. */
    public static boolean saveBody(ResponseBody body, String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // The mkdirs result is not checked; if the folder still cannot be made, opening the
            // output below throws and the method returns false.
            folder.mkdirs();
        }
        // Try-with-resources closes both streams, the body's stream included, whether copying
        // succeeds or not. An existing dir/name is overwritten.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(folder, name))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtils.error("saveBody: " + e);
            return false;
        }
    }

    public static boolean writeResponseBody(ResponseBody body, String dir, String name) {
        return saveBody(body, dir, name);
    }

    public static boolean saveFile(ResponseBody body, String dir, String name) {
        return saveBody(body, dir, name);
    }

    /** Unpacks the zip into destDir; entries may not leave destDir. */
    public static void unzip(String zipPath, String destDir) throws Exception {
        File dest = new File(destDir);
        if (!dest.exists()) {
            dest.mkdirs();
        }
        // The trailing separator makes the prefix test exact: with dest /data/out, an entry
        // resolving to /data/outx/a does not pass as being under /data/out/.
        String root = dest.getCanonicalPath() + File.separator;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buf = new byte[8192];
            while ((entry = zin.getNextEntry()) != null) {
                File target = new File(dest, entry.getName());
                // Canonical paths resolve ".." and symlinks. So an entry named ../x/a, which lands
                // beside destDir, fails here, and the whole unzip stops with the entries already
                // written left in place.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    // ZipInputStream.read returns -1 at the end of the current entry, so each file
                    // receives only its own bytes before getNextEntry moves on.
                    while ((n = zin.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
            }
        }
    }

    /** The file's lines (UTF-8); null when there is no such file or it cannot be read. */
    public static List<String> readLines(String path) {
        File file = new File(path);
        // A missing path and a directory both give null, while an existing empty file gives an
        // empty list, so callers can tell the two apart.
        if (!file.isFile()) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            return lines;
        } catch (IOException e) {
            LogUtils.error("readLines: " + e);
            return null;
        }
    }

    /** Deletes the file or the folder with everything in it. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles is null for a plain file, which ends the recursion. Children are deleted first
        // because File.delete fails on a non-empty folder. Delete failures are not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void deleteDir(File file) {
        deleteFile(file);
    }

    public static void delete(File file) {
        deleteFile(file);
    }

    /** Writes text to the external cache dir under fileName. */
    public static void writeToCacheFile(Context context, String fileName, String text) throws IOException {
        // An existing file of that name is replaced.
        File file = new File(context.getExternalCacheDir(), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Saves the picture as a JPEG under the public Pictures folder (sub-folder dirName when given)
     * and has the media scanner add it to the gallery; the path, or null when it fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dirName != null && dirName.length() > 0) {
            dir = new File(dir, dirName);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond target the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality. The stream is flushed before the media
            // scanner is asked to index the path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.error("saveBitmap: " + e);
            return null;
        }
    }
}
