// Stand-in for Agora RTC's io.agora.rtc.RtcEngine. The library is served (io.agora.rtc:full-sdk), but its native
// engine can't load under Robolectric, so this plain stand-in takes its place: no audio is captured, sent or
// heard. It keeps the engine's state (channel, role, mutes, volumes) and reports what a call would report:
// joining reports onJoinChannelSuccess, leaving onLeaveChannel, a role change onClientRoleChanged; music mixing
// runs for the file's length (state 710 playing, 711 paused, 713 stopped, 714 failed for a file that can't be
// read), effects report onAudioEffectFinished after their length; a recording writes a silent WAV file.
// Events arrive on the main thread.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    public static final int AUDIO_MIXING_STATE_PLAYING = 710;
    public static final int AUDIO_MIXING_STATE_PAUSED = 711;
    public static final int AUDIO_MIXING_STATE_STOPPED = 713;
    public static final int AUDIO_MIXING_STATE_FAILED = 714;
    public static final int AUDIO_MIXING_ERROR_CAN_NOT_OPEN = 701;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_REFUSED = -5;

    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Context context;
    private final String appId;
    private final EffectManager effects = new EffectManager();
    private final Map<String, String> parameters = new HashMap<>();

    private String channel;
    private int uid;
    private long joinedAt;
    private int channelProfile;
    private int clientRole = CLIENT_ROLE_AUDIENCE;
    private int audioProfile;
    private int audioScenario;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean inEarMonitoring;
    private int inEarMonitoringVolume = 100;
    private int playbackSignalVolume = 100;
    private int recordingSignalVolume = 100;
    private int audioMixingVolume = 100;
    private int audioMixingPlayoutVolume = 100;
    private int audioEffectPreset;
    private int voiceBeautifierPreset;
    private int volumeIndicationInterval;

    // music mixing
    private String mixingPath;
    private int mixingDurationMs;
    private int mixingCyclesLeft;
    private long mixingStartedAt;
    private int mixingOffsetMs;
    private int mixingState;
    private final Runnable mixingEnd = this::onMixingEnd;

    // recording
    private File recordingFile;
    private int recordingSampleRate;
    private long recordingStartedAt;

    protected RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        if (handler != null) handlers.add(handler);
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) throw new IllegalArgumentException("RtcEngine needs a context");
        if (instance == null) instance = new RtcEngine(context.getApplicationContext(), appId, handler);
        else if (handler != null) instance.addHandler(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopAudioMixingQuietly();
            instance.effects.stopAllEffects();
            instance.main.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    private interface Event {
        void fire(IRtcEngineEventHandler handler);
    }

    private void emit(Event event) {
        main.post(() -> {
            for (IRtcEngineEventHandler handler : handlers) event.fire(handler);
        });
    }

    // ---- channel ----

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (channel != null) return ERR_REFUSED;
        channel = channelName;
        // With optionalUid 0 the library has a uid assigned for the user; here it is the uptime in
        // ms with the sign bit cleared, e.g. 125000 about two minutes after boot.
        uid = optionalUid != 0 ? optionalUid : (int) (SystemClock.elapsedRealtime() & 0x7fffffff);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int joinedUid = uid;
        // Any name joins at once with no token check or network, and elapsed is always 0 here,
        // whereas the library reports the ms the join took.
        emit(h -> h.onJoinChannelSuccess(joined, joinedUid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        stopAudioMixingQuietly();
        effects.stopAllEffects();
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        // Only whole seconds since the join are filled in (90500 ms gives 90), and users is fixed
        // at 1; the byte counts stay 0, whereas the library measures traffic.
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        stats.users = 1;
        channel = null;
        emit(h -> h.onLeaveChannel(stats));
        return 0;
    }

    public int renewToken(String token) {
        return 0;
    }

    public int setClientRole(int role) {
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) emit(h -> h.onClientRoleChanged(old, role));
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int setParameters(String json) {
        // The JSON is only remembered, as its own key, and never applied, whereas the library
        // parses it and changes how the engine behaves.
        if (json != null) parameters.put(json, json);
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // Only the interval is kept; no onAudioVolumeIndication is ever sent here, whereas the
        // library reports speakers at a positive interval.
        volumeIndicationInterval = interval;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackSignalVolume = volume;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingSignalVolume = volume;
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        inEarMonitoring = enabled;
        return 0;
    }

    public int setInEarMonitoringVolume(int volume) {
        inEarMonitoringVolume = volume;
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        audioEffectPreset = preset;
        return 0;
    }

    public int setVoiceBeautifierPreset(int preset) {
        voiceBeautifierPreset = preset;
        return 0;
    }

    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return 0;
    }

    /** No native engine: 0. */
    public long getNativeHandle() {
        return 0L;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return effects;
    }

    // ---- music mixing ----

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        stopAudioMixingQuietly();
        // A file whose length can't be read counts as 0 here and never reaches onMixingEnd, so it
        // stays playing with no onAudioMixingFinished.
        int duration = mediaDurationMs(filePath);
        if (duration < 0) {
            setMixingState(AUDIO_MIXING_STATE_FAILED, AUDIO_MIXING_ERROR_CAN_NOT_OPEN);
            return 0;
        }
        mixingPath = filePath;
        mixingDurationMs = duration;
        mixingCyclesLeft = cycle;
        mixingOffsetMs = 0;
        mixingStartedAt = SystemClock.elapsedRealtime();
        setMixingState(AUDIO_MIXING_STATE_PLAYING, 0);
        scheduleMixingEnd();
        return 0;
    }

    public int stopAudioMixing() {
        if (mixingPath == null) return 0;
        stopAudioMixingQuietly();
        setMixingState(AUDIO_MIXING_STATE_STOPPED, 0);
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingState != AUDIO_MIXING_STATE_PLAYING) return 0;
        mixingOffsetMs = getAudioMixingCurrentPosition();
        main.removeCallbacks(mixingEnd);
        setMixingState(AUDIO_MIXING_STATE_PAUSED, 0);
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingState != AUDIO_MIXING_STATE_PAUSED) return 0;
        mixingStartedAt = SystemClock.elapsedRealtime();
        setMixingState(AUDIO_MIXING_STATE_PLAYING, 0);
        scheduleMixingEnd();
        return 0;
    }

    public int getAudioMixingDuration() {
        return mixingPath == null ? 0 : mixingDurationMs;
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) return 0;
        if (mixingState != AUDIO_MIXING_STATE_PLAYING) return mixingOffsetMs;
        int position = mixingOffsetMs + (int) (SystemClock.elapsedRealtime() - mixingStartedAt);
        return mixingDurationMs > 0 ? Math.min(position, mixingDurationMs) : position;
    }

    public int setAudioMixingPosition(int pos) {
        if (mixingPath == null) return ERR_REFUSED;
        mixingOffsetMs = Math.max(0, mixingDurationMs > 0 ? Math.min(pos, mixingDurationMs) : pos);
        if (mixingState == AUDIO_MIXING_STATE_PLAYING) {
            mixingStartedAt = SystemClock.elapsedRealtime();
            scheduleMixingEnd();
        }
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        audioMixingPlayoutVolume = volume;
        return 0;
    }

    private void scheduleMixingEnd() {
        main.removeCallbacks(mixingEnd);
        if (mixingDurationMs > 0) main.postDelayed(mixingEnd, Math.max(0, mixingDurationMs - mixingOffsetMs));
    }

    private void onMixingEnd() {
        if (mixingPath == null) return;
        if (mixingCyclesLeft < 0 || mixingCyclesLeft > 1) {
            if (mixingCyclesLeft > 1) mixingCyclesLeft--;
            mixingOffsetMs = 0;
            mixingStartedAt = SystemClock.elapsedRealtime();
            scheduleMixingEnd();
            return;
        }
        stopAudioMixingQuietly();
        setMixingState(AUDIO_MIXING_STATE_STOPPED, 0);
        emit(IRtcEngineEventHandler::onAudioMixingFinished);
    }

    private void stopAudioMixingQuietly() {
        main.removeCallbacks(mixingEnd);
        mixingPath = null;
        mixingOffsetMs = 0;
    }

    private void setMixingState(int state, int reason) {
        mixingState = state;
        emit(h -> h.onAudioMixingStateChanged(state, reason));
    }

    // ---- recording ----

    public int startAudioRecording(String filePath, int sampleRate, int quality) {
        if (filePath == null || filePath.isEmpty()) return ERR_INVALID_ARGUMENT;
        recordingFile = new File(filePath);
        recordingSampleRate = sampleRate > 0 ? sampleRate : 32000;
        recordingStartedAt = SystemClock.elapsedRealtime();
        File dir = recordingFile.getParentFile();
        if (dir != null) dir.mkdirs();
        return writeSilentWav(recordingFile, recordingSampleRate, 0) ? 0 : ERR_REFUSED;
    }

    public int stopAudioRecording() {
        if (recordingFile == null) return 0;
        // The length is cut to whole seconds, so 2900 ms of recording gives 2 s of silence, which
        // is 64000 samples at the default 32000 Hz.
        long seconds = (SystemClock.elapsedRealtime() - recordingStartedAt) / 1000;
        // silence as long as the recording ran, capped at ten minutes
        int samples = (int) Math.min((long) recordingSampleRate * Math.min(seconds, 600), Integer.MAX_VALUE / 2);
        writeSilentWav(recordingFile, recordingSampleRate, samples);
        recordingFile = null;
        return 0;
    }

    private static boolean writeSilentWav(File file, int sampleRate, int samples) {
        int dataBytes = samples * 2;
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] header = new byte[44];
            put(header, 0, "RIFF");
            putInt(header, 4, 36 + dataBytes);
            put(header, 8, "WAVEfmt ");
            putInt(header, 16, 16);
            header[20] = 1; // PCM
            header[22] = 1; // mono
            putInt(header, 24, sampleRate);
            putInt(header, 28, sampleRate * 2);
            header[32] = 2;
            header[34] = 16;
            put(header, 36, "data");
            putInt(header, 40, dataBytes);
            out.write(header);
            byte[] silence = new byte[8192];
            for (int left = dataBytes; left > 0; left -= silence.length) out.write(silence, 0, Math.min(left, silence.length));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    /** Length of a local or remote media file in ms: 0 if unknown, -1 if a local file is missing. */
    static int mediaDurationMs(String path) {
        if (path == null || path.isEmpty()) return -1;
        boolean remote = path.startsWith("http://") || path.startsWith("https://");
        if (!remote && !path.startsWith("/assets/") && !new File(path).isFile()) return -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (remote) retriever.setDataSource(path, new HashMap<>());
            else retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---- effects ----

    private final class EffectManager implements IAudioEffectManager {
        private final Map<Integer, Runnable> playing = new HashMap<>();
        private double effectsVolume = 100;

        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            stopEffect(soundId);
            int duration = mediaDurationMs(filePath);
            if (duration < 0) return ERR_INVALID_ARGUMENT;
            if (loopCount < 0) {
                playing.put(soundId, () -> { });
                return 0;
            }
            Runnable done = () -> {
                playing.remove(soundId);
                emit(h -> h.onAudioEffectFinished(soundId));
            };
            playing.put(soundId, done);
            main.postDelayed(done, (long) duration * (loopCount + 1));
            return 0;
        }

        @Override
        public int stopEffect(int soundId) {
            Runnable done = playing.remove(soundId);
            if (done != null) main.removeCallbacks(done);
            return 0;
        }

        @Override
        public int stopAllEffects() {
            for (Runnable done : playing.values()) main.removeCallbacks(done);
            playing.clear();
            return 0;
        }

        @Override
        public int setEffectsVolume(double volume) {
            effectsVolume = volume;
            return 0;
        }

        @Override
        public double getEffectsVolume() {
            return effectsVolume;
        }

        @Override
        public int setVolumeOfEffect(int soundId, double volume) {
            // Neither the id nor the volume is kept here, whereas the library sets that effect's
            // loudness.
            return 0;
        }
    }
}
