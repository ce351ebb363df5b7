// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): mixes a music file into the microphone audio (the stand-in mixes nothing).
package com.qiniu.pili.droid.streaming.microphone;

public class AudioMixer {
    private String file;
    private boolean running;

    public boolean setFile(String path, boolean loop) {
        file = path;
        return path != null;
    }

    public boolean play() {
        running = file != null;
        return running;
    }

    public boolean pause() {
        running = false;
        return true;
    }

    public boolean stop() {
        running = false;
        return true;
    }

    public boolean isRunning() {
        return running;
    }
}
