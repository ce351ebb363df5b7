/*
 * Shows a centred popup envelope that moves through three states: an open page with the sender, a
 * result page with the amount, and a nothing page. Each show method cancels the button animation,
 * calls switchState to set the background and toggle views by tag, then shows the popup over the
 * anchor view. Pressing the open button hands the stored envelope to the OpenListener.
 * showNothingOrResult steps from open to result to nothing, then dismisses. The open button swings
 * in a looping 3D rotation, which is started only by showOpenPage.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class EnvelopePopup implements View.OnClickListener {

    private View anchorView;
    private View envelopeRoot;
    private View closeButton;
    private TextView senderName;
    private TextView senderNameResult;
    private TextView amountText;
    private SimpleDraweeView senderAvatar;
    private SimpleDraweeView senderAvatarBlur;
    private View openButton;
    private View openStateView;
    private View openPageLabel;
    private View resultRoot;
    private View nothingView;
    /**
     * Views whose visibility switchState sets by checking whether each view's String tag contains
     * the state name.
     */
    private List<View> stateViews;

    private View topBackground;
    private View bottomBackground;
    private PopupWindow popupWindow;

    private EnvelopePopup.OpenListener openListener;
    public BasePage manager;

    /**
     * The three state names double as view tags in initViews, and switchState and
     * showNothingOrResult compare against them, so changing a value changes the tags with it.
     */
    private String stateOpen;
    private String stateNothing;
    private String stateResult;
    /**
     * Starts as the open state and is overwritten by every switchState call; showNothingOrResult
     * reads it to pick the next page.
     */
    private String currentState;

    /**
     * Envelope from the last showOpenPage call, passed back unchanged to the OpenListener; it may
     * be null.
     */
    private RedPacketItem envelopeModel;

    public EnvelopePopup(BasePage manager, View target) {
        stateOpen = "open";
        stateNothing = "nothing";
        stateResult = "result";

        currentState = stateOpen;
        this.manager = manager;
        this.anchorView = target;
        // Builds the content view and popup at once, so the popup exists before any show or
        // dismiss call.
        init();
    }

    public void setOpenListener(EnvelopePopup.OpenListener openListener) {
        this.openListener = openListener;
    }

    public void init() {
        View contentView = View.inflate(manager.getActivity(), R.layout.popup_chatroom_envelope, null);
        initViews(contentView);
        popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void initViews(View view) {
        envelopeRoot = view.findViewById(R.id.envelope_root);
        closeButton = view.findViewById(R.id.btn_close);
        nothingView = view.findViewById(R.id.nothing);
        senderAvatar = (SimpleDraweeView) view.findViewById(R.id.avatar_icon);
        senderAvatarBlur = (SimpleDraweeView) view.findViewById(R.id.avatar_blur_icon);
        senderName = (TextView) view.findViewById(R.id.txt_sender_name);
        senderNameResult = (TextView) view.findViewById(R.id.txt_sender_name_result);
        amountText = (TextView) view.findViewById(R.id.coin_num);
        openStateView = view.findViewById(R.id.open_state);
        openButton = view.findViewById(R.id.btn_open);
        openPageLabel = view.findViewById(R.id.send_from_txt);
        topBackground = view.findViewById(R.id.top_bg);
        bottomBackground = view.findViewById(R.id.bottom_bg);

        resultRoot = view.findViewById(R.id.tea_envelope_result);

        // The nothing view gets the combined tag "opennothing", so the contains check in
        // switchState makes it visible in both the open and the nothing states, while the other
        // tagged views show in exactly one state.
        stateViews = new ArrayList<>();
        openStateView.setTag(stateOpen);
        openPageLabel.setTag(stateOpen);
        openButton.setTag(stateOpen);
        nothingView.setTag(stateOpen + stateNothing);
        resultRoot.setTag(stateResult);

        stateViews.add(nothingView);
        stateViews.add(resultRoot);
        stateViews.add(openStateView);
        stateViews.add(openButton);
        stateViews.add(openPageLabel);

        // Sizes the envelope to 80% of the activity width and 60% of its height, with the casts
        // truncating; a 1080 by 1920 activity gives 864 by 1152 pixels.
        int w = AppUtils.getActivityWidth(manager.getActivity());
        int h = AppUtils.getActivityHeight(manager.getActivity());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) envelopeRoot.getLayoutParams();
        layoutParams.width = (int) (w * 0.8);
        layoutParams.height = (int) (h * 0.6);
        envelopeRoot.setLayoutParams(layoutParams);

        // 粗略计算
        RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) topBackground.getLayoutParams();
        // Both background strips take the envelope width and keep fixed aspects of 92:578 (top)
        // and 137:578 (bottom); at 864 wide the integer math gives 864*92/578 = 137 and
        // 864*137/578 = 204 pixels.
        layoutParamsTop.width = layoutParams.width;
        layoutParamsTop.height = layoutParams.width * 92 / 578;
        topBackground.setLayoutParams(layoutParamsTop);

        RelativeLayout.LayoutParams layoutParamsBottom = (RelativeLayout.LayoutParams) bottomBackground.getLayoutParams();
        layoutParamsBottom.width = layoutParams.width;
        layoutParamsBottom.height = layoutParams.width * 137 / 578;
        bottomBackground.setLayoutParams(layoutParamsBottom);

        closeButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showOpenPage(RedPacketItem envelope) {
        // Stops any running swing before the state changes; startRotateAnimation at the end
        // restarts it for the open page.
        cancelAnimation();
        envelopeModel = envelope;
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "teaenvelopes_notification_show");
        if (envelope != null && envelope.getUserInfo() != null) {
            // When the icon is empty the avatar images are left as they were, so a previous
            // sender's image can remain.
            if (!TextUtils.isEmpty(envelope.getUserInfo().getUserIcon())) {
                senderAvatar.setImageURI(envelope.getUserInfo().getUserIcon());
                senderAvatarBlur.setImageURI(envelope.getUserInfo().getUserIcon());
            }
            // The open-page and result-page labels get the same formatted name, so the result page
            // needs no sender data of its own.
            senderName.setText(String.format(manager.getString(R.string.tea_envelope_sender_xx), truncateName(envelope.getUserInfo().getUserName())));
            senderNameResult.setText(String.format(manager.getString(R.string.tea_envelope_sender_xx), truncateName(envelope.getUserInfo().getUserName())));
        }
        switchState(stateOpen);
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.CENTER, 0, 0);
        startRotateAnimation();
    }

    private String truncateName(String name) {
        // Names longer than 10 characters are cut to their first 10 plus an ellipsis:
        // "abcdefghijkl" becomes "abcdefghij...", while a 10-character name is returned unchanged.
        if (name.length() > 10) {
            name = name.substring(0, 10) + "...";
        }
        return name;
    }

    public void showResultPage(EnvelopeResult result) {
        cancelAnimation();
        switchState(stateResult);
        // A null result, as passed by showNothingOrResult, leaves the amount text as it was.
        if (result != null) {
            amountText.setText(String.valueOf(result.getRedpacketAmount()));
        }
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.CENTER, 0, 0);
    }

    public void showNothingPage() {
        cancelAnimation();
        // The nothing page reuses the sender label for its message, and showOpenPage sets the
        // label back only when the envelope has user info.
        senderName.setText(R.string.txt_nothing);
        switchState(stateNothing);
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.CENTER, 0, 0);
    }

    public void switchState(String state) {
        currentState = state;
        // The open and nothing states share the open background and differ only in the sender
        // label's top margin, 50dp for open and 40dp for nothing; any other state gets the result
        // background.
        if (state.contains(stateOpen) || state.contains(stateNothing)) {
            envelopeRoot.setBackgroundResource(R.drawable.tea_envelope_bg_open);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) senderName.getLayoutParams();
            if (state.equals(stateOpen)) {
                layoutParams.setMargins(0, manager.getActivity().getResources().getDimensionPixelSize(R.dimen.fifty_dp), 0, 0);
            } else {
                layoutParams.setMargins(0, manager.getActivity().getResources().getDimensionPixelSize(R.dimen.forty_dp), 0, 0);
            }
        } else {
            envelopeRoot.setBackgroundResource(R.drawable.tea_envelope_bg_result);
        }
        for (View v : stateViews) {
            String tag = (String) v.getTag();
            // Example: in state "nothing" the tags "open" and "result" do not contain it, so only
            // the nothing view ("opennothing") stays visible; in state "open" the nothing view
            // shows along with the three open views.
            if (tag.contains(state)) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_open:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "open_button_click");
                if (openListener != null) {
                    // The listener gets whatever showOpenPage last stored, including null, and the
                    // popup stays up so the caller can follow with showResultPage or
                    // showNothingPage.
                    openListener.onOpen(envelopeModel);
                }
                break;
            case R.id.btn_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void showNothingOrResult() {
        // Advances one step per call: open leads to a result page with no amount, result leads to
        // nothing, and nothing closes the popup; any other state does nothing.
        if (currentState.equals(stateOpen)) {
            showResultPage(null);
        } else if (currentState.equals(stateResult)) {
            showNothingPage();
        } else if (currentState.equals(stateNothing)) {
            dismiss();
        }
    }

    public void cancelAnimation() {
        if (openButton.getAnimation() != null) {
            openButton.getAnimation().cancel();
        }
    }

    public void startRotateAnimation() {
        // Before the first layout the button has no measured size, so it is measured with an
        // unspecified spec; if that still gives zero, half of a dimension resource becomes the
        // pivot.
        if (openButton.getMeasuredWidth() == 0) {
            openButton.measure(0, 0);
        }
        float centerX, centerY;
        if (openButton.getMeasuredWidth() == 0) {
            centerX = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.vidol_1_2_dimen) / 2;
        } else {
            centerX = openButton.getMeasuredWidth() / 2;
        }
        // The pivot uses one value on both axes, which treats the button as square.
        centerY = centerX;
        // Swings from 360 to 450 degrees, a quarter turn, over 2000 ms and back in reverse,
        // repeating until cancelAnimation.
        Rotate3dAnimation rotateAnimation = new Rotate3dAnimation(360.000000f, 450.000000f, centerX, centerY, 0f, true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Rotate3dAnimation.INFINITE);
        rotateAnimation.setRepeatMode(Rotate3dAnimation.REVERSE);
        openButton.startAnimation(rotateAnimation);
    }

    public interface OpenListener {
        void onOpen(RedPacketItem envelope);
    }
}
