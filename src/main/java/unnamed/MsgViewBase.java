/*
 * Base chat-list item that inflates a message row, caches its views and fills them from a
 * ChatMessage. Binding runs bindItem, then onBindMessage, then updateContentText. That step asks
 * the subclass hooks getName and getText for the name and body and picks a format template by type
 * in getText(int). It fills the template through the shared style helper. As a side step,
 * getText(int) refreshes the user row via bindUserInfo: new-user badge and its sliding animation,
 * grade, labels, self mark and official-auth icon. Subclasses override getName, getText,
 * shouldHideUserInfo and onContentClick. initViews must run before binding, since most binders
 * dereference the cached views.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MsgViewBase extends BaseMessageItem {

    /**
     * Local type codes that getText(int) maps to the send_good_2 and enter_room_message templates;
     * getSpacedText handles only TYPE_SPECIAL_A.
     */
    public static final int TYPE_SPECIAL_A = 10000;
    public static final int TYPE_SPECIAL_B = 10001;

    protected TextView contentText;

    protected ImageView selfMark;

    protected LevelBadgeView gradeView;

    protected ViewGroup contentContainer;

    /**
     * Uid set through setUid or setProfile; updateSelfMark compares it with the message sender's
     * uid.
     */
    protected long currentUid;

    protected MessageBinder medalHelper;

    private LinearLayout contentLayout;

    //聊天信息样式帮助类
    protected MsgStyleDefault styleHelper;

    /**
     * Paint given the content text size, used here only to measure the width of one space string.
     */
    private TextPaint mTextPaint;

    String defaultText;

    /**
     * Pixel width of one space string, measured in initViews and kept across later inflations of
     * this item. Zero means not measured yet, and then space building returns an empty string.
     */
    private int spaceWidth;

    private SimpleDraweeView officialAuthIcon;

    private LevelBadgeHelper visibilityHolder;

    private LinearLayout labelContainer;

    /**
     * textSizePx holds whatever onPositionChanged last received; textSizeRes holds the last
     * nonzero resource id passed to setTextSizeRes.
     */
    private int textSizePx, textSizeRes;

    private List<LabelConfigInfo> labelConfigs;

    private LayoutInflater inflater;

    private View newUserBadge;

    private View newUserMark;

    private SequentialAnimator newUserAnimator;

    /**
     * Set true when the new-user animation starts. Cleared by stopNewUserAnimation or when the
     * animator reports its end. startNewUserAnimation builds a new animator only when this is
     * false or the animator is null.
     */
    private boolean newUserAnimating = false;

    protected ProfileModel profile;

    /**
     * Creates the style helper and medal binder here, so they exist before initContentView asks
     * the helper for a layout.
     */
    public MsgViewBase(BasePage manager) {
        super(manager);
        defaultText = manager.getString(R.string.noText);
        inflater = LayoutInflater.from(manager.getActivity());
        styleHelper = new MsgStyleDefault();
        medalHelper = new MessageBinder();
    }

    /**
     * Keeps the style helper's message in step with this item so its type checks see the same
     * message.
     */
    @Override
    public void setMessage(ChatMessage message) {
        super.setMessage(message);
        styleHelper.setMessage(message);
    }

    public void setLabelConfigs(List<LabelConfigInfo> labelConfigs) {
        this.labelConfigs = labelConfigs;
    }

    /**
     * Zero is ignored. A positive resource id is converted to pixels and applied at once if the
     * text view already exists; otherwise the id is only stored.
     */
    public void setTextSizeRes(int textSizeRes) {
        if (textSizeRes != 0) {
            this.textSizeRes = textSizeRes;
            if (contentText != null && textSizeRes > 0) {
                int textSizePx = manager.getActivity().getResources().getDimensionPixelSize(textSizeRes);
                if (textSizePx > 0) {
                    contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
                }
            }
        }
    }

    /**
     * Returns the role text for a sender: host for an anchor, access_control when the labels
     * contain the room-control label, vipClub when any label contains vip in any case, else empty.
     * Order matters: an anchor with labels still gets host, and room control wins over vip.
     */
    public String getUserTag(Constant.UserInfo userInfo) {
        String userTag = "";
        if (userInfo == null) {
            //do nothing
        } else if (Constant.UserType.ANCHOR.equals(userInfo.getUType())) { //主播
            userTag = manager.getString(R.string.host);
        } else if (AppUtils.isListNotEmpty(userInfo.getUserLabelsList())) {//场控
            if (userInfo.getUserLabelsList().contains(ShareLiveHelper.roomControlType)) {
                return manager.getString(R.string.access_control);
            } else {
                for (String latbel : userInfo.getUserLabelsList()) {
                    // Lower-casing with Locale.ROOT keeps the match stable under locales such as
                    // Turkish, where the letter i changes case differently.
                    if (latbel.toLowerCase(Locale.ROOT).contains("vip")) {
                        return manager.getString(R.string.vipClub);
                    }
                }
            }
        }
        return userTag;
    }

    /**
     * Uses the position argument as a text size in scaled pixels. Values above zero are applied to
     * the text view, and the value is stored in textSizePx either way.
     */
    @Override
    public void onPositionChanged(int position) {
        this.textSizePx = position;
        if (contentText != null && position > 0)
            contentText.setTextSize(position);
    }

    public void setUid(long uid) {
        this.currentUid = uid;
    }

    /**
     * A null profile is ignored. A failure while reading the uid is logged and leaves currentUid
     * unchanged, while profile is still replaced.
     */
    public void setProfile(ProfileModel profile) {
        if (profile != null) {
            this.profile = profile;
            try {
                setUid(profile.getUidLong());
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Caches the child views the binders use and measures one space width with a paint matching
     * the content text size. Also sets text direction from the locale and wires two click
     * handlers. Needs message to be set, since the fancy-type check reads its type.
     */
    @Override
    public void initViews(View convertView) {
        if (styleHelper.isFancyType(message.getType())) {
            medalHelper.initView(convertView);
        }
        contentText = (TextView) convertView.findViewById(R.id.item_content_text);
        selfMark = (ImageView) convertView.findViewById(R.id.item_self_mark);
        contentContainer = (ViewGroup) convertView.findViewById(R.id.item_content_container);
        contentLayout = (LinearLayout) convertView.findViewById(R.id.content_layout);
        newUserMark = convertView.findViewById(R.id.new_user_mark);
        officialAuthIcon = (SimpleDraweeView) convertView.findViewById(R.id.icon_offical_auth);
        labelContainer = (LinearLayout) convertView.findViewById(R.id.contributionChatRoom);
        newUserBadge = convertView.findViewById(R.id.new_user_msg);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        visibilityHolder = new LevelBadgeHelper(convertView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            mTextPaint.density = manager.getActivity().getResources().getDisplayMetrics().density;
        }

        // The paint must take the view's text size before measuring, or spaceWidth would come from
        // the paint's default size.
        mTextPaint.setTextSize(contentText.getTextSize());

        // Measured once; a later initViews on this item keeps the first width even if the text
        // size has changed.
        if (spaceWidth == 0) {
            float[] widths = new float[1];
            mTextPaint.getTextWidths(manager.getString(R.string.space), widths);
            spaceWidth = (int) widths[0];
        }
        // setTextDirection needs API 17; the arabic locale forces right-to-left and every other
        // locale left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isArabicLocale()) {
                contentText.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                contentText.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
        }
        gradeView = new LevelBadgeView(convertView);
        // A tap on the container and a tap on the text both post message 1032 by default;
        // subclasses change the text tap through onContentClick.
        contentContainer.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                manager.sendEmptyMessage(1032);
            }
        });
        contentText.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                onContentClick();
            }
        });
    }

    /**
     * Inflates the layout the style helper picks for the message type, tags the root with this
     * item, then caches its children. An inflation error is logged and null is returned without
     * running initViews.
     */
    @Override
    public View initContentView(ViewGroup parent) {
        View convertView = null;
        try {
            convertView = LayoutInflater.from(manager.getActivity()).inflate(styleHelper.getLayoutResId(message.getType()), parent, false);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        if (convertView != null) {
            convertView.setTag(this);
            initViews(convertView);
        } else {
            Logger.debug("msgChatBase", "init view null " + message.getType());
        }
        return convertView;
    }

    /**
     * Shows the self mark only when the given uid equals currentUid; bindUserInfo passes the
     * sender's uid.
     */
    public void updateSelfMark(long myUid) {
        selfMark.setVisibility(myUid == currentUid ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the adapter position in the inherited field, then binds.
     */
    @Override
    public void bindItem(ChatMessage cm, int position) {
        this.position = position;
        onBindMessage(cm);
    }

    /**
     * Skips when the message is null or the views are not initialised. The message is stored first
     * because updateContentText and the user-row binding read the field, not the argument.
     */
    @Override
    public void onBindMessage(ChatMessage message) {
        if (message != null && contentText != null) {
            this.message = message;
            //少数特殊类型,执行勋章显示和隐藏
            if (styleHelper.isFancyType(message.getType())) {
                medalHelper.bindMessage(message, manager);
            }
            updateContentText();
            // Only type 12 turns web URLs into links. Resetting the mask to 0 for other types
            // clears a mask left by an earlier bind of this item.
            if (12 == message.getType()) {
                contentText.setAutoLinkMask(Linkify.WEB_URLS);
            } else
                contentText.setAutoLinkMask(0);
            contentText.setLineSpacing(1.0f, 1.0f);
            // Types 1 and 29 and the final branch use the standard top padding; only type 3 uses
            // the greeting padding.
            if (1 == message.getType()) {
                contentLayout.setPadding(0, manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_room_message_padding_top), 0, 0);
            } else if (3 == message.getType()) {
                contentLayout.setPadding(0, manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_room_message_padding_top_greet), 0, 0);
            } else if (29 == message.getType()) {
                contentLayout.setPadding(0, manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_room_message_padding_top), 0, 0);
            } else {
                contentLayout.setPadding(0, manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_room_message_padding_top), 0, 0);
            }
        }
    }

    /**
     * Clears labels and hides the badge first, so a rebound row does not keep earlier labels or
     * badge. The badge and its animation run only for non-new-user types whose sender has
     * newUserFlag 1. Grade, labels, self mark and official icon are set only when user info exists
     * and shouldHideUserInfo is false; otherwise the icon, badge holder and grade are hidden.
     * Label errors are logged apart from the self-mark and auth step, so one failing does not skip
     * the other.
     */
    public void bindUserInfo(int msgType) {
        Constant.UserInfo userInfo = getUserInfo(msgType);
        labelContainer.removeAllViews();
        newUserBadge.setVisibility(View.GONE);
        if (!styleHelper.isNewUserType(message) && userInfo != null) {
            if (userInfo.getNewUserFlag() == 1) {
                newUserBadge.setVisibility(View.VISIBLE);
                startNewUserAnimation();
            } else {
                newUserBadge.setVisibility(View.GONE);
                stopNewUserAnimation();
            }
        } else {
            stopNewUserAnimation();
        }
        if (userInfo != null && !shouldHideUserInfo()) {
            gradeView.setGrade(userInfo.getUserGrade());
            try {
                bindLabels();
            } catch (Exception e) {
                Logger.logException(e);
            }
            try {
                updateSelfMark(userInfo.getUId());
                bindOfficialAuth();
            } catch (Exception e) {
                Logger.logException(e);
            }
        } else {
            officialAuthIcon.setVisibility(View.GONE);
            visibilityHolder.setBadgeVisibility(View.GONE);
            gradeView.setVisibility(View.GONE);
        }
    }

    /**
     * Slides newUserMark along the x axis from 10% to 75% of the badge's measured width over 2
     * seconds, restarting forever. For example, a 60 px badge moves the mark from 6 to 45 px. The
     * badge is measured first with an upper bound of 1000 px each way so the offsets can be
     * derived. Does nothing while an animation is marked as running.
     */
    public void startNewUserAnimation() {

        if (!newUserAnimating || newUserAnimator == null) {
            newUserAnimator = new SequentialAnimator();
            newUserBadge.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            int startTranslate = (int) (newUserBadge.getMeasuredWidth() * 0.1);
            int endTranslate = (int) (newUserBadge.getMeasuredWidth() * 0.75);

            Logger.debug("newUser", "start " + startTranslate + " end " + endTranslate);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(newUserMark, "translationX", startTranslate, endTranslate);
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            AnimatorSet set = new AnimatorSet();
            set.play(objectAnimator);
            set.setDuration(2000);
            newUserAnimator.addAnimators(set);
            newUserAnimator.start();
            newUserAnimator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    newUserAnimating = false;

                }
            });
            newUserAnimating = true;
        }
    }

    /**
     * Clears the running flag, then stops and drops the animator so the next start builds a new
     * one.
     */
    public void stopNewUserAnimation() {
        newUserAnimating = false;
        if (newUserAnimator != null) {
            newUserAnimator.stop();
            newUserAnimator = null;
        }
    }

    /**
     * Adds one icon per distinct label that has a matching config entry, in the sender's label
     * order. Duplicate labels are skipped through the map, and each label uses its first matching
     * config. Returns early when the labels or the configs are empty.
     */
    public void bindLabels() {
        Constant.UserInfo userInfo = message.getUserInfo();
        if (userInfo != null && AppUtils.isListNotEmpty(userInfo.getUserLabelsList())) {
            Logger.debug("labelList", "labellist 数量 " + userInfo.getUserLabelsList() + " 最高等级 " + userInfo.getLabelHighest());
            if (!AppUtils.isListNotEmpty(labelConfigs)) {
                return;
            }
            Map<String, String> tmp = new HashMap<>();
            for (String label : userInfo.getUserLabelsList()) {
                if (!tmp.containsKey(label)) {
                    tmp.put(label, label);
                    for (LabelConfigInfo configInfo : labelConfigs) {
                        if (label.equals(configInfo.getLabel())) {
                            View labelView = inflater.inflate(R.layout.chat_room_item_contribution, labelContainer, false);
                            SimpleDraweeView icon = (SimpleDraweeView) labelView.findViewById(R.id.mIcon);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.height = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.user_label_in_chat_room);
                            LabelStyle labelStyle = new LabelStyle();
                            ShareLiveHelper.applyLayoutParams(labelStyle, configInfo.getIconSize());
                            // Width keeps the config's aspect ratio at the fixed label height:
                            // height 40 with a 3:2 style gives 40 * 3 / 2 = 60 px. Without a
                            // usable ratio the width stays wrap_content.
                            if (labelStyle.width > 0 && labelStyle.height > 0) {
                                lp.width = lp.height * labelStyle.width / labelStyle.height;
                            }
                            lp.leftMargin = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp10);
                            lp.rightMargin = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.dp10);

                            // An empty icon leaves the image unset, but the label view is still
                            // added.
                            if (!TextUtils.isEmpty(configInfo.getIcon())) {
                                icon.setImageURI(Uri.parse(configInfo.getIcon()));
                            }
                            labelContainer.addView(labelView, lp);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the icon for officialAuth 1 to 10 and hides it otherwise. The tag stores the last
     * applied level as a string, so a rebind with the same level sets no new controller. Levels 2,
     * 4 and 5 autoplay animations. Levels 2 and 3 switch to alternate drawables when useAltIcon is
     * true.
     */
    public void bindOfficialAuth() {

        Constant.UserInfo userInfo = message.getUserInfo();
        if (userInfo == null || officialAuthIcon == null) {
            return;
        }
        if (userInfo.getOfficialAuth() >= 1 && userInfo.getOfficialAuth() <= 10) {
            officialAuthIcon.setVisibility(View.VISIBLE);
            if (officialAuthIcon.getTag() == null || !(officialAuthIcon.getTag() instanceof String)
                    || !String.valueOf(officialAuthIcon.getTag()).equals(String.valueOf(userInfo.getOfficialAuth()))) {
                officialAuthIcon.setTag(String.valueOf(userInfo.getOfficialAuth()));
                int officialAuth = userInfo.getOfficialAuth();
                if (officialAuth == 1) {
                    officialAuthIcon.setController(buildController(false, R.drawable.icon_ordinary_admin));
                } else if (officialAuth == 2) {
                    officialAuthIcon.setController(buildController(true, useAltIcon() ? R.drawable.icon_grade_admin_ali : R.drawable.icon_grade_admin));
                } else if (officialAuth == 3) {
                    officialAuthIcon.setController(buildController(false, useAltIcon() ? R.drawable.icon_honour_admin_ali : R.drawable.icon_honour_admin));
                } else if (officialAuth == 4) {
                    officialAuthIcon.setController(buildController(true, R.drawable.icon_throne_admin));
                } else if (officialAuth == 5) {
                    officialAuthIcon.setController(buildController(true, R.drawable.icon_god_admin));
                } else if (officialAuth == 6) {
                    officialAuthIcon.setController(buildController(false, R.drawable.icon_president_admin));
                } else if (officialAuth == 7) {
                    officialAuthIcon.setController(buildController(false, R.drawable.icon_manager_admin));
                } else if (officialAuth == 8) {
                    officialAuthIcon.setController(buildController(false, R.drawable.icon_staff_admin));
                } else if (officialAuth == 9) {
                    officialAuthIcon.setController(buildController(false, R.drawable.icon_leader));
                }
            }
        } else {
            officialAuthIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to the style helper's hidden-type list; subclasses may override it.
     */
    public boolean shouldHideUserInfo() {
        return styleHelper.isHiddenType(message);
    }

    private DraweeController buildController(boolean autoAnimate, int rawRes) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///" + rawRes))
                .setAutoPlayAnimations(autoAnimate)
                .build();
    }

    private boolean useAltIcon() {
        return CountryUtils.isGreaterChina();
    }

    /**
     * Builds the whole row text: name from getName, body from getText, and the template from
     * getText(int), which also binds the user row. The style helper then fills the template and
     * sets it. Any exception is logged, and the text view may be left empty because getText(int)
     * clears it first.
     */
    public void updateContentText() {
        try {
            String nameColor = getName();
            CharSequence contentColor = getText();
            if (message != null) {
                String formatString = getText(message.getType());
                String name = styleHelper.getName(nameColor);
                String msgText = contentColor.toString();
                styleHelper.setFormattedText(styleHelper.buildSpaces(contentLayout, spaceWidth, manager), message.getType(), formatString, name, msgText, contentText);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Puts the name and the text in place of a template's "name" and "text" words; the inserted
     * name is not rescanned for the text placeholder.
     */
    static String fillTemplate(String template, String name, String text) {
        // Splitting on name with limit -1 keeps empty parts at the ends, so a template that begins
        // or ends with name still gets it back from join. For example, "name: text" with name Ann
        // and text hi splits to "" and ": text", becomes "" and ": hi", then joins to "Ann: hi".
        String[] parts = template.split("name", -1);
        for (int p = 0; p < parts.length; p++) {
            parts[p] = parts[p].replace("text", text);
        }
        return TextUtils.join(name, parts);
    }

    /**
     * Placeholder name for subclasses that do not override it.
     */
    public String getName() {
        return "defaultName";
    }

    /**
     * Uses the locally stored name when the uid is the logged-in user's, then strips HTML by
     * parsing and taking plain text; null info gives an empty string.
     */
    public String getUserNameHtml(Constant.UserInfo userInfo) {
        String userNameStr = "";
        if (userInfo != null) {
            String userName = userInfo.getUserName();
            long uid = userInfo.getUId();

            if (UserPrefs.getUserId() == uid) {
                userName = UserPrefs.getUserName();
            }
            userNameStr = Html.fromHtml(userName).toString();
        }
        return userNameStr;
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * Fallback body that shows the message type, or a fixed word when there is no message.
     */
    public CharSequence getText() {
        return message != null ? "content type " + String.valueOf(message.getType()) : "content";
    }

    /**
     * Picks the format template for a message type, in the arabic variant where one exists. It has
     * side effects: it clears the text view first and calls bindUserInfo before returning.
     */
    public String getText(int type) {
        if (contentText != null) {
            contentText.setText("");
        }
        getUserInfo(type);
        String text = "";
        switch (type) {
            case 0:
            case 40:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_defaultName);
                } else {
                    text = manager.getString(R.string.defaultName);
                }
                break;
            case 1:
            case 33:
            case 44:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_anchor_all);
                } else {
                    text = manager.getString(R.string.anchor_all);
                }
                break;
            case 2:
            case 5:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_chat_room_msg);
                } else {
                    text = manager.getString(R.string.chat_room_msg);
                }
                break;
            case 3:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_greet_msg);
                } else {
                    text = manager.getString(R.string.greet_msg);
                }
                break;
            case 4:
            case 27:
            case 28:
            case 31:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_enter_room);
                } else {
                    text = manager.getString(R.string.enter_room);
                }
                break;
            // Type 6 uses the mount template only when the message tag is a MountInfo; that
            // template has no arabic variant.
            case 6:
                if (message != null && message.getTag() != null
                        && message.getTag() instanceof MallMountInfo.MountInfo) {
                    text = manager.getString(R.string.mount_enter_room);
                } else {
                    if (isArabicLocale()) {
                        text = manager.getString(R.string.ari_enter_room);
                    } else {
                        text = manager.getString(R.string.enter_room);
                    }
                }
                break;
            case 12:
            case 34:
            case 36:
            case 37:
            case 38:
            case 41:
                // Arabic uses an inline HTML template with three positional arguments instead of a
                // resource string.
                if (isArabicLocale()) {
                    text = "<html><body><font color=\"#fb9143\">%1$s:&#160;</font><font color=\"#bc80ef\">%2$s</font>%3$s</body></html>";
                } else {
                    text = manager.getString(R.string.normal_message);
                }
                break;
            case 29:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_greeting_room_msg);
                } else {
                    text = manager.getString(R.string.greeting_room_msg);
                }
                break;
            // Types 1000 and 1001 have one template for every locale.
            case 1000:
                text = manager.getString(R.string.room_location);
                break;
            case 1001:
                text = manager.getString(R.string.warning);
                break;
            case TYPE_SPECIAL_A: {
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_send_good_2);
                } else {
                    text = manager.getString(R.string.send_good_2);
                }
            }
            break;
            case TYPE_SPECIAL_B: {
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_enter_room_message);
                } else {
                    text = manager.getString(R.string.enter_room_message);
                }
            }
            break;
            default:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_defaultName);
                } else {
                    text = manager.getString(R.string.defaultName);
                }
                break;
        }
        bindUserInfo(type);
        // A template that starts with the space marker, or lacks it, comes back unchanged. For
        // example, "Hi space" with contentLayout 45 px wide and spaceWidth 10 becomes "Hi "
        // followed by five space strings.
        return TextUtils.isEmpty(text) || text.indexOf("space") == 0 ? text : text.replace("space", styleHelper.buildSpaces(contentLayout, spaceWidth, manager));
    }

    /**
     * position is compared with message types 12, 6 and 34: grade is set for the others when user
     * info exists. Then the user row is bound and contentLayout is measured with at most 2000 px
     * each way, which getSpacedText reads.
     */
    public void measureContent(int position) {
        Constant.UserInfo userInfo = getUserInfo(position);
        if (12 != position && 6 != position && 34 != position && userInfo != null) {
            gradeView.setGrade(userInfo.getUserGrade());
        }
        bindUserInfo(position);
        contentLayout.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));

    }

    /**
     * Same template choice as getText(int) with differences: 44, 1001 and TYPE_SPECIAL_B fall to
     * the default, type 6 never uses the mount template, and no user row is bound. The space run
     * uses contentLayout's last measured width without measuring again, so measureContent should
     * run first.
     */
    public String getSpacedText(int position) {
        if (contentText != null) {
            contentText.setText("");
        }
        StringBuffer buffer = new StringBuffer();
        String text = "";
        switch (position) {
            case 0:
            case 40:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_defaultName);
                } else {
                    text = manager.getString(R.string.defaultName);
                }
                break;
            case 1:
            case 33:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_anchor_all);
                } else {
                    text = manager.getString(R.string.anchor_all);
                }
                break;
            case 2:
            case 5:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_chat_room_msg);
                } else {
                    text = manager.getString(R.string.chat_room_msg);
                }
                break;
            case 3:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_greet_msg);
                } else {
                    text = manager.getString(R.string.greet_msg);
                }
                break;
            case 4:
            case 6:
            case 27:
            case 28:
            case 31:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_enter_room);
                } else {
                    text = manager.getString(R.string.enter_room);
                }
                break;
            case 12:
            case 34:
            case 36:
            case 37:
            case 38:
            case 41:
                if (isArabicLocale()) {
                    text = "<html><body><font color=\"#fb9143\">%1$s:&#160;</font><font color=\"#bc80ef\">%2$s</font>%3$s</body></html>";
                } else {
                    text = manager.getString(R.string.normal_message);
                }
                break;
            case 29:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_greeting_room_msg);
                } else {
                    text = manager.getString(R.string.greeting_room_msg);
                }
                break;
            case 1000:
                text = manager.getString(R.string.room_location);
                break;
            case TYPE_SPECIAL_A: {
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_send_good_2);
                } else {
                    text = manager.getString(R.string.send_good_2);
                }
            }
            break;
            default:
                if (isArabicLocale()) {
                    text = manager.getString(R.string.ari_defaultName);
                } else {
                    text = manager.getString(R.string.defaultName);
                }
                break;
        }
        if (contentLayout.getMeasuredWidth() > 0 && spaceWidth > 0) {
            // Rounds up so the space strings cover the whole measured width.
            int count = contentLayout.getMeasuredWidth() / spaceWidth + (contentLayout.getMeasuredWidth() % spaceWidth == 0 ? 0 : 1);

            for (int i = 0; i < count; i++) {
                buffer.append(manager.getString(R.string.space));
            }
        }
        return TextUtils.isEmpty(text) || text.indexOf("space") == 0 ? text : text.replace("space", buffer.toString());
    }

    /**
     * Ignores type and returns the current message's user info; message must not be null.
     */
    public Constant.UserInfo getUserInfo(int type) {
        Constant.UserInfo userInfo = null;
        userInfo = message.getUserInfo();
        return userInfo;
    }

    /**
     * Only the exact code ar-EG counts as arabic; any other language value uses the default
     * templates.
     */
    public boolean isArabicLocale() {
        return "ar-EG".equals(AppConfig.language);
    }

    /**
     * Default tap action posts message 1032; subclasses override it to add their own.
     */
    public void onContentClick() {
        manager.sendEmptyMessage(1032);
    }

    /**
     * Posts message 1012 with the uid boxed as a Long object.
     */
    public void sendUserClick(long userID) {
        manager.sendMessage(manager.obtainMessage(1012, userID));
    }
}
