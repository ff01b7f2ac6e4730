/*
 * Converts bitmaps to and from JPEG bytes, files and Base64, and shrinks images toward a size
 * limit in kilobytes. The main path is compressImageFile. It decodes the source at half size in
 * RGB_565, reads the EXIF rotation with getExifDegree and turns the pixels upright with
 * rotateBitmap. It then hands the bitmap to compressToFile, which lowers JPEG quality in steps and
 * overwrites the output file. shrinkBitmap instead keeps quality at 100 and scales the pixel
 * dimensions through scaleBitmap. Every method is static and the class keeps no fields, so calls
 * share no state and need no order.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class ImageUtils {


    /**
     * bitmap 转 字节数组
     */
    public static byte[] bitmapToBytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel, and the array holds the whole encoded image
        // in memory.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    /**
     * 将bitmap保存到文件
     * 会覆盖原有的文件 只保存一张
     *
     * @param outPath 输出路径
     */
    public static boolean saveBitmap(Bitmap bitmap, String outPath) {
        Timber.d("bitmapToFile outPath = " + outPath);
        File file = new File(outPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileOutputStream fileOutputStream = null;
        boolean compressResult = false;
        try {
            // An existing regular file is deleted and created again, so the output never keeps
            // bytes of an older, longer image; if outPath is a directory, opening the stream
            // throws and the method returns false.
            if (file.exists() && file.isFile()) {
                boolean delResult = file.delete();
                Timber.d("bitmapToFile file exist del = " + delResult);
            }
            boolean createResult = file.createNewFile();
            Timber.d("bitmapToFile file createResult = " + createResult);
            fileOutputStream = new FileOutputStream(outPath, false);
            // The result only reports whether compression succeeded; any exception while creating
            // or writing the file resets it to false in the catch.
            compressResult = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            fileOutputStream.write(baos.toByteArray());
            fileOutputStream.flush();
        } catch (Exception e) {
            Timber.d("bitmapToFile error = " + e.getMessage());
            compressResult = false;
        } finally {
            // Closing in finally releases the file descriptor on both the success and the failure
            // path; the in-memory baos holds no descriptor.
            IoUtils.closeQuietly(fileOutputStream);
        }
        return compressResult;
    }

    /**
     * 将bitmap压缩至指定大小
     * 会覆盖原有的文件 只保存一张
     *
     * @param outPath 输出路径
     */
    public static void compressToFile(Bitmap bitmap, String outPath, int outKb) throws IOException {
        // Starts at quality 90 and measures size in whole kilobytes by integer division, so 1535
        // bytes counts as 1 KB.
        int options = 90;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        long currentSize = baos.size() / 1024;
        Timber.d("compressAndGenImage currentSize " + currentSize);
        if (currentSize > outKb) {
            // 需要压缩
            Timber.d("compress > ");
            // The loop allows 20 KB of slack: with outKb 100 it stops once the encoding is 120 KB
            // or less. Quality drops by 5 each round, from 85 and 80 down to a floor of 20, and
            // then the loop breaks, so the result can still be larger than outKb.
            while (baos.size() / 1024 - 20 > outKb) {  //循环判断如果压缩后图片是否大于指定值,大于继续压缩
                if (options > 20) {
                    // Reset is needed so each round's encoding replaces the previous one instead
                    // of being appended to it.
                    baos.reset();//重置baos即清空baos
                    options -= 5;//每次都减少5
                    if (options < 20) {
                        options = 20;
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                    Timber.d("compress options = " + options + " size = " + baos.size() / 1024);
                } else {
                    break;
                }
            }
        } else {
            Timber.d("compress <= " + currentSize);
        }
        boolean del = true;
        boolean mkdir = true;
        boolean createResult;
        File file = new File(outPath);
        Timber.d("compressAndGenImage file path = " + outPath);
        if (FileUtils2.isNonEmptyFile(file)) {
            del = file.delete();
            Timber.d("compressAndGenImage file del = " + del);
        }
        // Parents are created first because createNewFile throws IOException when the parent
        // directory is missing; the mkdirs result is only logged.
        if (file.getParentFile() != null) {
            Timber.d("compressAndGenImage parent path:" + file.getParentFile().getAbsolutePath());
            if (!file.getParentFile().exists()) {
                mkdir = file.getParentFile().mkdirs();
                Timber.d("compressAndGenImage parent mkdirs = " + mkdir);
            }
        }
        createResult = file.createNewFile();
        Timber.d("compressAndGenImage file createResult = " + createResult);
        // createNewFile returns false when the file already exists. Opening the stream truncates
        // such a file, and throws if the file cannot be written.
        FileOutputStream fos = new FileOutputStream(outPath, false);
        // The file is written only after all encoding is done, and an IOException here propagates
        // to the caller, as in compressImageFile.
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
        baos.close();
    }

    /**
     * 压缩图片 并保存到指定路径
     *
     * @param imagePath 图片路径
     * @param outPath   输出路径
     */
    public static boolean compressImageFile(String imagePath, String outPath, int outKb) throws IOException {
        Timber.d("compressAndGenImage orgPath = " + imagePath);
        Timber.d("compressAndGenImage outPath = " + outPath);
        File file = new File(imagePath);
        // Returns false for a missing or undecodable source. Returns true once compressToFile
        // has written the output.
        if (FileUtils2.isNonEmptyFile(file)) {
            // 以一半尺寸解码
            int inSampleSize = 2;
            // inSampleSize 2 halves each side, so a 4000x3000 photo decodes to 2000x1500 and holds
            // a quarter of the pixels.
            Bitmap bitmap = decodeSampledBitmap(imagePath, inSampleSize);
            if (bitmap != null && !bitmap.isRecycled()) {
                // Rotation is applied by hand because BitmapFactory ignores the EXIF orientation
                // tag; a 90-degree tag turns a 2000x1500 decode into a 1500x2000 bitmap.
                int degree = ImageUtils.getExifDegree(imagePath);
                Timber.d("compressAndGenImage degree = " + degree);
                bitmap = ImageUtils.rotateBitmap(degree, bitmap);
                // 获取到bitmap了 进行压缩
                compressToFile(bitmap, outPath, outKb);
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 根据图片的缩放比获取bitmap
     *
     * @param inSampleSize 缩放比
     */
    public static Bitmap decodeSampledBitmap(String pathName, int inSampleSize) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = inSampleSize;
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha; decodeFile returns null
        // when the file cannot be decoded, which compressImageFile checks.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        final Bitmap bmp = BitmapFactory.decodeFile(pathName, opts);
        return bmp;
    }

    /**
     * 将文件转换成base64字符串
     */
    public static String fileToBase64(String path) {
        // Returns null for an empty path, and also when reading fails, because base64 keeps its
        // null start value after the catch.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream inputFile = null;
        String base64 = null;
        try {
            inputFile = new FileInputStream(path);
            byte[] buffer = new byte[inputFile.available()];
            inputFile.read(buffer);
            base64 = Base64.encodeToString(buffer, Base64.NO_CLOSE);
            // byte[]转化成base64字符串
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * Bitmap压缩
     */
    public static Bitmap shrinkBitmap(Bitmap bmp) {
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Size comes from a quality-100 JPEG encoding, in whole KB.
        int size = baos.toByteArray().length / 1024;
        // Aims near 128 KB. Area shrinks by the size ratio, so each side is divided by its square
        // root. Example: 512 KB at 1000x800 gives a ratio of 4 and a divisor of 2, so the result
        // is 500 wide and 800 / 2 = 400 tall. Under 128 KB the ratio is held at 1 and the
        // bitmap keeps its size.
        double widthOrHeightRatio = Math.max(size / 128.0, 1.0);
        double widthDiv = Math.sqrt(widthOrHeightRatio);
        double newWidth = bmpWidth / widthDiv;
        double newHeight = bmpHeight / widthDiv;
        // scaleBitmap takes target pixel sizes, not ratios, so the divided width and height are
        // passed as they are.
        bmp = scaleBitmap(bmp, newWidth, newHeight);
        return bmp;
    }

    public static boolean isOverSizeKb(Bitmap bitmap, int kb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Measures a lossless PNG encoding, so the result is not on the same scale as the JPEG
        // sizes that compressToFile compares. The check is strict and rounds down: 1025 bytes is 1
        // KB, so a limit of 1 gives false.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int size = baos.toByteArray().length / 1024;
        if (size > kb) {
            return true;
        }
        return false;
    }

    /**
     * 根据图片路径获取图片的旋转角度
     */
    public static int getExifDegree(String filepath) {
        int degree = 0;
        ExifInterface exif;
        try {
            // An unreadable file gives 0, the same as a missing tag.
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            return degree;
        }
        int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three plain rotations are mapped; mirrored, transpose and transverse
        // orientations fall through to 0.
        switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        return degree;
    }

    /**
     * 按照指定的角度旋转图片
     */
    public static Bitmap rotateBitmap(int orientationDegree, Bitmap bitmap) {
        Matrix m = new Matrix();
        m.postRotate(orientationDegree);
        // filter true smooths the resampling; a degree of 0 gives an identity matrix.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * bitmap缩放
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double sx, double sy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // sx and sy are target width and height in pixels, turned into scale factors here: a
        // target of 500 on a 1000-wide bitmap gives 0.5.
        float scaleX = (float) sx / w;
        float scaleY = (float) sy / h;
        matrix.postScale(scaleX, scaleY); //长和宽放大缩小的比例
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
        return resizeBitmap;
    }

    /**
     * 把已布局的view画成bitmap
     */
    public static Bitmap getViewBitmap(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException. ARGB_8888 keeps transparent areas.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
