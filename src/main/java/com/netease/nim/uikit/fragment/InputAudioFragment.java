/*
 * Records a voice message with MediaRecorder while the button is held, then hands the AAC file and
 * its length in milliseconds to an AudioCallback. A press runs startRecording, and the ticker
 * Runnable on the main-thread handler shows the elapsed seconds. stopRecording ends the recording
 * and is reached from release, cancel, the sixty-second limit or onPause. The recorder field is
 * the shared state: it is non-null only while recording, so stopRecording does nothing when no
 * recording is running.
 */
package com.netease.nim.uikit.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.callback.AudioCallback;
import com.obneno.app.lib_base.view.WaveView;
import com.obneno.app.swtbase.BaseMVPFragment;

import java.io.File;
import java.io.IOException;

/**
 * The voice panel of a chat: hold the button to record, release to send (through the
 * AudioCallback), slide off it to cancel. Recordings shorter than a second are dropped; one is
 * stopped at sixty seconds.
 */
public class InputAudioFragment extends BaseMVPFragment<Object> {

    private static final long MIN_DURATION = 1000;
    private static final long MAX_DURATION = 60 * 1000;

    WaveView waveView;
    TextView tvHint;
    TextView audio_time;
    Button btnAudioRecord;
    TextView tvStartHint;

    private AudioCallback callback;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs every 200 ms while recording. Elapsed seconds use integer division, so 1999 ms shows
     * 1". At 60000 ms it stops and sends instead of rescheduling itself.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long elapsed = System.currentTimeMillis() - startTime;
            audio_time.setText(elapsed / 1000 + "\"");
            if (elapsed >= MAX_DURATION) {
                stopRecording(false);
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    public static InputAudioFragment newInstance() {
        InputAudioFragment fragment = new InputAudioFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setCallback(AudioCallback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_input_audio;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initAllWidget() {
        btnAudioRecord.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startRecording();
                    // Returning true on the press keeps the later move and release events coming
                    // to this listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The finger counts as inside only within the button's own bounds, in its
                    // local coordinates; during a move this only switches the hint.
                    boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
                    tvHint.setText(inside ? R.string.nim_audio_release_to_send : R.string.nim_audio_release_to_cancel);
                    return true;
                case MotionEvent.ACTION_UP:
                    boolean released = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= v.getWidth() && event.getY() <= v.getHeight();
                    // Sliding off the button before lifting discards the recording; lifting inside
                    // sends it.
                    stopRecording(!released);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    stopRecording(true);
                    return true;
                default:
                    return false;
            }
        });
    }

    private void startRecording() {
        // Without the microphone permission the press only requests it and records nothing.
        // recorder stays null, so stopRecording ignores the matching release.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        File dir = new File(requireContext().getCacheDir(), "audio");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        audioFile = new File(dir, System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // A failed set-up releases the recorder and leaves it null, so no stop path tries to
            // stop it.
            recorder.release();
            recorder = null;
            ToastUtils.showShort("无法录音");
            return;
        }
        // Taken only after start succeeded, so the measured duration leaves out the set-up time.
        startTime = System.currentTimeMillis();
        tvStartHint.setVisibility(View.GONE);
        tvHint.setText(R.string.nim_audio_release_to_send);
        audio_time.setVisibility(View.VISIBLE);
        waveView.start();
        handler.post(ticker);
    }

    private void stopRecording(boolean cancel) {
        if (recorder == null) {
            return;
        }
        // The ticker is removed first, so no further tick can update the time or hit the limit
        // after this stop.
        handler.removeCallbacks(ticker);
        waveView.stop();
        long duration = System.currentTimeMillis() - startTime;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, as
            // after a very short press; that case is discarded.
            recorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        recorder.release();
        recorder = null;
        tvStartHint.setVisibility(View.VISIBLE);
        tvHint.setText(R.string.nim_audio_hold_to_talk);
        audio_time.setVisibility(View.GONE);
        // A send shorter than MIN_DURATION becomes a cancel: an 800 ms recording is deleted, with
        // a hint shown.
        if (!cancel && duration < MIN_DURATION) {
            ToastUtils.showShort("说话时间太短");
            cancel = true;
        }
        if (cancel) {
            audioFile.delete();
        } else if (callback != null) {
            callback.onAudioMessage(audioFile, duration);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen mid-recording discards the recording and frees the recorder; with
        // nothing recording this returns at once.
        stopRecording(true);
    }
}
