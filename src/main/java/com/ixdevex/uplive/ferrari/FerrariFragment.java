/*
 * Shows the car page through a CarPageController, built in onCreateView and kept in the inherited
 * manager field, which is also the event-bus subscriber. The fragment's root view takes focus so
 * that a back key release goes first to the page's preview, which can consume it.
 */
package com.ixdevex.uplive.ferrari;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EventBusHelper;
import unnamed.CarPageFragment;
import unnamed.CarPageController;
import android.support.annotation.Nullable;

public class FerrariFragment extends BaseUpFragment {

    public static FerrariFragment newInstance(boolean autoShowPrices) {

        Bundle args = new Bundle();

        FerrariFragment fragment = new FerrariFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unregisters the controller of a previous view before replacing it, so a recreated view
        // does not leave two controllers subscribed.
        if (manager != null) {
            EventBusHelper.unregister(manager);
        }
        manager = new CarPageController(this, inflater, container);
        // The controller, not the fragment, is the event subscriber. It stays registered until a
        // new view replaces it or until onDestroy, which runs after the view is destroyed.
        EventBusHelper.register(manager);
        return manager.getContentView().getView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus in touch mode lets the root view receive key events, such as back, through the
        // listener below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release counts; the back press is consumed only when hidePreview
                // returns true, otherwise it passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return ((CarPageFragment) manager.getContentView()).hidePreview();
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(manager);
    }

    public boolean handleBackPress() {
        return false;
    }
}
