/*
 * Catches any exception that no thread handles, writes a crash log and then closes the app. init
 * must run first, because it stores the Context and the handler that was installed before this
 * one. On a crash, handleException fills the shared deviceInfo map with the app version and the
 * Build fields. saveCrashLog then writes that map and the stack trace to a log file named by time,
 * inside the app's external files directory. After that a helper thread shows a toast for two
 * seconds, finishes all activities and kills the process. The previous handler takes over only
 * when handleException returns false.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    //CrashHandler实例
    public volatile static CrashHandler instance;
    //程序的Context对象
    public Context context;
    //系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;
    //用来存储设备信息
    public final Map<String, String> deviceInfo = new HashMap<>();

    //获取CrashHandler实例 ,单例模式
    public static CrashHandler getInstance() {
        // First check without a lock, so calls after the instance exists skip synchronization. The
        // second check inside the lock stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // The handler installed before this one must be read before it is replaced, or the
        // fallback in uncaughtException would be lost.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();// 获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);// 设置该CrashHandler为程序的默认处理器
    }


    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        // handleException returns false only for a null throwable. Only then, and only if a
        // previous handler exists, does that handler run. Every other case takes the exit path
        // below.
        boolean success = handleException(e);
        if (!success && defaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(t, e);
        } else {
            //提示后让该线程休眠，再退出程序
            new Thread() {
                @Override
                public void run() {
                    // Looper.prepare gives this background thread a message queue, which showing a
                    // toast from a non-main thread needs.
                    Looper.prepare();
                    Timber.d("uncaughtException showError toast");
                    ToastUtils.show("很抱歉，App发生异常即将退出！");
                    try {
                        // The 2000 ms pause keeps the process alive long enough for the toast to
                        // appear. If the sleep is interrupted, the error is only logged and the
                        // exit continues.
                        sleep(2000);
                    } catch (InterruptedException e) {
                        Timber.e("an error happen when sleep:" + e.getMessage());
                    }
                    //退出程序
                    ActivityStack mActivityStack = ActivityStack.getInstance();
                    // Activities are finished first, then the process is killed.
                    mActivityStack.finishAllActivities();
                    AppUtils.killAppProcesses(context);
                    Looper.loop();
                }
            }.start();
        }
    }

    /**
     * 收集设备信息并把异常信息保存到日志文件
     *
     * @param throwable 传入的异常信息
     * @return throwable 为 null 时返回 false，否则返回 true
     */
    public final boolean handleException(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        //收集设备信息
        collectDeviceInfo(context);
        //保存日志文件
        saveCrashLog(throwable);
        return true;
    }

    /**
     * 收集设备信息
     *
     * @param ctx Context
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            // Clearing removes values left over from an earlier crash before the map is refilled.
            if (!deviceInfo.isEmpty()) {
                deviceInfo.clear();
            }
            PackageManager pm = ctx.getPackageManager();//获得包管理器
            // If the package lookup throws NameNotFoundException, the two version entries are
            // skipped. The catch closes before the Build loop, so the device fields are still
            // collected.
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);//得到该应用的信息
            if (pi != null) {
                // A null versionName is stored as the text "null", so the log line is never left
                // empty.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("an error  when collect crash info:" + e.getMessage());
        }

        // Reads every field declared on Build by reflection. get(null) works for static fields.
        // Each field has its own try, so a field that fails (non-static, or a null value whose
        // toString throws) is skipped without stopping the rest.
        Field[] arr = Build.class.getDeclaredFields();
        for (Field field : arr) {
            try {
                // 取消访问检查
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Timber.e("crashBuild field:" + field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Timber.e("an error  when collect crash info:" + e.getMessage());
            }
        }
    }

    /**
     * 保存错误信息到文件中
     */
    public final void saveCrashLog(Throwable ex) {
        //写设备信息
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Each entry becomes "key=value", a newline, a space and another newline.
            sb.append(key).append("=").append(value).append("\n").append(" \n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // The top-level trace is written first, then the trace of each cause in turn, walking
        // getCause until it returns null.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // 迭代栈队列把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter into the StringWriter, so toString below holds the full
        // text.
        printWriter.close();// 记得关闭
        String result = writer.toString();
        sb.append(result);

        // 保存文件，设置文件名
        try {
            //异常时间
            long timestamp = System.currentTimeMillis();
            //格式化异常时间
            String time = DateUtils.fileNameFormat.format(new Date());
            //拼接文件名
            String fileName = "crash-" + time + "-" + timestamp + ".log";
            //获取存储路径
            String fileDir = getCrashDirectory();
            File dir = new File(fileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Plain concatenation works because getCrashDirectory ends with "/".
            File logFile = new File(fileDir + fileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // FileOutputStream replaces any existing content. getBytes uses the platform default
            // charset. Any failure is only logged and not rethrown, so handleException still
            // returns true and the exit path runs.
            FileOutputStream fos = new FileOutputStream(logFile);
            try {
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Timber.e("an error while writing file:" + e.getMessage());
        }
    }

    public final String getCrashDirectory() {
        // A "crashLog" folder inside the external files directory of the application context, with
        // "/" appended for saveCrashLog.
        return AppUtils.getAppContext().getExternalFilesDir("crashLog").getAbsolutePath() + "/";
    }
}
