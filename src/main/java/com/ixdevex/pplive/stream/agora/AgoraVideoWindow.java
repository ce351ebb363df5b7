/*
 * A FrameLayout that inflates a fixed window layout into itself and exposes a surface container, a
 * user-name label and a kick-out view. Every constructor calls init, so the child views are found
 * before any setter runs. Callers then place one video view with setContentView, label it, and can
 * attach a kick-out handler.
 */
package com.ixdevex.pplive.stream.agora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class AgoraVideoWindow extends FrameLayout {

    private FrameLayout surfaceContainer;

    private TextView userNameView;

    private View contentView;

    private View kickOutView;

    public AgoraVideoWindow(@NonNull final Context context) {
        super(context);
        init();
    }

    public AgoraVideoWindow(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AgoraVideoWindow(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run before the setters, which dereference the three views found here; each lookup
     * relies on those ids being in video_conference_window.
     */
    private void init() {
        inflate(getContext(), R.layout.video_conference_window, this);
        surfaceContainer = (FrameLayout) findViewById(R.id.surfaceContainer);
        userNameView = (TextView) findViewById(R.id.tvUserName);
        kickOutView = findViewById(R.id.RemoteWindowKickOut);
    }

    /**
     * Clears the container first so it holds only the new view, then makes that view fill the
     * container; the view is also kept for getContenView.
     */
    public void setContentView(final View contentView) {
        this.contentView = contentView;
        surfaceContainer.removeAllViews();
        surfaceContainer.addView(contentView);
        contentView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUserName(final CharSequence userName) {
        this.userNameView.setText(userName);
    }

    /**
     * Also sets the kick-out view to VISIBLE, the only place this class does so.
     */
    public void setKickoutClickListener(final OnClickListener listener) {
        this.kickOutView.setOnClickListener(listener);
        this.kickOutView.setVisibility(VISIBLE);
    }

    /**
     * Returns null until setContentView has been called.
     */
    public View getContenView(){
        return this.contentView;
    }


}
