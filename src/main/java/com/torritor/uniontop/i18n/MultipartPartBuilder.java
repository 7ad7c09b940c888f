/*
 * Converts image file paths into okhttp multipart form fields shaped as an indexed list, with one
 * group of list[i][...] fields per image. The data for each path is read through ImageLoader, and
 * a path whose data comes back empty produces no fields. Each remaining group pairs the data with
 * the given relation id and type, the file name, ImageLoader's file URL, fixed to_hide and tocken
 * values and the current date-time.
 */
package com.torritor.uniontop.i18n;

import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class MultipartPartBuilder {

    public static List<MultipartBody.Part> buildSingleFileParts(String relationId, String path, String relationType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        String base64Data = ImageLoader.readImageData(path);
        // With no image data the method returns the empty list instead of fields that lack data.
        if (StringUtils.isEmpty(base64Data)) {
            return parts;
        }
        parts.add(MultipartBody.Part.createFormData("list[0][data]", base64Data));
        parts.add(MultipartBody.Part.createFormData("list[0][relation_id]", relationId));
        parts.add(MultipartBody.Part.createFormData("list[0][relation_type]", relationType));
        // Sends the name after the last slash, so a/b/c.jpg gives c.jpg; a path with no slash
        // gives lastIndexOf -1 and the whole path is used.
        parts.add(MultipartBody.Part.createFormData("list[0][cpation_name]", path.substring(path.lastIndexOf("/") + 1)));
        parts.add(MultipartBody.Part.createFormData("list[0][file_url]", ImageLoader.getFileUrl()));
        parts.add(MultipartBody.Part.createFormData("list[0][to_hide]", "1"));
        parts.add(MultipartBody.Part.createFormData("list[0][tocken]", ""));
        parts.add(MultipartBody.Part.createFormData("list[0][upload_date]", DateUtils.getCurrentDateTime()));
        return parts;
    }

    public static List<MultipartBody.Part> buildFileParts(String relationId, List<String> paths, String relationType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String base64Data = ImageLoader.readImageData(paths.get(i));
            if (StringUtils.isEmpty(base64Data)) {
                // A skipped path leaves its index unused, so the list indices can have gaps, for
                // example only 0 and 2.
                continue;
            }
            // Evaluated left to right, 10000 + i is summed as integers before the string join, so
            // i = 2 yields "10002".
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][id]", 10000 + i + ""));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][data]", base64Data));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][relation_id]", relationId));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][relation_type]", relationType));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][cpation_name]", paths.get(i).substring(paths.get(i).lastIndexOf("/") + 1)));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][file_url]", ImageLoader.getFileUrl()));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][to_hide]", "1"));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][tocken]", ""));
            parts.add(MultipartBody.Part.createFormData("list[" + i + "][upload_date]", DateUtils.getCurrentDateTime()));
        }
        return parts;
    }
}
