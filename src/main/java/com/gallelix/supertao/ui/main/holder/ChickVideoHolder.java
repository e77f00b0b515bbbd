/*
 * Plays a Link's video inline in a list row with ExoPlayer, one muted player per holder drawing
 * into the row's texture view, with all holders streaming through one static cache-backed data
 * source. refresh prepares the player for a new url and autoplays only the first row on Wi-Fi.
 * play() starts this row and pauses every other visible row. The listener mirrors playback state
 * into the binding's isPlaying and isShowCover flags. GuideAdapter keeps every holder so their
 * players can be released together, except the one held in VideoActivity.currentPlayer.
 */
package com.gallelix.supertao.ui.main.holder;

import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemChickGuideVideoBinding;
import com.gallelix.supertao.retrofit.common.Link;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.util.NoFastClickUtils;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Cleaner;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// 视频
@ItemLayout(R.layout.item_chick_guide_video)
@ItemClass(Link.class)
public class ChickVideoHolder extends ItemBindingHolder<Link, ItemChickGuideVideoBinding> implements View.OnClickListener {

    /**
     * Static, created by the first construction and shared by all instances.
     */
    static DataSource.Factory dsFactory;
    /**
     * Public because play() pauses sibling holders' players and GuideAdapter releases them.
     * VideoActivity.currentPlayer points at whichever one is active.
     */
    public SimpleExoPlayer player;
    /**
     * Built in refresh, reused by play() to re-prepare after the end, and handed to VideoActivity.
     */
    MediaSource mediaSource;
    /**
     * Becomes true on autoplay or play() and is never reset here. So once a row has started, its
     * cover returns only when playback ends or goes idle.
     */
    boolean isStarted = false;
    /**
     * Url the player was last prepared with; it starts empty, so the first item with a non-empty
     * url prepares.
     */
    String url = "";

    public ChickVideoHolder(View view) {
        super(view);
        binding.setOnClick(this);
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(new
                DefaultBandwidthMeter());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(view.getContext().getApplicationContext());
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
        // The player is created paused and muted, so a row starts only through refresh's autoplay
        // or play().
        player.setPlayWhenReady(false);
        player.addListener(mEventListener);
        player.setVideoTextureView(binding.video);
        player.setVolume(0);

        // The first holder opens one shared cache in the "media" folder, capped at 100 * 1024 * 1024 =
        // 104857600 bytes.
        if (dsFactory == null) {
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
            SimpleCache cache = new SimpleCache(new File(itemView.getContext().getApplicationContext().getCacheDir(),
                    "media"), evictor);

            DefaultDataSourceFactory factory = new DefaultDataSourceFactory(itemView.getContext().getApplicationContext(),
                    API.UA, new DefaultBandwidthMeter());
            // 2: ignore the cache on error
            dsFactory = new CacheDataSourceFactory(cache, factory, 2);
        }

        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    Player.DefaultEventListener mEventListener = new Player.DefaultEventListener() {
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            super.onPlayerError(error);
            // This relies on getParent(), so the holder must still be in a list when an error
            // arrives.
            Cleaner.cleanAllCache(getParent().getContext());
            LogUtil.e(this + error.toString());

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            LogUtil.e(getLayoutPosition() + ", playWhenReady = " + playWhenReady + ", state =" +
                    state);
            // Example: playWhenReady true with STATE_BUFFERING and isStarted true gives isPlaying
            // true and no cover. STATE_ENDED gives isPlaying false and shows the cover whatever
            // playWhenReady is.
            boolean isFinished = state == Player.STATE_ENDED || state == Player.STATE_IDLE;
            binding.setIsPlaying(playWhenReady && !isFinished);
            LogUtil.e("isShowCover = " + !(playWhenReady && !isFinished));
            binding.setIsShowCover(isFinished || !isStarted);
            binding.executePendingBindings();
        }
    };

    @Override
    public void refresh() {
        // A holder not yet attached to a parent skips binding entirely, so the url check below
        // still sees the previous value at the next refresh.
        if (itemView.getParent() == null) return;
        // Rebinding the same url keeps the current player state instead of re-preparing and
        // restarting it.
        if (url.equals(item.url)) return;
        url = item.url;
        binding.setItem(item);
        LogUtil.e("sql----item.title---" + item.title + "***" + position);
        // The two null arguments pass no event handler and no listener for load events.
        mediaSource = new ExtractorMediaSource(Uri.parse(item.url), dsFactory, new DefaultExtractorsFactory(), null,
                null);

        player.prepare(mediaSource);
        //首张视频卡片在 Wi-Fi 下自动播放
        if (getAdapterPosition() == 0 && Network.getNetWorkType(itemView.getContext()) == Network.TYPE_WIFI) {
            // The autoplaying row becomes VideoActivity.currentPlayer, which also exempts it from
            // GuideAdapter.releasePlayers.
            VideoActivity.currentPlayer = player;
            binding.setIsShowCover(false);
            player.setVolume(0);
            isStarted = true;
            player.setPlayWhenReady(true);
            binding.btnVolume.setVisibility(View.VISIBLE);
            binding.btnVolume.setImageResource(R.mipmap.ic_main_chick_volume_off);
            // The volume button shows the muted icon for 3000 ms, then hides.
            itemView.postDelayed(() -> binding.btnVolume.setVisibility(View.GONE), 3000);
        } else {
            binding.setIsShowCover(true);
            player.setPlayWhenReady(false);
        }
        LogUtil.e(this + ", url = " + item.url + ", state = " + player.getPlaybackState());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play:
                StatService.trackCustomEvent(v.getContext(), "helper_video_click_play",
                        "CLICK");
                play();
                break;
            case R.id.btn_volume:
                // Volume toggles between 0 and 1, and any volume above 0 counts as on.
                if (player.getVolume() > 0) {
                    player.setVolume(0);
                    binding.btnVolume.setImageResource(R.mipmap.ic_main_chick_volume_off);
                } else {
                    player.setVolume(1);
                    binding.btnVolume.setImageResource(R.mipmap.ic_main_chick_volume_on);
                }
                break;
            default:
                // A tap on the rest of the card is dropped when NoFastClickUtils.isFastClick(500)
                // reports true. Otherwise it opens VideoActivity with this player and media
                // source, but only while the row is playing.
                if (NoFastClickUtils.isFastClick(500)) return;
                StatService.trackCustomEvent(v.getContext(), "helper_video_click_playing",
                        "CLICK");
                if (binding.getIsPlaying()) {
                    VideoActivity.start(binding.video, player, mediaSource);
                }
                break;
        }
    }

    void play() {
        isStarted = true;
        RecyclerView parent = getParent();
        // Every child of the list is cast to ChickVideoHolder, so the list must hold only these
        // rows.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            ChickVideoHolder holder = (ChickVideoHolder) parent.getChildViewHolder(childAt);
            if (holder != this) {
                // Clears the transition name of each other visible card.
                ViewCompat.setTransitionName(holder.binding.video, "");
                if (holder.player.getPlayWhenReady()) {
                    holder.player.setPlayWhenReady(false);
                }
            }
        }
        VideoActivity.currentPlayer = player;
        LogUtil.e(this + ", url = " + item.url + ", state = " + player.getPlaybackState());
        int state = player.getPlaybackState();//获取播放状态
        // An ended or idle player is prepared again and rewound to 0, so a replay starts from the
        // beginning; a paused player resumes where it stopped.
        if (state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
            player.prepare(mediaSource);
            player.seekTo(0);
        }
        player.setPlayWhenReady(true);
        binding.btnVolume.setVisibility(View.VISIBLE);
        // Unlike autoplay, play() keeps the current volume and shows the icon that matches it.
        if (player.getVolume() > 0) {
            binding.btnVolume.setImageResource(R.mipmap.ic_main_chick_volume_on);
        } else {
            binding.btnVolume.setImageResource(R.mipmap.ic_main_chick_volume_off);
        }
        itemView.postDelayed(() -> binding.btnVolume.setVisibility(View.GONE), 3000);

    }

    /**
     * The guide list's adapter. It keeps the holders it makes, so that the screen can release all
     * their players when it is destroyed.
     */
    public static class GuideAdapter extends ItemAdapter<Link, ChickVideoHolder> {
        /**
         * Holders are added on creation and never removed, so this lists every holder the adapter
         * has made.
         */
        final List<ChickVideoHolder> holders = new ArrayList<>();

        public GuideAdapter() {
            super(ChickVideoHolder.class);
        }

        @Override
        public ChickVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ChickVideoHolder holder = super.onCreateViewHolder(parent, viewType);
            holders.add(holder);
            return holder;
        }

        /** Releases each holder's player but VideoActivity.currentPlayer, which the screen releases itself. */
        public void releasePlayers() {
            for (ChickVideoHolder holder : holders) {
                // The comparison is by reference, so only the exact player object in
                // VideoActivity.currentPlayer survives.
                if (holder.player != VideoActivity.currentPlayer) holder.player.release();
            }
        }
    }
}
