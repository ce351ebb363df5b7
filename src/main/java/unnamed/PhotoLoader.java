/*
 * Finds local images through the MediaStore content provider and sends them to the page as
 * PhotoModel data. Queries run either on a newly started thread or on the caller's thread. Each
 * ends in one message: PHOTOS_LOADED with the result, PHOTOS_EMPTY when no cursor comes back (or,
 * for one directory, no rows), or PHOTOS_ERROR on any exception. queryAllImagesGrouped maps every
 * image to its parent folder name. queryPhotosInDirectory returns a flat list from a single
 * directory, with decoded dimensions. Both skip missing files and files smaller than MIN_SIZE
 * bytes.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片加载器
 */
public class PhotoLoader extends MessageSender {

    /**
     * Column order matters: the loops read _ID, DATA and ORIENTATION by index 0, 1 and 2.
     */
    private static final String[] IMAGE_COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
    public static final int PHOTOS_LOADED = 100;
    public static final int PHOTOS_EMPTY = 100 + 1;
    public static final int PHOTOS_ERROR = 100 + 2;
    public static final int PHOTOS_SELECTED = 100 + 3;
    public static final int PHOTOS_PREVIEW = 100 + 4;

    /**
     * Ends with a slash, which queryPhotosInDirectory relies on when it strips the directory
     * prefix to reject files in subfolders.
     */
    public static final String CAMERA_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/";

    /**
     * Threshold in bytes, compared with File.length(); smaller images are left out of both query
     * results.
     */
    private int MIN_SIZE = 20000;

    public PhotoLoader(BasePage manager) {
        super(manager);
    }

    /**
     * 入口：按配置加载相机照片（默认20张）、已选照片或指定目录的照片
     */
    public void loadPhotosForConfig(Config config) {
        // Only this branch is asynchronous. A non-empty preset list is sent straight back without
        // touching MediaStore, and the folder branch queries on the calling thread.
        if (config.showOriginal) {
            loadCameraPhotosAsync(20);
        }else if (AppUtils.isListNotEmpty(config.getPhotos())) {
            sendObjectMessage(PhotoLoader.PHOTOS_LOADED, config.getPhotos());
        } else {
            loadPhotosInFolder(config.getImagePath());
        }
    }


    /**
     * 异步加载
     */
    public void loadAllPhotosAsync() {
        // Each call starts a new thread, so repeated calls run concurrent queries that each send
        // their own message.
        new Thread() {
            @Override
            public void run() {
                super.run();
                queryAllImagesGrouped();
            }
        }.start();
    }

    /**
     * 异步加载
     */
    public void loadFolderAsync(final String directoryPath) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                loadPhotosInFolder(directoryPath);
            }
        }.start();
    }

    /**
     * 加载手机中所有的图片
     */
    private void queryAllImagesGrouped() {
        String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        Cursor imageCursor = null;
        try {
            HashMap<String, List<PhotoModel>> map = new HashMap<>();
            // Rows come newest first by DATE_TAKEN, so each folder's list keeps that order; the
            // order of folders in the HashMap is not defined.
            imageCursor = host.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_COLUMNS, null, null, orderBy);

            if (imageCursor != null) {
                imageCursor.moveToFirst();
            } else {
                // A null cursor is the only empty case here; zero rows still send PHOTOS_LOADED
                // with an empty map.
                sendEmptyMessage(PHOTOS_EMPTY);
                return;
            }

            for (int i = 0; i < imageCursor.getCount(); i++) {
                imageCursor.moveToPosition(i);
                int id = imageCursor.getInt(0);
                String path = imageCursor.getString(1);
                File file = new File(path);
                if (!file.exists()) continue;
                if (file.length() == 0) {
                    continue;
                }
                if (file.length() < MIN_SIZE) continue;

                // The URI is built from the row id, not the file path; for example, id 42 gives
                // the external images URI ending in /42.
                String uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();
                if (TextUtils.isEmpty(uri)) continue;
                // Keys use only the folder's own name, so images in /a/Camera and /b/Camera end up
                // in one list.
                String parent = file.getParentFile().getName();
                PhotoModel p = new PhotoModel();
                p.setUri(uri);
                p.setPath(path);
                p.setFileName(parent);

                // Every non-zero value is taken from 360 before being subtracted from 360 again. A
                // stored 0 becomes 360, while 90, 180 and 270 keep their stored value.
                int orientation = imageCursor.getInt(2);
                if (orientation != 0) {
                    orientation = 360 - orientation;
                }
                p.setOrientation(360 - orientation);


                if (map.containsKey(parent)) {
                    map.get(parent).add(p);
                } else {
                    List<PhotoModel> folderPhotos = new ArrayList<>();
                    folderPhotos.add(p);
                    map.put(parent, folderPhotos);
                }
            }
            sendObjectMessage(PHOTOS_LOADED, map);
        } catch (Exception e) {
            // Any exception discards the whole map, including rows already collected.
            sendEmptyMessage(PHOTOS_ERROR);
        } finally {
            if (imageCursor != null) imageCursor.close();
        }
    }

    /**
     * 获取相机目录
     */
    public void loadCameraPhotosAsync(final int photoCount) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // photoCount 0 would load every camera image; loadPhotosForConfig passes 20.
                queryPhotosInDirectory(CAMERA_DIRECTORY, photoCount);
            }
        }).start();
    }

    /**
     * 查找某个目录下图片
     *
     * @param directoryPath 需要加载的目录
     * @param limitCount    加载的图片数目，为0时加载全部
     */
    private void queryPhotosInDirectory(String directoryPath, int limitCount) {
        Cursor imageCursor = null;
        try {
            // Used only for the timing log after the loop.
            final long startTime = System.currentTimeMillis();
            String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
            // A LIKE prefix pattern matches the directory and every subdirectory below it; the
            // loop filters out subdirectory files afterwards.
            String select = MediaStore.Images.Media.DATA + " like ?";
            String[] selectArgs = {directoryPath + "%"};
            imageCursor = host.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_COLUMNS, select, selectArgs, orderBy);

            if (imageCursor == null || imageCursor.getCount() == 0) {
                sendEmptyMessage(PHOTOS_EMPTY);
                return;
            }

            imageCursor.moveToFirst();
            List<PhotoModel> photos = new ArrayList<>();
            for (int i = 0; i < imageCursor.getCount(); i++) {
                imageCursor.moveToPosition(i);
                int id = imageCursor.getInt(0);
                String path = imageCursor.getString(1);
                File file = new File(path);
                if (!file.exists()) continue;
                if (file.length() == 0) {
                    continue;
                }
                if (file.length() < MIN_SIZE) continue;

                // 只取该目录下的直接文件，跳过子目录
                if (path.replace(directoryPath, "").contains("/")) {
                    // For directory /sdcard/DCIM/Camera/, the path /sdcard/DCIM/Camera/a/b.jpg
                    // leaves a/b.jpg, which contains a slash and is skipped. A directory given
                    // without a trailing slash leaves a leading slash on every path, so every file
                    // is skipped.
                    continue;
                }

                String uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();
                if (TextUtils.isEmpty(uri)) continue;
                String parent = file.getParentFile().getName();


                PhotoModel p = new PhotoModel();
                final BitmapFactory.Options option = new BitmapFactory.Options();
                // Only the header is decoded, so no bitmap memory is allocated; outWidth and
                // outHeight get the stored pixel size before any rotation.
                option.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, option);
                p.setWidth(option.outWidth);
                p.setHeight(option.outHeight);
                Logger.log("photoengine","宽高" + option.outWidth + " 高 " + option.outHeight);
                p.setUri(uri);
                p.setPath(path);
                p.setFileName(parent);
                int orientation = imageCursor.getInt(2);
                if (orientation != 0) {
                    orientation = 360 - orientation;
                }
                p.setOrientation(360 - orientation);
                // Width and height are swapped so they follow the stored orientation. With the
                // mapping above, a stored 90 or 270 keeps its value and swaps the decoded
                // sides.
                if (p.getOrientation() == 90 || p.getOrientation() == 270) {
                    p.setHeight(option.outWidth);
                    p.setWidth(option.outHeight);
                }
                photos.add(p);
                // The limit counts accepted photos, not cursor rows, so skipped rows do not use it
                // up; with 20, the loop stops after the twentieth kept image.
                if (limitCount > 0 && photos.size() >= limitCount) {
                    break;
                }
            }
            Logger.log("photoengine","加载耗时 " + (System.currentTimeMillis() - startTime) + " ms");
            // Rows that are all filtered out still send PHOTOS_LOADED with an empty list, not
            // PHOTOS_EMPTY.
            sendObjectMessage(PHOTOS_LOADED, photos);
        } catch (Exception e) {
            sendEmptyMessage(PHOTOS_ERROR);
        } finally {
            if (imageCursor != null) {
                imageCursor.close();
            }
        }
    }


    /**
     * Reads the EXIF width and length tags into the model. Only IOException is caught; a missing
     * tag gives parseInt a null, and its NumberFormatException reaches the caller.
     */
    private void readExifSize(String path, PhotoModel p) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
            String width = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
            String length = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
            p.setWidth(Integer.parseInt(width));
            p.setHeight(Integer.parseInt(length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载指定目录的图片
     */
    private void loadPhotosInFolder(String directoryPath) {
        // A limit of 0 loads every direct image in the directory; this runs on the caller's thread
        // unless reached through loadFolderAsync.
        queryPhotosInDirectory(directoryPath, 0);
    }

}
