package com.fenbetor.library.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one sound at a time, such as the ring of a call.
 */
public class PlaySound {
    private MediaPlayer mPlayer;

    private static class PlaySoundInstance {
        private static final PlaySound INSTANCE = new PlaySound();
    }

    public static PlaySound getInstance() {
        return PlaySoundInstance.INSTANCE;
    }

    private PlaySound() {
    }

    /**
     * Stops any sound still playing and plays the raw resource on the ring stream, so it is heard
     * whatever the media volume. Without a completion listener the sound repeats until
     * releasePlayer; with one it plays once and the listener is called at its end.
     */
    public synchronized void forcePlaySound(Context context, MediaPlayer.OnCompletionListener listener, int rawResId) {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(rawResId);
            player.setAudioStreamType(AudioManager.STREAM_RING);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();
        } catch (IOException e) {
            LogUtil.e(e);
            player.release();
            return;
        }
        if (listener != null) {
            player.setOnCompletionListener(listener);
        } else {
            player.setLooping(true);
        }
        player.start();
        mPlayer = player;
    }

    public synchronized void releasePlayer() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }
}
