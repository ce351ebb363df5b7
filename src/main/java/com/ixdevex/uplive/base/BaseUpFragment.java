/*
 * Holds a page object in manager and forwards the fragment's view creation, resume, pause and
 * destroy callbacks to it, skipping each one when manager is null. Subclasses assign manager in
 * onCreateView (or through setManager), so it already exists when onViewCreated runs; initView
 * then asks the page's content view to build its views.
 */
package com.ixdevex.uplive.base;

import android.os.Bundle;
import android.view.View;

import com.ixdevex.base.BaseFragment;

import unnamed.BasePage;
import unnamed.Logger;
import android.support.annotation.Nullable;

public class BaseUpFragment extends BaseFragment {

    protected BasePage manager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        Logger.log(this.getClass().getSimpleName() + " onViewCreated");

    }

    /**
     * View创建完成后初始化页面视图
     */
    public void initView() {
        if (manager != null) {
            manager.getContentView().initViews();
        }
    }

    public void setManager(BasePage manager) {
        this.manager = manager;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (manager != null && isResumable()) {
            manager.onResume();
        }
    }

    /**
     * Subclasses override this to hold back the manager's resume, for example while the fragment
     * is hidden; pause and destroy are not gated by it.
     */
    protected boolean isResumable() {

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (manager != null) {
            manager.onPause();
        }
    }

    @Override
    public void onDestroy() {

        if (manager != null) {
            manager.onDestroy();
        }

        super.onDestroy();
    }
}
