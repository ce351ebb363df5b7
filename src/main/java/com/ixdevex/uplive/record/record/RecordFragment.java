/*
 * Creates a CoverListPage that serves as both the inherited manager and the public recordManager,
 * which RecordActivity reads on back press. On API 18 and above, activity results are passed on to
 * the page's content view, cast to RecordPage.
 */
package com.ixdevex.uplive.record.record;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RecordPage;
import unnamed.CoverListPage;
import android.support.annotation.Nullable;

public class RecordFragment extends BaseUpFragment {

    /**
     * Null until onCreateView runs; RecordActivity.onBackPressed dereferences it without a check.
     */
    public CoverListPage recordManager;

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static RecordFragment newInstance() {
        Bundle args = new Bundle();
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The chained assignment makes manager and recordManager the same object.
        manager = recordManager = new CoverListPage(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check matches the activity's API 18 target; on older versions results are dropped.
        // The cast assumes the page's content view is a RecordPage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ((RecordPage) manager.getContentView()).onActivityResult(requestCode, resultCode, data);
        }
    }
}
