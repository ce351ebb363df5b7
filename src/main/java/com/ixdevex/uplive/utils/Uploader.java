/*
 * Uploads one local file to the server as a multipart/form-data POST and hands the parsed JSON
 * reply to a listener. The create factories fill a new instance, can rewrite an image into an
 * output file through prepareImage (which also adds width and height to the params), check the
 * network and then start the instance on its own thread. run calls doUpload, tries once more if it
 * gets null, and posts the outcome to a main-looper Handler that calls the ResultListener unless
 * cancel was called. uploadSync does the same upload with one retry on the calling thread. The
 * volatile canceled flag is shared between the caller, the upload thread and the Handler.
 */
package com.ixdevex.uplive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixdevex.uplive.common.APIConfigs;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.UserPrefs;
import unnamed.NetworkUtils;
import unnamed.ImageUtils3;
import unnamed.JsonWrapper;
import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.AppConfig;

/***
 * 文件上传工具
 */
public class Uploader implements Runnable {

    public static final String DIR_AVATAR = "avatar";
    public static final String DIR_PHOTO = "photo";

    public static final String DIR_CHAT = "chat";
    public static final String DIR_GAME = "game";
    public static final String DIR_REGISTER = "register";
    public static final String DIR_FEED = "feed";
    public static final String DIR_SHARE = "share";
    public static final String DIR_BACKGROUND = "backgroud";

    public static final String DIR_REGISTER_2 = "register";
    public static final String DIR_UPDATE = "update";

    public static final String DIR_PHOTO_2 = "photo";
    public static final String DIR_CHAT_2 = "chat";
    public static final String DIR_GAME_2 = "game";
    public static final String DIR_REGISTER_3 = "register";
    public static final String DIR_FEED_2 = "feed";
    public static final String DIR_SHARE_2 = "share";
    public static final String DIR_BACKGROUND_2 = "backgroud";

    /**
     * Form fields sent ahead of the file part; each entry becomes one part whose body is the
     * value's string form. The factories assign the caller's map here, so the width and height
     * that prepareImage adds end up in the caller's map as well.
     */
    private Map<String, Object> params = new HashMap<String, Object>();
    /**
     * Path whose bytes are actually sent, while originPath is only handed back to the listener;
     * they differ when an image was first rewritten to a cache file.
     */
    private String mFilePath;
    private String originPath;
    private Context mContext;
    private UploadType uploadType = UploadType.FILE;
    /**
     * Volatile because cancel sets it from the caller's thread while doUpload reads it on the
     * upload thread and the Handler reads it on the main thread.
     */
    private volatile boolean canceled = false;
    private ResultListener resultListener;// 上传结果回调
    private ProgressListener progressListener;// 上传进度监听
    /**
     * Bound to the main looper, so onResult runs on the main thread even though run executes on
     * the upload thread; message what 1 carries the JsonWrapper or null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1: {
                    // A cancel that arrives after the upload finished but before this message is
                    // handled still suppresses the callback.
                    if (resultListener != null && !canceled) {
                        resultListener.onResult(originPath, uploadType, (JsonWrapper) msg.obj);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /***
     * 上传文件，图片类型先处理后再上传
     *
     * @param uploadType          上传类型
     * @param bitmapFile          原始的文件路径
     * @param params              上传参数
     * @param resultListener      上传回调
     * @return 上传管理器
     */
    public static Uploader create(Context context, UploadType uploadType, String bitmapFile, HashMap<String, Object> params, ResultListener resultListener) {
        Uploader uploader;
        // The three image types are written to a new cache file named from the current
        // milliseconds, ending in .jpg when the source is detected as JPEG and .png otherwise; the
        // main create is then called with compress false because prepareImage has already run, and
        // the caller's path stays the reported origin.
        if (uploadType == UploadType.IMAGE || uploadType == UploadType.IMAGE_AVATAR || uploadType == UploadType.IMAGE_BIG) {
            // 图片先处理到缓存目录下的新文件，再上传该文件
            String fixedFilePath = context.getCacheDir() + "/" + System.currentTimeMillis()
                    + (AppUtils.detectImageFormat(bitmapFile) == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png");
            prepareImage(uploadType, bitmapFile, fixedFilePath, params);
            uploader = create(context, uploadType, bitmapFile, fixedFilePath, bitmapFile, false, params, resultListener);
        } else {
            // Other types are sent from the given path unchanged.
            uploader = create(context, uploadType, bitmapFile, bitmapFile, bitmapFile, false, params, resultListener);
        }
        return uploader;
    }

    /***
     * 上传图片，先处理到指定的文件
     *
     * @param uploadType          上传类型
     * @param originBitmapFile    原始的文件路径
     * @param compressBitmapFile  压缩后的文件路径
     * @param params              上传参数
     * @param resultListener      上传回调
     * @return 上传管理器
     */
    public static Uploader create(Context context, UploadType uploadType, String originBitmapFile, String
            compressBitmapFile, HashMap<String, Object> params, ResultListener resultListener) {
        // With compress true, prepareImage writes compressBitmapFile, which is then both the
        // uploaded file and the path reported to the listener.
        return create(context, uploadType, originBitmapFile, compressBitmapFile, compressBitmapFile, true, params, resultListener);
    }

    /***
     * 上传文件
     *
     * @param uploadType          上传类型
     * @param bitmapFile          原始的文件路径
     * @param compress            是否压缩图片
     * @param params              上传参数
     * @param resultListener      上传回调
     * @return 上传管理器
     */
    public static Uploader create(Context context, UploadType uploadType, String bitmapFile, boolean compress, HashMap<String, Object> params, ResultListener resultListener) {
        // All three paths are the same file, so when compress is true for an image type
        // prepareImage writes its output over the input.
        return create(context, uploadType, bitmapFile, bitmapFile, bitmapFile, compress, params, resultListener);
    }

    /***
     * 上传文件
     *
     * @param uploadType          上传类型
     * @param originBitmapFile    原始的文件路径
     * @param compressBitmapFile  压缩后的文件路径
     * @param originPath          源文件路径，用于结果回调
     * @param compress            是否先处理图片
     * @param params              上传参数
     * @param resultListener      上传回调
     * @return 上传管理器，大图过大时为null
     */
    public static Uploader create(Context context, UploadType uploadType, String originBitmapFile, String compressBitmapFile,
                                  String originPath, boolean compress, HashMap<String, Object> params, ResultListener resultListener) {
        // Fields are set before any check so the early-failure paths below can still report
        // originPath and uploadType; the thread is started last, after every check has passed.
        Uploader uploader = new Uploader(context);
        try {
            uploader.originPath = originPath;
            uploader.mFilePath = compressBitmapFile;
            uploader.params = params;
            uploader.resultListener = resultListener;
            uploader.uploadType = uploadType;
            uploader.mContext = context;
            if (compress) {
                prepareImage(uploadType, originBitmapFile, compressBitmapFile, params);
                // Checked only when compress is true; this reports null on the calling thread and
                // returns null instead of an Uploader, so callers must handle a null return.
                if (uploadType == UploadType.IMAGE_BIG && ImageUtils3.isImageTooLarge(compressBitmapFile)) {// 图片过大
                    resultListener.onResult(originPath, uploadType, null);
                    return null;
                }
            }

            // 没网络视为上传失败
            if (!NetworkUtils.isNetworkAvailable(uploader.mContext)) {
                if (resultListener != null) {
                    resultListener.onResult(originPath, uploadType, null);
                }
                return uploader;
            }
            Thread th = new Thread(uploader);
            th.setName("upload");
            th.start();
        } catch (Exception e) {
            // Any exception thrown while preparing the image or starting the thread is logged and
            // reported as a null result on the calling thread.
            Logger.loge("upload file error,filePath=" + originBitmapFile + " type=" + uploadType + ",e=" + e.getMessage());
            if (resultListener != null) {
                resultListener.onResult(originPath, uploadType, null);
            }
        }
        return uploader;
    }


    /***
     * 同步上传
     *
     * @param uploadType
     * @param bitmapFile
     * @param params
     */
    public static JsonWrapper uploadSync(Context context, UploadType uploadType, String bitmapFile, HashMap<String, Object> params) {
        // Blocks the caller and has no listener and no image preparation; network I/O on Android's
        // main thread throws, which doUpload would catch and turn into null, so call it from a
        // worker thread.
        Uploader uploader = new Uploader(context);
        try {
            uploader.originPath = bitmapFile;
            uploader.mFilePath = bitmapFile;
            uploader.params = params;
            uploader.uploadType = uploadType;
            uploader.mContext = context;
            Logger.loge("Uploader.start thread.file=" + uploader.mFilePath + ",mOriginPath=" + uploader.originPath);
            // With no network this returns null without trying.
            if (NetworkUtils.isNetworkAvailable(uploader.mContext)) {
                JsonWrapper res = uploader.doUpload();
                if (res == null) {
                    // At most two attempts; the second one opens a fresh connection with a new
                    // boundary.
                    res = uploader.doUpload();  //重试一次
                }
                Logger.loge("Uploader.end thread.file=" + uploader.mFilePath + ",mOriginPath=" + uploader.originPath + ",result=" + res);
                return res;
            }
        } catch (Exception e) {
            Logger.loge("upload file error,filePath=" + uploader.mFilePath + " type=" + uploadType + ",e=" + e.getMessage());
        }
        return null;
    }

    /**
     * Each image branch reads the EXIF rotation from the input before writing the output, because
     * the output may be the same path as the input; the rotation is then applied to the output in
     * place, only when it is nonzero. Other upload types leave the files and params untouched.
     */
    public static void prepareImage(UploadType uploadType, String inputFile, String outputFile, HashMap<String, Object> params) {
        if (uploadType == UploadType.IMAGE_BIG) {
            int rotationAngle = ImageUtils3.getExifRotation(inputFile);
            ImageUtils3.compressImageToFile(inputFile, outputFile);
            if (rotationAngle != 0) {
                ImageUtils3.rotateAndSaveBitmap(outputFile, outputFile, rotationAngle);
            }

            // 获取图片宽高信息
            int[] size = ImageUtils3.getImageDimensions(outputFile);
            // getImageDimensions yields width at index 0 and height at index 1; index 2 is only
            // logged.
            params.put("width", size[0]);
            params.put("height", size[1]);
            Logger.loge("upload file type=" + uploadType + ",width=" + size[0] + ",height=" + size[1] + "length=" + size[2]);

        } else if (uploadType == UploadType.IMAGE) {
            // 先取得图片方向
            int rotationAngle = ImageUtils3.getExifRotation(inputFile);
            // IMAGE copies the file instead of compressing it, so only a nonzero rotation changes
            // the pixels.
            ImageUtils3.copyFileIfDifferent(inputFile, outputFile);

            if (rotationAngle != 0) {
                ImageUtils3.rotateAndSaveBitmap(outputFile, outputFile, rotationAngle);
            }
            int[] size = ImageUtils3.getImageDimensions(outputFile);
            params.put("width", size[0]);
            params.put("height", size[1]);
            Logger.loge("upload file type=" + uploadType + ",width=" + size[0] + ",height=" + size[1] + "length=" + size[2]);

        } else if (uploadType == UploadType.IMAGE_AVATAR) {
            // 先取得图片方向
            int rotationAngle = ImageUtils3.getExifRotation(inputFile);
            // Avatars go through a different compression helper than IMAGE_BIG.
            ImageUtils3.compressBitmapFile(inputFile, outputFile);
            // 修正一下图片的方向
            if (rotationAngle != 0) {
                ImageUtils3.rotateAndSaveBitmap(outputFile, outputFile, rotationAngle);
            }
            // 获取图片宽高信息
            int[] size = ImageUtils3.getImageDimensions(outputFile);
            params.put("width", size[0]);
            params.put("height", size[1]);
            Logger.loge("upload file type=" + uploadType + ",width=" + size[0] + ",height=" + size[1] + "length=" + size[2]);

        }
    }


    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /***
     * 取消上传
     */
    public void cancel() {
        // Only sets the flag; it takes effect before a request starts, between buffer writes, and
        // in the Handler, but it does not interrupt waiting for the response.
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /***
     * 执行上传
     *
     * @return 服务器返回的结果，失败或取消时为null
     */

    private JsonWrapper doUpload() {
        // Builds the body in order: one part per param, then the uFile part with the file bytes,
        // then the closing boundary. Returns null on cancellation, on any status other than 200,
        // or on any exception.
        JsonWrapper result = null;
        InputStream in = null;
        DataOutputStream dos = null;
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {

            if (!canceled) {
                File uploadFile = new File(mFilePath);
                long fileLen = uploadFile.length();
                // A fresh random UUID on every call, so the field values or file bytes are
                // unlikely to contain it.
                String BOUNDARY = UUID.randomUUID().toString(); // 边界标识 随机生成
                String PREFIX = "--", LINE_END = "\r\n";
                String CONTENT_TYPE = "multipart/form-data";
                // uFile参数头部分
                String uFileHead = "Content-Disposition: form-data; name=\"" + "uFile" + "\"; filename=\"" + uploadFile
                        .getName() + "\"" + LINE_END;
                // uFile参数内容头部分
                String fileContentTypeHead = "Content-Type: application/octet-stream; charset=" + "UTF-8" + LINE_END;
                APIConfigs.uploadImageUrl();
                String httpUrl = APIConfigs.uploadImageUrl();
                // Only VIDEO goes to the video URL; every other type uses the image URL.
                if (uploadType == UploadType.VIDEO) {
                    httpUrl = APIConfigs.uploadVideoUrl();
                }
                URL url = new URL(httpUrl);

                Logger.loge("Uploader.file=" + mFilePath + ",mOriginPath=" + originPath + "url=" + url);
                // Firebase Performance Monitoring wraps the connection to trace the request; the
                // cast holds for http and https URLs.
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                Logger.loge("Uploader.file=" + mFilePath + "conn=" + conn);
                // Avatars get a 20 s read timeout and all other types 25 s; the connect timeout is
                // 10 s for both.
                if (uploadType == UploadType.IMAGE_AVATAR) {
                    conn.setConnectTimeout(10*1000);
                    conn.setReadTimeout(20*1000);
                } else {
                    conn.setConnectTimeout(10*1000);
                    conn.setReadTimeout(25*1000);
                }
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("connection", "close");
                conn.setRequestProperty("userToken", UserPrefs.getUserToken());
                conn.setRequestProperty("Accept-Charset", "UTF-8");
                conn.setRequestProperty("Accept-Language", AppConfig.language);
                conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);

                // Chunk length 0 selects the default chunk size, so the body streams without a
                // Content-Length and without buffering the whole file.
                conn.setChunkedStreamingMode(0);
                // 参数
                StringBuilder sbEnd = new StringBuilder();
                // Each entry yields "--<boundary>\r\nContent-Disposition: form-data;
                // name=\"width\"\r\n\r\n800\r\n" for width=800; despite its name sbEnd is written
                // before the file.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    sbEnd.append(PREFIX);
                    sbEnd.append(BOUNDARY);
                    sbEnd.append(LINE_END);
                    sbEnd.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END).append(LINE_END);
                    sbEnd.append(entry.getValue());
                    sbEnd.append(LINE_END);
                }

                in = new FileInputStream(uploadFile);
                // 发送请求参数数据
                dos = new DataOutputStream(conn.getOutputStream());
                dos.write(sbEnd.toString().getBytes());
                Logger.loge("Uploader.file=" + mFilePath + ",sbEnd");

                StringBuilder sb1 = new StringBuilder();
                sb1.append(PREFIX);
                sb1.append(BOUNDARY);
                sb1.append(LINE_END);
                sb1.append(uFileHead).append(fileContentTypeHead);
                sb1.append(LINE_END);
                dos.write(sb1.toString().getBytes());
                Logger.loge("Uploader.file=" + mFilePath + ",sb1End");
                // -- 输入文件流 --
                byte[] buffer = new byte[10240]; // 10K
                int len = 0;
                long uploadedLen = 0;
                // Stops at end of file or on cancel; a buffer read just before cancel is dropped
                // rather than written.
                while ((len = in.read(buffer)) != -1 && !canceled) {
                    dos.write(buffer, 0, len);
                    uploadedLen += len;
                    if (progressListener != null) {
                        // Keeps progress from exceeding the length taken before reading, in case
                        // the file grew; a 25,000-byte file with this 10,240-byte buffer reports
                        // 10240, 20480, then 25000.
                        if (uploadedLen > fileLen) {
                            uploadedLen = fileLen;
                        }
                        // Called on the upload thread, not the main thread.
                        progressListener.onProgress(uploadedLen, fileLen);
                    }
                }
                in.close();

                // A cancelled upload returns null without the closing boundary, so the server
                // receives an incomplete body.
                if (canceled) {//上传被取消
                    dos.close();
                    conn.disconnect();
                    return result;
                }

                // CRLF ends the file part, then "--<boundary>--\r\n" closes the whole body.
                dos.write(LINE_END.getBytes());
                Logger.loge("Uploader.file=" + mFilePath + ",fileEnd");
                // 上面的数据已经往流中写进去了，下面就是发送出去
                StringBuilder sb2 = new StringBuilder();
                sb2.append(PREFIX);
                sb2.append(BOUNDARY);
                sb2.append(PREFIX);
                sb2.append(LINE_END);
                dos.write(sb2.toString().getBytes());
                dos.flush();
                dos.close();

                // Finishes sending the request and blocks until the status arrives or the read
                // timeout expires.
                int res = conn.getResponseCode();
                Logger.loge("Uploader.file=" + mFilePath + ",res=" + res);
                // Only 200 is parsed; any other status yields null, which makes run or uploadSync
                // try once more.
                if (res == 200) {
                    InputStream input = conn.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    // readLine strips line breaks, so the response is joined into one line before
                    // parsing.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    Logger.loge("Uploader.file=" + mFilePath + "   len=" + fileLen + "  request:=" + url
                            .toString() + "    response=" + sb.toString());

                    if (sb.toString().contains("E000210")) {
                    }

                    // A response that is not valid JSON throws here and ends up as a null result
                    // through the catch below.
                    result = new JsonWrapper(sb.toString());
                    // 注入文件大小信息
                    if ((uploadType == UploadType.IMAGE || uploadType == UploadType.IMAGE_BIG) && "N000000"
                            .equals(result.getString("code"))) {
                        JsonWrapper data = result.getJsonWrapper("data");

                        if (data != null && data.has("url")) {
                            String resultUrl = data.getString("url");
                            if (resultUrl != null) {
                                data.putValue("url", resultUrl + "#sz=" + fileLen);
                                result.putValue("data", data.getJsonObject());
                            }
                        }
                    }

                    reader.close();

                } else {
                    result = null;
                }

                conn.disconnect();
            }

        } catch (Exception e) {
            Logger.loge("upload file error,filePath=" + mFilePath + ",mOriginPath=" + originPath + ",e=" + e.getMessage());
        } finally {
            // Closes whatever was opened on every path, including the exception path; the earlier
            // explicit closes and disconnects make these repeats on the normal path.
            ImageUtils3.closeQuietly(in);
            ImageUtils3.closeQuietly(dos);
            ImageUtils3.closeQuietly(reader);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    @Override
    public void run() {
        // Runs on the "upload" thread started by create, with the same single retry as uploadSync.
        Logger.loge("Uploader.start thread.file=" + mFilePath + ",mOriginPath=" + originPath);
        JsonWrapper res = doUpload();
        if (res == null) {
            res = doUpload();
        }
        Logger.loge("Uploader.end thread.file=" + mFilePath + ",mOriginPath=" + originPath + ",result=" + res);
        // Posted even when the result is null, so the listener also learns of failure; the Handler
        // alone decides whether cancellation suppresses it.
        mHandler.sendMessage(mHandler.obtainMessage(1, res));
    }

    /**
     * Receives bytes written so far and the file length in bytes, on the upload thread.
     */
    public interface ProgressListener {
        void onProgress(long progress, long length);
    }

    /**
     * Called on the main thread through the Handler, but synchronously on the calling thread for
     * the early failures inside create.
     */
    public interface ResultListener {
        /***
         * 上传完成回调
         * @param mOriginPath     原始文件路径
         * @param type           上传文件的类型
         * @param result         上传结果，失败时为null
         */
        void onResult(String mOriginPath, UploadType type, JsonWrapper result);
    }

    /***
     * 上传类型
     */
    public enum UploadType {
        /**
         * The three IMAGE types are the ones prepareImage handles, VIDEO picks the video URL,
         * IMAGE_AVATAR gets the shorter read timeout, and IMAGE and IMAGE_BIG get the size
         * fragment.
         */
        FILE,
        IMAGE,
        IMAGE_BIG,
        IMAGE_AVATAR,
        AUDIO,
        VIDEO
    }


    /**
     * Private, so instances come only from the factories, which also set every other field.
     */
    private Uploader(Context context) {
        mContext = context;
    }
}
