/*
 * Holds playback settings as public mutable fields with defaults; getters exist for only some of
 * them, so autoStart, cacheEnabled and showControls are read through the fields directly.
 */
package app.player.config;

public class PlayerConfig {

    //请求连接等待时间
    public int timeout = 60;
    //是否静音播放
    public boolean muted;
    //是否循环播放
    public boolean looping;
    //是否自动播放
    public boolean autoStart = true;
    //是否全屏视频
    public boolean fullScreen;
    //是否显示调试信息
    public boolean debug = false;
    //是否播放缓存
    public boolean cacheEnabled = true;
    //是否显示内置控件
    public boolean showControls = true;
    //刷新播放进度的间隔
    public int interval = 15;
    //自定义 User-Agent
    public String userAgent = "";
    //自定义 COOKIE
    public String cookie = "";

    //初始化
    public PlayerConfig(){
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Empty by default rather than null, so callers can append it without a null check unless
     * someone assigns null to the field.
     */
    public String getCookie() {
        return cookie;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Defaults to 15; callers decide the unit.
     */
    public int getInterval() {
        return interval;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isLooping() {
        return looping;
    }

    //是否是全屏
    public boolean isFullScreen() {
        return fullScreen;
    }

    //是否是调试模式
    public boolean isDebug() {
        return debug;
    }
}
