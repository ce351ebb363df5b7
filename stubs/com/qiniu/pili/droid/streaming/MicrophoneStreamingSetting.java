// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): microphone settings.
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {
    private boolean bluetoothSCOEnabled;
    private boolean captureAudioFrameOnly;
    private int sampleRate = 44100;
    private int channelConfig = android.media.AudioFormat.CHANNEL_IN_MONO;

    /**
     * This stub only stores the flag, while the real SDK records through a Bluetooth SCO headset
     * when it is set.
     */
    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        bluetoothSCOEnabled = enabled;
        return this;
    }

    public boolean isBluetoothSCOEnabled() {
        return bluetoothSCOEnabled;
    }

    public MicrophoneStreamingSetting setCaptureAudioFrameOnly(boolean only) {
        captureAudioFrameOnly = only;
        return this;
    }

    public boolean isCaptureAudioFrameOnly() {
        return captureAudioFrameOnly;
    }

    public MicrophoneStreamingSetting setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public MicrophoneStreamingSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }

    public int getChannelConfig() {
        return channelConfig;
    }
}
