/*
 * Binds one friend-application row. It shows the user through the inherited binding, adds the
 * application text as a description, and turns the follow button and a long-press delete menu into
 * messages for the page's handler. A follow tap sends 10019 with the bound UserInfo, which the
 * page turns into a follow request. Choosing delete sends MSG_REMOVE_ITEM, which removes the local
 * application and reloads page 1. Tapping the row opens the user's profile.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

/**
 * 好友申请项
 */
public class FriendApplyHolder extends FriendViewHolder {

    private TextView txtDes;
    @Override
    public void setDatas(@NonNull Object object) {
        // A payload that is not a UserInfo fails here with ClassCastException.
        UserInfo userInfo = (UserInfo) object;
        bindUserInfo(userInfo);
    }

    public FriendApplyHolder(BasePage presenter, View itemView) {
        super(presenter, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        setFollowVisibility(View.VISIBLE);
        txtDes = (TextView) itemView.findViewById(R.id.txt_des);
    }

    @Override
    public void bindUserInfo(@NonNull final UserInfo userInfo) {
        super.bindUserInfo(userInfo);
        // The tag carries the bound user to onClick, which forwards it unchanged as the payload of
        // message 10019.
        followButton.setTag(userInfo);

        // Reset to hidden on every bind because holders are reused; without it, a row with no
        // application text would keep the previous row's description. m5 is filled with the
        // application text when the list is loaded from the local store.
        txtDes.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userInfo.getM5())) {
            txtDes.setVisibility(View.VISIBLE);
            txtDes.setText(userInfo.getM5());
        }

        // The icon follows followType, which followUser updates on success before the page calls
        // refresh, so a successful follow changes this icon on redraw.
        followButton.setImageResource(Screens.getTypeDrawableRes(userInfo.getFollowType()));

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                manager.showListDialog(new Integer[]{R.string.delete}, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        // The bound user is the payload; the page deletes that user's application
                        // by uid and reloads page 1.
                        manager.sendMessage(manager.obtainMessage(FriendApplyPresenter.MSG_REMOVE_ITEM, userInfo));
                    }
                });
                // Returning true consumes the long press, so the item click does not also
                // fire on release.
                return true;
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.follow:
                // Forwards the user stored in the button's tag; the page answers 10019 by showing
                // a loading dialog and calling followUser.
                manager.sendMessage(manager.obtainMessage(10019, v.getTag()));
                break;
        }
    }

    @Override
    public void setItemClick(final UserInfo userInfo) {
        // Replaces any row click listener set for a previous binding, so the profile opened is
        // always the current user's.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(final View v) {
                VdsAgent.onClick(this, v);
                // 点击跳转到Profile页
                IntentNavigator.startProfile(manager.getActivity(), userInfo.getUid());
            }
        });
    }
}
