/*
 * Static helpers for app-wide tasks. The class keeps the application context set by init, and
 * getAppContext hands it out, throwing if init has not run yet. It holds a main-thread Handler,
 * checks the manufacturer, looks up process names and the app version, compares the version with a
 * server version and kills the app's processes. It also builds bottom-sheet dialogs that start
 * PictureSelector for the gallery or camera, with or without a square crop. Picker results return
 * to the calling activity under PictureConfig.CHOOSE_REQUEST.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bm.commonutil.R;
import com.bm.commonutil.view.dialog.AlertDialog;

import app.image.DismissListener;
import app.image.GlideImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * 应用 工具类
 */

public class AppUtils {

    /**
     * 是否是华为手机
     */
    public static boolean isHuawei() {
        // getManufacturer returns Build.MANUFACTURER lowercased, or "unknown", so this is a
        // substring test on that value: a manufacturer such as "huawei" or "honor" yields true.
        String manufacturer = getManufacturer();
        if (manufacturer.contains("HUAWEI") || manufacturer.contains("OCE") || manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return true;
        }
        return false;
    }

    /**
     * Null until init runs. Any code that reads it through getAppContext before then fails fast.
     */
    public static Context appContext;
    /**
     * Bound to the main looper when the class loads, so runnables posted here run on the UI thread
     * whatever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Context getAppContext() {
        // Throws NullPointerException with this message if init(Context) was never called.
        Objects.requireNonNull(appContext, "u should init first");
        return appContext;
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeps the application context, not the given one, so a static field never holds on to an
        // Activity passed in by a caller.
        appContext = context.getApplicationContext();
    }


    /**
     * 获取当前的进程名
     */
    public static String getProcessName(Context context, int pid) {
        // Stays null when no running process has the given pid, and also when the list is empty or
        // a NullPointerException is caught.
        String processName = null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List l = activityManager.getRunningAppProcesses();
            // A null or empty list from the system returns null at once.
            if (l == null || l.size() <= 0) {
                return processName;
            }
            Iterator iterator = l.iterator();
            // The loop does not break on a match, so it scans the whole list and the last entry
            // with this pid decides the result.
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (info.pid == pid) {
                    processName = info.processName;
                }
            }
        } catch (NullPointerException e) {
            // The error is only logged. The method then returns whatever name was found before the
            // exception, usually null.
            Timber.d("getProcessName error = " + e.getMessage());
        }
        return processName;
    }


    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // Null or empty values from Build map to "unknown", so callers such as isHuawei can call
        // contains without a null check.
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        }
        return "unknown";
    }


    public static void killAppProcesses(Context context) {
        // Resolved through the application context by getSystemService below.
        ActivityManager am = (ActivityManager) getSystemService(context, Context.ACTIVITY_SERVICE);
        List runningAppProcessInfoList = am.getRunningAppProcesses();
        // The raw List from getRunningAppProcesses is cast to the typed list. The loop would throw
        // if that list were null.
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : (List<ActivityManager.RunningAppProcessInfo>) runningAppProcessInfoList) {
            int pid = appProcessInfo.pid;
            // The app's own pid is skipped here so that it is killed last: killing it first would
            // end this loop before the other processes are reached.
            if (pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(pid);
            }
        }

        android.os.Process.killProcess(android.os.Process.myPid());

        // Runs only if the process is still alive after killProcess on its own pid.
        System.exit(0);
    }


    /**
     * 检测更新版本
     */
    public static boolean isNeedUpdate(Context context, String netVersion) {
        // If getVersionName fails it returns "", which splits into one element and so yields false
        // at the length check below.
        String localVersion = getVersionName(context);

        Timber.d("localVersion = " + localVersion + " netVersion = " + netVersion);

        String[] versionLocalList = localVersion.split("\\.");
        String[] versionNetList = netVersion.split("\\.");
        if (versionLocalList.length != 3 || versionNetList.length != 3) {
            return false;
        }

        // Worked case: local 1.2.3 and net 1.3.0 pass the second branch (3 > 2 with 1 >= 1), so
        // true. With local 2.0.0 and net 1.5.0, minor 5 > 0 but major 1 < 2, so false. Parts that
        // are not numbers, such as "3-beta", make Integer.parseInt throw NumberFormatException,
        // and nothing here catches it.
        if (Integer.parseInt(versionNetList[0]) > Integer.parseInt(versionLocalList[0])) {
            return true;
        } else if (Integer.parseInt(versionNetList[1]) > Integer.parseInt(versionLocalList[1]) &&
                Integer.parseInt(versionNetList[0]) >= Integer.parseInt(versionLocalList[0])) {
            return true;
        } else if (Integer.parseInt(versionNetList[2]) > Integer.parseInt(versionLocalList[2]) &&
                Integer.parseInt(versionNetList[1]) >= Integer.parseInt(versionLocalList[1]) &&
                Integer.parseInt(versionNetList[0]) >= Integer.parseInt(versionLocalList[0])) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前版本名称
     */
    public static String getVersionName(Context context) {
        // Returned as "" when the package manager cannot find this package.
        String versionName = "";
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;

    }

    /**
     * 打开相册
     */
    public static AlertDialog showPhotoPickerDialog(final Activity activity, final DismissListener listener) {
        // Full screen width, so the sheet anchored at the bottom spans the display.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // The dialog is built with create() and returned; this method does not call show, so the
        // caller must display it.
        AlertDialog alertDialogPush = new AlertDialog
                .Builder(activity)
                .setContentView(R.layout.camera_gallery_bottomsheet)
                .setWidth(screenWidth)
                .setFromBottom(true)
                .setCancelable(false)
                .setOnClickListener(R.id.selectCancleTv, v -> {
                    // The dialog is built non-cancelable, so each button calls the listener, which
                    // is expected to close the sheet.
                    if (listener != null) {
                        listener.onDismiss();
                    }
                })
                .setOnClickListener(R.id.openGalleryTv, v -> {
                    if (listener != null) {
                        listener.onDismiss();
                    }

                    // Opens the gallery for one image with no camera tile and compression on, then
                    // returns the pick to the activity under PictureConfig.CHOOSE_REQUEST.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(false)
                            .isCompress(true)
                            .maxSelectNum(1)
                            .minimumCompressSize(100)
                            .queryMaxFileSize(20.0F)
                            .imageEngine(GlideImageLoader.getInstance())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .setOnClickListener(R.id.openCameraTv, v -> {
                    if (listener != null) {
                        listener.onDismiss();
                    }

                    // The camera path reuses openCamera, so it has the same compression settings
                    // and request code as the gallery.
                    openCamera(activity);
                })
                .create();


        return alertDialogPush;
    }

    /**
     * 打开相册
     */
    public static AlertDialog showCropPhotoPickerDialog(final Activity activity, final DismissListener listener) {
        // Builds the same sheet as showPhotoPickerDialog, but its gallery and camera picks go
        // through a 1:1 crop step with a crop frame, grid, rotation and scaling before the result
        // is delivered.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        AlertDialog alertDialogPush = new AlertDialog
                .Builder(activity)
                .setContentView(R.layout.camera_gallery_bottomsheet)
                .setWidth(screenWidth)
                .setFromBottom(true)
                .setCancelable(false)
                .setOnClickListener(R.id.selectCancleTv, v -> {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                })
                .setOnClickListener(R.id.openGalleryTv, v -> {
                    if (listener != null) {
                        listener.onDismiss();
                    }

                    // The crop variant uses the same gallery chain as showPhotoPickerDialog,
                    // followed by withAspectRatio(1, 1) and the crop calls.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(false)
                            .isCompress(true)
                            .maxSelectNum(1)
                            .minimumCompressSize(100)
                            .queryMaxFileSize(20.0F)
                            .withAspectRatio(1, 1)
                            .isEnableCrop(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .imageEngine(GlideImageLoader.getInstance())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                })
                .setOnClickListener(R.id.openCameraTv, v -> {
                    if (listener != null) {
                        listener.onDismiss();
                    }

                    // Unlike openCamera, this camera call adds the square crop so both buttons
                    // return cropped images.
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


        return alertDialogPush;
    }

    public static String stripSpecialChars(String text) {
        // Removes every character that is not an ASCII letter, a digit or in the CJK range U+4E00
        // to U+9FA5. For example, "Ab 12,中文!" becomes "Ab12中文". A null text throws when the
        // matcher is created.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");    //去除非大小写字母、非数字、非汉字的字符
        Matcher matcher = pattern.matcher(text);
        return matcher.replaceAll("").trim();
    }

    /**
     * 打开摄像头
     */
    public static void openCamera(final Activity activity) {
        // Shared by showPhotoPickerDialog. The photo is compressed and returned to the activity
        // under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .minimumCompressSize(100)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 复制到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE) ;

        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Label", text);

        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
    }

    public static Object getSystemService(Context context, String name) {
        // Goes through the application context, so the service is not tied to the lifetime of the
        // caller's context.
        return context.getApplicationContext().getSystemService(name);
    }
}
