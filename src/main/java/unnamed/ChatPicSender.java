/*
 * Sends chat pictures in two stages. addTasks first builds a local message with a small thumbnail
 * for each photo and posts it, then queues the tasks and uploads their files one at a time.
 * processQueue moves one pending task into uploadingTasks and starts its upload. The upload
 * callback matches the result by file path, replaces the message with one that carries the
 * uploaded url, saves and announces it, and calls processQueue again. The uploading flag stops a
 * second upload from starting while one is in flight, and sentModels links each file path to its
 * waiting message.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.PicResendEvent;
import com.ixdevex.uplive.utils.Uploader;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description: 聊天图片发送器
 */
public class ChatPicSender {


    private String TAG = "ChatPicSender";
    /**
     * Tasks waiting to start, in the order they were added; processQueue takes them from the
     * front.
     */
    private List<UploadTask> pendingTasks;
    /**
     * Holds the task being uploaded. It never holds more than one, since processQueue adds to it
     * only when it is empty. A failed upload leaves the task here, so it is tried again.
     */
    private List<UploadTask> uploadingTasks;
    /**
     * Maps a file path to the message built for it, so the upload result, which reports that path,
     * can find the message to update.
     */
    private Map<String, BaseChatModel> sentModels;

    /**
     * True while an upload is in flight; processQueue returns early while it is set, and
     * onUploadResult or an unavailable network clears it.
     */
    private boolean uploading = false;
    private Context context;

    public ChatPicSender(Context context) {
        this.context = context;
        pendingTasks = new ArrayList<>();
        uploadingTasks = new ArrayList<>();
        sentModels = new HashMap<>();
    }

    /**
     * Messages are built before queueing, so each task already has its cache path and message id
     * when its upload starts.
     */
    public void addTasks(List<UploadTask> tasks) {
        if (!AppUtils.isListEmpty(tasks)) {
            Logger.debug(TAG, "增加图片发送任务 " + tasks.size() + " 个");
            buildChatModels(tasks);
            pendingTasks.addAll(tasks);
            processQueue();
        }
    }

    /**
     * Each task has its own try, so an exception on one task does not skip building messages for
     * the tasks after it.
     */
    private void buildChatModels(List<UploadTask> tasks) {
        for (UploadTask task : tasks) {
            try {

                fileInfo fileInfo = MediaFileUtils.getFileInfo(context, task.getPhoto().getPath());
                Bitmap bitmap = BitmapFactory.decodeFile(fileInfo.getPath());
                // Shrinks the decoded picture with a target of 10.0 to make the thumbnail that
                // travels inside the message.
                bitmap = ImageUtils3.scaleBitmapToKb(bitmap, 10.0);
                // The upload sends this path later, and onUploadResult finds the task by it.
                task.setCachePath(fileInfo.getPath());
                String thumbPath = ImageUtils3.saveToSendCache(context, bitmap, fileInfo.getPath());
                Logger.debug(TAG, "生成缩略图 " + thumbPath + " \n 宽 " + task.getPhoto().getWidth()
                        + " 高 " + task.getPhoto().getHeight() + "缩略图 宽 " + bitmap.getWidth() +
                        " 高 " + bitmap.getHeight() + " 原图大小 " + (fileInfo.getSize() / 1024L) + " kb ");
                // Width and height come from the photo model and fall back to the thumbnail's own
                // size when the model reports 0. For example, a width of 0 with a 120-pixel-wide
                // thumbnail sends w=120. The size is the original file size cast to int.
                IMMsgContent.MsgPic msgPic = IMMsgContent.MsgPic.newBuilder()
                        .setThumbFile(ByteString.copyFrom(ImageUtils3.readFileBytes(thumbPath)))
                        .setW(task.getPhoto().getWidth() == 0 ? bitmap.getWidth() : task.getPhoto().getWidth())
                        .setH(task.getPhoto().getHeight() == 0 ? bitmap.getHeight() : task.getPhoto().getHeight())
                        .setSize((int) fileInfo.getSize())
                        .setExt(ImageUtils3.getImageExtension(thumbPath))
                        .build();
                // A null result leaves the task without a message id or a sentModels entry, yet
                // the task is still queued and uploaded.
                BaseChatModel chatModel = ChatMessageSender.buildChatModel(context, msgPic, 2, task.getChatWithId(), task.getChatType());
                if (chatModel != null) {
                    // Tagging and keying by the file path ties this message to the upload result,
                    // which reports the same path.
                    chatModel.setTag(fileInfo.getPath());
                    chatModel.setCacheMessage(true);
                    chatModel.saveThumbPicToSdCard();
                    EventBusHelper.post(chatModel);
                    sentModels.put(fileInfo.getPath(), chatModel);
                    task.setMsgId(chatModel.getMsgid());
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        Logger.debug(TAG, "buildChatModels chatmodel 构造完成");
    }

    /**
     * Picks the module from the chat type: 0 gives "chat", and any other value, such as
     * ChatTypes.TYPE_GROUP, gives "groupChat". The user id and a description built from the module
     * are added too.
     */
    private HashMap<String, Object> buildUploadParams(int chatType) {
        HashMap<String, Object> params = new HashMap<>();
        String module_name = "chat";
        if (chatType == 0) {
            module_name = "chat";
        } else module_name = "groupChat";
        params.put("module", module_name);
        params.put("uid", "" + UserPrefs.getUserId());
        params.put("desc", "upload " + module_name);
        return params;
    }


    /**
     * Synchronized so one caller at a time runs three steps in order: retire tasks that have used
     * up their tries, fill the empty uploading slot from pendingTasks, then start the upload of
     * the slot's task.
     */
    private synchronized void processQueue() {
        // While an upload is in flight no new one starts. If the network is down, the flag is
        // cleared so a later call can restart, but this call still returns.
        if (uploading) {
            if (!Screens.isNetworkAvailable(context)) {
                uploading = false;
            }
            return;
        }

        try {
            if (AppUtils.isListNotEmpty(uploadingTasks)) {
                for (Iterator<UploadTask> it = uploadingTasks.iterator(); it.hasNext(); ) {
                    UploadTask task = it.next();
                    // A task tried 3 times has its count reset and goes to the back of
                    // pendingTasks. For example, after a third failed attempt with two tasks
                    // waiting, those two are uploaded before it is tried again.
                    if (task.getRetryCount() >= 3) {
                        task.setRetryCount(0);
                        pendingTasks.add(task);
                        it.remove();
                    }
                }
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }

        if (AppUtils.isListEmpty(uploadingTasks) && AppUtils.isListNotEmpty(pendingTasks)) {
            // Takes the oldest pending task.
            uploadingTasks.add(pendingTasks.remove(0));
        }

        // After a failed attempt the same task is still in the slot, so it is uploaded again here.
        if (!AppUtils.isListEmpty(uploadingTasks)) {
            uploading = true;
            uploadPhoto(uploadingTasks.get(0));
        }
    }

    /**
     * Restarts the queue after an upload was paused because no network was available.
     */
    public void onNetworkRecovered() {
        Logger.debug(TAG, "网络回复 当前任务" + pendingTasks.size() + " uploading size " + uploadingTasks.size());
        processQueue();
    }

    /**
     * A resend event that carries a message id only restarts the queue; the id does not pick a
     * task.
     */
    public void onPicResendEvent(PicResendEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getMsgId())) {
            processQueue();
        }
    }

    /**
     * When offline, the task stays in uploadingTasks with its count unchanged and uploading is
     * cleared, so onNetworkRecovered can start it later.
     */
    private void uploadPhoto(UploadTask task) {
        if (!Screens.isNetworkAvailable(context)) {
            Logger.debug(TAG, "网络不可用 任务暂停 等待网络回复");
            uploading = false;
            return;
        }
        // The attempt is counted before it starts, so processQueue can retire the task after 3
        // tries even if no success ever comes back.
        task.setRetryCount(task.getRetryCount() + 1);
        Logger.debug(TAG, "handlePhotoModel 开始上传 " + uploadingTasks.get(0).toString());
        Uploader.create(context, Uploader.UploadType.IMAGE, task.getCachePath(),
                buildUploadParams(task.getChatType()), new Uploader.ResultListener() {
                    @Override
                    public void onResult(String path, Uploader.UploadType type, JsonWrapper json) {
                        onUploadResult(path, json);
                    }
                });
    }

    private void onUploadResult(String path, JsonWrapper json) {
        // Cleared first, so the processQueue call at the end can start the next upload whatever
        // the outcome.
        uploading = false;
        try {
            // A null json or an empty url leaves the task in the slot, and the closing
            // processQueue call retries it.
            if (json != null) {
                JsonWrapper data = json.getJsonWrapper("data");
                String url = data.getString("url");
                Logger.debug(TAG, "上传成功 path " + path + "  当前等待数量 " + pendingTasks.size());
                if (AppUtils.isListNotEmpty(uploadingTasks) && !TextUtils.isEmpty(url)) {
                    for (Iterator<UploadTask> it = uploadingTasks.iterator(); it.hasNext(); ) {
                        UploadTask task = it.next();
                        // The uploaded path picks the task, which leaves the slot together with
                        // its entry in sentModels.
                        if (task.getCachePath().equals(path)) {
                            Logger.debug(TAG, "找到对应消息更新");
                            it.remove();
                            BaseChatModel chatModel = sentModels.remove(path);
                            if (chatModel != null) {
                                IMMsgContent.MsgPic uncheckedPic = (IMMsgContent.MsgPic) chatModel.getMessage();
                                // Rebuilds the picture message with the uploaded url as the
                                // original, keeping its size, dimensions, thumbnail and extension.
                                IMMsgContent.MsgPic msgPic = IMMsgContent.MsgPic.newBuilder()
                                        .setOrigUrl(url)
                                        .setH(uncheckedPic.getH())
                                        .setW(uncheckedPic.getW())
                                        .setThumbFile(uncheckedPic.getThumbFile())
                                        .setSize(uncheckedPic.getSize())
                                        .setExt(uncheckedPic.getExt())
                                        .build();
                                chatModel.setMessage(msgPic);
                                // The rebuilt message is prepared, saved and announced, and a
                                // PicUploadEvent then carries its message id and the url.
                                ChatMessageSender.prepareChatModel(context, chatModel, chatModel.getChatWithId());
                                ChatMessageSender.saveAndNotify(context, chatModel);
                                EventBusHelper.post(new PicUploadEvent(chatModel.getMsgid(), url));
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
        // Runs after success and failure alike, moving on to the next task or retrying the current
        // one.
        processQueue();
    }

}
