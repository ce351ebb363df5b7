/*
 * Describes one recorded clip: the video file path, the cover image path and the duration, plus a
 * nullable Long id. It can also hold the View that marks the clip in a progress display. The
 * fields are public and also have accessors.
 */
package com.ixdevex.uplive.model.db;

import android.view.View;

public class RecordFileModel {

    private Long id;
    public String videoPath;
    public String coverPath;
    public long duration;
    /**
     * Being transient, the View is skipped by Java serialization and by Gson's default field
     * handling.
     */
    public transient View indicator; // progress mark of this clip, not stored

    public RecordFileModel() {
    }

    /**
     * The four-value form leaves indicator null.
     */
    public RecordFileModel(Long id, String videoPath, String coverPath, long duration) {
        this.id = id;
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.duration = duration;
    }

    /**
     * Leaves id null. Holding a View keeps that view, and its Context, reachable for as long as
     * this object lives.
     */
    public RecordFileModel(String videoPath, String coverPath, long duration, View indicator) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.duration = duration;
        this.indicator = indicator;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public View getIndicator() {
        return indicator;
    }

    public void setIndicator(View indicator) {
        this.indicator = indicator;
    }

}
