/*
 * Runs feed publish uploads on at most two worker threads at a time and queues the rest. enqueue
 * either starts a DynamicUploadThread on a new Thread or marks the model as waiting and adds it to
 * a pending list. Each upload thread reports back through the UploadListener methods, which notify
 * the registered callback and then call onThreadFinished to free its slot and pass the oldest
 * pending model to enqueue. The two lists are shared state guarded by the instance monitor in the
 * synchronized methods, and queueing, progress, errors and empty uploads reach the UI as posted
 * PublishModelHolder events.
 */
package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.main.upload.DynamicUploadThread;

import java.util.ArrayList;
import java.util.List;

public class DynamicUploadManager implements DynamicUploadThread.UploadListener {
    private static DynamicUploadManager instance;
    private List<DynamicUploadThread> uploadThreads;
    private List<FeedPublishLocalModel> pendingModels;

    private UploadCallback listener;

    public interface UploadCallback {
        void onPublished(FeedPublishLocalModel publishModel);

        void onError(Exception e);
    }

    private DynamicUploadManager() {
    }

    /**
     * A listener already set is kept and the new one ignored; only release() clears it so another
     * can be registered.
     */
    public void setListener(UploadCallback listener) {
        if (this.listener != null) {
            return;
        }
        this.listener = listener;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static DynamicUploadManager getInstance() {
        if (instance == null) {
            synchronized (DynamicUploadManager.class) {
                instance = new DynamicUploadManager();
            }
        }
        return instance;
    }

    public synchronized void enqueue(FeedPublishLocalModel publishModel) {
        // at most two uploads run at once; the rest wait in the queue
        if (uploadThreads != null && uploadThreads.size() >= 2) {
            if (pendingModels == null) {
                pendingModels = new ArrayList<>();
            }

            // A model already queued (by equals) is not added twice and posts no event.
            if (!pendingModels.contains(publishModel)) {
                publishModel.setWaiting(true);
                pendingModels.add(publishModel);

                EventBusHelper.post(new PublishModelHolder());
            }
        } else {
            if (uploadThreads == null) {
                uploadThreads = new ArrayList<>();
            }

            // The thread is added to the list before it starts, so onThreadFinished can find and
            // remove it when it reports back.
            DynamicUploadThread uploadThread = new DynamicUploadThread(publishModel, this);
            uploadThreads.add(uploadThread);
            new Thread(uploadThread).start();
        }
    }

    public synchronized void cancelAll() {
        // Running threads are released and pending models get their publish and waiting flags
        // reset, so nothing stays marked as queued.
        if (AppUtils.isListNotEmpty(uploadThreads)) {
            for (DynamicUploadThread thread : uploadThreads) {
                thread.release();
            }
            uploadThreads.clear();
        }

        if (AppUtils.isListNotEmpty(pendingModels)) {
            for (FeedPublishLocalModel model : pendingModels) {
                model.setPublish(false);
                model.setWaiting(false);
            }
            pendingModels.clear();
        }
    }

    public void release() {
        listener = null;
        cancelAll();
    }

    /**
     * Example: with two running and one pending, removing the finished thread leaves one, so
     * enqueue starts the head model at once instead of queueing it again.
     */
    synchronized void onThreadFinished(DynamicUploadThread thread) {
        if (AppUtils.isListNotEmpty(uploadThreads) && uploadThreads.contains(thread)) {
            uploadThreads.remove(thread);
        }

        if (AppUtils.isListNotEmpty(pendingModels)) {
            FeedPublishLocalModel model = pendingModels.get(0);
            model.setWaiting(false);
            pendingModels.remove(model);
            // enqueue is synchronized on the same monitor, which this thread already holds, so the
            // nested call re-enters it.
            enqueue(model);
        }
    }

    @Override
    public void onUploadSuccess(DynamicUploadThread task, FeedPublishLocalModel publishModel) {
        if (listener != null) {
            listener.onPublished(publishModel);
        }
        onThreadFinished(task);
    }

    @Override
    public void onUploadError(DynamicUploadThread task, FeedPublishLocalModel publishModel, Exception e) {
        if (listener != null) {
            listener.onError(e);
        }
        EventBusHelper.post(new PublishModelHolder());
        onThreadFinished(task);
    }

    @Override
    public void onUploadEmpty(DynamicUploadThread thread, FeedPublishLocalModel publishModel) {
        // Unlike the other callbacks this does not call onThreadFinished, so pending models are
        // dropped rather than started.
        cancelAll();

        EventBusHelper.post(new PublishModelHolder());
    }

    @Override
    public void onProgressChanged() {
        EventBusHelper.post(new PublishModelHolder());
    }
}
