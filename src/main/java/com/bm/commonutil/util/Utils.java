/*
 * Static helpers for an Android app. They cover a process-wide application Context that init sets
 * and getContext reads, main-thread dispatch through a shared main-looper Handler, and queries to
 * system services (tasks, processes, SIM state, clipboard, package version). They also cover touch
 * tweaks for views, QR bitmap generation, text filtering, version comparison, and two bottom
 * sheets that launch PictureSelector for one image. Most helpers take their own Context argument
 * and never read the stored one. appHasNew builds on getLocalVersionName, and hasSimCard and
 * killAppProcess resolve services through getSysServiceByName. init must run before getContext, or
 * getContext throws.
 */
package com.bm.commonutil.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.bm.commonutil.R;
import app.image.GlideImageLoader;
import app.util2.ScreenUtils;
import com.bm.commonutil.pictureselector.PictureSelectorSheetCallBack;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Holder for static methods only.
 */
public class Utils {

    /**
     * Throwing here means even a reflective call cannot create an instance.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Only an application context is stored, so this static field keeps no Activity alive; it
     * stays null until init runs.
     */
    private static Context context;
    /**
     * Bound to the main looper, so every runnable posted through it runs on the UI thread whatever
     * thread posted it.
     */
    private static final Handler UTIL_HANDLER = new Handler(Looper.getMainLooper());


    /** 推荐放在Application里初始化 */
    public static void init(Context mContext) {
        // getApplicationContext is taken so that passing an Activity does not retain that
        // Activity.
        Utils.context = mContext.getApplicationContext();
    }

    public static Context getContext() {
        // Fails fast with a NullPointerException carrying this message when init was never called.
        Objects.requireNonNull(context, "u should init first");
        return context;
    }


    /**
     * 如果在主线程就直接运行 如果在子线程 post到主线
     *
     * @param runnable 运行
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs before this method returns. From any other thread
        // it is only queued and this method returns at once, so the caller must not assume the
        // work is done.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UTIL_HANDLER.post(runnable);
        }
    }

    /**
     * 判断App是否存活
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Looks at no more than 20 running tasks and returns true as soon as one task's top
            // activity belongs to packageName; a package with no task among them reads as not
            // alive.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(20);
            for (int i = 0; i < runningTaskInfos.size(); i++) {
                if (packageName.equals(runningTaskInfos.get(i).topActivity.getPackageName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 扩大View的触摸区域
     *
     * @param v
     * @param top
     * @param bottom
     * @param left
     * @param right
     */
    public static void expandViewTouchDelegate(final View v, final int top, final int bottom, final int left, final int right) {
        ((View) v.getParent()).post(() -> {
            // This runs inside a post to the parent so it executes after the pending layout pass;
            // before layout, getHitRect would report an empty rect.
            Rect bound = new Rect();
            v.setEnabled(true);
            // The hit rect is in the parent's coordinates, which is the space the parent's
            // TouchDelegate works in.
            v.getHitRect(bound);
            // Each margin grows the box outward. For example, a hit rect of 100,100,140,140 with
            // all four margins at 20 becomes 80,80,160,160.
            bound.top -= top;
            bound.bottom += bottom;
            bound.left -= left;
            bound.right += right;
            // A View holds a single TouchDelegate, so expanding a second child of the same parent
            // replaces the first child's enlarged area.
            TouchDelegate touchDelegate = new TouchDelegate(bound, v);
            if (View.class.isInstance(v.getParent())) {
                ((View) v.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * 获取之后的周六或周五的Date对象
     *
     * @param isNext true返回下一个周六，false返回之后的周五
     * @return
     */
    public static Date getDate(boolean isNext) {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so the sums below count days forward to
        // the target weekday and keep the current time of day.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (isNext) {
            //还未到周六则加到本周六
            if (dayOfWeek < Calendar.SATURDAY) {
                // Wednesday (4) adds 3 days and lands on this Saturday; a Saturday skips this
                // branch and adds 7, landing on the next Saturday.
                calendar.add(Calendar.DATE, Calendar.SATURDAY - dayOfWeek);
            } else
                //如果已经是周六,则直接加7天
                calendar.add(Calendar.DATE, 7);
        } else {
            //加到下周五
            if (dayOfWeek <= Calendar.FRIDAY)
                calendar.add(Calendar.DATE, Calendar.FRIDAY - dayOfWeek + 7);
            //如果已经是周六则加13天
            else if (dayOfWeek > Calendar.FRIDAY) {
                // Only Saturday reaches this branch, and 13 days later is the Friday of the week
                // after next. The branch above adds FRIDAY - dayOfWeek + 7, so Wednesday gets 6 -
                // 4 + 7 = 9 days (next week's Friday) and a Friday gets 7.
                calendar.add(Calendar.DATE, 13);
            }
        }
        return calendar.getTime();
    }

    public static Object getSysServiceByName(Context context, String name) {
        // Resolves the service through the application context and returns it untyped, so callers
        // cast it to the service class they expect.
        return context.getApplicationContext().getSystemService(name);
    }


    /**
     * 判断是否有SIM卡
     *
     * @param context
     * @return
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) getSysServiceByName(context, Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        // Only ABSENT and UNKNOWN count as no card; every other state, such as PIN required or
        // network locked, reports a card as present.
        if (simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
            return false;
        }
        return true;
    }


    public static void copyTxt(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData cd = ClipData.newPlainText("Label", text);
        // Replaces whatever the primary clip held with a plain-text clip under the fixed label
        // Label.
        cm.setPrimaryClip(cd);
    }

    /**
     * 生成二维码
     *
     * @param data
     * @param width
     * @param height
     * @return
     */
    public static Bitmap createQRCode(String data, int width, int height) {
        try {
            // Null or empty data returns null before any encoding, so callers must handle a null
            // bitmap.
            if (null == data || "".equals(data)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 字符转码格式设置
            // Level H is the highest QR error-correction level, which makes the modules denser in
            // exchange for tolerance to damage.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 容错级别设置
            // The matrix is requested at width x height, so the pixel buffer below matches it one
            // to one.
            BitMatrix encode = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE , width, height, hints);
            // Row-major ARGB buffer where row i, column j sits at i * width + j. With width 300,
            // pixel x 5, y 2 is index 605.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix.get takes x first and then y, hence the (j, i) order.
                    if (encode.get(j, i)) {
                        pixels[i * width + j] = Color.BLACK;
                    } else {
                        pixels[i * width + j] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because rows are packed with no padding between them.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is only printed, and the method then falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取本地软件版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Stays empty when the package lookup fails, and appHasNew then splits an empty string.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public static void killAppProcess(Context cxt) {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager activityManager = (ActivityManager) getSysServiceByName(cxt, Context.ACTIVITY_SERVICE);
        // Every other process in the list is killed first. The current process must go last,
        // because killing it ends this code before the loop could finish.
        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            int pid = appProcess.pid;//pid
            if (pid != android.os.Process.myPid()){
                android.os.Process.killProcess(pid);
            }
        }

        // The app's own process is killed only after the others, and System.exit follows as a
        // further step to end the VM.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Returns the name of the running process whose pid matches, or null when none matches.
     */
    public static String getProcessName(Context context, int pid) {
        String processName = null;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null && processes.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // There is no break, so if several entries shared the pid, the last one would
                    // win.
                    if (process.pid == pid) {
                        processName = process.processName;
                    }
                }
            }
        } catch (NullPointerException e) {
            // A null ActivityManager ends up in this catch; the error is logged and the method
            // returns null.
            Timber.d("getProcessName error = " + e.getMessage());
        }

        return processName;
    }

    /**
     * 解决编辑框滑动冲突
     * @param textView
     */
    public static void setEditTextTouchConflict(TextView textView) {
        // On down and move, the parent (such as a scrolling container) is told not to intercept,
        // so the text view can scroll its own content; on up, interception goes back to the
        // parent. Returning false leaves the event to the TextView's normal handling.
        textView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    public static String stringFilter(String str) {
        // Keeps only ASCII letters, digits and CJK ideographs U+4E00 to U+9FA5 and removes
        // everything else, spaces included. For example, "a-b 中!" becomes "ab中".
        String regex = "[^a-zA-Z0-9\u4E00-\u9FA5]";   //清除掉所有特殊字符

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        String newStr = m.replaceAll("").trim();
        return newStr;
    }

    public static boolean appHasNew(Context context, String netVersion) {
        String localVersion = getLocalVersionName(context);
        Timber.d("localVersion = " + localVersion + " netVersion = " + netVersion);

        boolean hasNew = false;

        // split takes a regex, so the dot is escaped. Any version that does not have exactly three
        // parts on both sides yields false.
        String[] local = localVersion.split("\\.");
        String[] net = netVersion.split("\\.");

        // Parts are compared as numbers, so 1.2.10 counts as newer than 1.2.9. With local 1.2.3
        // and net 1.3.0, the major test fails (1 > 1) and the minor test passes (3 > 2, with 1 >=
        // 1). A non-numeric part makes parseInt throw NumberFormatException.
        if (local.length == 3 && net.length == 3) {
            // 本地：1.0.0 ； 网络：2.0.0（区别大版本）
            if (Integer.parseInt(net[0]) > Integer.parseInt(local[0])) {
                hasNew = true;
            } else if (Integer.parseInt(net[1]) > Integer.parseInt(local[1]) && Integer.parseInt(net[0]) >= Integer.parseInt(local[0])) {
                // 本地：1.0.0 ； 网络：1.1.0 （区别中版本）
                hasNew = true;
            } else if (Integer.parseInt(net[2]) > Integer.parseInt(local[2]) && Integer.parseInt(net[1]) >= Integer.parseInt(local[1]) && Integer.parseInt(net[0]) >= Integer.parseInt(local[0])) {
                // 本地：1.0.0 ； 网络：1.0.1 （区别小版本）
                hasNew = true;
            }
        }

        return hasNew;
    }

    /**
     * 弹出底部Dialog选择框-裁剪
     *
     * @param activity
     * @param callBack
     */
    public static AlertDialog makePictureSelectorWithCrop(Activity activity, PictureSelectorSheetCallBack callBack) {
        // The sheet spans the full screen width and slides up from the bottom.
        int withS = ScreenUtils.getScreenWidth(activity);
        // The dialog is not cancelable, so back presses and outside taps do not close it. Each
        // button first calls callBack.onDismiss when a callback is given.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(R.layout.camera_gallery_bottomsheet)
                .setWith(withS)
                .fromBottom(true)
                .setCancelable(false)
                .setListener(R.id.selectCancleTv, v -> {
                    if (null != callBack) {
                        callBack.onDismiss();
                    }
                })
                .setListener(R.id.openGalleryTv, v -> {
                    if (null != callBack) {
                        callBack.onDismiss();
                    }


                    // Opens the gallery without the camera tile and allows a single image. Images
                    // of at least 100 KB are compressed, then the user crops to a square with
                    // frame, grid, rotation and scaling. The result comes back to the activity
                    // under PictureConfig.CHOOSE_REQUEST.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(false)
                            .isCompress(true)
                            .maxSelectNum(1)
                            .minimumCompressSize(100)
                            .withAspectRatio(1, 1)
                            .isEnableCrop(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .imageEngine(GlideImageLoader.getInstance())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .setListener(R.id.openCameraTv, v -> {
                    if (null != callBack) {
                        callBack.onDismiss();
                    }

                    // Camera capture gets the same square crop and compression and returns under
                    // the same request code, so the result handler cannot tell camera from gallery
                    // by that code.
                    PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .withAspectRatio(1, 1)
                            .isEnableCrop(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .imageEngine(GlideImageLoader.getInstance())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .create();

        return alertDialog;
    }

    /**
     * 弹出底部Dialog选择框-不裁剪
     *
     * @param activity
     * @param callBack
     */
    public static AlertDialog makePictureSelectorSheet(Activity activity, PictureSelectorSheetCallBack callBack) {
        int with = ScreenUtils.getScreenWidth(activity);

        // Uses the same layout and button ids as makePictureSelectorWithCrop, but neither path
        // crops, so the returned image keeps its own aspect ratio.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(R.layout.camera_gallery_bottomsheet)
                .setWith(with)
                .fromBottom(true)
                .setCancelable(false)
                .setListener(R.id.selectCancleTv, v -> {
                    if (null != callBack) {
                        callBack.onDismiss();
                    }
                })
                .setListener(R.id.openGalleryTv, v -> {
                    if (null != callBack) {
                        callBack.onDismiss();
                    }

                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .isCamera(false)
                            .isCompress(true)
                            .maxSelectNum(1)// 最大图片选择数量
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .imageEngine(GlideImageLoader.getInstance())// 外部传入图片加载引擎，必传项
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .setListener(R.id.openCameraTv, v -> {
                    if (null != callBack) {
                        callBack.onDismiss();
                    }
                    // The camera path returns under the same CHOOSE_REQUEST code as the gallery
                    // path.
                    PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .imageEngine(GlideImageLoader.getInstance())// 外部传入图片加载引擎，必传项
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .create();

        return alertDialog;
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    private static String getPhoneBrand() {
        // A null or empty manufacturer becomes unknown, which matches none of the substrings in
        // isHuaWei.
        String brand = Build.MANUFACTURER;
        //字母大写转换为小写
        return brand != null && brand.length() > 0 ? brand.toLowerCase() : "unknown";
    }

    /**
     * 判断手机是否是华为
     * @return 是否华为手机
     */
    public static boolean isHuaWei(){
        String brand = getPhoneBrand();
        // These are substring tests, so any manufacturer string that contains one of these tokens
        // counts as a match.
        return brand.contains("HUAWEI") || brand.contains("OCE") || brand.contains("huawei") || brand.contains("honor");
    }
}
