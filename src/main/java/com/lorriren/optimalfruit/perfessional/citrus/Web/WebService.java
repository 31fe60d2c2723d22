/*
 * Wraps the app's HTTP calls behind one shared instance that builds OkHttp requests and hands them
 * to OKHttpUtils. Most variants build the URL from the server IP stored in Preferences, serialize
 * the parameter map to a JSON body with Gson, add the user's token header and delegate the
 * sending. The JsonCallback and JsonActCallBack variants first check connectivity. postWithCookies
 * instead uses an absolute URL and the cookies held by OKHttpUtils.client. postPhoto sends a
 * multipart file upload to the attachment port, and downAsynFile downloads an APK behind a
 * progress dialog and then opens the installer.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.Callback;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonActCallBack;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.OKHttpUtils;
import com.lorriren.optimalfruit.perfessional.citrus.user.User;
import com.lorriren.optimalfruit.perfessional.citrus.user.Version;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Network;
import com.lorriren.optimalfruit.perfessional.citrus.utils.Preferences;
import com.lorriren.optimalfruit.perfessional.citrus.views.numberProgressBar.NumberProgressBar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebService {

    /**
     * The attachment server listens on this port, while HOST uses 8001 for the API.
     */
    public static final int AttachmentPort = 8080;
    public static final int PageNumberCount = 20;
    public static final String PageNumber = "PageNumber";
    public static final String PageSize = "PageSize";
    /**
     * HOST_IP is null until Init runs, so the two derived URLs contain the text null in place of
     * the IP until then. Only Init rebuilds HOST_PHOTO, so Init must run before photo URLs or
     * downloads rely on it.
     */
    public static String HOST_IP;
    public static String HOST = "http://" + HOST_IP + ":8001";
    public static String HOST_PHOTO = "http://" + HOST_IP + ":" + AttachmentPort;
    public static String UserTokenUrl = "http://b2b.example/cauth/api/userToken";
    public final static MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile WebService instance;
    final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * State kept on the shared instance: getRequest overwrites body and token on each call.
     * showDownload and downAsynFile set dialog, progressBar and call, and their callbacks read
     * them back.
     */
    Call call;
    Context context;
    private OkHttpClient okHttpClient = null;
    OKHttpUtils okHttpUtils;
    RequestBody body;
    AlertDialog dialog;
    NumberProgressBar progressBar;
    String token;

    /**
     * Keeps the activity's base context rather than the activity itself.
     */
    private WebService(Activity activity) {
        context = activity.getBaseContext();
        okHttpUtils = new OKHttpUtils.Builder(context).build();
    }

    private WebService(Context context) {
        this.context = context;
        okHttpUtils = new OKHttpUtils.Builder(context).build();
    }

    /**
     * Reads the saved server IP and rebuilds both host URLs from it. It replaces any existing
     * instance, unlike getInstance, which only creates one when none exists.
     */
    static public void Init(Context context) {
        HOST_IP = Preferences.getInstance(context).getKeyIP();
        HOST = "http://" + HOST_IP + ":8001";
        HOST_PHOTO = "http://" + HOST_IP + ":" + AttachmentPort;
        instance = new WebService(context);
    }

    /**
     * Returns null if neither Init nor a getInstance overload with an argument has run yet.
     */
    public static WebService getInstance() {
        return instance;
    }

    public static WebService getInstance(final Activity activity) {
        if (instance == null) {
            synchronized (WebService.class) {
                if (instance == null) {
                    instance = new WebService(activity);
                }
            }
        }
        return instance;
    }

    public static WebService getInstance(final Context context) {
        if (instance == null) {
            synchronized (WebService.class) {
                if (instance == null) {
                    instance = new WebService(context);
                }
            }
        }
        return instance;
    }

    public void postPhoto(String path, String submitMessage, JsonCallback callback) {

        File file = new File(path);

        // The suffix is the text after the last dot, and a name with no dot gets .png appended.
        // For example, photo becomes photo.png with type image/png, a.jpg keeps suffix jpg, and a
        // name ending in a dot gives an empty suffix and type image/.
        String fileName = file.getName();
        String suffix = null;
        boolean hasSuffix = false;
        if (fileName.contains(".")) {
            suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        if (suffix != null) {
            hasSuffix = true;
        } else {
            suffix = "png";
        }

        if (!hasSuffix) {
            fileName += "." + suffix;
        }

        // Locale.US keeps the date digits ASCII, so the folder reads like /UpFiles/Attachments/
        // followed by yyyy-MM-dd.
        String uploadFolder = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        String urlTmp = HOST_PHOTO + "/Plugins/WebUploader/FileUpload.ashx";

        // The file goes under the form field "name" with the markdown media type; the image type
        // travels separately in the type field.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", fileName, RequestBody.create(MEDIA_TYPE_MARKDOWN, file))
                .addFormDataPart(SubmitPhoto.SAVE_PATH, SubmitPhoto.UP_FILES_ATTACHMENTS + uploadFolder)
                .addFormDataPart(SubmitPhoto.SAVE_TYPE, SubmitPhoto.MULTIPLE)
                .addFormDataPart(SubmitPhoto.ID, SubmitPhoto.WU_FILE_0)
                .addFormDataPart(SubmitPhoto.TYPE, "image/" + suffix)
                .build();

        Request request = new Request.Builder()
                .url(urlTmp)
                .post(body)
                .build();

        // Unlike the JSON posts, this request carries no Token header and skips the connectivity
        // check.
        okHttpUtils.request(request, 0, submitMessage, callback);

    }

    /**
     * When offline, it calls onFailure with a null call and a null exception, so callbacks must
     * accept nulls. Otherwise it sends through requestLoading rather than request.
     */
    public <T> void loading(String url, HashMap<String, T> param, JsonCallback mjsonCallBack) {

        if (!Network.checkNetwork(context)) {
            if (mjsonCallBack != null) {
                mjsonCallBack.onFailure(null, null);
            }
            return;
        }
        String urlTmp = setHost(url);

        okHttpUtils.requestLoading(getRequest(urlTmp, param), 0, mjsonCallBack);

    }

    /**
     * Same offline handling as loading; sends through request with no submit message.
     */
    public <T> void post(String url, HashMap<String, T> param, JsonCallback mjsonCallBack) {

        if (!Network.checkNetwork(context)) {
            if (mjsonCallBack != null) {
                mjsonCallBack.onFailure(null, null);
            }
            return;
        }
        String urlTmp = setHost(url);

        okHttpUtils.request(getRequest(urlTmp, param), 0, null, mjsonCallBack);

    }

    /**
     * Uses url as given, without setHost, and loads its cookies from the cookie jar of the shared
     * OKHttpUtils.client. The parsed HttpUrl is also handed to OKHttpUtils along with the request.
     */
    public <T> void postWithCookies(String url, HashMap<String, T> param, JsonCallback mjsonCallBack) {
        if (!Network.checkNetwork(context)) {
            if (mjsonCallBack != null) {
                mjsonCallBack.onFailure(null, null);
            }
            return;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        okHttpClient = OKHttpUtils.client;

        List<Cookie> cookies = okHttpClient.cookieJar().loadForRequest(httpUrl);

        okHttpUtils.request(getRequestWithCookies(url, param, cookies), 0, null, httpUrl, mjsonCallBack);

    }

    /**
     * JsonActCallBack overload of post, with the same offline handling and request building.
     */
    public <T> void post(String url, HashMap<String, T> param, JsonActCallBack mjsonCallBack) {

        if (!Network.checkNetwork(context)) {
            if (mjsonCallBack != null) {
                mjsonCallBack.onFailure(null, null);
            }
            return;
        }
        String urlTmp = setHost(url);

        okHttpUtils.request(getRequest(urlTmp, param), 0, null, mjsonCallBack);

    }

    /**
     * Same as post, but forwards submitMessage to OKHttpUtils.request.
     */
    public <T> void post(String url, HashMap<String, T> param, String submitMessage, JsonCallback mjsonCallBack) {
        if (!Network.checkNetwork(context)) {
            if (mjsonCallBack != null) {
                mjsonCallBack.onFailure(null, null);
            }
            return;
        }
        String urlTmp = setHost(url);
        okHttpUtils.request(getRequest(urlTmp, param), 0, submitMessage, mjsonCallBack);

    }

    /**
     * This and the Callback overload of post send the same token-bearing JSON request and do no
     * connectivity check.
     */
    public <T> void request(String url, Map<String, T> param, Callback callBack) {
        String urlTmp = setHost(url);

        okHttpUtils.request(getRequest(urlTmp, param), 0, callBack);

    }

    public <T> void post(String url, Map<String, T> param, Callback callBack) {
        String urlTmp = setHost(url);

        okHttpUtils.request(getRequest(urlTmp, param), 0, callBack);

    }

    /**
     * Posts and only logs the reply. The body is read line by line and joined without line breaks,
     * and the reader and body are both closed even if reading fails.
     */
    public <T> void postToResultStr(String url, Map<String, T> param) {
        String urlTmp = setHost(url);
        Log.e("postToResultStr", "url:" + urlTmp + " param:" + param.toString());
        okHttpUtils.request(getRequest(urlTmp, param), 0, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onResponseRes", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedReader bufferreader = new BufferedReader(response.body().charStream());

                StringBuilder sb = new StringBuilder();
                String line;
                try {
                    while ((line = bufferreader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    bufferreader.close();
                    response.body().close();
                }

                String res = sb.toString();
                // 控制台返回数据
                Log.e("onResponseRes", res);
            }

        });
    }

    /**
     * Builds a JSON POST from the map and adds the current user's token as the Token header. An
     * empty string replaces a missing token because OkHttp does not accept a null header value.
     */
    private <T> Request getRequest(String url, Map<String, T> param) {
        body = RequestBody.create(JSON, mapToJson(param));
        token = User.getInstance(context).getToken();
        if (token == null)
            token = "";
        return new Request.Builder()
                .url(url)
                .post(body)
                .header("Token", token)
                .build();
    }

    private <T> Request getRequestWithCookies(String url, Map<String, T> param,
            List<Cookie> cookies) {
        RequestBody body = RequestBody.create(JSON, mapToJson(param));
        // cookieHeader joins the loaded cookies into one header value; no Token header is set on
        // this request.
        return new Request.Builder().header("Cookie", OKHttpUtils.cookieHeader(cookies))
                .url(url)
                .post(body)
                .build();
    }

    private String setHost(String url) {
        HOST_IP = Preferences.getInstance(context).getKeyIP();
        HOST = "http://" + HOST_IP + ":8001";
        String urlTmp = WebService.HOST + "/" + url;
        return urlTmp;
    }

    /**
     * A relative path gets the photo host in front, so /a.jpg becomes HOST_PHOTO plus /a.jpg. Null
     * and URLs already starting with http pass through unchanged.
     */
    public static String FormatPhotoUrl(String url) {
        if (url != null && !url.startsWith("http")) {
            return WebService.HOST_PHOTO + url;
        }
        return url;
    }

    /**
     * Only values containing | are changed: the part before the first | is kept and made absolute,
     * so /t.jpg|/o.jpg becomes HOST_PHOTO plus /t.jpg. A value without | is returned as is, even
     * if it is relative.
     */
    public static String FormatThumbnailURL(String url) {
        String tmpUrl = url;
        if (tmpUrl != null && tmpUrl.contains("|")) {
            tmpUrl = tmpUrl.split("\\|")[0];
            if (!tmpUrl.startsWith("http")) {
                tmpUrl = WebService.HOST_PHOTO + tmpUrl;
            }
        }
        return tmpUrl;
    }

    /**
     * Gson writes the map as a JSON object; for example, a map with key a and Integer value 1
     * becomes {"a":1}.
     */
    public <T> String mapToJson(Map<String, T> map) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        return jsonStr;
    }


    /**
     * Shows the dialog first because the download callbacks read dialog and progressBar. The APK
     * comes from HOST_PHOTO plus the version's APK path, fetched with a new OkHttpClient rather
     * than the shared one. call is stored so the dialog's cancel button can stop it.
     */
    public void downAsynFile(final Activity activity, final Version version) {

        //显示下载进度框
        showDownload(activity);

        // The APK is saved in a fixed folder on external storage, which is created the first time
        // it is needed.
        final String fileDir = Environment.getExternalStorageDirectory() + "/YouGuoDaShi/";

        File filePar = new File(fileDir);
        if (!filePar.exists()) {//如果该文件夹不存在，则进行创建
            filePar.mkdirs();
        }

        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = WebService.HOST_PHOTO + version.getAPKPath();
        Request request = new Request.Builder().url(url).build();
        call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {

            public void onFailure(Call call, IOException e) {
                Log.e("error", e.getLocalizedMessage());
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dialog.cancel();
                        Toast.makeText(activity, "更新失败，请到官网重新下载安装。", Toast.LENGTH_LONG).show();
                    }
                });
            }

            public void onResponse(Call call, Response response) {
                InputStream inputStream = response.body().byteStream();
                FileOutputStream outputStream = null;
                try {
                    final long total = response.body().contentLength();
                    String path = version.getAPKPath();
                    // The file name is the text after the last slash of the APK path, and an
                    // existing file with that name is replaced.
                    final String fileName = path.substring(path.lastIndexOf("/") + 1);
                    File file = new File(fileDir, fileName);
                    // 判断是否存在相同命名文件，存在则删除
                    if (file.exists())
                        file.delete();

                    outputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[2048];
                    int len = 0;
                    int val = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                        // Progress is bytes written so far over Content-Length, computed in long
                        // before the cast; for example, 1024 of 4096 gives 25. It stays 0 when the
                        // length is unknown.
                        val = total > 0 ? (int) (file.length() * 100 / total) : 0;
                        Log.e("download", val + "");
                        final int finalVal = val;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(finalVal);
                            }
                        });
                    }
                    outputStream.flush();

                    // Integer division reaches 100 only once every expected byte is written, since
                    // 4095 of 4096 gives 99. The installer opens in that case or when the length
                    // was unknown.
                    if (total <= 0 || val == 100) {
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                dialog.cancel();
                            }
                        });

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from
                        // the stored base context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        context.startActivity(intent);
                    }
                } catch (IOException e) {
                    Log.e("apkdownload", "IOException");
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            dialog.cancel();
                            Toast.makeText(activity, "更新失败，请到官网重新下载安装。", Toast.LENGTH_LONG).show();
                        }
                    });
                    e.printStackTrace();
                } finally {
                    // The output stream is closed and the response body released whether or not
                    // writing succeeded.
                    try {
                        if (outputStream != null)
                            outputStream.close();
                    } catch (IOException ignored) {
                    }
                    response.body().close();
                }
                Log.e("apkdownload", "文件下载成功");
            }
        });

    }

    /**
     * Stores the new progress bar and dialog in fields for the download callbacks. The cancel
     * button stops call, which downAsynFile assigns right after this returns, and then closes the
     * dialog.
     */
    void showDownload(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        //设置进度条
        progressBar = new NumberProgressBar(activity);
        builder.setView(progressBar);
        builder.setTitle("正在更新,请稍候。");
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                call.cancel();
                dialog.cancel();
            }
        });
        dialog = builder.create();
        dialog.show();
    }


}
