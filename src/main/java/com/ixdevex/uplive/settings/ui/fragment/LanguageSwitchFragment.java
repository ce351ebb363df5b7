/*
 * Fragment for the language switch screen. create attaches an empty arguments bundle, and
 * onCreateView builds an ExternalLinkPage whose content view becomes the fragment's view.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ExternalLinkPage;
import android.support.annotation.Nullable;

public class LanguageSwitchFragment extends BaseUpFragment {

    public static LanguageSwitchFragment create() {

        Bundle args = new Bundle();
        LanguageSwitchFragment fragment = new LanguageSwitchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // The page is recreated each time the view is, replacing the one held in manager.
        manager = new ExternalLinkPage(this, inflater, container);

        return manager.getContentView().getView();
    }
}
