/*
 * Adapts the platform MediaPlayer to VideoPlayer by forwarding each call to one MediaPlayer made
 * with the object. Each listener setter wraps the caller's listener in a MediaPlayer callback that
 * passes this adapter, not the MediaPlayer, as the source, so callers only ever see VideoPlayer.
 * Calls follow MediaPlayer's order: setDataSource, setSurface, prepareAsync, then start after
 * onPrepared fires, and release at the end.
 */
package app.player.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;

public class AndroidVideoPlayer implements VideoPlayer {

    public MediaPlayer player;

    public AndroidVideoPlayer(){
        // Created once per adapter; every method below acts on this same instance.
        player = new MediaPlayer();
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        // MediaPlayer keeps one listener per event, so calling a setter again replaces the earlier
        // callback.
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                listener.onInfo(AndroidVideoPlayer.this,what,extra);
                // Always reports the info as not handled, because the caller's onInfo returns void
                // and cannot say otherwise.
                return false;
            }
        });
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The caller's boolean is passed back unchanged; returning false makes MediaPlayer
                // also invoke the completion listener.
                return listener.onError(AndroidVideoPlayer.this,what,extra);
            }
        });
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared(AndroidVideoPlayer.this);
            }
        });
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                listener.onVideoSizeChanged(AndroidVideoPlayer.this,width,height);
            }
        });
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public void seekTo(int msec) {
        // The two-argument seekTo only exists from API 26; SEEK_CLOSEST aims for the frame nearest
        // msec, while the older form may stop at a nearby key frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            player.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
        } else {
            player.seekTo(msec);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                listener.onSeekComplete(AndroidVideoPlayer.this);
            }
        });
    }

    @Override
    public void prepareAsync() {
        // Returns at once; the prepared listener signals when start may be called.
        player.prepareAsync();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion(AndroidVideoPlayer.this);
            }
        });
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        player.setDataSource(context,uri);
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void release() {
        // A released MediaPlayer cannot be reused and this adapter never makes a new one, so the
        // object is finished after this call.
        player.release();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        player.stop();
    }
}
