/*
 * Gift reward row that also shows an info button which opens a chat with the gift's sender.
 * bindData remembers the bound model and the click listener reads it, so a click before any bind
 * does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class GiftRewardClickHolder extends GiftRewardHolder {
    private TextView infoButton;
    private BaseChatModel currentModel;

    @Override
    public void setDatas(@NonNull BaseChatModel model, int position) {
        bindData(model, position);
    }

    public GiftRewardClickHolder(BasePage page, View parentView) {
        super(page, parentView);
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
        // The parent's initView also looks up this info_button id; here it is made visible and
        // given the click handler.
        this.infoButton = parentView.findViewById(R.id.info_button);
        this.infoButton.setVisibility(View.VISIBLE);
        this.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Proceeds only for a bound model whose message is a gift reward; the sender's id
                // and name become the chat partner.
                if (!(currentModel == null || currentModel.getMessage() == null || !(currentModel.getMessage() instanceof IMMsgContent.MsgGiftReward))) {
                    IMMsgContent.MsgGiftReward giftReward = (IMMsgContent.MsgGiftReward) currentModel.getMessage();
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUid(giftReward.getSid());
                    userInfo.setUserName(giftReward.getSname());
                    IntentNavigator.startUserChat(manager.getActivity(), userInfo);
                }
            }
        });
    }

    @Override
    public void bindData(@NonNull BaseChatModel model, int position) {
        super.bindData(model, position);
        this.currentModel = model;
    }
}
