/*
 * Shows the language tab page through a LanguageTabHolder and listens on EventBus for
 * LabelTypeHolder events. Registering in onCreate and unregistering in onDestroy bind the
 * subscription to the fragment's lifetime, and events are delivered on the main thread. An event
 * whose label type is LABEL switches the page to its video tab.
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.LabelTypeHolder;
import unnamed.LanguageTabHolder;
import unnamed.LanguageTabPage;
import android.support.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;

public class DiscoverLanguageFragment extends BaseUpFragment {

    public static DiscoverLanguageFragment newInstance() {
        return new DiscoverLanguageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LanguageTabHolder(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LabelTypeHolder model) {
        // Events that arrive before the view exists, or that carry no label type, are ignored;
        // types other than LABEL change nothing.
        if (manager != null && model != null && model.getLabelType() != null) {
            if (model.getLabelType() == LanguageLabelModel.LabelType.LABEL) {
                ((LanguageTabPage) manager.getContentView()).selectVideoTab();
            }
        }

    }

}
