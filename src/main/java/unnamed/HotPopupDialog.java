/*
 * Shows a full-image popup built from a PopupModel and records analytics when it is shown and when
 * its image is tapped. Leaving by the close view, or by tapping the image, marks the model with
 * type -1 and writes it back through the DAO session. A tap routes on the shape of the jump URL: a
 * value made only of digits opens a profile by that numeric id, and anything else opens a web
 * view. A tap with an empty jump URL keeps the dialog open but still saves the model.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.webview.WebViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

public class HotPopupDialog extends Dialog {
    private SimpleDraweeView imageView;

    public HotPopupDialog(Context context, PopupModel popupModel) {
        super(context, R.style.HotPopupDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_hot_popup, null);
        addContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView = (SimpleDraweeView) dialogView.findViewById(R.id.image_view);
        imageView.setImageURI(popupModel.getImage());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!TextUtils.isEmpty(popupModel.getJumpUrl())) {
                    Map<String, String> extras = new HashMap<>();
                    String country = UserPrefs.getCountry();
                    extras.put("key_1", country);
                    AnalyticsTracker.trackEvent(new AnalyticsEvent(HotPopupDialog.this.getContext(), "e_explore_hot_pop_click", extras));
                    String jumpUrl = popupModel.getJumpUrl();
                    if (jumpUrl.matches("[0-9]+")) {
                        IntentNavigator.startProfile(HotPopupDialog.this.getContext(), Long.parseLong(jumpUrl));
                    } else {
                        WebViewModel model = new WebViewModel();
                        model.setUrl(jumpUrl);
                        IntentNavigator.openWebViewModel(HotPopupDialog.this.getContext(), model);
                    }
                    // Only a tap that starts navigation dismisses the dialog. A tap with an empty
                    // jump URL skips this branch and leaves the dialog showing.
                    HotPopupDialog.this.dismiss();
                }
                // This runs on every image tap, whether or not it navigates, so the stored model
                // changes even when the dialog stays up.
                popupModel.setType(-1);
                DaoManager2.getDaoSession(context).insertOrReplace(popupModel);
            }
        });
        // Outside touches and the back key are both disabled, so the close view and a navigating
        // image tap are the only ways to dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialogView.findViewById(R.id.hot_popup_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HotPopupDialog.this.dismiss();
                popupModel.setType(-1);
                DaoManager2.getDaoSession(context).insertOrReplace(popupModel);
            }
        });
    }

    @Override
    public void show() {
        // Each call records the browse event before the window appears, including a call made
        // while the dialog is already showing. MainPopupController checks isShowing before it
        // calls this.
        Map<String, String> extras = new HashMap<>();
        String country = UserPrefs.getCountry();
        extras.put("key_1", country);
        AnalyticsTracker.trackEvent(new AnalyticsEvent(getContext(), "e_explore_hot_pop_browse", extras));

        super.show();
    }
}
