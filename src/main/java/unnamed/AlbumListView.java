/*
 * Lists photo albums, one row per album, using the album's first photo as the row and storing the
 * album size on it as its count. A "Camera" album goes first, and the other albums follow in
 * sorted key order. initViews shows the loading placeholder and builds the list. It then either
 * requests storage read permission or sends message 104 to the manager, and the albums come back
 * through setAlbums. openAlbum copies the tapped album's photos into the static
 * PhotoSelectHandler.selectedPhotos list and starts PhotoAlbumGridActivity, passing the intent's
 * Config and extra data.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;
import com.ixdevex.uplive.profile.ui.PhotoAlbumGridActivity;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;

public class AlbumListView extends BaseItemView {
    private ToolbarController titleBar;
    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    /**
     * Backing list shared with the adapter by reference, so setAlbums adds to it in place and then
     * notifies the adapter.
     */
    private List<PhotoModel> photoList;
    /**
     * Kept from setAlbums so that openAlbum can look up the full photo list of the tapped album;
     * openAlbum does nothing while this is null.
     */
    private Map<String, List<PhotoModel>> albumMap;
    private String extraData;

    public AlbumListView(BasePage manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_album_list, inflater, container);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.loading_placeholder).setVisibility(View.VISIBLE);
        titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.photo_select_album_title);
        titleBar.setupBackNavigation();
        setupList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(manager.getActivity(),
                    "android.permission.READ_EXTERNAL_STORAGE");
            // A result other than 0 (PackageManager.PERMISSION_GRANTED) means the permission is
            // not granted, so it is requested with code 1000 and message 104 is not sent here.
            if (permissionCheck != 0) {
                PermissionRequester.requestPermissions(manager.getActivity(),
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1000);
            } else {
                manager.sendEmptyMessage(104);
            }
        } else {
            manager.sendEmptyMessage(104);
        }
        // extraData is used only by openAlbum, which forwards it to the grid screen.
        readExtraData();
    }

    private void readExtraData() {
        extraData = manager.getActivity().getIntent().getStringExtra("extraData");
    }

    private void setupList() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()));
        photoList = new ArrayList<>();
        adapter = new PhotoAdapter(photoList, manager);
        recyclerView.setAdapter(adapter);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(1);
        gridItemDecoration.setColor(getColor(R.color.color_e8e8e8));
        recyclerView.addItemDecoration(gridItemDecoration);
    }

    public void setAlbums(Map<String, List<PhotoModel>> albums) {
        albumMap = albums;
        int count = 0;
        if (albums.containsKey("Camera")) {
            PhotoModel camera = albums.get("Camera").get(0);
            count = albums.get("Camera").size();
            camera.setCount(count);
            photoList.add(camera);
        }

        // Arrays.sort on the String keys uses case-sensitive natural order. For keys Camera,
        // tmp_x, Screenshots, WeChat and a.b, the rows become Camera, Screenshots, WeChat. The
        // "Camera" test is an exact match, so a key "camera" is listed as an ordinary album.
        Object[] keyList = albums.keySet().toArray();
        Arrays.sort(keyList);
        for (Object album : keyList) {
            // Skip the camera album (already added first), cache/tmp folders and names containing a dot.
            if (!album.equals("Camera") && !album.toString().toLowerCase().contains("cache")
                    && !album.toString().toLowerCase().contains("tmp")
                    && !album.toString().contains(".")) {
                // Each album row reuses the first PhotoModel of that album, and setCount writes
                // the album size onto that same object.
                PhotoModel photo = albums.get(album.toString()).get(0);
                count = albums.get(album.toString()).size();
                photo.setCount(count);
                photoList.add(photo);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void openAlbum(PhotoModel album) {
        if (albumMap != null) {
            if (PhotoSelectHandler.selectedPhotos == null) {
                PhotoSelectHandler.selectedPhotos = new ArrayList<>();
            }
            // Without a Config the grid screen cannot be set up, so the activity finishes instead.
            Config config = manager.getActivity().getIntent().getParcelableExtra("config");
            if (config == null) {
                manager.getActivity().finish();
                return;
            }
            // The static list is cleared and refilled rather than replaced, so anything holding
            // the same list object sees the new album's photos.
            PhotoSelectHandler.selectedPhotos.clear();
            PhotoSelectHandler.selectedPhotos.addAll(albumMap.get(album.getFileName()));

            // Keeps the folder part of the photo's path including the trailing slash, so
            // /sdcard/DCIM/Camera/a.jpg gives /sdcard/DCIM/Camera/. A path without a slash gives
            // an empty string, because lastIndexOf returns -1.
            config.setImagePath(album.getPath().substring(0, album.getPath().lastIndexOf("/") + 1));
            Bundle bundle = new Bundle();
            bundle.putString("extraData", extraData);
            bundle.putParcelable("config", config);
            IntentNavigator.startActivityWithBundle(context, PhotoAlbumGridActivity.class, bundle);
        }
    }
}
