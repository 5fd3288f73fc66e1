package com.syvevik.hearing_plugin;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

/**
 * 录音：16kHz 单声道 16bit PCM，在后台线程中每 20ms 一帧交给 OnRecordListener
 */
public class AudioRecordFun {

    private static final String TAG = "AudioRecordFun";
    private static final int SAMPLE_RATE = 16000;
    /** 20ms 一帧：320 个采样，640 字节 */
    private static final int FRAME_BYTES = SAMPLE_RATE / 50 * 2;
    private static final long FRAME_MS = 20;

    private static volatile AudioRecordFun instance;

    private OnRecordListener onRecordListener;
    private OnStartListener onStartListener;
    private OnStopListener onStopListener;

    private volatile boolean recording;
    private volatile Thread recordThread;

    private AudioRecordFun() {
    }

    public static AudioRecordFun GetInstance() {
        if (instance == null) {
            synchronized (AudioRecordFun.class) {
                if (instance == null) {
                    instance = new AudioRecordFun();
                }
            }
        }
        return instance;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.onRecordListener = listener;
    }

    public void setOnStartListener(OnStartListener listener) {
        this.onStartListener = listener;
    }

    public void setOnStopListener(OnStopListener listener) {
        this.onStopListener = listener;
    }

    /**
     * 开始录音
     *
     * @param microphone true 麦克风；false 手机音频。真正采集手机播放的声音需要 MediaProjection
     *                   （AudioPlaybackCaptureConfiguration），这里从简，改用 VOICE_COMMUNICATION 音源。
     */
    public synchronized void start(Context context, boolean microphone) {
        if (recording) {
            return;
        }
        int source = microphone ? MediaRecorder.AudioSource.MIC : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = null;
        try {
            record = new AudioRecord(source, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, FRAME_BYTES * 4));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }
            record.startRecording();
        } catch (Exception e) {
            Log.e(TAG, "start: " + e.getMessage());
            if (record != null) {
                record.release();
            }
            if (onStartListener != null) {
                onStartListener.onStart(false);
            }
            return;
        }
        recording = true;
        final AudioRecord audioRecord = record;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                readLoop(audioRecord);
            }
        }, "AudioRecordFun");
        recordThread.start();
        if (onStartListener != null) {
            onStartListener.onStart(true);
        }
    }

    private void readLoop(AudioRecord record) {
        long begin = SystemClock.elapsedRealtime();
        long frames = 0;
        try {
            while (recording) {
                byte[] frame = new byte[FRAME_BYTES];
                int read = record.read(frame, 0, FRAME_BYTES);
                if (read < 0) {
                    Log.e(TAG, "read error: " + read);
                    break;
                }
                if (read == 0) {
                    continue;
                }
                OnRecordListener listener = onRecordListener;
                if (recording && listener != null) {
                    if (read < FRAME_BYTES) {
                        byte[] part = new byte[read];
                        System.arraycopy(frame, 0, part, 0, read);
                        frame = part;
                    }
                    listener.onFrameRecorded(frame);
                }
                // 真机上 read 会阻塞到数据就绪；若 read 立即返回（如测试环境），按实时速度等待
                frames++;
                long wait = begin + frames * FRAME_MS - SystemClock.elapsedRealtime();
                if (wait > 0) {
                    Thread.sleep(wait);
                }
            }
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            Log.e(TAG, "record: " + e.getMessage());
        } finally {
            try {
                record.stop();
            } catch (Exception ignored) {
            }
            record.release();
            // 读取出错自行结束时复位，以便再次 start
            if (recordThread == Thread.currentThread()) {
                recordThread = null;
                recording = false;
            }
        }
    }

    /**
     * 停止录音
     */
    public synchronized void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        Thread thread = recordThread;
        recordThread = null;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000);
            } catch (InterruptedException ignored) {
            }
        }
        if (onStopListener != null) {
            onStopListener.onStop(true);
        }
    }

    /**
     * 设置麦克风模式
     *
     * @param model 0 普通模式（听筒/耳机）；其他值 通话模式并打开扬声器
     */
    public void setMicrophone(int model, Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        if (model == 0) {
            am.setMode(AudioManager.MODE_NORMAL);
            am.setSpeakerphoneOn(false);
        } else {
            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            am.setSpeakerphoneOn(true);
        }
    }
}
