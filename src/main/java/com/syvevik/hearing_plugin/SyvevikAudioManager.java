package com.syvevik.hearing_plugin;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * 播放：助听后的 PCM 流（16kHz 单声道 16bit）和测听用的纯音 wav 文件
 */
public class SyvevikAudioManager {

    private static final String TAG = "SyvevikAudioManager";
    private static final int SAMPLE_RATE = 16000;

    private static volatile SyvevikAudioManager instance;

    private AudioTrack audioTrack;
    private MediaPlayer mediaPlayer;

    private SyvevikAudioManager() {
    }

    public static SyvevikAudioManager getInstance() {
        if (instance == null) {
            synchronized (SyvevikAudioManager.class) {
                if (instance == null) {
                    instance = new SyvevikAudioManager();
                }
            }
        }
        return instance;
    }

    /**
     * 写入一帧 PCM 数据播放（在录音线程中调用）
     */
    public synchronized void play(byte[] pcm) {
        if (pcm == null || pcm.length == 0) {
            return;
        }
        try {
            if (audioTrack == null) {
                int min = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT);
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        Math.max(min, pcm.length * 2), AudioTrack.MODE_STREAM);
                audioTrack.play();
            }
            audioTrack.write(pcm, 0, pcm.length);
        } catch (Exception e) {
            Log.e(TAG, "play pcm: " + e.getMessage());
            if (audioTrack != null) {
                audioTrack.release();
                audioTrack = null;
            }
        }
    }

    /**
     * 播放纯音文件
     *
     * @param path wav 文件路径
     */
    public synchronized void playPrueTone(String path) {
        closePrueTone();
        try {
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e(TAG, "play pure tone: " + e.getMessage());
            closePrueTone();
        }
    }

    /**
     * 停止播放纯音
     */
    public synchronized void closePrueTone() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
