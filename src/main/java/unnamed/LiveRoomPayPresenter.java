/*
 * Page object that owns no content view and ignores messages; it reads the room language label
 * from the intent and shows the confirmation for a paid private room.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LiveRoomPayPresenter extends BasePage{
    protected LanguageLabelModel languageLabel;

    public LiveRoomPayPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup group) {
        super(fragment, inflater, group);
    }

    /**
     * Reads the "language" parcelable extra from the host activity's intent; languageLabel stays
     * unset until this is called.
     */
    protected void initLanguageLabel() {
        languageLabel = getActivity().getIntent().getParcelableExtra("language");
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return null;
    }


    /**
     * Does nothing for null data. The message formats the room's diamond entry price into
     * pay_tip_desc; the inline listener only dismisses the dialog, and payListener is passed
     * through for the subscribe choice.
     */
    public void showPayDialog(LiveListModel data, DialogInterface.OnClickListener payListener) {
        if (data != null) {
            AnalyticsTracker.onEventByCountry(getActivity(), "private_live_pay_shown");
            createConfirmDialog(getString(R.string.private_live), String.format(getString(R.string.pay_tip_desc), data.getEnterNeedDiamond() + ""), getString(R.string.cancel), getString(R.string.pay_tip_subscribe), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    dialog.dismiss();
                }
            }, payListener);
        }

    }
}
