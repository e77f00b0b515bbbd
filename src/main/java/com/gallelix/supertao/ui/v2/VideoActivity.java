/*
 * Shows an already-created ExoPlayer full screen, taking the player over from the screen that
 * launched it instead of building one. start() parks the player and its MediaSource in static
 * fields and launches with a shared-element transition. onCreate copies them into instance fields,
 * attaches a listener and points the player's video output at this screen's texture view. Taps
 * toggle the system bars and controller visibility, play, pause and mute, and the player's own
 * state drives the isPlaying binding. Leaving through back or the fullscreen button removes the
 * listener but does not release the player.
 */
package com.gallelix.supertao.ui.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.ActivityVideoBinding;
import com.gallelix.supertao.util.NoFastClickUtils;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

public class VideoActivity extends Activity implements View.OnClickListener {
    /**
     * Hand-off slots written by start() and read once in onCreate; with no player parked there
     * (for example after the process was restored), the screen closes at once.
     */
    public static SimpleExoPlayer currentPlayer;
    public static MediaSource mediaSource;
    private ActivityVideoBinding binding;
    ImmersionBar mBar;

    public static void start(View src, SimpleExoPlayer player, MediaSource source) {
        currentPlayer = player;
        mediaSource = source;
        Activity activity = ContextUtil.from(src.getContext(), Activity.class);
        // The source view and the scene transition both use the name "video", so the source is
        // animated into the matching view of the new screen.
        ViewCompat.setTransitionName(src, "video");
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, src, "video").toBundle();
        Intent intent = new Intent(activity, VideoActivity.class);
        ActivityCompat.startActivity(activity, intent, bundle);
    }

    SimpleExoPlayer player;
    MediaSource source;

    Player.DefaultEventListener mEventListener = new Player.DefaultEventListener() {
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            super.onPlayerError(error);
            LogUtil.e(error.toString());
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            LogUtil.e("state = " + playbackState);
            // isPlaying is true only when play is requested and the state is neither ENDED nor
            // IDLE; for example, reaching the end gives STATE_ENDED and therefore false, even
            // though playWhenReady is still true.
            boolean end = playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE;
            binding.setIsPlaying(playWhenReady && !end);
        }
    };

    @Override
    public void onBackPressed() {
        // The video box gets its 10 dp corner radius back before the return transition runs.
        binding.videoBox.setRadius(Device.dp2px(10));

        // The listener is removed because the player outlives this screen and would otherwise keep
        // calling into this binding.
        player.removeListener(mEventListener);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBar = ImmersionBar.with(this);
        mBar.hideBar(BarHide.FLAG_HIDE_BAR);
        mBar.init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        binding.setOnClick(this);
        if (currentPlayer == null) {
            finish();
            return;
        }
        player = currentPlayer;
        source = mediaSource;
        if (mEventListener != null) player.addListener(mEventListener);
        // From here on the player draws into this screen's texture view.
        player.setVideoTextureView(binding.video);
        // isPlaying starts as true and is corrected by the listener on the player's next state
        // change.
        binding.setIsPlaying(true);
        binding.btnVolume.setVisibility(View.VISIBLE);
        // The volume icon mirrors the shared player's current volume, which may already be zero
        // when this screen opens.
        if (player.getVolume() > 0) {
            binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_on);
        } else {
            binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_off);
        }
    }

    @Override
    public void finish() {
        super.finish();
        LogUtil.e("video ==> finish");
        if (mBar != null) {
            // After finishing, the system bars that onCreate hid are shown again.
            mBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) player.removeListener(mEventListener);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change such as rotation re-fits the video; getVideoFormat can return
        // null before a format is known, and resize then returns without changing anything.
        resize(player.getVideoFormat());
    }

    // fit the video inside the screen, keeping its aspect ratio
    void resize(Format format) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (dm == null || format == null)
            return;
        LogUtil.e("dm ==> width = " + dm.widthPixels + ", height = " + dm.heightPixels);
        float screenRatio = dm.widthPixels * 1.0f / dm.heightPixels;
        float videoRatio = format.width * 1.0f / format.height;
        // Example: a 1920x1080 landscape screen (ratio 1.778) with a 720x1280 video (0.5625) takes
        // this branch, scale 1080/1280 = 0.84375, giving 607 by 1080; a 1080x1920 portrait screen
        // with a 1920x1080 video takes the else branch, scale 1080/1920 = 0.5625, giving 1080 by
        // 607.
        if (screenRatio > videoRatio) {
            float scale = dm.heightPixels * 1.0f / format.height;
            binding.video.setLayoutParams(new FrameLayout.LayoutParams((int) (format.width * scale), dm.heightPixels, Gravity.CENTER));
            LogUtil.e("==> width = " + ((int) (format.width * scale)) + ", height = " + dm.heightPixels);
        } else {
            float scale = (dm.widthPixels * 1.0f) / format.width;
            binding.video.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, (int) (format.height * scale), Gravity.CENTER));
            LogUtil.e("==> width = " + dm.widthPixels + ", height = " + (int) (format.height * scale));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root:
                // Fast repeated taps are ignored. If all bars are currently hidden, the
                // controllers are shown and only the navigation bar stays hidden; otherwise all
                // bars are hidden and the controllers are hidden too.
                if (!NoFastClickUtils.isFastClick()) {
                    StatService.trackCustomEvent(v.getContext(), "helper_vide_player_off", "CLICK");
                    BarHide barHide = mBar.getBarParams().barHide;
                    boolean show = barHide == BarHide.FLAG_HIDE_BAR;
                    binding.setIsControllerVisible(show);
                    mBar.hideBar(barHide == BarHide.FLAG_HIDE_BAR ? BarHide.FLAG_HIDE_NAVIGATION_BAR : BarHide.FLAG_HIDE_BAR).init();
                }
                break;
            case R.id.btn_play:
                StatService.trackCustomEvent(v.getContext(), "helper_video_player_pause", "CLICK");
                // An ended player must be prepared again with the saved source before
                // setPlayWhenReady can restart it.
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.prepare(source);
                }
                player.setPlayWhenReady(true);
                break;
            case R.id.btn_pause:
                StatService.trackCustomEvent(v.getContext(), "helper_video_player_pause", "CLICK");
                player.setPlayWhenReady(false);
                break;
            case R.id.btn_volume:
                StatService.trackCustomEvent(v.getContext(), "helper_video_player_voice", "CLICK");
                // The volume toggles between 0 and 1, and the icon follows the new value.
                if (player.getVolume() > 0) {
                    player.setVolume(0f);
                    binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_off);
                } else {
                    player.setVolume(1f);
                    binding.btnVolume.setImageResource(R.mipmap.main_chick_volume_on);
                }

                break;
            case R.id.btn_fullscreen:
                StatService.trackCustomEvent(v.getContext(), "helper_video_player_off", "CLICK");
                // The fullscreen button leaves through onBackPressed, so it gets the same radius
                // reset and listener removal.
                onBackPressed();
                break;
        }
    }
}
