/*
 * Publishes one feed item by uploading its local media through Uploader and reporting to an
 * UploadListener. run picks the path. A resource that starts with "http" is not uploaded. A local
 * video is uploaded first, and onResult then uploads its cover. A local image goes straight to the
 * image upload. onResult writes each returned URL into the model and saves it with update(). The
 * listener hears success once the last needed upload is done. release sets the released flag,
 * which every callback checks, so results and progress that arrive after release are dropped.
 */
package com.ixdevex.uplive.main.upload;

import android.text.TextUtils;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.utils.Uploader;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.HashMap;

import unnamed.JsonWrapper;
import unnamed.Logger;
import unnamed.PublishModelHolder;
import unnamed.UserPrefs;
import unnamed.EventBusHelper;
import unnamed.AnalyticsTracker;

public class DynamicUploadThread implements Uploader.ResultListener, Runnable {

    /**
     * Changed in place throughout: the publish flag, progress, resource list and cover URL.
     */
    private FeedPublishLocalModel model;
    private UploadListener listener;
    /**
     * A new uploader of either kind cancels the previous one first, so no more than one of each is
     * running.
     */
    private Uploader videoUploader, imageUploader;
    /**
     * Set only by release and never cleared, so a released instance cannot be run again.
     */
    private boolean released;

    public DynamicUploadThread(FeedPublishLocalModel model, UploadListener listener) {
        this.model = model;
        this.listener = listener;
    }

    /**
     * Clears the listener and cancels both uploaders, so the caller gets no further callbacks.
     */
    public void release() {
        released = true;
        this.listener = null;
        if (videoUploader != null) {
            videoUploader.cancel();
            videoUploader = null;
        }
        if (imageUploader != null) {
            imageUploader.cancel();
            imageUploader = null;
        }
    }

    @Override
    public void run() {
        if (released) {
            return;
        }
        String resourcePath = model.getResourceUrl();

        // Progress is set to 1 before any bytes are sent so the caller can show that publishing
        // has started.
        model.setPublish(true);
        model.setProgress(1);
        if (listener != null) {
            listener.onProgressChanged();
        }
        if (model.isVideo()) {
            // A remote video with a remote cover succeeds at once. With a local cover, only the
            // cover is uploaded, and the IMAGE branch of onResult leaves the resource list
            // untouched because the item is a video.
            if (resourcePath.startsWith("http") || resourcePath.startsWith("https")) {
                if (model.getCoverUrl().startsWith("http") || model.getCoverUrl().startsWith("https")) {
                    if (listener != null) {
                        listener.onUploadSuccess(this, model);
                    }
                } else {
                    //图片上传
                    uploadImage(model.getCoverUrl());
                }
            } else {
                // Cancels any earlier video upload so that running again does not leave two video
                // uploads going.
                if (videoUploader != null) {
                    videoUploader.cancel();
                }
                File f = new File(resourcePath);
                // A missing local video ends the publish at once: the publish flag is cleared,
                // VideoNotExistException goes to the listener, and a failure analytics event is
                // logged.
                if (!f.exists()) {
                    model.setPublish(false);
                    if (listener != null) {
                        listener.onUploadError(this, model, new VideoNotExistException());
                    }
                    AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
                } else {
                    videoUploader = Uploader.create(UPApplication.getContext(), Uploader.UploadType.VIDEO, resourcePath, buildUploadParams(), this);
                    videoUploader.setProgressListener(new Uploader.ProgressListener() {
                        @Override
                        public void onProgress(long now, long total) {
                            if (!released) {
                                // The video share is 0 to 70, worked out in long arithmetic with
                                // the multiplication first. For example, 2 of 3 bytes gives 140/3
                                // = 46.
                                model.setProgress(70 * now / total);
                                if (listener != null) {
                                    listener.onProgressChanged();
                                }
                            }
                        }
                    });
                }
            }
        } else {
            if (resourcePath.startsWith("http") || resourcePath.startsWith("https")) {
                if (listener != null) {
                    listener.onUploadSuccess(this, model);
                }
            } else {
                //图片上传
                uploadImage(resourcePath);
            }
        }
    }

    /**
     * Used for image posts and for the local cover of a video whose resource is already remote.
     */
    private void uploadImage(String resourcePath) {
        if (imageUploader != null) {
            imageUploader.cancel();
        }
        File imageFile = new File(resourcePath);
        if (!imageFile.exists()) {
            model.setPublish(false);
            if (listener != null) {
                listener.onUploadError(this, model, new ImageNotExistException());
            }
            AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
        } else {
            imageUploader = Uploader.create(UPApplication.getContext(), Uploader.UploadType.IMAGE, resourcePath, buildUploadParams(), this);
            imageUploader.setProgressListener(new Uploader.ProgressListener() {
                @Override
                public void onProgress(long now, long total) {
                    if (!released) {
                        // Image-only progress runs up to 95 and is announced with a
                        // PublishModelHolder event rather than onProgressChanged. For example,
                        // half done gives 95*1/2 = 47.
                        model.setProgress(95 * now / total);
                        EventBusHelper.post(new PublishModelHolder());
                    }
                }
            });
        }
    }

    @Override
    public void onResult(String traceId, Uploader.UploadType type, JsonWrapper data) {
        if (released) {
            return;
        }
        try {
            String url = "";
            if (data != null) {
                url = data.getJsonWrapper("data").getString("url");
                Logger.debug("feedPublic", "url=" + url + ", type=" + type.toString());
            }
            if (TextUtils.isEmpty(url)) {
                if (listener != null) {
                    model.setPublish(false);
                    listener.onUploadEmpty(this, model);
                }
                return;
            }
            // The video URL replaces the resource list as a one-element JSON array string and is
            // saved before the cover upload begins.
            if (type == Uploader.UploadType.VIDEO) {
                JsonArray newUrl = new JsonArray();
                newUrl.add(url);
                model.setResourceList(newUrl.toString());
                model.update();

                //调用图片上传
                if (imageUploader != null) {
                    imageUploader.cancel();
                }
                File coverFile = new File(model.getCoverUrl());

                // A missing local cover fails the whole publish even though the video has already
                // uploaded.
                if (!coverFile.exists()) {
                    model.setPublish(false);
                    if (listener != null) {
                        listener.onUploadError(this, model, new ImageNotExistException());
                    }
                    AnalyticsTracker.onEvent("Publish_failed_tips_exposure");
                    return;
                }
                imageUploader = Uploader.create(UPApplication.getContext(), Uploader.UploadType.IMAGE, model.getCoverUrl(), buildUploadParams(), this);
                imageUploader.setProgressListener(new Uploader.ProgressListener() {
                    @Override
                    public void onProgress(long now, long total) {
                        if (!released) {
                            // Cover progress fills the remaining 30 after the video's 70. For
                            // example, a half-uploaded cover gives 70 + 30*1/2 = 85.
                            model.setProgress(70 + 30 * now / total);
                            if (listener != null) {
                                listener.onProgressChanged();
                            }
                        }
                    }
                });
            } else {
                // An image result always becomes the cover URL. For an image post it is also the
                // single resource, so one upload fills both fields.
                model.setCoverUrl(url);
                if (!model.isVideo()) {
                    JsonArray newUrl = new JsonArray();
                    newUrl.add(url);
                    model.setResourceList(newUrl.toString());
                }
                model.update();

                listener.onUploadSuccess(this, model);
            }
        } catch (Exception e) {
            if (listener != null) {
                model.setPublish(false);
                listener.onUploadError(this, model, e);
            }
        }
    }

    private HashMap<String, Object> buildUploadParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "feed");
        // Adding an empty string turns the user id into its string form for the upload parameters.
        params.put("uid", UserPrefs.getUserId() + "");
        params.put("desc", "upload feed");
        return params;
    }

    /**
     * onUploadError covers missing files and exceptions, while onUploadEmpty covers a result that
     * carries no URL.
     */
    public interface UploadListener {
        void onUploadSuccess(DynamicUploadThread thread, FeedPublishLocalModel item);

        void onUploadError(DynamicUploadThread thread, FeedPublishLocalModel item, Exception e);

        void onProgressChanged();

        void onUploadEmpty(DynamicUploadThread thread, FeedPublishLocalModel item);
    }

    /**
     * These are inner, non-static classes, so each instance is tied to the DynamicUploadThread
     * that created it.
     */
    public class ImageNotExistException extends Exception {

    }
    public class VideoNotExistException extends Exception {

    }
}
