/*
 * Runs a web page whose logic lives in a WebPageController held in the inherited manager field,
 * and turns outside input into numbered messages posted to that controller. Activity results for
 * request 678, EventBus events and permission results become messages. Other activity results,
 * destroy, resume and close go straight to the content view, cast to WebPageView. The fragment
 * registers with the bus in onCreateView and unregisters in onDestroy, and each bus handler
 * catches and logs exceptions so a failure does not escape the callback.
 */
package com.ixdevex.uplive.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ToggleSettings;
import unnamed.StopState;
import unnamed.NumberLabel;
import unnamed.WebPageView;
import unnamed.WebPageController;
import unnamed.Logger;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.EventBusHelper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class ComWebViewFragment extends BaseUpFragment {

    public static ComWebViewFragment newInstance() {
        Bundle args = new Bundle();
        ComWebViewFragment fragment = new ComWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework would not call onCreateOptionsMenu below.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new controller is built on every view creation, and bus registration happens here
        // rather than in onCreate.
        manager = new WebPageController(this, inflater, container);
        EventBusHelper.register(this);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // With no controller there is nothing to handle the result, so only the default
            // handling runs.
            if (manager == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // Request 678 is handled here and goes no further: RESULT_OK posts message 80005 and
            // any other result code posts 80008, both carrying the result intent, and neither the
            // content view nor super sees it.
            if (requestCode == 678) {
                manager.sendMessage(manager.obtainMessage(resultCode == Activity.RESULT_OK ? 80005 : 80008, data));
                return;
            }
            ((WebPageView) manager.getContentView()).onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            // If anything above throws, the result still reaches the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The content view is torn down before super.onDestroy and before the bus unregistration.
        if (manager != null)
            ((WebPageView) manager.getContentView()).onDestroy();
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri mOutputUri) {
        try {
            if (manager != null && mOutputUri != null) {
                manager.sendMessage(manager.obtainMessage(1000, mOutputUri));
            }
        } catch (Exception e) {
            Logger.logError(e);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleSettings event) {
        try {
            if (manager != null && event != null) {
                manager.sendMessage(manager.obtainMessage(80011, event));
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventExchangeDiamond(NumberLabel event) {
        try {
            // Only events whose number is 1 are forwarded, and only the label travels, as message
            // 80009.
            if (manager != null && event != null && event.getNumber() == 1) {
                manager.sendMessage(manager.obtainMessage(80009, event.getLabel()));
            }
        } catch (Exception e) {
            Logger.logError(e);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuestChangeSuccess(StopState event) {
        try {
            if (manager != null) {
                // The event's contents are not read; its arrival alone posts message 80010.
                manager.sendEmptyMessage(80010);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            // Inflates the menu through the activity's menu inflater, not the one passed in.
            if (manager != null)
                manager.getActivity().getMenuInflater().inflate(R.menu.menu_noside, menu);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {

            if (requestCode == 679) {
                // For request 679 only a grant leads anywhere: storage permission is then
                // requested if it is missing, and otherwise message 80004 is posted at once.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // If storage permission is still missing, it is requested under code
                        // 680. Otherwise the flow goes on with message 80004.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 680);
                    } else {
                        if (manager != null)
                            manager.sendEmptyMessage(80004);
                    }
                }
            } else if (requestCode == 680) {

                // For request 680 an empty result array does nothing. A grant posts 80004, and so
                // does a denial when no rationale is to be shown, as after a "don't ask again"
                // choice. A denial that still allows a rationale posts nothing.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        manager.sendEmptyMessage(80004);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            manager.sendEmptyMessage(80004);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (manager != null)
                ((WebPageView) manager.getContentView()).resetPromptShown();
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * ComWebViewActivity.finish calls this when its hosted fragment is a ComWebViewFragment.
     */
    public void closeWebView() {
        if (manager != null)
            ((WebPageView) manager.getContentView()).clearWebView();
    }
}
