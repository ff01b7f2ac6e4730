/*
 * Collects static helpers for local files in an Android app: picking a path from a
 * picture-selector result, copying, reading and writing files, saving bitmaps to the shared
 * gallery, building upload object keys, and caching base data. Base data is JSON text under the
 * app's external "baseData" directory. The write methods replace city.txt, job.txt or industry.txt
 * through writeFile. The read methods check the file with checkFileEnable (and, for job and
 * industry, checkFileTimeliness) before decoding it with GsonUtils. Errors are logged with Timber
 * and become false, an empty string or an empty list instead of being thrown.
 */
package com.bm.commonutil.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespIndustry;
import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtil;
import app.util2.FileUtils2;
import app.util2.IoUtils;

import timber.log.Timber;

public class FileUtils {

    /**
     * 获得图库选中图片路径
     * @param selectList 图片列表
     */
    public static String getSelectedPicture(List<LocalMedia> selectList) {
        // The result stays "" unless the list holds exactly one item, so a null list, an empty
        // list or a multi-selection all give "".
        String path = "";
        if (selectList != null && selectList.size() == 1) {
            LocalMedia media = selectList.get(0);
            // Paths are tried in priority order: the cropped path only if the item is marked as
            // cut and that path is non-empty, then the compressed path, then the real path, and
            // finally getPath with no emptiness check.
            if (media.isCut() && !StringUtils.isEmptyString(media.getCutPath())) {
                Timber.d("getSelectedPicture withCut");
                path = media.getCutPath();
            } else {
                Timber.d("getSelectedPicture noCut");
                if (!StringUtils.isEmptyString(media.getCompressPath())) {
                    path = media.getCompressPath();
                } else if (!StringUtils.isEmptyString(media.getRealPath())) {
                    path = media.getRealPath();
                } else {
                    path = media.getPath();
                }
            }
            Timber.d("getSelectedPicture path = " + path);
        }
        return path;
    }


    /**
     * 安装apk
     */
    public static void installApk(Context context) {
        // Installs from the fixed file named by getApkStorePath, so the download step must have
        // written the APK to that same path first.
        Intent installIntent = AppUtil.getInstallIntent(context, new File(getApkStorePath(context)));
        context.startActivity(installIntent);
    }

    /**
     * 复制文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    private static boolean copyFile(String oldPath, String newPath, boolean isDelOldFile) {
        return copyFile(new File(oldPath), new File(newPath), isDelOldFile);
    }

    /**
     * 复制文件
     */
    public static boolean copyFile(File oldFile, File newFile, boolean isDelOldFile) {
        // flag only becomes true after the whole source has been streamed, so a missing source, a
        // directory or any exception during the copy yields false.
        boolean flag = false;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            // The target's parent directory is not created here; if it is missing, the
            // FileOutputStream constructor throws, the exception is logged and false is returned.
            if (oldFile.exists() && oldFile.isFile()) {
                in = new FileInputStream(oldFile);
                out = new FileOutputStream(newFile);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read returns -1 at end of stream, and flushes after
                // every chunk.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                    out.flush();
                }
                // The return value of delete is ignored, so the method still reports true when the
                // source could not be removed after a successful copy.
                if (isDelOldFile) {
                    //删除源文件
                    oldFile.delete();
                }
                flag = true;
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
        return flag;
    }

    /**
     * 获取保存apk的路径
     */
    public static String getApkStorePath(Context context) {
        // Builds <external files>/Download/apk/ and creates it if needed, so callers can write the
        // returned file without preparing the directory themselves.
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/apk/";
        Timber.d("getApkStorePath path = " + dir);
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The file name is fixed, so each new download overwrites the previous APK at the same
        // path.
        return dir + "bmzp.apk";
    }

    /**
     * 判断路径是否存在 若不存在就创建
     */
    public static String isExistDir(Context context) {

        // Returns the app-specific external Download directory itself, creating it when it is
        // absent or is not a directory.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Timber.d("downloadFile path = " + dir.getAbsolutePath());
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 将文件转化为字符串
     */
    public static String convertFileToString(File file) {
        // Lines are appended without separators, so a file holding "a" and "b" on two lines
        // becomes "ab". This works for the single JSON document read by the base-data methods.
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            String readline;
            // Uses the platform default charset, which matches the String.getBytes() used by
            // writeFile(String, ...).
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            while ((readline = reader.readLine()) != null) {
                result.append(readline);
            }
        } catch (IOException e) {
            // On an IOException the text read so far is still returned, which may be partial or
            // "".
            Timber.d("convertFileToString error : " + e.getMessage());
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return result.toString();
    }

    /**
     * 删除文件夹
     */
    public static void deleteDirectory(File dirOrFile) {
        // Recursion walks the tree: a file is deleted, and a directory has its children listed and
        // each child passed back into this method.
        if (!dirOrFile.exists()) {
            return;
        }
        if (dirOrFile.isFile()) {
            dirOrFile.delete();
        } else {
            String[] files = dirOrFile.list();
            // list() can return null for an unreadable directory, so the null check keeps the loop
            // from throwing.
            if (files != null && files.length > 0) {
                for (String file : files) {
                    deleteDirectory(new File(dirOrFile.getAbsolutePath() + "/" + file));
                }
            }
        }
    }

    /**
     * 保存位图到本地
     */
    public static void savePicture(Context context, Bitmap bitmap, String picName) {
        Timber.d("savePicture fileName:" + picName);
        // Android R (API 30) and later store through a MediaStore insert; older versions write a
        // file under the public DCIM directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            savePictureOnAndroidR(context, bitmap, picName);
        } else {
            savePictureOnLowVersion(context, bitmap, picName);
        }
    }

    public static boolean savePictureOnAndroidR(Context context, Bitmap bitmap, String picName) {
        Timber.d("savePictureOnAndroidR");
        // DISPLAY_NAME carries the caller's name plus ".jpg", while TITLE uses the current time in
        // milliseconds.
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "an image");
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, picName + ".jpg");
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.ImageColumns.TITLE, System.currentTimeMillis() + ".jpg");
        // RELATIVE_PATH puts the image in DCIM/bmzp inside shared storage without the app needing
        // a direct file path.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/bmzp");

        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver resolver = context.getContentResolver();
        // insert can return null, in which case nothing is written and false is returned.
        Uri insertUri = resolver.insert(external, contentValues);

        boolean flag = false;
        if (insertUri != null) {
            OutputStream os = null;
            try {
                os = resolver.openOutputStream(insertUri);
                // JPEG quality is 90. flag is set once compress returns without an IOException;
                // its boolean result is not checked.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                flag = true;
                Timber.d("savePictureOnAndroidR over");
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"));
                context.sendBroadcast(scannerIntent);
            } catch (IOException e) {
                Timber.d("savePictureOnAndroidR IOException1:" + e.getMessage());
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        Timber.d("savePictureOnAndroidR IOException2:" + e.getMessage());
                    }
                }
            }
        }
        return flag;
    }

    public static void savePictureOnLowVersion(Context context, Bitmap bitmap, String picName) {
        // The target is <external storage>/DCIM/bmzp/<picName>.jpg, and a file with the same name
        // is deleted first so the new image replaces it.
        String fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/bmzp/" + picName + ".jpg";
        Timber.d("savePictureOnLowVersion fileName:" + fileName);

        File file = new File(fileName);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            Timber.d("savePictureOnLowVersion parent mkdirs");
            file.getParentFile().mkdirs();
        }

        if (file.exists()) {
            Timber.d("savePictureOnLowVersion exist");
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                // The stream is flushed and closed before insertImage so the JPEG is complete on
                // disk when MediaStore reads it; the closeQuietly in finally then only covers the
                // error paths.
                fos.flush();
                fos.close();
                String url;
                // insertImage adds the file to the media store and returns a content URI string,
                // or null when the insert fails.
                url = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                Timber.d("savePictureOnLowVersion over insertImage:" + url);
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    // The content URI is turned back into a file path so a scan broadcast can be
                    // sent for that file.
                    updateMediaByFile(new File(FileUtils2.getPathFromContentUri(uri, context)), context);
                }
            }
        } catch (FileNotFoundException e) {
            Timber.d("savePictureOnLowVersion FileNotFoundException:" + e.getMessage());
        } catch (IOException e) {
            Timber.d("savePictureOnLowVersion IOException:" + e.getMessage());
        } finally {
            IoUtils.closeQuietly(fos);
        }
    }

    /**
     * Asks the media scanner to index the given file so it shows up in gallery apps.
     */
    public static void updateMediaByFile(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /**
     * 写字节文件
     */
    public static boolean writeFile(final byte[] bytes, final String filePath, final boolean isAppend) {
        boolean isSuccess = false;
        File file = new File(filePath);
        RandomAccessFile raf = null;
        try {
            // When not appending, the file is deleted and recreated because a RandomAccessFile
            // opened with "rw" does not truncate. Without this, a shorter write would leave stale
            // trailing bytes from the old content.
            if (file.exists()) {
                if (isAppend) {
                } else {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                file.createNewFile();
            }
            // If the file cannot be written, false is returned before opening it; the finally
            // block still runs, with raf still null.
            if (!file.canWrite()) {
                return false;
            }
            raf = new RandomAccessFile(file, "rw");
            if (isAppend) {
                // Append mode seeks to the current length, so writing 3 bytes to a 10-byte file
                // fills offsets 10 to 12.
                raf.seek(raf.length());
                raf.write(bytes);
            } else {
                raf.write(bytes);
            }
            isSuccess = true;
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            IoUtils.closeQuietly(raf);
        }
        return isSuccess;
    }

    /**
     * 写字符串文件
     */
    public static boolean writeFile(final String content, final String filePath, final boolean isAppend) {
        // The platform default charset is used, which is the same one the convertFileToString
        // readers decode with.
        return writeFile(content.getBytes(), filePath, isAppend);
    }

    /**
     * 从本地assets获取字符串(一般用于从AssetFile中读取本地数据)
     *
     * @param context  上下文
     * @param fileName 文件名称 example:"data.json"
     * @return 字符串
     */
    public static String readAssetsFile(Context context, String fileName) {
        // Returns "" when the asset is missing or cannot be read.
        String data = "";
        InputStream is = null;
        AssetManager assetManager = context.getAssets();
        try {
            is = assetManager.open(fileName);
            // The reader inside convertFileToString closes this stream, so the close in finally
            // below runs on an already closed stream.
            data = convertFileToString(is);
        } catch (IOException e) {
            Timber.d("readAssetsFile error : " + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Timber.d("readAssetsFile isClose IOException : " + e.getMessage());
                }
            }
        }
        return data;
    }

    /**
     * Same line joining as the File overload, but the caller owns the stream; closing the reader
     * here also closes it.
     */
    public static String convertFileToString(InputStream is) {
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            String readline;
            reader = new BufferedReader(new InputStreamReader(is));
            while ((readline = reader.readLine()) != null) {
                result.append(readline);
            }
        } catch (IOException e) {
            Timber.d("convertFileToString error : " + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Timber.d("convertFileToString  reader.close() error : " + e.getMessage());
                }
            }
        }
        return result.toString();
    }

    public static String getZoomFacePath(Context context, String personId) {
        // Returns <external files>/Pictures/face/<personId>_face_zoom.jpg, creating only the face
        // directory and not the file.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/face/" + personId + "_face_zoom.jpg";
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            Timber.d("getZoomFacePath parent mkdirs");
            file.getParentFile().mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String createFacePreviewFile(Context context, String personId) {
        // Unlike getZoomFacePath, this also creates an empty file when it is absent, so the
        // returned path already exists unless createNewFile failed.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/face/" + personId + "_face.jpg";
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            Timber.d("createFacePreviewFile parent mkdirs");
            file.getParentFile().mkdirs();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            Timber.d("createFacePreviewFile createNewFile error = " + e.getMessage());
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取阿里云上传key
     */
    public static String createUserCvOssKey(String userId, String fileName) {
        // The directory segment is the last four digits of the current millisecond time, so a time
        // ending in ...12345 gives "2345". Keys under one user and file name then differ across
        // uploads unless the times share those digits.
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/cv/" + userId + "/";
        return dir + currentTime + "/" + fileName;
    }

    public static String createUserHeadOssKey(boolean isPersonal) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/header/";
        if (isPersonal) {
            dir = dir + "personal/";
        } else {
            dir = dir + "hr/";
        }
        // The folder is personal/ or hr/ depending on the flag, and the file name comes from
        // StringUtils.createReqUniqueId, so the key does not depend on any input name.
        return dir + currentTime + "/" + StringUtils.createReqUniqueId() + ".jpg";
    }

    public static String createCompanyLogoOssKey() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/header/companyLogo/";
        return dir + currentTime + "/" + StringUtils.createReqUniqueId() + ".jpg";
    }

    public static String createCompanyPhotoOssKey() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/companyPhoto/";
        return dir + currentTime + "/" + StringUtils.createReqUniqueId() + ".jpg";
    }

    public static String createJobVideoOssKey() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/jobVideo/";
        return dir + currentTime + "/" + StringUtils.createReqUniqueId() + ".mp4";
    }

    public static String createCompanyVideoOssKey(String fileType) {
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/companyVideo/";
        // An empty fileType falls back to ".mp4"; otherwise it is used as the extension, so "mov"
        // gives ".mov".
        return dir + currentTime + "/" + StringUtils.createReqUniqueId()
                + (StringUtils.isEmptyString(fileType) ? ".mp4" : ("." + fileType));
    }

    public static String createIdCardOssKey(boolean isFront) {
        // The key has no time or unique part, so repeated uploads for the same login mobile and
        // side reuse the same key.
        return "androidFile/idCard/" + PreferenceHelper.getInstance().getLoginMobile() + "/" + (isFront ? "front" : "back") + ".jpg";
    }

    /**
     * 获取阿里云上传key
     */
    public static String createCompanyLicenseOssKey(String creditCode) {
        // The key depends only on the credit code, so uploading again for the same code gives the
        // same key.
        return "androidFile/companyLicense/"
                + creditCode + ".jpg";
    }

    public static String createCompanyAuthOssKey(String creditCode) {
        return "androidFile/companyAuth/"
                + creditCode + ".jpg";
    }

    public static String createReportPhotoOssKey() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/report/";
        return dir + currentTime + "/" + StringUtils.createReqUniqueId() + ".jpg";
    }

    public static String createAppealPhotoOssKey() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        currentTime = currentTime.substring(currentTime.length() - 4);// 取时间字符串的后四位作为目录
        String dir = "androidFile/appeal/";
        return dir + currentTime + "/" + StringUtils.createReqUniqueId() + ".jpg";
    }

    public static String createRelationshipStuffKey(String branchId, String relationId) {
        // The key is grouped by branch and relation ids, with a fresh unique file name on each
        // call.
        return "androidFile/relationshipStuff/" + branchId + "/" + relationId + "/" + StringUtils.createReqUniqueId() + ".jpg";
    }



    public static boolean checkFileEnable(File file) {
        // A file counts as usable only if it exists, is a regular file and has at least one byte,
        // so empty cache files count as missing.
        return file.exists() && file.isFile() && file.length() > 0;
    }

    /**
     * 判断文件最后修改时间距今是否不超过 interval 天
     */
    public static boolean checkFileTimeliness(File file, int interval) {
        // interval is multiplied by a long, so the day count cannot overflow int. For 3 days the
        // limit is 259,200,000 ms. Math.abs means a timestamp that far in the future also passes.
        return (Math.abs(System.currentTimeMillis() - file.lastModified()) <= interval * 86400000L);
    }

    public static String readSalaryData(){
        File file = new File(Utils.getContext().getExternalFilesDir("baseData").getAbsolutePath(), "salary.txt");
        // Salary data is returned as raw text and is never parsed; "" means the cache is absent or
        // empty.
        return checkFileEnable(file) ? convertFileToString(file) : "";
    }

    public static boolean writeCityData(String data) {
        String dir = Utils.getContext().getExternalFilesDir("baseData").getAbsolutePath() + "/city.txt";
        // Replaces city.txt completely because the append flag is false.
        return writeFile(data, dir, false);

    }

    public static List<RespAllCity> readCityData() {
        // Unlike the job and industry readers, city data has no age check: any non-empty file is
        // used however old it is.
        File file = new File(Utils.getContext().getExternalFilesDir("baseData").getAbsolutePath() + "/city.txt");
        if (checkFileEnable(file)) {
            String data = convertFileToString(file);
            List<RespAllCity> arrayList = new ArrayList<>();
            try {
                if (!StringUtils.isEmptyString(data)) {
                    // A parse failure is logged and turns into an empty list. A blank file body
                    // also leaves the list empty.
                    arrayList = GsonUtils.parseJsonToList(data, new TypeToken<List<RespAllCity>>() {
                    }.getType());
                }
            } catch (JsonParseException e) {
                Timber.d("readCityData parse error = " + e.getMessage());
                arrayList = new ArrayList<>();
            }
            return arrayList;
        } else {
            return new ArrayList<>();
        }
    }

    public static boolean writeJobData(String data) {
        String dir = Utils.getContext().getExternalFilesDir("baseData").getAbsolutePath() + "/job.txt";
        return writeFile(data, dir, false);
    }

    public static List<RespAllJob> readJobData() {
        File file = new File(Utils.getContext().getExternalFilesDir("baseData").getAbsolutePath() + "/job.txt");
        if (checkFileEnable(file)) {
            // Job data older than 3 days by modification time is ignored, so the same empty list
            // is returned as when the file is missing.
            if (checkFileTimeliness(file,3)){
                String data = convertFileToString(file);
                List<RespAllJob> arrayList = new ArrayList<>();
                try {
                    if (!StringUtils.isEmptyString(data)) {
                        arrayList = GsonUtils.parseJsonToList(data, new TypeToken<List<RespAllJob>>() {
                        }.getType());
                    }
                } catch (JsonParseException e) {
                    Timber.d("readJobData parse error = " + e.getMessage());
                    arrayList = new ArrayList<>();
                }
                return arrayList;
            }
        }
        return new ArrayList<>();
    }

    public static boolean writeIndustryData(String data) {
        String dir = Utils.getContext().getExternalFilesDir("baseData").getAbsolutePath() + "/industry.txt";
        return writeFile(data, dir, false);
    }

    public static List<RespIndustry> readIndustryData() {
        File file = new File(Utils.getContext().getExternalFilesDir("baseData").getAbsolutePath() + "/industry.txt");
        if (checkFileEnable(file)) {
            // Uses the same 3-day rule as readJobData; a stale or missing file gives a new empty
            // list.
            if (checkFileTimeliness(file,3)){
                String data = convertFileToString(file);
                List<RespIndustry> arrayList = new ArrayList<>();
                try {
                    if (!StringUtils.isEmptyString(data)) {
                        arrayList = GsonUtils.parseJsonToList(data, new TypeToken<List<RespIndustry>>() {
                        }.getType());
                    }
                } catch (JsonParseException e) {
                    Timber.d("readIndustryData parse error = " + e.getMessage());
                    arrayList = new ArrayList<>();
                }
                return arrayList;
            }
        }
        return new ArrayList<>();
    }
}
