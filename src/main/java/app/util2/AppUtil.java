/*
 * Checks whether a package is installed and builds FileProvider content URIs for sharing a file or
 * installing an apk. Both URI helpers use the authority "<own package>.fileprovider", so that
 * authority has to match the provider declared for the app. Otherwise FileProvider.getUriForFile
 * throws IllegalArgumentException.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用安装与文件分享相关工具类
 */
public class AppUtil {

    /**
     * 手机上是否安装了包名为 packageName 的应用
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the package exists.
            AppUtils.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 文件的 content uri（FileProvider，authority 为 包名.fileprovider），并授予微信读取权限
     */
    public static String getContentUri(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // The read grant covers only the package named in this call.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }

    /**
     * 安装 apk 的 Intent
     */
    public static Intent getInstallIntent(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the intent, and the read grant lets the
        // receiving installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
