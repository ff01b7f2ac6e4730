/*
 * Maps roll and pitch readings to a UI rotation of 0, 90, 180 or 270; whichever has the larger
 * magnitude decides.
 */
package chat.ui.jobcard;

public class RotationUtils {

    // 根据Roll和Pitch值决定当前UI应该处于哪个旋转角度（0, 90, 180, 270）
    public static int getRotationAngle(float roll, float pitch) {
        // 当 Roll 绝对值 > Pitch 绝对值时，用 Roll 判断
        if (Math.abs(roll) > Math.abs(pitch)) {
            // 横屏情况
            if (roll > 4) {
                return 270;
            } else if (roll < -4) {
                return 90;
            } else {
                // Example: roll 3, pitch 1 stays inside the ±4 band, giving 0.
                return 0;
            }
        } else {
            // 竖屏情况：根据 Pitch 判断是否翻转
            if (pitch > 7) {
                return 0;
            } else if (pitch < -7) {
                return 180;
            } else {
                return 0;
            }
        }
    }
}
