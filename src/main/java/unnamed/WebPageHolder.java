/*
 * Shows a VIP grade page: a VipGradePanel bound to a VipInfo model, a status placeholder wrapped
 * around the content panel, and a toolbar rule button that opens the VIP rule URL in a web view.
 * The content panel starts hidden. showContent(true) asks the placeholder to show the layout, a
 * retry tap sends message 19000 to the page, and showNetError shows the placeholder's network
 * error together with a snackbar.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class WebPageHolder extends BaseItemView {
    private ToolbarController titleBar;
    private FrameLayout pageContainer;
    private ErrorPlaceholder statusView;
    /**
     * One WebViewModel is reused for every rule click; its title and URL are set again before each
     * open.
     */
    private WebViewModel webViewModel;
    private VipGradePanel webViewHelper;
    private VipInfo pageModel;

    public WebPageHolder(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.web_page, inflater, container);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.activity);
        titleBar.setTitleResId(R.string.Vip);
        titleBar.setText(R.string.rule);
        titleBar.getActionButton().setOnClickListener(this);
        webViewModel = new WebViewModel();
        pageContainer = (FrameLayout) view.findViewById(R.id.content_panel);
        pageContainer.setVisibility(View.GONE);
        webViewHelper = new VipGradePanel(manager);
        webViewHelper.initViews(view);
        statusView = new ErrorPlaceholder(view, manager);
        // The placeholder is given the content panel to manage, and its retry asks the page to
        // reload with message 19000.
        statusView.setContentContainer(pageContainer).setRetryListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                manager.sendEmptyMessage(19000);
            }
        });
    }

    /**
     * A null model is ignored, which keeps the previously bound model on screen.
     */
    public void setPageModel(VipInfo model) {
        if (model != null) {
            this.pageModel = model;
            webViewHelper.bindVipInfo(this.pageModel);
        }
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.toolbar_action_btn:
                webViewModel.setTitle(context.getResources().getString(R.string.vip_rule));
                webViewModel.setUrl(APIConfigs.vipUrl());
                IntentNavigator.openWebViewModel(context, webViewModel);
                break;
            default:
                break;
        }
    }

    public void showNetError() {
        statusView.showNetError();
        showLongSnackbarRes(R.string.net_error);
    }

    /**
     * Hiding only sets the panel to GONE and leaves the placeholder's state unchanged.
     */
    public void showContent(boolean show) {
        if (show) {
            statusView.showLayout();
        } else {
            pageContainer.setVisibility(View.GONE);
        }
    }
}
