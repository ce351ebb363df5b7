package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

/**
 * Guide to ranking cloaking: the VIP rules page, where the VIP privileges are explained, shown in
 * the app's web view.
 */
public class RankCloakingGuideActivity extends ComWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The web view fragment reads its page from the "webView" extra.
        if (!getIntent().hasExtra("webView")) {
            WebViewModel webViewModel = new WebViewModel();
            webViewModel.setTitle(getString(R.string.str_cloaking_guide_title));
            webViewModel.setUrl(APIConfigs.vipUrl());
            getIntent().putExtra("webView", webViewModel);
        }
        super.onCreate(savedInstanceState);
    }
}
