/*
 * Runs a media picker screen with an album spinner, a grid fragment for each album and a
 * collapsible preview area that shows a photo or loops a video. Albums load through
 * selectionSession; each load or spinner pick builds an Album from the current cursor row and
 * replaces the grid fragment. The grid reports clicks and selection changes back through the
 * listener interfaces, reads the shared selectionCollection via provideSelectedItemCollection, and
 * the selection count drives the apply button. The screen finishes with content URIs and file
 * paths under the two result keys, from the apply button, a confirmed preview result or a camera
 * capture. Video preview waits for both a laid-out container and a created surface, tracked by
 * pendingVideoUri and surfaceReady.
 */
package com.ixdevex.ppmediaselector.ui;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixdevex.ppmediaselector.internal.entity.Album;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.ppmediaselector.internal.ui.MediaSelectionFragment;
import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.GalleryPickerHub;
import unnamed.R;
import unnamed.PickerBuilder;
import unnamed.AlbumCollection;
import unnamed.SelectedItemCollection;
import unnamed.AlbumMediaAdapter;
import unnamed.AlbumsAdapter;
import unnamed.AlbumsSpinner;
import unnamed.CaptureHelper;
import unnamed.UriPathResolver;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class InsStyleActivity extends AppCompatActivity
        implements
        AlbumCollection.AlbumCallbacks,
        AlbumMediaAdapter.CheckStateListener,
        AlbumMediaAdapter.OnMediaClickListener,
        AlbumMediaAdapter.OnPhotoCapture,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        SurfaceHolder.Callback,
        View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        MediaSelectionFragment.SelectionProvider
{
    private static final String TAG = "InsStyleActivity";

    public static final String EXTRA_RESULT_SELECTION_KEY = "extra_result_selection";
    /**
     * In the preview-result branch of onActivityResult both lists are filled in one loop, so index
     * i of the path list belongs to index i of the URI list.
     */
    public static final String EXTRA_RESULT_SELECTION_PATH_KEY = "extra_result_selection_path";
    /**
     * onActivityResult uses these codes to tell the preview screen's answer from the camera's; the
     * capture code is handed to CaptureHelper.dispatchCaptureIntent.
     */
    private static final int SELECTION_REQUEST_CODE = 23;
    private static final int CAPTURE_REQUEST_CODE = 24;
    /**
     * Bundle keys for the previewed item and the apply color, written in onSaveInstanceState and
     * read back in onCreate.
     */
    private static final String STATE_CURRENT_PREVIEW_KEY = "STATE_CURRENT_PREVIEW";
    private static final String STATE_APPLY_COLOR_KEY = "STATE_APPLY_COLOR";

    /**
     * Its current selection index is saved and restored with instance state and read again after
     * each album load to pick the spinner position.
     */
    private final AlbumCollection selectionSession = new AlbumCollection();
    /**
     * Built with this activity before onCreate runs; its saved state is restored in onCreate
     * through selectionCollection.onCreate.
     */
    private SelectedItemCollection selectionCollection = new SelectedItemCollection(this);
    private View emptyView;
    private View container;
    private PhotoDraweeView previewPhoto;
    private AppBarLayout previewLayout;
    private TextView applyButton;
    private AlbumsAdapter albumAdapter;
    private AlbumsSpinner albumSpinner;
    private PickerBuilder selectionConfig;
    private CaptureHelper captureManager;
    /**
     * Item last shown in the preview; saved so that a recreated activity reopens the same preview.
     */
    private Item currentItem;
    /**
     * Zero means not yet resolved, which makes onCreate fall back to resolveApplyColor.
     */
    private int applyColor;

    private MediaPlayer mMediaPlayer;
    private SurfaceView previewSurface;
    /**
     * True between surfaceCreated and surfaceDestroyed; playVideo attaches the surface to the
     * player only while this is true.
     */
    private boolean surfaceReady;
    private ViewGroup previewContent;
    /**
     * Video the preview currently wants, or null while a photo is shown; onStart replays it after
     * onStop released the player, and deferred layout retries compare against it to drop stale
     * requests.
     */
    private Uri pendingVideoUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The listener is told the page is shown before any setup, so it is notified even if the
        // capture check below throws.
        if (GalleryPickerHub.listener != null)
        {
            GalleryPickerHub.listener.onPageShown();
        }
        selectionConfig = PickerBuilder.getInstance();
        // The theme is set before super.onCreate and setContentView so inflated views and the
        // attribute lookup in resolveApplyColor both see it.
        setTheme(selectionConfig.themeId);
        if (savedInstanceState != null)
        {
            applyColor = savedInstanceState.getInt(STATE_APPLY_COLOR_KEY, 0);
        }
        // A restored color wins; zero, whether the key is absent or was never resolved, triggers a
        // fresh lookup.
        if (applyColor == 0)
        {
            applyColor = resolveApplyColor();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_style);
        if (selectionConfig.needOrientationRestriction())
        {
            setRequestedOrientation(selectionConfig.orientation);
        }
        if (selectionConfig.captureEnabled)
        {
            captureManager = new CaptureHelper(this);
            // Capture without a strategy fails at startup instead of later when the camera is
            // opened.
            if (selectionConfig.captureStrategy == null)
            {
                throw new RuntimeException("Don't forget to set CaptureStrategy.");
            }
            captureManager.setCaptureStrategy(selectionConfig.captureStrategy);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The close icon works as the up button, so tapping it reaches onOptionsItemSelected as
        // android.R.id.home.
        toolbar.setNavigationIcon(R.mipmap.image_icon_close);

        applyButton = (TextView) findViewById(R.id.button_apply);
        applyButton.setTextColor(applyColor);
        applyButton.setOnClickListener(this);
        container = findViewById(R.id.container);
        emptyView = findViewById(R.id.empty_view);

        previewLayout = (AppBarLayout) findViewById(R.id.preview_layout);
        previewContent = (ViewGroup) findViewById(R.id.previewContent);
        previewLayout.setOnClickListener(this);
        previewPhoto = (PhotoDraweeView) findViewById(R.id.preview);
        previewSurface = (SurfaceView) findViewById(R.id.surfaceView);
        previewSurface.getHolder().addCallback(this);

        // Selection must be restored before updateApplyButton reads its count and before any grid
        // fragment asks for it.
        selectionCollection.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            Item restoredPreview = savedInstanceState.getParcelable(STATE_CURRENT_PREVIEW_KEY);
            if (restoredPreview != null)
            {
                // Replays the saved preview; onMediaClick ignores the album and position, so null
                // and 0 are harmless here.
                onMediaClick(null, restoredPreview, 0);
            }
        }
        updateApplyButton();
        albumAdapter = new AlbumsAdapter(this, null, false);
        albumSpinner = new AlbumsSpinner(this);
        albumSpinner.setOnItemSelectedListener(this);
        albumSpinner.setSelectedTextView((TextView) findViewById(R.id.selected_album));
        albumSpinner.setPopupAnchorView(findViewById(R.id.toolbar));
        albumSpinner.setAdapter(albumAdapter);
        selectionSession.onCreate(this, this);
        // State is restored before loadAlbums so that onAlbumLoad reselects the album chosen
        // before recreation.
        selectionSession.onRestoreInstanceState(savedInstanceState);
        selectionSession.loadAlbums();
    }

    private int resolveApplyColor()
    {
        TypedValue resolvedColor = new TypedValue();
        // resolveAttribute with resolveRefs true follows references so data holds the final color;
        // if the theme lacks the attribute, the library's color resource is used.
        return getTheme()
                .resolveAttribute(R.attr.bottomToolbar_apply_textColor,
                        resolvedColor,
                        true) ? resolvedColor.data : ContextCompat.getColor(this, R.color.zhihu_bottom_toolbar_apply_text);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        selectionCollection.onSaveInstanceState(outState);
        selectionSession.onSaveInstanceState(outState);
        // Stored only when something was previewed; on restore an absent key yields null and no
        // preview is replayed.
        if (currentItem != null)
        {
            outState.putParcelable(STATE_CURRENT_PREVIEW_KEY, currentItem);
        }
        outState.putInt(STATE_APPLY_COLOR_KEY, applyColor);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        selectionConfig = PickerBuilder.getCleanInstance();
        selectionSession.onDestroy();
        releaseMediaPlayer();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // The player is released whenever the screen stops; pendingVideoUri survives so onStart
        // can restart the same video.
        releaseMediaPlayer();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Only videos are replayed, since showing a photo clears pendingVideoUri.
        if (pendingVideoUri != null)
        {
            playVideo(pendingVideoUri);
        }
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The instrumentation hooks wrap the handler, and handleClickResult receives the same
        // boolean that is returned.
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == android.R.id.home)
        {
            // Routed through onBackPressed so the cancel listener and RESULT_CANCELED apply
            // exactly as for the back key.
            onBackPressed();
            VdsAgent.handleClickResult(new Boolean(true));
            return true;
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public void onBackPressed()
    {
        if (GalleryPickerHub.listener != null)
        {
            GalleryPickerHub.listener.onCancel();
        }
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from either child screen are ignored and the picker stays open.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        if (requestCode == SELECTION_REQUEST_CODE)
        {
            // The preview screen returns its selection list and collection type inside a nested
            // bundle.
            Bundle resultBundle = data.getBundleExtra("extra_result_bundle");
            ArrayList<Item> selected =
                    resultBundle.getParcelableArrayList("state_selection");
            int collectionType = resultBundle.getInt("state_collection_type", 0);
            // When the user confirmed inside the preview, the picker finishes at once; for items a
            // and b the result holds URIs [a, b] and their resolved paths [pa, pb].
            if (data.getBooleanExtra("extra_result_apply", false))
            {
                Intent result = new Intent();

                ArrayList<Uri> uris = new ArrayList<Uri>();
                ArrayList<String> paths = new ArrayList<String>();
                if (selected != null)
                {
                    for (Item i : selected)
                    {
                        uris.add(i.getContentUri());
                        paths.add(UriPathResolver.getPath(this, i.getContentUri()));
                    }
                }
                result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION_KEY, uris);
                result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH_KEY, paths);
                setResult(RESULT_OK, result);
                finish();
            }
            else
            {
                // Otherwise the preview's changes are copied back and the grid, found by the tag
                // set in showAlbumFragment, is redrawn to show the new check states.
                selectionCollection.overwrite(selected, collectionType);
                Fragment mediaSelectionFragment = getSupportFragmentManager()
                        .findFragmentByTag(MediaSelectionFragment.class.getSimpleName());
                if (mediaSelectionFragment instanceof MediaSelectionFragment)
                {
                    ((MediaSelectionFragment) mediaSelectionFragment).refreshMediaGrid();
                }
                updateApplyButton();
            }
        }
        else if (requestCode == CAPTURE_REQUEST_CODE)
        {
            // A capture finishes the picker with one-element lists holding the helper's current
            // photo URI and path.
            Uri contentUri = captureManager.getCurrentPhotoUri();
            String path = captureManager.getCurrentPhotoPath();
            ArrayList<Uri> selected = new ArrayList<>();
            selected.add(contentUri);
            ArrayList<String> selectedPath = new ArrayList<>();
            selectedPath.add(path);
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION_KEY, selected);
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH_KEY, selectedPath);
            setResult(RESULT_OK, result);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                this.revokeUriPermission(contentUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            finish();
        }
    }

    /**
     * Three states: with count 0 the button is half transparent, disabled and shows the default
     * text; with count 1 in single-selection mode it is enabled with the default text; otherwise,
     * for example with 3 items, it shows button_apply formatted with 3.
     */
    private void updateApplyButton()
    {
        int selectedCount = selectionCollection.count();
        if (selectedCount == 0)
        {
            applyButton.setAlpha(0.5f);
            applyButton.setEnabled(false);
            applyButton.setText(getString(R.string.button_apply_default));
        }
        else if (selectedCount == 1 && selectionConfig.singleSelectionModeEnabled())
        {
            applyButton.setAlpha(1);
            applyButton.setText(R.string.button_apply_default);
            applyButton.setEnabled(true);
        }
        else
        {
            applyButton.setAlpha(1.0f);
            applyButton.setEnabled(true);
            applyButton.setText(getString(R.string.button_apply, selectedCount));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.button_apply)
        {
            if (GalleryPickerHub.listener != null)
            {
                GalleryPickerHub.listener.onNextStepClick();
            }
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION_KEY,
                    (ArrayList<? extends Parcelable>) selectionCollection.asUriList());
            ArrayList<String> paths = (ArrayList<String>) selectionCollection.asPathList();
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH_KEY, paths);
            // The interceptor can veto finishing: if onSelected returns true the activity stays
            // open with no result set, though the next-step listener has already fired.
            if (selectionConfig.applyInterceptor != null)
            {
                if (selectionConfig.applyInterceptor.onSelected(paths))
                {
                    return;
                }
            }
            setResult(RESULT_OK, result);
            finish();
        }
        else if (v == previewLayout)
        {
            // Tapping the preview area re-expands a collapsed app bar.
            previewLayout.setExpanded(true);
        }
    }

    @Override
    @Instrumented
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        VdsAgent.onItemSelected(this, parent, view, position, id);
        // The position is recorded first so it is saved with instance state; the cursor is moved
        // to that row because Album.valueOf reads the current row.
        selectionSession.setCurrentSelection(position);
        albumAdapter.getCursor().moveToPosition(position);
        Album album = Album.valueOf(albumAdapter.getCursor());
        // The all-media album gets addCaptureCount when capture is on, the same rule as in
        // onAlbumLoad, so both paths build the same Album.
        if (album.isAll() && PickerBuilder.getInstance().captureEnabled)
        {
            album.addCaptureCount();
        }
        showAlbumFragment(album);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }

    @Override
    public void onAlbumLoad(final Cursor cursor)
    {
        albumAdapter.swapCursor(cursor);
        // select default album.
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                // The saved selection index is used, so after recreation the same album reopens
                // instead of the first one.
                cursor.moveToPosition(selectionSession.getCurrentSelection());
                albumSpinner.setSelection(InsStyleActivity.this, selectionSession.getCurrentSelection());
                Album album = Album.valueOf(cursor);
                if (album.isAll() && PickerBuilder.getInstance().captureEnabled)
                {
                    album.addCaptureCount();
                }
                showAlbumFragment(album);
            }
        });
    }

    @Override
    public void onAlbumReset()
    {
        // Drops the adapter's cursor when the loader resets.
        albumAdapter.swapCursor(null);
    }

    private void showAlbumFragment(Album album)
    {
        // The empty view is shown only for an empty all-media album; other empty albums still get
        // a grid fragment.
        if (album.isAll() && album.isEmpty())
        {
            container.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else
        {
            container.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            MediaSelectionFragment fragment = MediaSelectionFragment.newInstance(album);
            // The tag lets onActivityResult find the grid again; commitAllowingStateLoss lets the
            // posted transaction run even if state was already saved.
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.container, fragment,
                                               MediaSelectionFragment.class.getSimpleName())
                                       .commitAllowingStateLoss();
        }
    }

    @Override
    public void onUpdate()
    {
        updateApplyButton();
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition)
    {
        currentItem = item;
        previewLayout.setExpanded(true, true);
        // Photos preview item.uri directly, while videos use the URI from getVideoUri.
        Uri previewUri = item.uri;
        if (item.isVideo())
        {
            previewUri = item.getVideoUri(this);
        }
        if (item.isVideo())
        {
            // pendingVideoUri is set before playVideo so a deferred retry recognizes this request
            // as current.
            pendingVideoUri = previewUri;
            // Both branches release the old player first, so a previous video stops before
            // anything new is shown.
            releaseMediaPlayer();
            showVideoPreview();
            playVideo(previewUri);
        }
        else
        {
            pendingVideoUri = null;
            releaseMediaPlayer();
            showPhotoPreview();
            previewPhoto.setPhotoUri(previewUri);
        }
    }

    private void showPhotoPreview()
    {
        previewPhoto.setVisibility(View.VISIBLE);
        previewSurface.setVisibility(View.GONE);
    }

    private void showVideoPreview()
    {
        previewPhoto.setVisibility(View.GONE);
        previewSurface.setVisibility(View.VISIBLE);
    }

    @Override
    public SelectedItemCollection provideSelectedItemCollection()
    {
        return selectionCollection;
    }

    @Override
    public void capture()
    {
        if (captureManager != null)
        {
            captureManager.dispatchCaptureIntent(this, CAPTURE_REQUEST_CODE);
        }
    }

    /**
     * Builds a looping, full-volume player and prepares it synchronously; on IOException the
     * player is released and left null, which playVideo checks.
     */
    private void prepareMediaPlayer(Uri uri)
    {
        releaseMediaPlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setVolume(1.0f, 1.0f);
        try
        {
            mMediaPlayer.setDataSource(this, uri);
            mMediaPlayer.prepare();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            releaseMediaPlayer();
        }
    }

    private void releaseMediaPlayer()
    {
        if (mMediaPlayer != null)
        {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void playVideo(final Uri uri)
    {
        // Before layout the container reports zero size, so the start is posted once and retried
        // only if the same video is still wanted and the container now has a size; otherwise the
        // request is dropped.
        if (previewContent.getWidth() == 0 || previewContent.getHeight() == 0)
        {
            previewContent.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (uri.equals(pendingVideoUri) && previewContent.getWidth() > 0
                            && previewContent.getHeight() > 0)
                    {
                        playVideo(uri);
                    }
                }
            });
            return;
        }
        prepareMediaPlayer(uri);
        if (mMediaPlayer == null)
        {
            return;
        }
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();
        ViewGroup.LayoutParams layoutParams = previewSurface.getLayoutParams();
        // Fits the video inside the container: for a 1080x1080 container, a 1920x1080 video gets
        // width 1080 and height 1080/1920*1080 = 607, while a 720x1280 video gets height 1080 and
        // width 607. Square videos take the else branch and fill the height.
        if (videoWidth > videoHeight)
        {
            layoutParams.width = previewContent.getWidth();
            layoutParams.height = (int) ((float) videoHeight / videoWidth * layoutParams.width);
        }
        else
        {
            layoutParams.height = previewContent.getHeight();
            layoutParams.width = (int) ((float) videoWidth / videoHeight * layoutParams.height);
        }
        previewSurface.setLayoutParams(layoutParams);
        // If the surface does not exist yet, surfaceCreated attaches it later, since by then the
        // player is already playing.
        if (surfaceReady)
        {
            mMediaPlayer.setSurface(previewSurface.getHolder().getSurface());
        }
        mMediaPlayer.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        Log.d(TAG, "surfaceCreated");
        surfaceReady = true;
        // A surface that appears after playback started is attached here.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying())
        {
            mMediaPlayer.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Log.d(TAG, "surfaceChanged");
        if (mMediaPlayer != null)
        {
            // The surface is reattached on every size change, such as after playVideo changes the
            // layout params.
            mMediaPlayer.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        Log.d(TAG, "surfaceDestroyed");
        surfaceReady = false;
        // The player is released with the surface, but pendingVideoUri is kept so onStart can
        // replay the video.
        releaseMediaPlayer();
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        Log.d(TAG, "MediaPlayer onPrepared");
        // Sizes the surface buffer to the video's own resolution before starting playback.
        previewSurface.getHolder().setFixedSize(mp.getVideoWidth(), mp.getVideoHeight());
        mMediaPlayer.start();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        Log.d(TAG, "MediaPlayer onError");
        // Returning true marks the error as handled, so the completion listener is not called
        // afterwards.
        releaseMediaPlayer();
        return true;
    }

    /**
     * Nothing is needed here because looping is turned on in prepareMediaPlayer.
     */
    @Override
    public void onCompletion(MediaPlayer mp)
    {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent)
    {
        // Buffering progress is only logged.
        Log.d(TAG, "buffering update:" + percent);
    }
}
