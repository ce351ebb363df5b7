/*
 * Shows a user list for one language label, passed through the arguments bundle to a
 * LabelListFragmentPresenter. Resume, hidden-state and visibility-hint changes all call
 * updateVisibility. The first time the page is both unhidden and user-visible, it refreshes once,
 * and on every visible pass it has the NearbyPeopleView record that it was shown. The content view
 * is handed refresh code 102 in onActivityCreated.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import unnamed.NearbyPeopleView;
import unnamed.LabelListFragmentPresenter;
import android.support.annotation.Nullable;

public class LiveListUserFragment extends BaseUpFragment {

    /**
     * Cleared on the first visible pass, so the presenter refreshes once per fragment instance.
     */
    private boolean firstLoad = true;

    /**
     * The label is stored under the "language" key, which onCreateView reads back.
     */
    public static LiveListUserFragment newInstance(LanguageLabelModel language) {
        LiveListUserFragment fragment = new LiveListUserFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("language", language);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, the presenter gets a null label.
        manager = new LabelListFragmentPresenter(this, inflater, container, getArguments() == null ? null : (LanguageLabelModel)getArguments().getParcelable("language"));
        return manager.getContentView().getView();
    }

    @Override
    protected boolean isResumable() {
        // Unlike BaseLiveListFragment, the parent fragment's visibility is not checked.
        return !isHidden() && getUserVisibleHint();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded, so a missing manager or content view skips the refresh-code setup.
        if (manager != null && manager.getContentView() != null) {
            ((NearbyPeopleView) manager.getContentView()).setOnRefreshMessage(102);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume can be the first point where the page is visible, so visibility is checked again.
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Un-hiding may make the page visible for the first time.
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Paging in may make the page visible for the first time, and this can run before the view
        // exists, when manager is still null.
        updateVisibility();
    }

    private void updateVisibility() {
        // the first time the page becomes visible, trigger the initial refresh
        if (isResumable() && firstLoad && manager != null) {
            // Clearing the flag first means a later visible pass, such as resume after a hint
            // change, does not refresh again.
            firstLoad = false;
            ((LabelListFragmentPresenter)manager).refresh();
        }

        // Runs on every visible pass, not only the first, so shown tracking can repeat.
        if(isResumable() && manager != null && manager.getContentView() != null){
            ((NearbyPeopleView) manager.getContentView()).trackShown();
        }
    }
}
