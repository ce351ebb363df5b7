/*
 * Builds the fragment's view from a CoverPickPageManager created with this fragment, the inflater
 * and the container, and returns that manager's content view as the root.
 */
package com.ixdevex.uplive.record.coverselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CoverPickPageManager;
import android.support.annotation.Nullable;

public class RecordCoverSelectFragment extends BaseUpFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // manager is inherited from BaseUpFragment and must be assigned before its content view is
        // read.
        manager = new CoverPickPageManager(this, inflater, container);
        return manager.getContentView().getView();
    }


}
