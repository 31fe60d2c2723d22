/*
 * Full-screen image viewer that chooses its source from the launching Intent: a serialised Photo,
 * a photo URL string or an image path. For a web Photo, it shows an original already saved on disk
 * when FileUtil reports one. Otherwise it shows the thumbnail through Glide while ImgTask
 * downloads the original to the local path, decodes it with decode and swaps it in, and the
 * circular progress view tracks the download. Local Photos, URLs and paths are loaded straight
 * into the ZoomImageView by Glide, with an error drawable. The two SimpleTargets and
 * getImageCacheAsyncTask are further loaders that read photo and image from the activity.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.lorriren.optimalfruit.perfessional.citrus.R;
import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import tc.android.util.Log;

public class ShowImageActivity extends AppCompatActivity {
    /**
     * Intent extra keys; the Photo object itself is read under the literal key "Photo".
     */
    public final static String IMAGEPATH = "imagePath";
    public final static String PHOTO_URL = "photoUrl";
    ZoomImageView image;
    Context context;
    CircleProgress progressBar;
    Photo photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        image = (ZoomImageView) findViewById(R.id.dialogShowImage);
        context = this;
        progressBar = (CircleProgress) findViewById(R.id.progress);
        String imagePath = getIntent().getStringExtra(IMAGEPATH);
        String photoUrl = getIntent().getStringExtra(PHOTO_URL);
        photo = (Photo) getIntent().getSerializableExtra("Photo");

        // A Photo takes priority. A web photo returns early, but a local one falls through, so a
        // photoUrl or imagePath in the same Intent also loads into the view.
        if (photo != null) {
            if (photo.isWeb) {
                progressBar.setVisibility(View.VISIBLE);
                if (FileUtil.ImageIsExists(photo)) {//如果有原图，就直接显示
                    // onCreate already runs on the UI thread, so this runs at once, and decode
                    // reads the file on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            image.setImageBitmap(decode(FileUtil.GetImagePath(photo)));
                            progressBar.setProgress(100);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Glide.with(context).load(photo.ThumbnailURL).into(image);
                    // The arguments are the source URL, then the destination file path, in the
                    // order doInBackground reads them.
                    new ImgTask().execute(photo.PicURL, FileUtil.GetImagePath(photo));//下载原图显示
                }
                return;
            } else {
                Uri uri = Uri.fromFile(new File(photo.PicURL));
                Glide.with(this).load(uri).error(R.drawable.default_error).into(image);
            }
        }
        if (photoUrl != null) {
            // An http URL ends onCreate here; any other string is also given to Glide, but
            // imagePath is then still processed.
            if (photoUrl.startsWith("http")) {
                Glide.with(this).load(photoUrl).error(R.drawable.default_error).into(image);
                return;
            } else {
                Glide.with(this).load(photoUrl).error(R.drawable.default_error).into(image);
            }

        }
        if (imagePath != null) {
            if (imagePath.startsWith("http")) {
                Glide.with(this).load(imagePath).error(R.drawable.default_error).into(image);
            } else {
                // A plain path is wrapped in a file Uri before it goes to Glide.
                Uri uri = Uri.fromFile(new File(imagePath));
                Glide.with(this).load(uri).error(R.drawable.default_error).into(image);
            }
        }
    }

    /**
     * Decodes a file into an RGB_565 bitmap of at most 2048 px per side. It returns null on
     * OutOfMemoryError, and deletes the file and returns null when the size cannot be read.
     */
    final Bitmap decode(String fileName) {
        try {
            Log.i("bmp", "start decode " + fileName);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the dimensions into opts without allocating pixels.
            opts.inJustDecodeBounds = true;

            Bitmap bmp;
            BitmapFactory.decodeFile(fileName, opts);

            Log.i("bmp", "width  " + opts.outWidth);
            Log.i("bmp", "height " + opts.outHeight);
            Log.i("bmp", "===");

            // A size below 1 means the file is missing or not a decodable image, so it is removed.
            if (opts.outWidth < 1 || opts.outHeight < 1) {
                Log.e("bmp", "error decode. delete " + fileName + " "
                        + (new File(fileName)).delete());
                return null;
            }

            opts.inJustDecodeBounds = false;

            // RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inInputShareable = true;
            opts.inPurgeable = true;

            // Example: 4000x3000 gives scale = min(0.512, 0.683) = 0.512 and a target of
            // 2048x1536.
            if (opts.outWidth > 2048.0 || opts.outHeight > 2048.0) {
                double scale = Math
                        .min(2048.0 / opts.outWidth, 2048.0 / opts.outHeight);
                int scaledWidth = (int) (opts.outWidth * scale);
                int scaledHeight = (int) (opts.outHeight * scale);
                opts.inSampleSize = 1;

                // The sample size doubles while the sampled image would still be at least twice
                // the target. For 8000x6000, scale is 0.256; 0.512 < 1 gives 2, and 1.024 stops
                // there, so the decode gives 4000x3000 before scaling to 2048x1536.
                while (scale * (opts.inSampleSize * 2) < 1.0) {
                    opts.inSampleSize *= 2;
                }
                Bitmap b = BitmapFactory.decodeFile(fileName, opts);

                // attention OOM
                try {
                    // The exact target size comes from filtered scaling of the sampled bitmap; the
                    // larger source is recycled afterwards.
                    bmp = Bitmap.createScaledBitmap(b, scaledWidth,
                            scaledHeight, true);

                    b.recycle();

                    Log.i("bmp", "scale: " + scale);
                    Log.i("bmp", "width  " + scaledWidth);
                    Log.i("bmp", "height " + scaledHeight);
                } catch (OutOfMemoryError e) {
                    // If scaling runs out of memory, the sampled bitmap is shown as is.
                    bmp = b;
                    Log.e("bmp", "error scale" + fileName, e);
                } catch (NullPointerException npe) {
                    // A null b from the sampled decode surfaces here; the file is deleted and null
                    // is returned.
                    Log.e("bmp", "NullPointerException" + fileName, npe);
                    deleteFoder(new File(fileName));
                    return null;
                }

                return bmp;
            } else {
                bmp = BitmapFactory.decodeFile(fileName, opts);
            }
            return bmp;
        } catch (OutOfMemoryError e) {
            Log.e("bmp", "error decode " + fileName, e);
            return null;
        } finally {
            Log.i("bmp", "finish decode " + fileName);
        }
    }

    /**
     * Deletes a file, or a directory depth first. It returns true when the path does not exist,
     * and otherwise reports only whether the top-level delete succeeded; child results are
     * ignored.
     */
    public boolean deleteFoder(File oldPath) {
        if (oldPath.exists()) { //判断文件是否存在
            if (oldPath.isFile()) { //判断是否是文件
                oldPath.delete(); //删除文件
            } else if (oldPath.isDirectory()) { //否则如果它是一个目录
                File[] files = oldPath.listFiles(); //声明目录下所有的文件 files[];
                if (files != null) {
                    for (int i = 0; i < files.length; i++) { //遍历目录下所有的文件
                        deleteFoder(files[i]); //把每个文件用这个方法进行迭代
                    }
                }
            }
            boolean isSuccess = oldPath.delete();
            if (!isSuccess) {
                return false;
            }
        }
        return true;
    }

    /**
     * Downloads the original to fileName in the background, publishes percent progress, then
     * decodes the saved file.
     */
    class ImgTask extends AsyncTask<String, Integer, Bitmap> {
        String fileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = 0;
            // Guards against an empty progress call, which then shows 0.
            if (values != null && values.length >= 1) {
                progress = values[0];
            }
            progressBar.setProgress(progress);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            try {
                String imgUrl = params[0];
                this.fileName = params[1];
                URL url = new URL(imgUrl);
                URLConnection conn = url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                try {
                    // The length is -1 when the server sends no length, and then no progress is
                    // published.
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    FileOutputStream fos = new FileOutputStream(fileName);
                    try {
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        int size = 0;
                        while ((len = is.read(buffer)) > 0) {
                            size += len;
                            if (length > 0) {
                                // Example: 51200 of 102400 bytes read gives 50.
                                publishProgress((int) (size * 100 / length));
                            }
                            fos.write(buffer, 0, len);
                        }
                    } finally {
                        // The output is flushed and closed even when reading fails, before decode
                        // reopens the file.
                        fos.flush();
                        fos.close();
                    }
                } finally {
                    ((HttpURLConnection) conn).disconnect();
                }
                bitmap = decode(fileName);
            } catch (Exception e) {
                Log.e("bmp", "error download " + fileName, e);
                // On any failure, the partially written file is removed and null is returned.
                if (fileName != null) {
                    new File(fileName).delete();
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // On null, the thumbnail stays and only the progress view is hidden.
            if (result != null) {
                image.setImageBitmap(result);
                image.center(result);
            }
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the received bitmap as a placeholder while Glide loads photo.PicURL, and hides the
     * progress view once that load is ready.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            // An empty PicURL has nothing further to load, so only the progress view is hidden.
            if (photo.PicURL.length() > 0) {
                Glide.with(getApplicationContext()).load(photo.PicURL)
                        .placeholder(drawable).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean b) {
                        // Returning false lets Glide handle the error and the result itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean b, boolean b1) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(image);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    };
    //    进行加载原图
    private SimpleTarget targetFinal = new SimpleTarget<Bitmap>() {
        // Shows the received bitmap directly and hides the progress view.
        @Override
        public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
            image.setImageBitmap(bitmap);
            progressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Resolves an image URL to a file through Glide's download path on a worker thread, then shows
     * it or falls back to the thumbnail.
     */
    public class getImageCacheAsyncTask extends AsyncTask<String, Void, File> {
        private final Context context;

        public getImageCacheAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected File doInBackground(String... params) {
            String imgUrl = params[0];
            FutureTarget<File> future = null;
            File cacheFile = null;
            try {
                future = Glide.with(context).load(imgUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
                // get blocks until the download finishes; any exception is swallowed and leaves
                // cacheFile null.
                cacheFile = future.get();
            } catch (Exception e) {
            }
            return cacheFile;
        }

        @Override
        protected void onPostExecute(File result) {
            if (result == null) {
                // A null file means the download failed, so the thumbnail is loaded instead, with
                // the error drawable.
                Glide.with(context).load(photo.ThumbnailURL).error(R.drawable.default_error).into(image);
            } else {
                String path = result.getPath();
                Log.e("path", path);
                // Decodes at full size without the sampling used by decode.
                Bitmap bmp = BitmapFactory.decodeFile(path);
                image.setImageBitmap(bmp);
            }
        }
    }
}
