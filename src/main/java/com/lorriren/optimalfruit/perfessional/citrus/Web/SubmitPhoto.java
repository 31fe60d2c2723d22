/*
 * Sends photos to the attachment server and holds the name and path that an upload returns.
 * PostPhoto hands one file path to the shared WebService, which builds the multipart request and
 * reports back through a JsonCallback. UploadPhotos turns a list of Photo records into
 * original-file paths and uploads each one through FileUploader. It then gathers the resulting
 * server paths into one list and passes that list to a SubmitPhotosCallBack. The string constants
 * are the multipart form field names and values that WebService.postPhoto writes.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorriren.optimalfruit.perfessional.citrus.Web.okHttpUnit.JsonCallback;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.Disposables;
import com.lorriren.optimalfruit.perfessional.citrus.Web.rxjava2.JSONUtils;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.FileUploader;
import com.lorriren.optimalfruit.perfessional.citrus.Web.service.SimpleResponse;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class SubmitPhoto {

    /**
     * Form field names and values used by WebService.postPhoto; UP_FILES_ATTACHMENTS is followed
     * by a yyyy-MM-dd folder, so each day's uploads go into their own folder.
     */
    public final static String WU_FILE_0 = "WU_FILE_0";
    public final static String UP_FILES_ATTACHMENTS = "/UpFiles/Attachments/";
    public final static String SAVE_PATH = "SavePath";
    public final static String SAVE_TYPE = "SaveType";
    public final static String MULTIPLE = "multiple";
    public final static String ID = "id";
    public final static String TYPE = "type";

    private String name;
    private String path;

    /**
     * Gets the WebService singleton, so the context is only used if no instance exists yet;
     * submitMessage is passed through to OKHttpUtils.request unchanged.
     */
    public static void PostPhoto(Context context, String path, String submitMessage, JsonCallback callback) {
        WebService.getInstance(context).postPhoto(path, submitMessage, callback);
    }

    public static void PostPhoto(Context context, String path, JsonCallback<SubmitPhoto> callback) {
        PostPhoto(context, path, null, callback);
    }

    /**
     * Nothing runs until the subscribe call below. fromIterable emits each Photo in list order,
     * and map turns each one into its original path. flatMapSingle runs the uploads and may finish
     * them out of order. toList collects the server paths once every upload has finished. An empty
     * list yields an empty path list, and a failed upload ends the chain with an error before the
     * callback is reached.
     */
    public static final void UploadPhotos(@NonNull List<Photo> AttachmentList, final SubmitPhotosCallBack callBack) {

        Single<SimpleResponse> request =
            Flowable
            //序列化为Flowable< Photo >
                .fromIterable(AttachmentList)
            //将原图记录映射为路径字符串Flowable< String >
                .map(Photo.toOriginalPath)
            //利用上传文件关系类，将图片上传，并输出图片服务器路径Flowable< String >
                .flatMapSingle(FileUploader.upload)
            //生成图片服务器路径列表Single< List< String > >
                .toList()
            //执行回调，并且将图片上传结果移交SimpleResponse模型转换器，输出Single< SimpleResponse >
                .flatMap(new Function<List<String>, SingleSource<Response<String>>>() {

                    @Override
                    public SingleSource<Response<String>> apply(final List<String> path) throws Exception {
                        // The inner Single passes the collected paths to the callback only when it
                        // is subscribed; the null check lets callers pass no callback.
                        return new Single<Response<String>>() {
                            @Override
                            protected void subscribeActual(SingleObserver<? super Response<String>> observer) {
                                if (callBack != null) {
                                    callBack.exePhotos(path);
                                }
                            }
                        };
                    }
                })
                .compose(JSONUtils.SimpleResponse);

        // Subscribing starts the uploads, and the subscription is added to a new Disposables. An
        // error from any step, such as a failed upload, is printed here rather than rethrown.
        new Disposables().add(request.subscribe(
            new Consumer<SimpleResponse>() {
                @Override
                public void accept(SimpleResponse simpleResponse) throws Exception {

                }
            },
            new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            }
            ));
    }

    /**
     * Treats a photo as uploaded when it is non-null and has a non-empty name; a non-null photo
     * must have a non-null name.
     */
    public boolean isSuccess(SubmitPhoto photo) {
        return photo != null && photo.getName().length() > 0;
    }

    /**
     * Static form of the same check, usable without an instance.
     */
    public static boolean IsSuccess(SubmitPhoto obj) {
        return obj != null && obj.getName().length() > 0;
    }

    /**
     * Receives the server paths gathered by UploadPhotos, one per photo, in the order the uploads
     * finished.
     */
    public interface SubmitPhotosCallBack {
        public void  exePhotos(List<String> path);
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
