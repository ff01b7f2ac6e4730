/*
 * An activity that plays one video from a URL with ExoPlayer, optionally sizing the player view to
 * a supplied width and height. handleIntent fills the fields from the launch extras, and initData
 * resizes the view. After that the lifecycle drives the shared player field: onStart builds the
 * player when it is null and otherwise resumes it, onStop pauses it, and onDestroy releases it and
 * clears the field. A null player therefore means that none has been built yet, or that the last
 * one was released.
 */
package com.bm.commonutil.page.activity.other;

import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.databinding.ActivityCmVideoPlayBinding;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import timber.log.Timber;

/**
 * 视频播放页
 */
@Route(path = "/common/videoPlay")
public class VideoPlayAct extends BaseActivity {

    public ActivityCmVideoPlayBinding binding;
    public SimpleExoPlayer player;

    @Autowired(name = "url")
    public String videoUrl;
    @Autowired(name = "videoWidth")
    public int videoWidth = -1;
    @Autowired(name = "videoHeight")
    public int videoHeight = -1;

    @Override
    public void initView() {

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCmVideoPlayBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // The view is resized only when both sizes were supplied. For example, extras 720 and 1280
        // set the layout params to 720 by 1280 pixels, while a missing height leaves the layout's
        // own size untouched.
        if (videoWidth != -1 && videoHeight != -1) {
            //根据原视频宽高动态设置播放view的宽高
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.playerView.getLayoutParams();
            layoutParams.width = videoWidth;
            layoutParams.height = videoHeight;
            binding.playerView.setLayoutParams(layoutParams);
        }
    }

    public final MediaSource buildMediaSource() {
        // The factory reads the video over a progressive (non-adaptive) stream and sends
        // "ExoPlayerDemo" as the user agent.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "ExoPlayerDemo");
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(videoUrl));
    }

    public final void initPlayer() {
        // The view is attached before prepare, so frames render as soon as loading starts;
        // play-when-ready then begins playback once enough is buffered.
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        MediaSource mediaSource = buildMediaSource();
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);//自动播放视频
    }

    public final void releasePlayer() {
        if (player != null) {
            player.release();
            // Clearing the field lets a later onStart build a fresh player instead of using a
            // released one.
            player = null;//置空player
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");
        // Only the first start, or a start after a release, builds a player. A restart after
        // onStop just resumes the existing one.
        if (player == null) {
            initPlayer();
        } else {//暂停和继续播放并不会初始化播放器。直接同步为true
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d("onStop");
        if (player != null) {
            // Playback is only paused here; the player and its buffered media are kept until
            // onDestroy.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        releasePlayer();
    }
}
