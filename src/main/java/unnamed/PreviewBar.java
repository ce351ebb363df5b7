package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.uplive.profile.crop.GestureCropImageView;
import com.ixdevex.uplive.profile.crop.TransformImageView;
import com.ixdevex.uplive.profile.crop.UCropView;

import java.io.File;
import java.io.InputStream;

/**
 * The bar at the bottom of a full-screen image screen: a close button, and for the crop screen a
 * save button that crops the image to the frame, saves it and posts the saved file's Uri on the
 * event bus (the avatar and H5 pages listen for it). The crop screen's input comes from the
 * intent: the image uri (IMAGE_LOCAL_URI_TAG) and an optional fixed aspect ratio
 * (com.ixdevex.uplive.AspectRatioSet / X / Y).
 */
public class PreviewBar implements View.OnClickListener {

    private static final String TAG = "PreviewBar";
    private static final int MAX_BITMAP_SIZE = 2048;
    private static final int MAX_RESULT_SIZE = 1080;

    private final Activity activity;
    private final TextView closeButton;
    private final TextView saveButton;
    private UCropView cropView;
    private View backgroundView;
    private TransformImageView.ScrollDownListener scrollDownListener;

    public PreviewBar(Activity activity) {
        this.activity = activity;
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        closeButton = createButton(R.string.cancel);
        saveButton = createButton(R.string.save);
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(this);
        bar.addView(closeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(saveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private TextView createButton(int textRes) {
        TextView button = new TextView(activity);
        button.setText(textRes);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /** The crop screen: shows the intent's image in the crop view, under the wanted ratio. */
    public void initViews(View view) {
        closeButton.setOnClickListener(this);
        if (!(view instanceof UCropView)) {
            Logger.d(TAG, "no crop view");
            return;
        }
        cropView = (UCropView) view;
        cropView.setNeedCrop(true);
        GestureCropImageView imageView = cropView.getCropImageView();
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null && extras.getBoolean("com.ixdevex.uplive.AspectRatioSet", false)) {
            float x = number(extras.get("com.ixdevex.uplive.AspectRatioX"));
            float y = number(extras.get("com.ixdevex.uplive.AspectRatioY"));
            if (x > 0 && y > 0) {
                imageView.setTargetAspectRatio(x / y);
            }
        }
        imageView.setMaxResultImageSizeX(MAX_RESULT_SIZE);
        imageView.setMaxResultImageSizeY(MAX_RESULT_SIZE);
        String uri = extras == null ? null : extras.getString(CropActivityKeys.IMAGE_URI_KEY);
        Bitmap bitmap = TextUtils.isEmpty(uri) ? null : decode(Uri.parse(uri));
        if (bitmap == null) {
            Toast.makeText(activity, R.string.str_error, Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
        saveButton.setVisibility(View.VISIBLE);
    }

    private static float number(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    /** Decodes the image scaled down so that neither side exceeds MAX_BITMAP_SIZE. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / options.inSampleSize > MAX_BITMAP_SIZE
                    || bounds.outHeight / options.inSampleSize > MAX_BITMAP_SIZE) {
                options.inSampleSize *= 2;
            }
            in = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            cropAndSave();
        } else if (v == closeButton) {
            activity.finish();
        }
    }

    private void cropAndSave() {
        if (cropView == null) {
            return;
        }
        saveButton.setEnabled(false);
        Uri output = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        cropView.getCropImageView().cropAndSave(Bitmap.CompressFormat.JPEG, 90, output, true, new CropCallback() {
            @Override
            public void onBitmapCropped(Uri outputUri) {
                EventBusHelper.post(outputUri);
                activity.setResult(Activity.RESULT_OK, new Intent().setData(outputUri));
                activity.finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                Logger.logException(t);
                saveButton.setEnabled(true);
                Toast.makeText(activity, R.string.str_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public View getCloseButton() {
        return closeButton;
    }

    /** Told while the shown image is dragged down to close it. */
    public void setScrollDownListener(TransformImageView.ScrollDownListener listener) {
        this.scrollDownListener = listener;
    }

    /** The view behind the image; it is shown, or kept hidden until the image is there. */
    public void setBackgroundView(View backgroundView, boolean visible) {
        this.backgroundView = backgroundView;
        if (backgroundView != null) {
            backgroundView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The full-size image is there (its local uri in the intent): shows it full screen in a crop view without the
     * crop frame, over the background, told to the scroll-down listener when dragged down. A failure leaves the page
     * as it is.
     */
    public void finishWithIntent(Intent intent, boolean failed) {
        String uri = intent.getStringExtra(CropActivityKeys.IMAGE_URI_KEY);
        Bitmap bitmap = failed || TextUtils.isEmpty(uri) ? null : decode(Uri.parse(uri));
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (bitmap == null || content == null) {
            return;
        }
        cropView = new UCropView(activity, null);
        cropView.setNeedCrop(false);
        cropView.getCropImageView().setImageBitmap(bitmap);
        cropView.getCropImageView().setScrollDownListener(scrollDownListener);
        content.addView(cropView, content.getChildCount() - 1, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundView(backgroundView, true);
    }

    public void onStop() {
        if (cropView != null) {
            cropView.getCropImageView().cancelAnimations();
        }
    }

    /** The extra the crop screen reads its image uri from. */
    private static final class CropActivityKeys {
        static final String IMAGE_URI_KEY = "IMAGE_LOCAL_URI_TAG";
    }
}
