/*
 * Game page fragment built on ComWebViewFragment: the parent creates the controller and the root
 * view, and a GamePage is then attached to that root. Once the view exists, the navigation
 * listener leaves for LiveWatchActivity with the launch extras. Resume and pause are reported to
 * the controller as messages 6001 and 6002.
 */
package com.ixdevex.uplive.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.IntentNavigator;
import unnamed.WebPageView;
import unnamed.GamePage;
import android.support.annotation.Nullable;

public class WebViewGameFragment extends ComWebViewFragment {
    GamePage gameHolder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super must run first because it creates manager and the root; the root is then cast to
        // ViewGroup for GamePage.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        gameHolder = new GamePage(this, inflater, (ViewGroup) root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are set up only after the view exists, in onViewCreated rather than
        // onCreateView.
        gameHolder.itemHolder.initViews();
        ((WebPageView) manager.itemHolder).setNavigationListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // Uses the same extras and keys as WebViewGameActivity's back key: "roomInfo" is
                // forwarded as "roominfo", along with the game model and isFromWindow set to true.
                bundle.putParcelable("roominfo", manager.activity.getIntent().getParcelableExtra("roomInfo"));
                bundle.putParcelable("liveGameModel", manager.activity.getIntent().getParcelableExtra("liveGameModel"));
                bundle.putBoolean("isFromWindow", true);
                IntentNavigator.startActivityWithBundle(manager.activity, LiveWatchActivity.class, bundle);
                manager.activity.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent after super.onResume, so the parent's prompt reset has already run.
        manager.sendEmptyMessage(6001);
    }

    @Override
    public void onPause() {
        super.onPause();
        manager.sendEmptyMessage(6002);
    }
}
