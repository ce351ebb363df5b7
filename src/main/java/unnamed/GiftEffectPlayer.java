/*
 * Queues gift effects and shows each one as a centred avatar-and-name overlay on the room's root
 * view. enqueue and onResourceDownloaded both call playNext, which starts the head of the queue
 * only when no effect is running and the head's zip is verified. A main-looper timer then removes
 * the overlay, clears running and calls playNext again. As a result, effects play in queue order
 * with one on screen at a time.
 */
package unnamed;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.LinkedList;

/**
 * Plays the host-side effects of zip-resource gifts one after another over the room view: the
 * sender's avatar and name for a fixed time. An effect whose zip is not yet verified waits until
 * onResourceDownloaded reports that gift.
 */
public class GiftEffectPlayer {
    /**
     * Time each effect stays on screen before the next one may start, in ms.
     */
    private static final long EFFECT_MS = 3000;

    /**
     * One gift effect to play.
     */
    public static class Effect {
        final String senderName;
        final String avatarUrl;
        final GiftZipResource resource;

        public Effect(String senderName, String avatarUrl, GiftZipResource resource) {
            this.senderName = senderName;
            this.avatarUrl = avatarUrl;
            this.resource = resource;
        }
    }

    private final LiveRoomView roomView;
    private final LinkedList<Effect> queue = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View effectView;
    /**
     * Set when an effect starts and cleared only by its timer, even if show attached nothing.
     */
    private boolean running;

    public GiftEffectPlayer(LiveRoomView roomView) {
        this.roomView = roomView;
    }

    public boolean isRunning() {
        return running;
    }

    public void enqueue(Effect effect) {
        queue.add(effect);
        playNext();
    }

    /**
     * The zip of this gift is now on the device: effects waiting for it can play.
     */
    public void onResourceDownloaded(GiftZipResource resource) {
        for (Effect effect : queue) {
            // Matching is by gift id, so every queued effect for that gift is marked, not only the
            // head.
            if (effect.resource.getGiftId() == resource.getGiftId()) {
                effect.resource.setZipVerified(true);
            }
        }
        playNext();
    }

    private void playNext() {
        if (running || queue.isEmpty()) {
            return;
        }
        Effect next = queue.peek();
        // An unverified head blocks the queue: ready effects behind it wait until its gift is
        // reported.
        if (!next.resource.isZipVerified()) {
            return;
        }
        queue.poll();
        running = true;
        show(next);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
                // Cleared before playNext, which would otherwise return at once.
                running = false;
                playNext();
            }
        }, EFFECT_MS);
    }

    private void show(Effect effect) {
        View root = roomView.getView();
        // Without a ViewGroup root nothing is drawn, yet the effect still occupies EFFECT_MS.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        LinearLayout content = new LinearLayout(root.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int size = DensityUtils.dpToPx(root.getContext(), 64);
        SimpleDraweeView avatar = new SimpleDraweeView(root.getContext());
        // A null, empty or blank URL leaves the avatar without an image.
        if (!TextUtils.isEmpty(effect.avatarUrl) && !TextUtils.isEmpty(effect.avatarUrl.trim())) {
            avatar.setImageURI(Uri.parse(effect.avatarUrl));
        }
        content.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(root.getContext());
        name.setTextColor(Color.WHITE);
        name.setText(effect.senderName);
        content.addView(name);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((ViewGroup) root).addView(content, params);
        effectView = content;
    }

    private void hide() {
        // Skips a view that was never attached or has already been removed.
        if (effectView != null && effectView.getParent() instanceof ViewGroup) {
            ((ViewGroup) effectView.getParent()).removeView(effectView);
        }
        effectView = null;
    }
}
