// Stand-in for ExoPlayer 2.7 SimpleExoPlayer: keeps the player's state; nothing loads or decodes media, so a prepared player stays buffering.
package com.google.android.exoplayer2;

import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<EventListener> mListeners = new CopyOnWriteArrayList<>();
    private int mPlaybackState = STATE_IDLE;
    private boolean mPlayWhenReady;
    private float mVolume = 1f;
    private long mPositionMs;
    private MediaSource mMediaSource;
    private TextureView mTextureView;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        mListeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        mMediaSource = mediaSource;
        mPositionMs = 0;
        setState(STATE_BUFFERING);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady != playWhenReady) {
            mPlayWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public int getPlaybackState() {
        return mPlaybackState;
    }

    public void seekTo(long positionMs) {
        mPositionMs = positionMs;
    }

    public long getCurrentPosition() {
        return mPositionMs;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVideoTextureView(TextureView textureView) {
        mTextureView = textureView;
    }

    /** No video is decoded here, so no format is ever known. */
    public Format getVideoFormat() {
        return null;
    }

    public void release() {
        mMediaSource = null;
        mTextureView = null;
        setState(STATE_IDLE);
        mListeners.clear();
    }

    private void setState(int state) {
        if (mPlaybackState != state) {
            mPlaybackState = state;
            notifyState();
        }
    }

    private void notifyState() {
        for (EventListener listener : mListeners) {
            listener.onPlayerStateChanged(mPlayWhenReady, mPlaybackState);
        }
    }
}
