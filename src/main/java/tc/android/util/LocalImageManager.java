/*
 * Reads, writes and encodes image files kept in the app's external cache folder or at given paths.
 * convertUrlToFileName maps a URL to a cache file name and getDirectory supplies the folder. Reads
 * go through decodeBitmapFile, which downsamples with computeSampleSize so a decode stays near a
 * pixel budget. Saving compresses a Bitmap as PNG or JPEG depending on the URL. The encoders turn
 * a file into Base64 text, either as raw file bytes with name, size, type and capture time, or as
 * a downsampled JPEG re-encode (plain, prefixed or in a JSON object).
 */
package tc.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LocalImageManager {

    static String tag = "LocalImageManager";
    static final int width = 900;
    static final int height = 1440;
    /**
     * Quality values passed to Bitmap.compress, on its 0 to 100 scale.
     */
    static final int PNG_COMPRESS = 80;
    static final int JPG_COMPRESS = 90;
    /**
     * Last cache folder path set by getDirectory, with a trailing slash. It is returned again when
     * the cache folder is unavailable.
     */
    public static String dirPath = "";
    /**
     * Prefix that FileToStringSimpleFormat puts before the encoded image.
     */
    public static final String base64Flag = "base64,";

    /**
     * RGB_565 uses 2 bytes per pixel and drops alpha, half the memory of ARGB_8888.
     */
    private static Bitmap.Config BITMAP_CONFIG = Bitmap.Config.RGB_565;

    public static boolean hasTheFile(String url, Context context) {
        boolean exists = false;
        // Looks for the cached copy under the same name and folder that saveBmpToSd(bm, url,
        // context) writes to.
        String filename = convertUrlToFileName(url);
        String dir = getDirectory(context);
        File file = new File(dir, filename);
        if (file.exists()) {
            exists = true;
        }
        return exists;
    }

    public static Bitmap getImageFromSDCache(String url, Context context, int imageWidth, int imageHeight) {
        Bitmap bitmap = null;
        // Returns null when external storage is not mounted, the file is missing or decoding
        // throws. A width or height of 0 falls back to the default pixel budget in
        // decodeBitmapFile.
        boolean sdcardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (!sdcardExist) {
            return null;
        }
        String filename = convertUrlToFileName(url);
        String dir = getDirectory(context);
        File file = new File(dir, filename);
        String filePath = dir + "/" + filename;
        if (file.exists()) {
            try {
                bitmap = decodeBitmapFile(filePath, imageWidth, imageHeight);
            } catch (Exception e) {
                Log.i(tag, "Get image from sd failed");
            }
        }
        return bitmap;
    }

    public static Bitmap getImageFromSD(String url, Context context) {
        return getImageFromSDCache(url, context, 0, 0);
    }

    public static Bitmap getImageFromSDCard(String sdCardPath, int imageWidth,
                                            int imageHeight) {
        Bitmap bitmap = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (!sdcardExist) {
            return null;
        }

        File file = new File(sdCardPath);
        if (file.exists()) {
            try {
                bitmap = decodeBitmapFile(sdCardPath, imageWidth, imageHeight);
            } catch (Exception e) {
                Log.i(tag, "Get image from sd failed");
            }
        }
        return bitmap;
    }

    public static Bitmap getLocalImageBitmap(String sdCardPath, int width,
                                             int height) {
        Bitmap bitmap = null;
        bitmap = getImageFromSDCard(sdCardPath, width, height);
        return bitmap;
    }

    public static Bitmap decodeBitmapFile(String filePath, int fixedWidth,
                                          int fixedHeight) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first pass only reads the image size into outWidth and outHeight without allocating
        // pixels, and computeSampleSize needs that size.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opt);
        // The budget is width times height pixels. If either is 0 or less, 1440 * 900 = 1,296,000
        // pixels is used instead.
        if (fixedWidth > 0 && fixedHeight > 0) {
            opt.inSampleSize = computeSampleSize(opt, -1, fixedWidth
                    * fixedHeight);
        } else {
            opt.inSampleSize = computeSampleSize(opt, -1, 1440 * 900);
        }
        opt.inPreferredConfig = BITMAP_CONFIG;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // A reusable 8 KB decode buffer. inJustDecodeBounds is reset so that the second decode
        // returns a real bitmap.
        opt.inTempStorage = new byte[8 * 1024];
        opt.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, opt);
    }

    public static String saveBmpToSd(Bitmap bm, String url, String filePath,
                                     Context context) {
        // Returns an empty string when the bitmap is null, storage is not mounted or the folder
        // can't be made.
        if (bm == null) {
            return "";
        }

        String filename = "";
        boolean sdcardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (!sdcardExist) {
            return "";
        }

        filename = convertUrlToFileName(url);
        String dir = filePath;

        File fileP = new File(dir);
        File file = new File(dir, filename);

        try {
            if (!fileP.exists()) {
                if (!fileP.mkdirs()) {
                    return "";
                }
            }
            // An existing file is kept as it is, and its path is returned without writing again.
            if (file.exists()) {
                return dir + filename;
            }
            if (file.createNewFile()) {
                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(file));
                try {
                    // The format follows the URL: any ".png" in it gives PNG, and everything else
                    // gives JPEG.
                    if (url.contains(".png")) {
                        bm.compress(Bitmap.CompressFormat.PNG, PNG_COMPRESS, bos);
                    } else {
                        bm.compress(Bitmap.CompressFormat.JPEG, JPG_COMPRESS, bos);
                    }
                    bos.flush();
                } catch (IOException e) {
                    // A failed write removes the half-written file before the exception goes on to
                    // the outer handler, which only logs it.
                    file.delete();
                    bos.close();
                    throw e;
                }
                bos.close();
            }
            Log.i(tag, "Image saved tosd");
        } catch (FileNotFoundException e) {
            Log.i(tag, "FileNotFoundException");
        } catch (IOException e) {
            Log.i(tag, "IOException");
        }
        return filePath + "/" + filename;
    }

    public static void saveBmpToSd(Bitmap bm, String url, Context context) {
        saveBmpToSd(bm, url, getDirectory(context), context);
    }

    public static String convertUrlToFileName(String url) {
        int lastPathIndex = url.lastIndexOf("/");
        String filename = null;
        if (lastPathIndex != -1) {
            filename = url.substring(lastPathIndex);
            if (-1 == filename.lastIndexOf(".jpg")
                    && -1 == filename.lastIndexOf(".png")
                    && -1 == filename.lastIndexOf(".jpeg")) {
                filename = filename.replace("\\", "").replace("/", "")
                        .replace(":", "").replace("*", "").replace("?", "")
                        .replace("\"", "").replace("<", "").replace(">", "")
                        .replace("|", "")
                        + ".jpg";
            }
        } else {
            filename = url;
        }
        return filename;
    }

    public static String getDirectory(@NonNull Context context) {
        // Each call overwrites the shared dirPath. If the external cache folder is null the
        // previous value is returned, and an exception returns an empty string.
        try {
            File file = context.getExternalCacheDir();
            if (file != null) {
                dirPath = file.getAbsolutePath() + "/";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return dirPath;
    }

    public static float getFolderSize(File file) {
        float size = 0;
        File[] fileList = file.listFiles();

        // listFiles gives null for a plain file or an unreadable folder, and such an entry counts
        // as 0.
        if (fileList == null) {
            return 0;
        }

        for (File aFileList : fileList) {
            if (aFileList.isDirectory()) {
                // Nested folders return megabytes, so multiplying by 1024 * 1024 turns them back
                // into bytes before the single division at the end; a 2 MB subfolder adds
                // 2,097,152 bytes.
                size = size + getFolderSize(aFileList) * 1024 * 1024;
            } else {
                size = size + aFileList.length();
            }
        }
        return size / (1024 * 1024);
    }

    public static int computeSampleSize(BitmapFactory.Options options,
                                        int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength,
                maxNumOfPixels);

        int roundedSize;
        // Sample sizes up to 8 are rounded up to a power of two (3 becomes 4); larger ones are
        // rounded up to a multiple of 8 (10 becomes 16).
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    public static int computeInitialSampleSize(BitmapFactory.Options options,
                                               int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // lowerBound is the smallest factor that brings the pixel count under maxNumOfPixels. A
        // 4000x3000 image with a budget of 1,296,000 gives ceil(sqrt(12,000,000 / 1,296,000)) =
        // ceil(3.04) = 4, which decodes to 1000x750.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
                .sqrt(w * h / maxNumOfPixels));
        // upperBound is the largest factor that keeps both sides at least minSideLength. A value
        // of -1 for either argument means no limit, giving bound 1 for pixels and 128 for side.
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math
                .floor(w / minSideLength), Math.floor(h / minSideLength));

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // When both limits are set and overlap, upperBound wins. With only the pixel limit set,
        // lowerBound is used, and with neither the factor is 1.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    @Keep
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, PNG_COMPRESS, baos);
        return baos.toByteArray();
    }

    public static String FileToStringFullFormat(String filePath,
                                                String originalTime) {
        String splitString = ",";
        String base64 = "Base64";
        String base64str = "";
        StringBuilder stringBuffer = new StringBuilder("");
        byte[] base64DecodedBytes;
        long length = 0;
        String time = "";
        if (originalTime == null) { // if creation time had been set in photos, it should not be reset.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat sdf2 = new SimpleDateFormat(
                    "yyyy:MM:dd HH:mm:ss", Locale.US);
            try {
                // The EXIF DateTime, stored as "yyyy:MM:dd HH:mm:ss", is reformatted to
                // "yyyy-MM-dd HH:mm:ss". A value that fails to parse is dropped, so the file's
                // last-modified time is used instead.
                ExifInterface exif = new ExifInterface(filePath);
                time = exif.getAttribute(ExifInterface.TAG_DATETIME);
                if (!TextUtils.isEmpty(time)) {
                    ParsePosition pos = new ParsePosition(0);
                    Date date = sdf2.parse(time, pos);
                    if (pos.getErrorIndex() < 0) {
                        time = sdf.format(date);
                    } else {
                        time = null;
                    }
                }

                if (TextUtils.isEmpty(time)) {
                    File file = new File(filePath);
                    Long modified = file.lastModified();
                    Date date = new Date(modified);
                    time = sdf.format(date);
                }

                if (TextUtils.isEmpty(time)) {
                    Calendar cal = Calendar.getInstance();
                    time = sdf.format(cal.getTime());
                }
            } catch (IOException e) {
                // If the EXIF data can't be read, the current time is used.
                Log.e("pic to string", "get pic time", e);
                if (TextUtils.isEmpty(time)) {
                    Long modified = new Date().getTime();
                    time = sdf.format(new Date(modified));
                }
            }
        } else {
            time = originalTime;
        }

        File file = new File(filePath);

        try {
            String filename = convertUrlToFileName(filePath);
            filename = filename.replace(splitString, "");
            // Drops the leading "/" that convertUrlToFileName keeps on .jpg, .png and .jpeg names.
            // The extension is the text after the last "."; with no dot it is the whole name.
            if (filename.startsWith("/"))
                filename = filename.substring(1);
            String type = filename.substring(filename.lastIndexOf(".") + 1,
                    filename.length());

            // A missing file still yields a record, with empty data and length 0.
            if (file.exists()) {
                base64DecodedBytes = File2byte(filePath);
                length = base64DecodedBytes.length;
                base64str = Base64.encode(base64DecodedBytes);
            }
            // The record layout is Base64,<data>,<name>,<byte count>,<type>,<time>, with commas
            // removed from the name. The data is the file's own bytes, not a re-encode, and
            // "/sdcard/DCIM/IMG_1.jpg" gives name IMG_1.jpg and type jpg.
            stringBuffer.append(base64);
            stringBuffer.append(splitString);
            stringBuffer.append(base64str);
            stringBuffer.append(splitString);
            stringBuffer.append(filename);
            stringBuffer.append(splitString);
            stringBuffer.append(length);
            stringBuffer.append(splitString);
            stringBuffer.append(type);
            stringBuffer.append(splitString);
            stringBuffer.append(time);
        } catch (Exception e) {
        }
        // An exception while building leaves only the fields appended before it in the result.
        return stringBuffer.toString();
    }

    public static String FileToStringFullFormat(String filePath) {
        return FileToStringFullFormat(filePath, null);
    }

    public static String FileToStringSimpleFormat(String filePath) {
        String fileContentAsStr = "";
        StringBuilder stringBuffer = new StringBuilder("");
        Bitmap bitmap = null;
        // The result is "base64," plus a JPEG re-encode of the image downsampled to about
        // 1,296,000 pixels. An undecodable file gives just the prefix, and an exception before
        // appending gives an empty string.
        try {
            bitmap = decodeBitmapFile(filePath, 0, 0);
            byte[] base64DecodedBytes;
            if (bitmap != null) {

                base64DecodedBytes = Bitmap2Bytes(bitmap);
                fileContentAsStr = Base64.encode(base64DecodedBytes);
            }
            stringBuffer.append(base64Flag);
            stringBuffer.append(fileContentAsStr);
        } catch (Exception e) {
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return stringBuffer.toString();
    }


    public static byte[] File2byte(String filePath) {
        // Returns null if the file can't be opened or read; a 1 KB buffer copies the stream into
        // memory.
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    public static String File2Base64String(String filePath) {
        // Works like FileToStringSimpleFormat without the prefix, and any failure returns an empty
        // string.
        String fileContentAsStr = "";
        Bitmap bitmap = null;
        try {
            bitmap = decodeBitmapFile(filePath, 0, 0);
            byte[] base64DecodedBytes;
            if (bitmap != null) {

                base64DecodedBytes = Bitmap2Bytes(bitmap);
                fileContentAsStr = Base64.encode(base64DecodedBytes);
            }
        } catch (Exception e) {
            fileContentAsStr = "";
        } finally {
            // 如果bitmap不为null
            // 则需要回收内存
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return fileContentAsStr;
    }

    public static JSONObject PicToBase64JsonObject(String filePath) {
        // Builds a JSON object with Type, OperationType, Content, FileName and Size. Content is
        // the Base64 of the downsampled JPEG re-encode, and Size is that encoded byte count rather
        // than the file's size. An exception stops the filling, so later keys may be absent.
        JSONObject json = new JSONObject();

        int type = 51; // 51 pic type
        int operationType = 1;
        String fileContentAsStr = "";
        byte[] base64DecodedBytes;
        long length = 0;
        File file = new File(filePath);
        String filename = convertUrlToFileName(filePath);
        // Commas are stripped and the leading "/" is dropped, as in FileToStringFullFormat.
        filename = filename.replace(",", "");
        if (filename.startsWith("/"))
            filename = filename.substring(1);
        Bitmap bitmap = null;
        try {
            bitmap = decodeBitmapFile(filePath, 0, 0);
            if (bitmap != null) {

                base64DecodedBytes = Bitmap2Bytes(bitmap);
                length = base64DecodedBytes.length;
                fileContentAsStr = Base64.encode(base64DecodedBytes);
            }
            json.put("Type", type);
            json.put("OperationType", operationType);
            json.put("Content", fileContentAsStr);
            json.put("FileName", filename);
            json.put("Size", length);
        } catch (Exception e) {
        } finally {
            // 如果bitmap不为null
            // 则需要回收内存
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return json;
    }
}
