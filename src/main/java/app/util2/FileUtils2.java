/*
 * Static helpers for files used by the app: cached base data (city, industry, job, salary) kept as
 * JSON text under the app's external "baseData" folder, saving bitmaps into the public DCIM
 * "jobapp" folder, reading assets and streams, copying and deleting files, and building relative
 * upload paths. The read*Data methods parse text written by the matching write*Data methods, which
 * go through writeStringToFile and writeBytesToFile. Failures are logged with Timber and turned
 * into empty results, false or null instead of exceptions.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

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
import java.util.Random;
import java.util.UUID;

import timber.log.Timber;

/**
 * 文件读写相关的工具方法
 */
public class FileUtils2 {

    /**
     * 读取asset文件夹中的文件内容
     * @param context
     * @param fileName 需要读取文件的名称
     * @return fileName文件下的InputStream
     */
    public static InputStream openAsset(Context context, String fileName) {
        // Returns null when the asset cannot be opened, so callers must check for null;
        // readAssetsFile does.
        InputStream inputStream = null;
        AssetManager assetManager = context.getAssets();
        try {
            inputStream = assetManager.open(fileName);
        } catch (IOException e) {
            Timber.d("readAssetsIo error : " + e.getMessage());
        }
        return inputStream;
    }

    /**
     * 读取城市数据
     */
    public static List<RespAllCity> readCityData() {
        // Same path that writeCityData writes to. The city cache has no age limit, unlike the
        // industry and job caches.
        File filepath = new File(AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/city.txt");
        // 判断是否存在及文件非空
        if (!isNonEmptyFile(filepath)) {
            // A missing or zero-length file gives an empty list rather than null, so callers can
            // treat "no cache" and "empty cache" alike.
            return new ArrayList<>();
        }

        String result = readFileToString(filepath);

        List<RespAllCity> list = new ArrayList<>();
        try {
            // Blank content skips parsing and keeps the empty list. Malformed JSON is logged and
            // also replaced by an empty list.
            if (!StringUtils.isBlank(result)) {
                list = JsonUtils.fromJsonType(result, new TypeToken<List<RespAllCity>>() {
                }.getType());
            }
        } catch (JsonParseException e) {
            Timber.d("readCityData parse error = " + e.getMessage());
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 读取产业数据
     */
    public static List<RespIndustry> readIndustryData() {
        // Paired with writeIndustryData. The file is treated as absent unless it was modified
        // within 3 days, judged by isFileRecent.
        File filepath = new File(AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/industry.txt");
        // 判断是否存在、文件非空及是否在3天内更新
        if (!isNonEmptyFile(filepath) || !isFileRecent(filepath, 3)) {
            return new ArrayList<>();
        }

        String result = readFileToString(filepath);

        List<RespIndustry> list = new ArrayList<>();
        try {
            if (!StringUtils.isBlank(result)) {
                list = JsonUtils.fromJsonType(result, new TypeToken<List<RespIndustry>>() {
                }.getType());
            }
        } catch (JsonParseException e) {
            Timber.d("readIndustryData parse error = " + e.getMessage());
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 读取岗位数据
     */
    public static List<RespAllJob> readJobData() {
        // Paired with writeJobData and held to the same 3-day freshness rule as the industry
        // cache.
        File filepath = new File(AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/job.txt");
        // 判断是否存在、文件非空及是否在3天内更新
        if (!isNonEmptyFile(filepath) || !isFileRecent(filepath, 3)) {
            return new ArrayList<>();
        }

        String result = readFileToString(filepath);

        List<RespAllJob> list = new ArrayList<>();
        try {
            if (!StringUtils.isBlank(result)) {
                list = JsonUtils.fromJsonType(result, new TypeToken<List<RespAllJob>>() {
                }.getType());
            }
        } catch (JsonParseException e) {
            Timber.d("readJobData parse error = " + e.getMessage());
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 读取薪资数据
     */
    public static String readSalaryData() {
        // Returned as raw text, not parsed; an empty string signals that no salary file exists or
        // that it is empty.
        File filePath = new File(AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath(), "salary.txt");
        // 判断是否存在及文件非空
        if (!isNonEmptyFile(filePath)) {
            return "";
        }

        String result = readFileToString(filePath);
        return result;
    }

    /**
     *  保存图片
     *
     * @param context
     * @param bmp
     * @param fileName
     */
    public static void savePicture(Context context, Bitmap bmp, String fileName) {
        Timber.d("savePicture fileName:" + fileName);

        // From API 30 the image goes through MediaStore; below that it is written directly to a
        // file path under public DCIM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            savePictureOnAndroidR(context, bmp, fileName);
        } else {
            savePictureOnLowVersion(context, bmp, fileName);
        }
    }

    /**
     * 11以上保存图片
     * @param context
     * @param bmp
     * @param name
     * @return
     */
    @TargetApi(29)
    public static boolean savePictureOnAndroidR(Context context, Bitmap bmp, String name) {
        Timber.d("savePictureOnAndroidR");
        // The row is placed under DCIM/jobapp through RELATIVE_PATH. The display name is the given
        // name plus ".jpg", while the title is the current time in milliseconds plus ".jpg".
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "an image");
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.TITLE, System.currentTimeMillis() + ".jpg");
        String relativePath = Environment.DIRECTORY_DCIM + "/" + "jobapp";
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when MediaStore refuses the row; the method then falls through and
        // returns false without writing anything.
        Uri insertUri = resolver.insert(externalUri, contentValues);
        OutputStream os = null;

        if (insertUri != null) {
            try {
                os = resolver.openOutputStream(insertUri);
                // JPEG at quality 90. True is returned once compress returns without an
                // IOException; the boolean result of compress is not checked here.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
                Timber.d("savePictureOnAndroidR over");
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.parse("file://");
                intent.setData(uri);
                context.sendBroadcast(intent);
                return true;
            } catch (IOException e) {
                Timber.d("savePictureOnAndroidR IOException1:" + e.getMessage());
                return false;
            } finally {
                // The stream is closed in finally so the MediaStore entry is released on both the
                // success and the error paths.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        Timber.d("savePictureOnAndroidR IOException2:" + e.getMessage());
                    }
                }
            }
        }

        return false;
    }

    /**
     * 11以下保存图片
     * @param context
     * @param bmp
     * @param name
     */
    public static void savePictureOnLowVersion(Context context, Bitmap bmp, String name) {
        // Builds the absolute path external-storage/DCIM/jobapp/<name>.jpg, the same folder the
        // MediaStore branch targets.
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/"
            + "jobapp" + "/" + name + ".jpg";
        Timber.d("savePictureOnLowVersion fileName:" + path);
        File f = new File(path);
        // Missing parent folders are created first, otherwise createNewFile would fail with an
        // IOException.
        if (f.getParentFile() != null && !f.getParentFile().exists()) {
            Timber.d("savePictureOnLowVersion parent mkdirs");
            f.getParentFile().mkdirs();
        }
        // An existing file of the same name is deleted, so saving the same name again replaces the
        // earlier image.
        if (f.exists()) {
            Timber.d("savePictureOnLowVersion exist");
            f.delete();
        }
        try {
            f.createNewFile();

            FileOutputStream fos = new FileOutputStream(f);
            boolean compressed;
            try {
                // The inner finally closes the stream even if compress throws, and the flag
                // decides below whether the media scan runs.
                compressed = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            if (compressed) {
                // Registers the written file with MediaStore by scanning it in place.
                Timber.d("savePictureOnLowVersion over:" + path);
                // The gallery is asked to index the file only when compress reported success.
                scanMediaFile(f, context);
            }
        } catch (FileNotFoundException e) {
            Timber.d("savePictureOnLowVersion FileNotFoundException:" + e.getMessage());
        } catch (IOException e) {
            Timber.d("savePictureOnLowVersion IOException:" + e.getMessage());
        }
    }

    /**
     * 通知媒体库扫描文件
     */
    public static void scanMediaFile(File file, Context context) {
        Intent scanIntent = new Intent();
        scanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }

    /**
     * 写入城市数据
     */
    public static boolean writeCityData(String content) {
        // Writes in replace mode (isAlwaysInsert false), so the previous city cache is deleted
        // before the new text is written.
        return writeStringToFile(content,
            AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/city.txt",
            false);
    }

    /**
     * 将一个字符串写入到文件
     * @param content 需要写入的内容
     * @param path 保有的文件路径
     * @param isAlwaysInsert true，表示在原文件末尾追加；false，表示先删除并新增。
     * @return true，表示写入成功；false，表示写入失败
     */
    public static boolean writeStringToFile(String content, String path, boolean isAlwaysInsert) {
        // getBytes() encodes with the platform default charset; readFileToString decodes with the
        // same default through InputStreamReader.
        return writeBytesToFile(content.getBytes(), path, isAlwaysInsert);
    }

    /**
     * 将一个字节写入到文件
     * @param content 字节数组文件
     * @param path 保有的文件路径
     * @param isAlwaysInsert true，表示在原文件末尾追加；false，表示先删除并新增。
     * @return true，表示写入成功；false，表示写入失败
     */
    public static boolean writeBytesToFile(byte[] content, String path, boolean isAlwaysInsert) {
        // Stays false unless every step up to the write completes, so any early exit or exception
        // reports failure.
        boolean writeSuccess = false;
        RandomAccessFile randomFile = null;
        try {
            File file = new File(path);
            // 存在文件
            if (file.exists()) {
                // 不追加 直接创建新文件
                if (!isAlwaysInsert) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                // 不存在 直接创建新文件
                file.createNewFile();
            }

            // If the file is not writable nothing is written and false is returned.
            if (file.canWrite()) {
                randomFile = new RandomAccessFile(file, "rw");
                // 写入文件
                long fileLength = randomFile.length();
                randomFile.seek(fileLength);
                randomFile.write(content);
                writeSuccess = true;
            }

        } catch (Exception e) {
            // Any exception, including a failed createNewFile, is logged and yields false; the
            // finally still closes the file handle.
            Timber.e(e);
        } finally {
            IoUtils.closeQuietly(randomFile);
        }

        return writeSuccess;
    }

    /**
     * 写入工作产业数据
     */
    public static boolean writeIndustryData(String content) {
        return writeStringToFile(content,
            AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/industry.txt",
            false);
    }

    /**
     * 写入工作岗位数据
     */
    public static boolean writeJobData(String content) {
        return writeStringToFile(content,
            AppUtils.getAppContext().getExternalFilesDir("baseData").getAbsolutePath() + "/job.txt",
            false);
    }

    /**
     * 判断是否是非空文件
     * @param file
     * @return true，是文件且非空；false，不是文件或空文件
     */
    public static boolean isNonEmptyFile(File file) {
        // exists() is implied by isFile(), and a zero-length file counts as empty.
        return file.exists() && file.isFile() && file.length() > 0;
    }

    /**
     * 判断文件是否在期限内更新过。
     *
     * @param file 需要判断的文件
     * @param durationDays 期限天数
     * @return true，表示最近有更新；false，表示以前的。
     */
    public static boolean isFileRecent(File file, int durationDays) {
        // Compares elapsed milliseconds with the window: 3 days is 3 × 24 × 60 × 60 × 1000 =
        // 259,200,000 ms. The long literals keep the product in long arithmetic.
        long fileDuration = System.currentTimeMillis() - file.lastModified();
        // Math.abs also accepts a modification time in the future if it lies within the same
        // window. A missing file gives lastModified 0, a very large difference, so it counts as
        // not recent.
        return Math.abs(fileDuration) <= (durationDays * 24L * 60L * 60L * 1000L);
    }

    /**
     * 将file转换话字符串
     * @param file 需要转换的file对象
     * @return 转换后的内容字符串
     */
    public static String readFileToString(File file) {
        // readLine strips line terminators and the lines are joined with nothing between them, so
        // multi-line JSON still parses but newlines are lost. On an IOException the text read so
        // far, possibly empty, is returned.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;

        try {
            FileInputStream in = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            Timber.d("convertFileToString error : " + e.getMessage());

        } finally {
            IoUtils.closeQuietly(reader);
        }
        return sb.toString();
    }

    /**
     * 将输入流转换为字符串
     * @param in 输入流
     * @return
     */
    public static String readStreamToString(InputStream in) {
        // Closing the reader in finally also closes the caller's stream, so the stream cannot be
        // used afterwards.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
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

        return sb.toString();
    }

    /**
     * 复制文件
     * @param src 原始文件
     * @param dec 目标文件
     * @param deleteOld true，会删除原始文件；false，不会删除原始文件
     * @return true，复制成功；false，复制失败
     */
    public static boolean copyFile(File src, File dec, boolean deleteOld) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // Copies only when the source is an existing regular file; otherwise, or on any
            // exception, false is returned.
            if (src.exists() && src.isFile()) {
                in = new FileInputStream(src);
                out = new FileOutputStream(dec);
                // Copies in 1 KB chunks and flushes after each chunk. The target is created or
                // truncated by FileOutputStream.
                byte[] buffer = new byte[1024];
                int length;
                //copy the file content in bytes
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                    out.flush();
                }
                // The source is deleted only after all bytes are copied, and the result of delete
                // is ignored, so true is returned even if the delete fails.
                if (deleteOld) {
                    src.delete();
                }
                return true;
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
        return false;
    }

    /**
     * 申诉文件路径
     */
    public static String newAppealFilePath() {
        // Keeps only the last 4 digits of the current milliseconds as a folder name, for example
        // "...5678" becomes "5678", which spreads uploads over at most 10,000 folders.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = timeStamp.substring(timeStamp.length() - 4);

        return "androidFile/appeal/" + timeStamp + "/" + randomFileName() + ".jpg";
    }

    /**
     * 企业认证文件路径
     */
    public static String companyAuthPath(String userId) {
        // Has no random part: each user id maps to one fixed relative path, so a later upload for
        // the same user uses the same path.
        return "androidFile/companyAuth/" + userId + ".jpg";
    }

    /**
     * 营业执照文件路径
     */
    public static String companyLicensePath(String userId) {
        // Same fixed per-user naming as companyAuthPath, under a separate folder.
        return "androidFile/companyLicense/" + userId + ".jpg";
    }

    /**
     * 企业logo文件路径
     */
    public static String companyLogoPath() {
        // Same 4-digit folder plus random-name scheme as newAppealFilePath.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = timeStamp.substring(timeStamp.length() - 4);

        return "androidFile/header/companyLogo/" + timeStamp + "/" + randomFileName() + ".jpg";
    }

    /**
     * 企业照片路径
     */
    public static String companyPhotoPath() {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = timeStamp.substring(timeStamp.length() - 4);

        return "androidFile/companyPhoto/" + timeStamp + "/" + randomFileName() + ".jpg";
    }

    /**
     * 企业视频路径路径
     */
    public static String companyVideoPath(@Nullable String videoSuffix) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = timeStamp.substring(timeStamp.length() - 4);

        // A null or blank suffix falls back to "mp4", and the suffix is used without a leading
        // dot.
        videoSuffix = StringUtils.isBlank(videoSuffix) ? "mp4" : videoSuffix;

        return "androidFile/companyVideo/" + timeStamp + "/" + randomFileName() + "." + videoSuffix;
    }

    /**
     * 创建人脸检测对比的临时文件
     */
    public static String createFacePreviewFile(Context context, String userId) {
        // The face images live under the app's external Pictures/face folder and are named by user
        // id, so each user has one preview file that is reused.
        String filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/face/"
            + userId + "_face" + ".jpg";
        File f = new File(filePath);
        if (f.getParentFile() != null && !f.getParentFile().exists()) {
            Timber.d("createFacePreviewFile parent mkdirs");
            f.getParentFile().mkdirs();
        }
        try {
            // An empty file is created only if missing. The path is returned even if creation
            // failed, which is only logged.
            if (!f.exists()) {
                f.createNewFile();
            }
        } catch (IOException e) {
            Timber.d("createFacePreviewFile createNewFile error = " + e.getMessage());
        }
        return f.getAbsolutePath();
    }

    /**
     * 工作视频路径
     */
    public static String jobVideoPath() {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = timeStamp.substring(timeStamp.length() - 4);
        // Same scheme as companyVideoPath with the extension fixed to mp4.
        return "androidFile/jobVideo/" + timeStamp + "/" + randomFileName() + ".mp4";
    }

    /**
     * 关系资料文件路径
     */
    public static String relationshipStuffPath(String codePre, String isLeader) {
        // No time-based folder here; both arguments are inserted as given, so a null becomes the
        // text "null".
        return "androidFile/relationshipStuff/" + codePre + "/" + isLeader + "/" + randomFileName() + ".jpg";
    }

    /**
     * 举报文件路径
     */
    public static String reportPath() {
        // Same 4-digit folder plus random-name scheme as the other upload paths.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        timeStamp = timeStamp.substring(timeStamp.length() - 4);

        return "androidFile/report/" + timeStamp + "/" + randomFileName() + ".jpg";
    }

    /**
     * 随机文件名称：f_ + 倒序时间戳前4位 + _ + 倒序UUID中随机4位
     */
    public static String randomFileName() {
        // 生成32位UUID，去除其中的"-"
        String uuidReplace = UUID.randomUUID().toString().replaceAll("-", "");

        // 倒叙,取出4位
        String reverseUuid = StringUtils.reverse(uuidReplace);
        // The 32-character UUID text allows start offsets 0 to 28 for a 4-character slice. Draws
        // of 29 to 31 are rejected and redrawn so that substring(x, x + 4) stays in range.
        int x = new Random().nextInt(reverseUuid.length());
        while (x > reverseUuid.length() - 4) {
            x = new Random().nextInt(reverseUuid.length());
        }
        String reverseUuidC = reverseUuid.substring(x, x + 4);

        // 当前时间戳倒叙 取出4位
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        // Reversing the milliseconds and taking the first 4 characters yields the last 4 digits in
        // reverse order, for example 12345678 becomes "8765".
        String reverseTime = StringUtils.reverse(currentTimeMillis);
        String reverseTimeC = reverseTime.substring(0, 4);

        // 拼接返回
        return "f_" + reverseTimeC + "_" + reverseUuidC;
    }

    /**
     * 递归删除文件（不删除文件夹）
     */
    public static void deleteRecursively(File file) {
        // Only regular files are deleted; the folders themselves, including the one passed in, are
        // left in place but emptied.
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            file.delete();
        } else {
            // list() returns null when the directory cannot be read, and that case is skipped
            // without error.
            String[] list = file.list();
            if (list != null && list.length > 0) {
                for (String child : list) {
                    deleteRecursively(new File(file.getAbsolutePath() + "/" + child));
                }
            }
        }
    }

    /**
     * 获取 apk 存储路径
     */
    public static String getApkStorePath(Context context) {
        // 获取 download 目录下
        String path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/apk/";
        // The apk folder is created if missing, and the file name is fixed, so each download
        // overwrites the same path that installApk later opens.
        Timber.d("getApkStorePath path = " + path);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path + "jobapp.apk";
    }

    /**
     * 从media uri得到path
     *
     * @param uri
     * @param context
     * @return
     */
    public static String getPathFromContentUri(Uri uri, Context context) {
        String path = null;
        if ("content".equals(uri.getScheme())) {
            String[] filePathColumn = { MediaStore.MediaColumns.DATA };
            ContentResolver contentResolver = context.getContentResolver();
            // Reads the DATA column of the first row. Null is returned when the query gives no
            // cursor or no rows.
            Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    if (columnIndex > (-1)) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 获取实际路径
     * @param localMedia
     * @return
     */
    public static String getMediaPath(LocalMedia localMedia) {
        // Checks the compress path first, then the real path, and then falls back to the path when
        // both are blank.
        return StringUtils.isBlank(localMedia.getCompressPath()) ?
                (StringUtils.isBlank(localMedia.getRealPath()) ? localMedia.getPath() : localMedia.getRealPath()) : localMedia.getCompressPath();
    }

    /**
     * 从pick媒体选择器中获取路径
     */
    public static String getSelectedPicture(List<LocalMedia> localMedias) {
        // A path is produced only for exactly one selected item; a null list, an empty list or
        // several items give "".
        String path = "";
        if (localMedias != null && localMedias.size() == 1) {
            LocalMedia localMedia = localMedias.get(0);
            // 是否有裁剪资源，如果有使用裁剪资源
            if (localMedia.isCut() && !StringUtils.isBlank(localMedia.getCutPath())) {
                Timber.d("getSelectedPicture withCut");
                path = localMedia.getCutPath();
            } else {
                Timber.d("getSelectedPicture noCut");
                if (StringUtils.isBlank(localMedia.getCompressPath())) {
                    path = StringUtils.isBlank(localMedia.getRealPath()) ? localMedia.getPath() : localMedia.getRealPath();
                } else {
                    path = localMedia.getCompressPath();
                }
            }
            Timber.d("getSelectedPicture path = " + path);
        }
        return path;
    }

    /**
     * 获取本地视频的path
     */
    public static String getVideoPath(Context context, LocalMedia media) {
        // videoPath is taken from the media entry without a null check, and contains() below then
        // depends on it being non-null.
        String videoPath;
        // From API 29 the Android Q path is preferred, falling back to the path; below that the path
        // is always used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (StringUtils.isBlank(media.getAndroidQToPath())) {
                videoPath = media.getPath();
            } else {
                videoPath = media.getAndroidQToPath();
            }
        } else {
            videoPath = media.getPath();
        }

        Timber.d("getVideoPath videoPath = " + videoPath);
        // content:// 形式的路径转换为文件路径
        if (videoPath.contains("content://")) {
            videoPath = getPathFromContentUri(Uri.parse(videoPath), context);
            Timber.d("getVideoPath highVersion videoPath = " + videoPath);
        }
        return videoPath;
    }


    /**
     * 获取缩放人脸照片的临时文件路径
     * @param context
     * @param userId
     * @return
     */
    public static String getZoomFacePath(Context context, String userId) {
        // Unlike createFacePreviewFile, only the parent folder is created, not the file; the path
        // is returned for the caller to write to.
        String filePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/face/"
                + userId + "_face_zoom" + ".jpg";
        File f = new File(filePath);
        if (f.getParentFile() != null && !f.getParentFile().exists()) {
            Timber.d("getZoomFacePath parent mkdirs");
            f.getParentFile().mkdirs();
        }
        return f.getAbsolutePath();
    }

    /**
     * 安装 apk
     * @param context 需要上下文
     */
    public static void installApk(Context context) {
        // Installs the file at the fixed path from getApkStorePath, so the apk must already have
        // been saved there.
        Intent intent = AppUtil.getInstallIntent(context, new File(getApkStorePath(context)));
        context.startActivity(intent);
    }

    /**
     * 获取下载文件夹
     */
    public static String getDownloadDir(Context context) {
        // Creates the app-specific Downloads folder if it is missing and returns its absolute
        // path.
        File downloadFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Timber.d("downloadFile path = " + downloadFile.getAbsolutePath());
        if (!downloadFile.exists() || !downloadFile.isDirectory()) {
            downloadFile.mkdirs();
        }

        return downloadFile.getAbsolutePath();
    }

    /**
     * 读取asset文件夹中文件的内容
     * @param context
     * @param fileName 需要读取文件的名称
     * @return fileName文件下的String内容
     */
    public static String readAssetsFile(Context context, String fileName) {
        // A missing asset yields "". The stream is closed here as well, although
        // readStreamToString already closed it through its reader.
        InputStream inputStream = openAsset(context, fileName);
        String result = "";
        if (inputStream != null) {
            result = readStreamToString(inputStream);
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Timber.d("readAssetsFile isClose IOException : " + e.getMessage());
            }
        }
        return result;
    }


}
