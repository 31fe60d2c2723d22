/*
 * Manages an image cache folder on external storage. It creates the folders, maps each photo's URL
 * to a cache file path, checks whether that file exists and deletes files. CreatePath should run
 * before anything is written under PathBigImages.
 */
package com.lorriren.optimalfruit.perfessional.citrus.utils;

import android.os.Environment;

import com.lorriren.optimalfruit.perfessional.citrus.models.Photo.Photo;

import java.io.File;

public class FileUtil {
	/**
	 * Computed once, when the class loads.
	 */
	public static final String Path = Environment.getExternalStorageDirectory() + "/YouGuoDaShi";


	public static final String PathBigImages = Path + "/BigImages";

    /**
     * mkdirs also creates missing parents; its boolean results are ignored, so a failure here is
     * silent.
     */
    public static void CreatePath() {
        File file = new File(Path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(PathBigImages);
        if (!file2.exists()) {
            file2.mkdirs();
        }
    }

    public static boolean ImageIsExists(Photo photo) {
        File file = new File(GetImagePath(photo));

        return file != null && file.exists();
    }

    public static String GetImagePath(Photo photo) {
        // The name has no extension; if GetFileName returns null the path ends in "/null".
        return PathBigImages + "/" + GetFileName(photo.PicURL);
    }

    public static String GetFileName(String pathandname) {
        // Folds the parent folder into the name so equal file names from different folders differ,
        // e.g. "a/b/c.jpg" becomes "a/b-c.jpg" and then "b-c". Returns null unless the URL has at
        // least two "/" and a "." after the second-last "/".
        pathandname = ReplaceLast(pathandname, "/", "-");
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end > start) {
            return pathandname.substring(start + 1, end);
        } else {
            return null;
        }
    }

    /**
     * Example: ("x/y/z", "/", "-") gives "x/y-z"; a string without toReplace comes back unchanged.
     */
    static String ReplaceLast(String string, String toReplace, String replacement) {
        int pos = string.lastIndexOf(toReplace);
        if (pos > -1) {
            return string.substring(0, pos)
                    + replacement
                    + string.substring(pos + toReplace.length(), string.length());
        } else {
            return string;
        }
    }

    public static boolean DeleteFile(String filePath) {
        File file = new File(filePath);
        // Directories and missing paths return false without any attempt to delete.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }
}
