/*
 * Switches the status bar icons to a dark style. setDarkMode tries three paths in order: a window
 * flag read by reflection from android.view.MiuiWindowManager$LayoutParams, a field pair on
 * WindowManager.LayoutParams, and the standard SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. It returns 1, 2 or
 * 3 for the path that worked, or 0 when none applied. Reflection failures are caught and returned
 * as false, so each path falls through to the next.
 */
package app.util2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper
{
  public static boolean setMeizuDarkIcon(Window window, boolean dark) {
    try {
      if (null == window)
        return false; 
      WindowManager.LayoutParams lp = window.getAttributes();
      Field darkFlag = WindowManager.LayoutParams.class
        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field meizuFlags = WindowManager.LayoutParams.class
        .getDeclaredField("meizuFlags");
      darkFlag.setAccessible(true);
      meizuFlags.setAccessible(true);
      // The bit is read from a static field, hence the null receiver; the flags value is read from
      // this window's own params.
      int bit = darkFlag.getInt(null);
      int value = meizuFlags.getInt(lp);
      if (dark) {
        value |= bit;
      } else {
        // bit ^ 0xFFFFFFFF is the bitwise complement, so the AND clears only that bit. Example:
        // value 0b1011 with bit 0b0010 becomes 0b1001.
        value &= bit ^ 0xFFFFFFFF;
      } 
      meizuFlags.setInt(lp, value);
      // The modified params must be set back on the window before they take effect.
      window.setAttributes(lp);
      return true;
    } catch (Exception exception) {
      return false;
    } 
  }

  public static boolean setMiuiDarkMode(Activity activity, boolean darkmode) {
    Window window = activity.getWindow();
    if (window != null) {
      Class<? extends Window> clazz = window.getClass();
      try {
        int darkModeFlag = 0;
        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkModeFlag = field.getInt(layoutParams);
        // setExtraFlags takes (flags, mask): passing the flag as both sets it, while passing 0
        // with the flag as mask clears it.
        Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[] { int.class, int.class });
        if (darkmode) {
          extraFlagField.invoke(window, new Object[] { Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag) });
        } else {
          extraFlagField.invoke(window, new Object[] { Integer.valueOf(0), Integer.valueOf(darkModeFlag) });
        } 
      } catch (Exception exception) {
        return false;
      }
      try {
        // Once the reflective call has succeeded, API 23 and later also get the standard light
        // status bar flag set or all system UI flags cleared. Failures here are ignored, and true
        // is still returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
          if (darkmode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
          } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
          }  
      } catch (Exception exception) {}
      return true;
    } 
    return false;
  }

  public static void clearDarkMode(Activity activity) {
    // Resets every system UI visibility flag, including layout fullscreen, not just the light
    // status bar.
    activity.getWindow().getDecorView().setSystemUiVisibility(0);
  }

  public static int setDarkMode(Activity activity) {
    // Below API 19 nothing is tried; on API 19 to 22, if both reflective paths fail the result is
    // also 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (setMiuiDarkMode(activity, true))
        return 1; 
      if (setMeizuDarkIcon(activity.getWindow(), true))
        return 2; 
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return 3;
      } 
    } 
    return 0;
  }
}
