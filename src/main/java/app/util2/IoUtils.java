/*
 * Closes any Closeable while swallowing IOException, and ignores null, so cleanup code needs no
 * nested try.
 */
package app.util2;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流相关工具类
 */
public class IoUtils {

    /**
     * 关闭流，null 与关闭时的异常都被忽略
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
