/*
 * Uploads local files to the attachment host in a multipart POST and emits the path the server
 * returns. An empty input gives an empty string, and a path that is not an existing regular file
 * is returned unchanged. Any other path is read from disk, described in form fields and posted;
 * the JSON reply must hold a non-blank "path". The Iterable overload runs the single upload for
 * each entry through the upload Function and collects the results.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web.service;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.lorriren.optimalfruit.perfessional.citrus.Web.WebService;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.JSONUtils;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.Utils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public final class FileUploader {
    private FileUploader() {
    }

    /**
     * Function wrapper so that flatMapSingle can call the single-file upload.
     */
    public static final Function<String, SingleSource<String>>
            upload = new Function<String, SingleSource<String>>() {
        @Override
        public SingleSource<String> apply(String file) throws Exception {
            return FileUploader.upload(file);
        }
    };

    /**
     * Day-level pattern for the save folder, so each day's uploads go under /UpFiles/Attachments/
     * followed by that day's date.
     */
    private static final DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    interface WebUploader {

        @Multipart
        @POST("http://{host}:{port}/Plugins/WebUploader/FileUpload.ashx")
        Single<Response<String>> FileUpload(
                @Path("host") String host,
                @Path("port") int port,
                @Part MultipartBody.Part savePath,
                @Part MultipartBody.Part id,
                @Part MultipartBody.Part name,
                @Part MultipartBody.Part type,
                @Part MultipartBody.Part lastModifiedDate,
                @Part MultipartBody.Part size,
                @Part MultipartBody.Part file);
    }

    /**
     * Gets the cached proxy from Server.getService; this lock on WebUploader.class comes on top of
     * Server's own lock on its cache.
     */
    private static WebUploader uploader() {
        synchronized (WebUploader.class) {
            WebUploader service = Server.getService(WebUploader.class);
            return service;
        }
    }

    public static final Single<String> upload(@NonNull String file) {
        final Single<String> result;
        if (TextUtils.isEmpty(file))
            result = Single.just("");
        else {
            File url;
            // Strings with a scheme prefix are read as URIs; java.io.File(URI) accepts only file
            // URIs and throws IllegalArgumentException for any other scheme.
            if (isAbsoluteURL(file))
                url = new File(URI.create(file));
            else
                url = new File(file);
            // Only an existing regular file is uploaded; anything else is passed through unchanged
            // in the else branch.
            if (url.exists() && url.isFile()) {
                String SavePath = "/UpFiles/Attachments/" + format.format(new Date());
                final String fileName = url.getName();
                // Takes the extension after the last dot, e.g. photo.jpg gives jpg; with no dot,
                // lastIndexOf returns -1, the start becomes 0 and the whole name is used.
                int lastPot = fileName.lastIndexOf(".") + 1;
                int lenPot = fileName.length();
                String fileType = fileName.substring(lastPot, lenPot);
                MimeTypeMap temp = MimeTypeMap.getSingleton();
                String mType = temp.getMimeTypeFromExtension(fileType);
                Date date = new Date(url.lastModified());
                String lastModifiedDate = date.toString();
                String nSize = Long.toString(url.length());
                int lastPotId = file.lastIndexOf("/") + 1;
                int lenPotId = file.length();
                String fileId = file.substring(lastPotId, lenPotId);
                SimpleDateFormat formatPath = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String datePath = formatPath.format(new Date());

                // The server receives the fixed id WU_FILE_0, the name with .png appended
                // (photo.jpg becomes photo.jpg.png) and type image/png, whatever the real
                // extension. The reply body is parsed, and a missing or blank "path" makes the
                // Single fail with JSONException.
                result =
                        uploader().FileUpload(
                                WebService.HOST_IP,
                                WebService.AttachmentPort,
                                MultipartBody.Part.createFormData("SavePath", SavePath),
                                MultipartBody.Part.createFormData("id", "WU_FILE_0"),
                                MultipartBody.Part.createFormData("name", fileName + ".png"),
                                MultipartBody.Part.createFormData("type", "image/png"),
                                MultipartBody.Part.createFormData("lastModifiedDate", lastModifiedDate),
                                MultipartBody.Part.createFormData("size", nSize),
                                MultipartBody.Part.createFormData("file", fileName + ".png", RequestBody.create(MediaType.parse("image/png"), url)))
                                .map(Utils.body)
                                .map(JSONUtils.parseObject)
                                .map(JSONUtils.getString("path", true));
            } else
                result = Single.just(file);
        }
        return result;
    }

    public static final Single<List<String>> upload(@NonNull Iterable<String> files) {
        // flatMapSingle merges the uploads as they finish, so the list follows completion order,
        // not input order; an empty iterable gives an empty list.
        return Flowable.fromIterable(files).flatMapSingle(upload).toList();
    }

    /**
     * A string counts as a URL when ":/" starts at index 3 to 5, e.g. ftp:/ (3), file:/ (4),
     * https:/ (5); C:/ has index 1 and is rejected. An empty or null string returns true.
     */
    public static final boolean isAbsoluteURL(@NonNull String file) {
        boolean result = true;
        if (!TextUtils.isEmpty(file)) {
            final int pot = file.indexOf(":/");
            result = pot > 2 && pot <= 5;
        }
        return result;
    }
}
