// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0): how the
// CDN stream is composed from the hosts' videos.
package io.agora.live;

import java.util.ArrayList;
import java.util.List;

public class LiveTranscoding {
    public enum AudioChannelType { MONO, STEREO }

    public enum AudioSampleRateType { TYPE_32000, TYPE_44100, TYPE_48000 }

    public enum VideoCodecProfileType { BASELINE, MAIN, HIGH }

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1f;
    }

    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public VideoCodecProfileType videoCodecProfile = VideoCodecProfileType.HIGH;
    public int audioBitrate = 48;
    public AudioChannelType audioChannel = AudioChannelType.MONO;
    public AudioSampleRateType audioSampleRate = AudioSampleRateType.TYPE_44100;
    public int userCount;
    private int backgroundColor = 0xFF000000;
    private final ArrayList<TranscodingUser> users = new ArrayList<>();

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void addUser(TranscodingUser user) {
        users.add(user);
    }

    public void setUsers(List<TranscodingUser> users) {
        this.users.clear();
        if (users != null) {
            this.users.addAll(users);
        }
    }

    public List<TranscodingUser> getUsers() {
        return users;
    }
}
