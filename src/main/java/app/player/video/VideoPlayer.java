/*
 * Declares the playback operations and callbacks the player code relies on, mirroring
 * MediaPlayer's methods and listener signatures so an implementation can forward calls directly.
 * Each callback receives the VideoPlayer itself as its source.
 */
package app.player.video;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

public interface VideoPlayer {

    int getVideoWidth();

    int getVideoHeight();

    interface OnErrorListener {
        /**
         * Return true to mark the error handled; the Android implementation hands this value back
         * to MediaPlayer.
         */
        boolean onError(VideoPlayer mp, int what, int extra);
    }

    void setOnErrorListener(OnErrorListener listener);

    interface OnCompletionListener {
        void onCompletion(VideoPlayer mp);
    }

    void setOnCompletionListener(OnCompletionListener listener);

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(VideoPlayer mp, int width, int height);
    }

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    interface OnInfoListener {
        /**
         * Returns void, unlike onError, so the implementation decides whether the info counts as
         * handled.
         */
        void onInfo(VideoPlayer mp, int what, int extra);
    }

    void setOnInfoListener(OnInfoListener listener);

    interface OnSeekCompleteListener {
        void onSeekComplete(VideoPlayer mp);
    }

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnPreparedListener(OnPreparedListener onPreparedListener);

    interface OnPreparedListener {
        void onPrepared(VideoPlayer mp);
    }

    void pause();

    void release();

    void start();

    void stop();

    /**
     * Position in milliseconds, the same unit as the msec parameter name suggests.
     */
    void seekTo(int msec);

    void setSurface(Surface surface);

    int getCurrentPosition();

    int getDuration();

    void prepareAsync();

    boolean isPlaying();

    /**
     * Must come before prepareAsync; the declared exceptions match those MediaPlayer.setDataSource
     * can throw.
     */
    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

}
