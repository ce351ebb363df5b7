/*
 * Base holder for chat rows that show an avatar beside a message body. The constructor finds the
 * shared views and asks the subclass, through createContentView, for the body it puts into the
 * container. bind fills the avatar and, on the current user's own rows, sets the retry button and
 * progress bar; it also stores the model as the container's tag. Clicks, long clicks and menu
 * choices read that tag and send Message objects to the manager page, which acts on them.
 * Subclasses extend bind and must call through to it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

public abstract class BaseBubbleHolder extends ChatViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected FrameLayout container;
    protected ViewGroup bubble;
    protected SimpleDraweeView avatar;
    protected SimpleDraweeView retryButton;
    protected ProgressBar sendProgress;

    /**
     * createContentView runs inside this constructor, before the subclass's field initializers and
     * constructor body. Any subclass field it assigns must have no initializer, or the value would
     * be reset afterwards. A null body leaves the container empty.
     */
    public BaseBubbleHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        container = (FrameLayout) itemView.findViewById(R.id.chat_container);
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
        retryButton = (SimpleDraweeView) itemView.findViewById(R.id.retry_button);
        bubble = (ViewGroup) itemView.findViewById(R.id.bubble);
        sendProgress = (ProgressBar) itemView.findViewById(R.id.deliver);
        View content = createContentView(LayoutInflater.from(container.getContext()), container);
        if (content != null) {
            container.addView(content);
        }
        container.setOnLongClickListener(this);
        container.setOnClickListener(this);
    }

    /**
     * Returns the body view for the container, or null to add none; it is called once per holder,
     * from the constructor.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * Routes the adapter's data call into bind, and bind calls the parent setDatas, so subclasses
     * only need to override bind.
     */
    @Override
    @CallSuper
    public void setDatas(@NonNull BaseChatModel datas) {
        bind(datas);
    }

    /**
     * The null check covers layouts without a bubble view; subclasses call this for rows drawn
     * with a background.
     */
    protected void showBubbleBackground() {
        if (bubble != null) {
            bubble.setBackgroundResource(R.drawable.background_message);
        }
    }

    @CallSuper
    public void bind(@NonNull BaseChatModel chatModel) {
        super.setDatas(chatModel);
        // onClick and onLongClick read this tag later. It must be set on every bind, because
        // holders are reused for other rows.
        container.setTag(chatModel);
        // A row is the user's own when its sender id equals the logged-in user's id; own rows take
        // the avatar from local prefs rather than from the page.
        if (chatModel.getSid() == UserPrefs.getUserId()) {
            // '_80_80' is inserted before the file extension of the avatar URL.
            avatar.setImageURI(ImageUrlUtil.insertBeforeExtension(UserPrefs.getAvatar(), "_80_80"));
            // Only layouts that have a retry button reach the send-state switch; its tag lets
            // onClick pass this model along on retry.
            if (retryButton != null) {
                retryButton.setTag(chatModel);
                retryButton.setOnClickListener(this);
                // Send result 1 hides both views, 0 shows only retry, 100 shows only the progress
                // bar, and any other value hides both.
                if (chatModel.getSendResult() == 1) {
                    retryButton.setVisibility(View.GONE);
                    sendProgress.setVisibility(View.GONE);
                } else if (chatModel.getSendResult() == 0) {
                    retryButton.setVisibility(View.VISIBLE);
                    sendProgress.setVisibility(View.GONE);
                } else if (chatModel.getSendResult() == 100) {
                    retryButton.setVisibility(View.GONE);
                    sendProgress.setVisibility(View.VISIBLE);
                } else {
                    retryButton.setVisibility(View.GONE);
                    sendProgress.setVisibility(View.GONE);
                }
            }
        } else {
            // Other senders' info comes from the page hosting this list. A failed cast or any
            // error from the lookup lands in the catch below and is only logged.
            ChatPageBase chatPage = (ChatPageBase) manager.getContentView();
            try {
                UserInfo userInfo = chatPage.getUserInfo(chatModel.getSid());
                // With no cached info the avatar is cleared, so a reused holder does not keep the
                // previous row's picture.
                if (userInfo != null) {
                    avatar.setImageURI(ImageUrlUtil.insertBeforeExtension(userInfo.getAvatar(), "_80_80"));
                } else {
                    // ask the page to load the missing user info
                    avatar.setImageURI((Uri) null);
                    manager.sendMessage(Message.obtain(manager, 12, chatModel.getSid()));
                }
            } catch (Exception e) {
                Logger.e("头像没有", e.toString());
            }
        }
        // A new listener is set on each bind so that it captures the current model; tapping a
        // system user's avatar does nothing.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!UserPrefs.isSystemUser(chatModel.getSid())) {
                    IntentNavigator.startProfile(v.getContext(), chatModel.getSid());
                }
            }
        });
    }

    /**
     * Looks the sender up in the hosting ChatPageBase; unlike in bind, exceptions here reach the
     * caller.
     */
    public UserInfo getUserInfo(long sid) {
        ChatPageBase chatPage = (ChatPageBase) manager.getContentView();
        return chatPage.getUserInfo(sid);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Both cases forward the clicked view's tag, which bind set to the model: a container tap
        // sends message 5, and a retry tap sends message 3.
        switch (v.getId()) {
            case R.id.chat_container: manager.sendMessage(Message.obtain(manager, 5, v.getTag())); break;
            case R.id.retry_button: manager.sendMessage(Message.obtain(manager, 3, v.getTag())); break;
            default:
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Only the container registers this listener, so the default branch returns false and long
        // clicks from other views stay unconsumed.
        final BaseChatModel model = (BaseChatModel) container.getTag();
        boolean consumed = true;
        switch (v.getId()) {
            case R.id.chat_container: {
                DialogHelper dialog = new DialogHelper(manager.context);
                // The list is final so the dialog callback can map the chosen position back to its
                // string id.
                final List<Integer> menuItems = buildMenuItems(model);
                dialog.showIdListDialog(menuItems, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        handleMenuAction(menuItems.get(which), which, model);
                    }
                });
                break;
            }
            default: consumed = false;
        }
        return consumed;
    }

    @NonNull
    private List<Integer> buildMenuItems(BaseChatModel model) {
        List<Integer> menuItems = new ArrayList<>();
        switch (model.getMFormat()) {
            case 0:
                menuItems.add(R.string.copy);
                menuItems.add(R.string.delete);
                break;
            case 1:
            case 2:
            case 3:
            default: menuItems.add(R.string.delete); break;
        }
        return menuItems;
    }

    /**
     * Delete sends message 4 with the model to the page. Copy puts the text of a MsgText body on
     * the clipboard, and a null body copies nothing. Copy is only offered for format 0 rows, where
     * the body is read as MsgText.
     */
    private void handleMenuAction(int menuItem, int index, BaseChatModel model) {
        switch(menuItem) {
            case R.string.delete: {
                manager.sendMessage(Message.obtain(manager, 4, model));
                break;
            }
            case R.string.copy: {
                ClipboardManager clipboard = (ClipboardManager) manager.context.getSystemService(Context.CLIPBOARD_SERVICE);
                IMMsgContent.MsgText msgText = (IMMsgContent.MsgText) model.getMessage();
                if (msgText != null) {
                    ClipData clip = ClipData.newPlainText("copy", msgText.getContent());
                    clipboard.setPrimaryClip(clip);
                }
                break;
            }
        }
    }

}
