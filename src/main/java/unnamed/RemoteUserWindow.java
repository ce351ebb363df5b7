/*
 * Binds a remote user's window layout. The constructor looks up the kick-out button, avatar and
 * name views once by id. show and hide toggle the root's visibility, bindUserInfo fills in avatar
 * and name, and setKickOutListener wires the button directly rather than through post. The uid
 * here is a String, unlike RemoteUserInfo's int.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Wraps a remote user's window view. Visibility, avatar and name updates are posted to the view's
 * thread, so callers may run on any thread.
 */
public class RemoteUserWindow {

    private View rootView;
    private View kickOutButton;
    private boolean kickOutEnabled;
    private SimpleDraweeView avatarView;
    private TextView userNameView;
    private WindowActionListener listener;
    private String uid;

    public void show() {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.setVisibility(View.VISIBLE);

                // The button is only ever made visible here. hide hides it through the invisible
                // root rather than changing it.
                if(kickOutEnabled) {
                    kickOutButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void hide() {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.setVisibility(View.INVISIBLE);
            }
        });

    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public RemoteUserWindow(View rootView, boolean kickOutEnabled) {
        this.rootView = rootView;
        // The layout must contain these three ids. A missing one leaves the field null and fails
        // on first use.
        this.kickOutButton = rootView.findViewById(R.id.RemoteWindowKickOut);
        this.kickOutEnabled = kickOutEnabled;
        this.avatarView = (SimpleDraweeView) rootView.findViewById(R.id.ivAvatar);
        this.userNameView = (TextView) rootView.findViewById(R.id.tvUserName);
    }

    public void bindUserInfo(final RemoteUserInfo info) {
        // The info object is read when the post runs, so later changes to it before then are
        // shown.
        userNameView.post(new Runnable() {
            @Override
            public void run() {
                avatarView.setImageURI(info.avatar);
                userNameView.setText(info.username);
            }
        });
    }

    public void setKickOutListener(View.OnClickListener listener) {
        kickOutButton.setOnClickListener(listener);
    }
}
