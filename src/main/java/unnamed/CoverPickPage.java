/*
 * Shows a page where the user picks one cover image from the .jpg files found in directories
 * passed in the launching intent. initViews gathers the files, shows the first in two image views,
 * and fills a horizontal gallery. Scrolling that gallery changes selectedCover and the large
 * preview. The finish button closes the activity and posts a CoverSelectEvent with the chosen
 * file's absolute path, while back only closes it. The gathered file list is shared by the
 * adapter, the scroll listener and the edge-padding decoration.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.widget.GallaryRecyclerView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.support.annotation.NonNull;

public class CoverPickPage extends BaseItemView {
    private GallaryRecyclerView gallery;
    private SimpleDraweeView coverView;
    private List<File> covers;
    private CoverAdapter adapter;
    /**
     * The cover that finish reports; it starts as the first file and then follows the gallery item
     * that the scroll listener reports.
     */
    private File selectedCover;
    /**
     * Intent extra holding an array of directory paths, each of which is searched for covers.
     */
    public static final String COVER_PATH_KEY = "cover_path";

    CoverPickPage(@NonNull BasePage page, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(page, inflater, container);
        inflateView(R.layout.cover_pick, inflater, container);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.finish).setOnClickListener(this);
        final SimpleDraweeView coverPreview = (SimpleDraweeView) view.findViewById(R.id.img_src);

        String[] coverPaths = manager.activity.getIntent().getStringArrayExtra(COVER_PATH_KEY);
        covers = new ArrayList<>();
        // Each path is listed as a directory and only names ending in .jpg are kept; files from
        // all paths are appended in path order, and within a path in the order listFiles returns
        // them.
        for (String coverPath : coverPaths) {
            File cover = new File(coverPath);
            File[] files = cover.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".jpg");
                }
            });
            covers.addAll(Arrays.asList(files));
        }
        // With no covers a dialog is shown and the rest of setup is skipped, so the gallery,
        // adapter and coverView are never set up.
        if (covers.size() == 0) {
            manager.createSimpleDialog("error");
            return;
        }
        // The first cover fills both img_src and the larger video view and becomes the default
        // selection, so finish has something to report without any scrolling.
        DraweeController controller =
                Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(covers.get(0))).build()).build();
        coverPreview.setController(controller);

        coverView = (SimpleDraweeView) view.findViewById(R.id.video);
        coverView.setImageURI(Uri.fromFile(selectedCover = covers.get(0)));

        final Point size = new Point();
        manager.activity.getWindow().getWindowManager().getDefaultDisplay().getSize(size);

        gallery = (GallaryRecyclerView) view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(manager.activity, RecyclerView.HORIZONTAL, false);
        gallery.setLayoutManager(layoutManager);
        gallery.setAdapter(adapter = new CoverAdapter());
        // Positions outside the list are ignored, so selectedCover keeps the last valid choice.
        gallery.setOnItemScrollChangeListener(new GallaryRecyclerView.OnItemScrollChangeListener() {
            @Override
            public void onChange(int position) {
                Logger.info("OnItemScrollChangeListener", String.format("OnItemScrollChangeListener = %d", position));
                AnalyticsTracker.onEventWithKey("Change_cover_page_sliding_choice_usage", UserPrefs.getCountry());
                if (position >= 0 && position < covers.size()) {
                    selectedCover = covers.get(position);
                    coverView.setImageURI(Uri.fromFile(selectedCover));
                }
            }
        });
        GalleryLinearSnapHelper snapHelper = new GalleryLinearSnapHelper();
        snapHelper.attachToRecyclerView(gallery);
        // Each cover URI is evicted from Fresco's image pipeline cache so the images are decoded
        // from the current file contents rather than from an earlier cached image of the same
        // path.
        for (File cover : covers) {
            Fresco.getImagePipeline().evictFromCache(Uri.fromFile(cover));
        }
        adapter.setCovers(covers);
        final int screenWidth = AppUtils.getScreenWidth(manager.activity);
        // Padding placed before the first item and after the last: half of the screen width left
        // after 60dp and 45dp. On a 1080 px screen at 3x density this is (1080 - 180 - 135) / 2 =
        // 382 px.
        final int padding = (screenWidth - DensityUtils.dpToPx(manager.activity, 60F) -
                DensityUtils.dpToPx(manager.activity, 45F)) / 2;
        gallery.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets left padding and the last gets right padding; with a single
                // cover both apply, because the second set keeps outRect.left.
                int position = parent.getChildPosition(view);
                if(position == 0)
                {
                    outRect.set(padding, 0, 0, 0);
                }
                if(position == covers.size() - 1)
                {
                    outRect.set(outRect.left, 0, padding, 0);
                }
            }
        });
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back:
                this.manager.activity.finish();
                break;
            case R.id.finish:
                AnalyticsTracker.onEventWithKey("Change_cover_page_complete_click", UserPrefs.getCountry());
                this.manager.activity.finish();
                // selectedCover is null only when initViews found no covers, and then no event is
                // posted.
                if (selectedCover != null) {
                    EventBusHelper.post(new CoverSelectEvent(selectedCover.getAbsolutePath()));
                }
                break;
        }
    }
}
