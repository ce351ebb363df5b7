/*
 * Binds one chat-list row from a ChatListModel. After the base binding, it sets the title, level
 * badge, avatar image and gender icon from the model's UserInfo, and makes the row open
 * ChatActivity for that user. The UserInfo is kept in a field, so the click listener reads
 * whatever was bound last.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatListItemHolder extends BaseChatViewHolder {
    private LevelBadgeView gradeView;
    private SimpleDraweeView avatarView2;
    private ImageView genderView;

    private UserInfo userInfo;

    ChatListItemHolder(View itemView, BasePage manager) {
        super(itemView, manager);
        avatarView2 = itemView.findViewById(R.id.avatarView);
        genderView = itemView.findViewById(R.id.genderIcon);
        gradeView = new LevelBadgeView(itemView);
    }

    @Override
    public void bindData(ChatListModel model) {
        super.bindData(model);
        userInfo = model.getUserInfo();
        if (userInfo != null) {
            avatarView.showAuthBadge(userInfo.getOfficialAuth(), R.dimen.chat_list_item, R.dimen.chat_list_item);
            if (!SystemUserFactory.isSystemUser(userInfo.getUid())) {
                // Non-system users get a 100dp title cap, converted to pixels for the current
                // density.
                titleView.setMaxWidth(DensityUtils.dipToPx(manager.context, 100.0F));
            }
            titleView.setText(userInfo.getUserName());
            // Grade 0 hides the badge rather than showing level zero.
            if (userInfo.getGrade() == 0) {
                gradeView.setVisibility(View.GONE);
            } else {
                gradeView.setVisibility(View.VISIBLE);
                gradeView.setGrade(userInfo.getGrade());
            }
        }

        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            // The image loads from the avatar URL after ImageUrlUtil inserts "_80_80" before the
            // extension, while the tag keeps the unmodified URL.
            avatarView2.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(userInfo.getAvatar(), "_80_80")));
            avatarView2.setTag(userInfo.getAvatar());
        } else {
            // Clearing both image and tag keeps a recycled row from showing the previous user's
            // avatar.
            avatarView2.setImageURI((Uri) null);
            avatarView2.setTag(null);
        }
        // A missing user or an icon resource id of 0 hides the gender icon.
        int typeDrable = userInfo != null ? Screens.getTypeIconRes(userInfo.getGender()) : 0;
        if (typeDrable == 0) {
            genderView.setVisibility(View.GONE);
        } else {
            genderView.setVisibility(View.VISIBLE);
            genderView.setImageResource(typeDrable);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ChatActivity is started even when userInfo is null; the bundle then holds null
                // under this key.
                bundle.putParcelable("KEY_USER_INFO", userInfo);
                IntentNavigator.startActivityWithBundle(manager.getActivity(), ChatActivity.class, bundle);
                // Only clicks on system users are reported, keyed by uid.
                if (userInfo != null && SystemUserFactory.isSystemUser(userInfo.uid)) {
                    AnalyticsTracker.onEventWithKey("im_chatlist_click", String.valueOf(userInfo.uid));
                }
            }
        });
    }
}
