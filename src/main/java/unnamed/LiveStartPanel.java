/*
 * Drives the pre-broadcast setup screen: it wires toggles for location, free gifts, mirroring, HD,
 * private mode, queueing, live type and share channels, keeps their state in fields, and turns
 * that state into a start request when the start button is pressed. initViews must run first; it
 * builds every widget reference and child holder the other methods read. bindRoomInfo then
 * supplies the room data that gift availability, visibility rules and the request's room id depend
 * on. Starting and sharing go through the page's message queue, with codes 1024 for the start
 * request, 100 when the room is absent or disabled, and 1022 for the share-link request. The link
 * result comes back through onLiveShareResult, which sends it to the chosen channel.
 */
package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.widget.ImageSwitch;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Panel state lives in plain fields that the switch listeners update and startLive reads. Several
 * toggles invert their meaning: for a share-channel ImageSwitch, the non-normal state means that
 * channel is turned on.
 */
public class LiveStartPanel extends BaseItemView {

    /**
     * Mirrors normalSwitch; loaded in setupNormalSwitch and left untouched while voice mode locks
     * the switch, so it can be restored afterwards.
     */
    public boolean normalMode = true;
    ShareLiveHelper configHelper = new ShareLiveHelper();
    private RoomInfoModel roomInfo;
    private LinearLayout channelContainer;
    private ShareItemManager shareHelper;
    private List<ShareItem> shareChannels;
    private List<ChannelSwitchHolder> channelItems;
    private View giftButton;

    private Button startButton;
    private EditText titleInput;
    private ImageView closeButton;
    private ImageView giftIcon;
    private TextView feeText;
    private ImageSwitch freeGiftSwitch;
    private NumberPickerPopup giftDialog;
    private ImageSwitch.onSwitchListener switchListener;

    private PrefsHelper prefs;
    private boolean started = false;


    private ImageSwitch normalSwitch;
    private boolean showLocation = true;
    private TextView locationText;

    private ImageSwitch locationSwitch;
    private boolean freeGiftAccepted = true;
    private TextView noLocationText;
    private boolean queueEnabled = false;
    private ImageSwitch queueSwitch;
    /**
     * Starts false to match the initial type options, where the guestType option is the checked
     * one.
     */
    private boolean voiceEnabled = false;
    private boolean shareDone = false;
    /**
     * Preference key for the free-gift choice; read in setupFreeGiftSwitch and written back only
     * when startLive builds a request.
     */
    private String freeGiftKey = "free_gift_accept";
    /**
     * Fee and audienceLimit come from the number picker via giftListener; either one above zero
     * lights the gift icon.
     */
    private long fee = 0;
    private long audienceLimit;

    private int normalType = 0;
    private int guestType = 1;
    public List<ShareTypeHolder> typeHolders = new ArrayList<>();
    public List<ShareTypeOption> typeOptions = new ArrayList<>();

    private RoomLayoutHelper voiceHelper;
    private LinearLayout typeContainer;

    /**
     * Prefix of the per-user preference key (prefix plus user id) that records whether the
     * start-button hint was already shown.
     */
    private String hintKey = "start_hint";

    /**
     * Read once when the panel is built; toggled by the HD button and written back to UserPrefs on
     * each toggle.
     */
    private boolean hdEnabled = UserPrefs.isBroadcastHd();
    private TextView hdText;
    private ImageView hdIcon;
    private View hdButton;
    private ImageView privateIcon;
    private boolean isPrivate = false;
    private View privateToggle;
    private TextView privateText;
    private boolean hintShown;
    private SimpleDraweeView avatarView;
    PopupWindow hintPopup;
    private ShareListener shareCallback;
    /**
     * Channel captured by prepareShare; resolveShareChannel falls back to it when no channel
     * switch is on.
     */
    private ShareItem selectedChannel;

    private View resolutionPanel;
    private TextView resolutionText;
    private SeekBar resolutionSeek;
    private TextView bitrateText;
    private SeekBar bitrateSeek;
    private TextView fpsText;
    private SeekBar fpsSeek;

    /**
     * Inflates the layout and registers for event-bus delivery; onDestroy undoes the registration.
     */
    public LiveStartPanel(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parentView) {
        super(manager, inflater, parentView);

        inflateView(R.layout.fragment_live_panel, inflater, parentView);

        EventBusHelper.register(this);
    }

    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }

    public boolean isNormalMode() {
        return normalMode;
    }

    @Override
    public void initViews() {
        // The order below matters: prefs must exist before setupFreeGiftSwitch and showStartHint
        // read it. channelItems must be filled before selectDefaultChannel looks for a switch to
        // turn on.
        voiceHelper = new RoomLayoutHelper();
        startButton = (Button) view.findViewById(R.id.start_btn);
        locationSwitch = (ImageSwitch) view.findViewById(R.id.switch_location);

        titleInput = (EditText) view.findViewById(R.id.nick_et);
        channelContainer = (LinearLayout) view.findViewById(R.id.share_panel_area);
        closeButton = (ImageView) view.findViewById(R.id.close_btn);
        giftIcon = (ImageView) view.findViewById(R.id.gift_btn_img);
        typeContainer = (LinearLayout) view.findViewById(R.id.live_type_panel);
        queueSwitch = (ImageSwitch) view.findViewById(R.id.switch_switch_queue);
        hdIcon = (ImageView) view.findViewById(R.id.hd_tag);
        hdButton = view.findViewById(R.id.hd_panel);
        hdText = (TextView) view.findViewById(R.id.tv_hd);
        privateToggle = view.findViewById(R.id.panel_private_mode);
        giftButton = view.findViewById(R.id.panel_gift_mode);



        normalSwitch = (ImageSwitch) view.findViewById(R.id.switch_default);
        privateIcon = (ImageView) view.findViewById(R.id.icon_private);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar_view);
        freeGiftSwitch = (ImageSwitch) view.findViewById(R.id.free_gift_switch);
        feeText = (TextView) view.findViewById(R.id.fee_text);
        privateText = (TextView) view.findViewById(R.id.private_text);
        locationText = (TextView) view.findViewById(R.id.active_location_title);
        noLocationText = (TextView) view.findViewById(R.id.active_no_location_title);
        // The picker popup is attached to this panel's view and reports a confirmed fee and limit
        // through giftListener.
        giftDialog = new NumberPickerPopup(manager);
        giftDialog.initViews(view);
        giftDialog.setListener(giftListener);

        closeButton.setOnClickListener(this);
        giftIcon.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        privateToggle.setOnClickListener(this);
        hdButton.setOnClickListener(this);

        titleInput.setSelection(0);

        PointF focusPoint = new PointF(0,0);
        avatarView.getHierarchy().setPlaceholderImageFocusPoint(focusPoint);

        channelItems = new ArrayList<>();

        prefs = new PrefsHelper(manager.getActivity());

        setupNormalSwitch();

        setupFreeGiftSwitch();
        voiceHelper.onBindView(hdButton);

        startButton.setOnClickListener(this);

        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the title input at 20 by the helper's measure after each edit, so startLive
                // never sees a longer title.
                AppUtils.limitEditText(titleInput, editable , 20);
            }
        });

        refreshHdState();

        shareHelper = new ShareItemManager(manager);
        // Builds one ChannelSwitchHolder per available share item, all sharing one listener, so
        // onChannelSwitched can keep a single channel on.
        shareChannels = shareHelper.getChannelItems();


        switchListener = new ImageSwitch.onSwitchListener() {
            @Override
            public void onSwitchListener(boolean normal, ImageSwitch imageSwitch) {
                LiveStartPanel.this.onChannelSwitched(normal, imageSwitch);
            }
        };


        if(AppUtils.isListNotEmpty(shareChannels)) {
            for(ShareItem item : shareChannels) {
                ChannelSwitchHolder switchHolder = new ChannelSwitchHolder(manager);
                channelContainer.addView(switchHolder.initContentView(channelContainer));
                switchHolder.setItem(item);
                switchHolder.setSwitchListener(switchListener);
                channelItems.add(switchHolder);
            }
        }


        // Queue toggling only updates queueEnabled and shows a toast; the value is sent later as
        // the multi-live flag in startLive.
        queueSwitch.setOnSwitchListener(new ImageSwitch.onSwitchListener() {
            @Override
            public void onSwitchListener(boolean normal, ImageSwitch imageSwitch) {
                queueEnabled = normal;
                if(queueEnabled) {
                    manager.showToastById(R.string.string_259);
                } else {
                    manager.showToastById(R.string.string_351);
                }
            }
        });

        selectDefaultChannel();

        setupLocationSwitch();

        rebuildTypeOptions();

        voiceHelper.onLayoutAttached(typeContainer);

        refreshPrivateState();

        refreshGiftState();


        // Share outcome handler passed to ShareLiveHelper.shareLiveLink. On success it logs an
        // analytics event keyed by the channel; channels not listed in the chain log nothing.
        shareCallback = new ShareListener() {
            @Override
            public void onSuccess(PP_SHARE_CHANNEL channel) {
                Logger.log("liveShare", "onResult");
                if (PP_SHARE_CHANNEL.FACEBOOK == channel) {
                    AnalyticsTracker.onEventWithKey("chatroom_share_success", "facebook");
                } else if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) {
                    AnalyticsTracker.onEventWithKey("chatroom_share_success", "wechat_friend");
                } else if (PP_SHARE_CHANNEL.QQ == channel) {
                    AnalyticsTracker.onEventWithKey("chatroom_share_success", "qq");
                } else if (PP_SHARE_CHANNEL.QZONE == channel) {
                    AnalyticsTracker.onEventWithKey("chatroom_share_success", "qzone");
                } else if (PP_SHARE_CHANNEL.WEIXIN == channel) {
                    AnalyticsTracker.onEventWithKey("chatroom_share_success", "wechat");
                } else if (PP_SHARE_CHANNEL.SINA == channel) {
                    AnalyticsTracker.onEventWithKey("chatroom_share_success", "sina");
                } else if (PP_SHARE_CHANNEL.TWITTER == channel) {
                    AnalyticsTracker.onEventWithKey("chatroom_share_success", "twitter");
                }
            }

            @Override
            public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
                Logger.log("liveShare", "onResult");
                showLongSnackbarRes(R.string.string_395);
            }

            @Override
            public void onCancel(PP_SHARE_CHANNEL channel) {
                Logger.log("liveShare", "onError");
                showLongSnackbarRes(R.string.string_004);
            }
        };

        // Runs after the type options exist, so the mirror switch reflects the initial
        // voiceEnabled value.
        updateDefaultSwitch();

        showStartHint();
    }

    public void refreshHdState() {
        // Reads the stored HD flag rather than hdEnabled, so the icon and text follow whatever was
        // last saved to UserPrefs.
        hdIcon.setBackgroundResource(UserPrefs.isBroadcastHd() ? R.drawable.icon_chatroom_live_hd_on_big : R.drawable.icon_chatroom_live_hd_off_big);
        hdText.setTextColor(manager.getColor(UserPrefs.isBroadcastHd() ? R.color.white : R.color.diamond_text_color));
    }

    public void showStartHint() {
        // Shows the hint at most once per user. One second after the panel is built, the bubble is
        // anchored to the start button and the flag is saved. Ten seconds later hideHintRunnable
        // closes it.
        hintShown = prefs.getBoolean(hintKey + UserPrefs.getUserId(), false);
        if(!hintShown) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hintPopup = LiveHintPopups.createAnimatedBubble(manager, startButton, R.string.string_233, BubbleStyle.ArrowDirection.Down);
                    prefs.putBooleanAndApply(hintKey + UserPrefs.getUserId(), true);
                    manager.postDelayed(hideHintRunnable, 10000);
                }
            }, 1000);
        }
    }

    Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the dismiss if the popup was never created, is already gone, or the activity
            // is finishing.
            if(hintPopup != null && hintPopup.isShowing()) {
                if(!manager.getActivity().isFinishing()) {
                    hintPopup.dismiss();
                }
            }
        }
    };

    /**
     * Defines two live types: normalType starts unchecked and guestType starts checked. For each
     * option it inflates a holder row and binds it, clearing the container and holder list first.
     */
    public void rebuildTypeOptions() {
        typeOptions.add(new ShareTypeOption(R.string.string_258, normalType, false));
        typeOptions.add(new ShareTypeOption(R.string.string_257, guestType, true));
        typeContainer.removeAllViews();
        typeHolders.clear();
        for(ShareTypeOption option : typeOptions) {
            View childView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_type_select_layout, typeContainer, false);
            ShareTypeHolder typeHolder = new ShareTypeHolder(manager);
            typeHolder.initViews(childView);
            typeHolder.bind(option);
            typeHolders.add(typeHolder);
            typeContainer.addView(childView);
        }
    }

    /**
     * Checks exactly the option whose type matches. voiceEnabled becomes true only for normalType
     * (0); for example, selectType(1) checks the guestType option and sets voiceEnabled to false.
     * The holders are then redrawn and the mirror switch is updated through updateVoiceState.
     */
    public void selectType(int type) {
        for(ShareTypeOption option : typeOptions) {
            option.setChecked(type == option.getType());
        }

        voiceEnabled = (type == normalType);

        for(ShareTypeHolder holder : typeHolders) {
            holder.update();
        }

        updateVoiceState();
    }

    protected void setupNormalSwitch() {
        // Initial mirror state comes from ShareLiveHelper's stored setting; afterwards only the
        // switch listener changes normalMode, and the value is not saved here.
        normalMode = ShareLiveHelper.isLiveMirrorEnabled(manager.getActivity());
        normalSwitch.setNormal(normalMode);
        normalSwitch.setOnSwitchListener(new ImageSwitch.onSwitchListener() {
            @Override
            public void onSwitchListener(boolean normal, ImageSwitch imageSwitch) {
                normalMode = normal;
                if (normalMode) {
                    manager.showLongSnackbarRes(R.string.string_391);
                } else {
                    manager.showLongSnackbarRes(R.string.string_390);
                }
            }
        });
    }

    protected void setupFreeGiftSwitch() {
        // Defaults to accepting free gifts when no preference is stored; toggling shows a snackbar
        // but does not persist until startLive.
        freeGiftAccepted = prefs.getBoolean(freeGiftKey, true);
        freeGiftSwitch.setNormal(freeGiftAccepted);
        freeGiftSwitch.setOnSwitchListener(new ImageSwitch.onSwitchListener() {
            @Override
            public void onSwitchListener(boolean normal, ImageSwitch imageSwitch) {
                freeGiftAccepted = normal;
                if (freeGiftAccepted) {
                    manager.showLongSnackbarRes(R.string.string_134);
                } else {
                    manager.showLongSnackbarRes(R.string.string_132);
                }
            }
        });
    }

    public void refreshPrivateState() {
        privateIcon.setBackgroundResource(isPrivate ? R.drawable.icon_chatroom_live_private_on_big : R.drawable.icon_chatroom_live_private_off_big);
        privateText.setTextColor(isPrivate ? manager.getColor(R.color.white) : manager.getColor(R.color.panel_text_off_color));
    }

    public void refreshGiftState() {
        // The gift panel counts as on when either value is positive; for example, fee 0 with
        // audienceLimit 50 still shows the on icon and white text.
        giftIcon.setBackgroundResource((fee > 0 || audienceLimit > 0) ? R.drawable.icon_chatroom_live_gift_on_big : R.drawable.icon_chatroom_live_gift_off_big);
        feeText.setTextColor((fee > 0 || audienceLimit > 0) ? manager.getColor(R.color.white) : manager.getColor(R.color.panel_text_off_color));
    }

    public void setupLocationSwitch() {
        // Starts from the saved preference, defaulting to true. On Android 6.0 and later, it is
        // forced off unless both location permissions are granted.
        showLocation = PreferenceManager.getDefaultSharedPreferences(manager.activity).getBoolean("showLocation", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasLocationPermission()) {
                showLocation = false;
            }
        }
        locationSwitch.setNormal(showLocation);
        if (!showLocation) {
            locationText.setVisibility(View.GONE);
            noLocationText.setVisibility(View.VISIBLE);
        }
        locationSwitch.setOnSwitchListener(new ImageSwitch.onSwitchListener() {
            @Override
            public void onSwitchListener(boolean normal, ImageSwitch imageSwitch) {
                // Turning the switch off asks for confirmation. One button restores the switch to
                // on. The other commits: it clears showLocation and swaps the location labels.
                if (!normal) {
                    new DialogHelper(manager.activity).showDialogWithButtons(getString(R.string.string_365),
                            context.getString(R.string.string_235), getString(R.string.string_156), getString(R.string.string_511),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    locationSwitch.setNormal(true);
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showLocation = false;
                                    locationText.setVisibility(View.GONE);
                                    noLocationText.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // Turning the switch on while any location permission is missing requests
                    // those permissions with code 200 and reverts the switch. showLocation stays
                    // false until a PermissionEvent arrives.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissionList = new ArrayList<>();
                        if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                        if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                        if (permissionList.size() > 0) {
                            String[] permissions = new String[permissionList.size()];
                            for (int i = 0; i < permissionList.size(); i++) {
                                permissions[i] = permissionList.get(i);
                            }
                            ActivityCompat.requestPermissions(manager.activity, permissions, 200);
                            locationSwitch.setNormal(false);
                            showLocation = false;
                            return;
                        }
                    }

                    // Reached on older platforms or when both permissions are already granted;
                    // only then is showing the location accepted.
                    manager.showLongSnackbarRes(R.string.string_359);
                    locationText.setVisibility(View.VISIBLE);
                    noLocationText.setVisibility(View.GONE);
                    showLocation = true;
                }
            }
        });
    }

    /**
     * Picks which share channel starts turned on. A stored platform of -1, saved when the last
     * start had no channel on, defers to the old login platform through currentChannel().
     * Otherwise the stored platform is mapped with channelFromType. If no switch carries that
     * channel, the region default is tried. Any exception is logged, leaving all switches as they
     * were.
     */
    public void selectDefaultChannel() {
        try {
            boolean isSelected = false;
            int oldPlatform = ShareLiveHelper.getLoginPlatform(manager.getActivity());
            PP_SHARE_CHANNEL defaultChannel = null;
            if (oldPlatform == -1) {
                if(currentChannel() != null) {
                    defaultChannel = currentChannel().getChannel();
                }
            }
            if (defaultChannel == null) {
                defaultChannel = channelFromType(oldPlatform);
            }
            for (ChannelSwitchHolder item : channelItems) {
                if (item.getItem().getChannel() == defaultChannel) {
                    // Setting a switch to non-normal is how a channel is turned on; the rest of
                    // the panel reads !isNormal() as selected.
                    item.getSwitch().setNormal(false);
                    isSelected = true;
                    break;
                }
            }
            if(!isSelected) {
                PP_SHARE_CHANNEL localChannel = defaultChannel();
                for (ChannelSwitchHolder item : channelItems) {
                    if (item.getItem().getChannel() == localChannel) {
                        item.getSwitch().setNormal(false);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Maps a stored platform number to a channel. Unlisted numbers, including 0 from channelToType
     * and -1, fall through to the default branch, which returns the same channel as
     * defaultChannel(); for example, 7 gives the region default.
     */
    protected PP_SHARE_CHANNEL channelFromType(int loginPlatform) {
        PP_SHARE_CHANNEL defaultChannel;
        switch (loginPlatform) {
            case 2:
                defaultChannel = PP_SHARE_CHANNEL.WEIXIN;
                break;
            case 6:
                defaultChannel = PP_SHARE_CHANNEL.WEIXIN_CIRCLE;
                break;
            case 4:
                defaultChannel = PP_SHARE_CHANNEL.FACEBOOK;
                break;
            case 1:
                defaultChannel = PP_SHARE_CHANNEL.QQ;
                break;
            case 3:
                defaultChannel = PP_SHARE_CHANNEL.SINA;
                break;
            case 5:
                defaultChannel = PP_SHARE_CHANNEL.QZONE;
                break;
            case 10:
                defaultChannel = PP_SHARE_CHANNEL.LINE;
                break;
            case 9:
                defaultChannel = PP_SHARE_CHANNEL.TWITTER;
                break;
            case 13:
                defaultChannel = PP_SHARE_CHANNEL.WHATSAPP;
                break;
            default:
                if(CountryUtils.isChina()) {
                    defaultChannel = PP_SHARE_CHANNEL.WEIXIN_CIRCLE;
                } else {
                    defaultChannel = PP_SHARE_CHANNEL.FACEBOOK;
                }
                break;
        }
        return defaultChannel;
    }

    /**
     * Returns the share item for the channel if it is offered, otherwise the item for the region
     * default. It returns null when the list is empty or neither channel is present.
     */
    public ShareItem findShareChannel(PP_SHARE_CHANNEL defaultChannel) {
        if(AppUtils.isListNotEmpty(shareChannels)) {
            for(ShareItem shareItem : shareChannels) {
                if(defaultChannel == shareItem.getChannel()) {
                    return shareItem;
                }
            }

            PP_SHARE_CHANNEL localChannel = defaultChannel();
            for(ShareItem shareItem : shareChannels) {
                if(localChannel == shareItem.getChannel()) {
                    return shareItem;
                }
            }
        }
        return null;
    }

    public PP_SHARE_CHANNEL defaultChannel() {
        if(CountryUtils.isChina()) {
            return PP_SHARE_CHANNEL.WEIXIN_CIRCLE;
        }
        return PP_SHARE_CHANNEL.FACEBOOK;
    }

    public boolean isShareDone() {
        return shareDone;
    }

    public void setShareDone(boolean isShared) {
        shareDone = isShared;
    }

    /**
     * Returns true when a dialog was shown because the photo still needs uploading, which stops
     * the start flow. One button finishes the activity and the other opens PhotoEditActivity.
     */
    public boolean checkPermissionDialog() {
        if (UserPrefs.isPhotoUploadNeeded()) {//头像未上传
            new DialogHelper(manager.getActivity()).showDialogSilentlyResIds(R.string.string_387, R.string.string_319,
                    R.string.string_156, R.string.string_162, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            manager.getActivity().finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IntentNavigator.startActivity(manager.getActivity(), PhotoEditActivity.class);
                        }
                    });
            return true;
        } else {
            return false;
        }
    }

    /**
     * When a switch turns on, every other channel switch is reset to normal, so the panel keeps at
     * most one channel selected. Turning a switch off changes nothing else.
     */
    public void onChannelSwitched(boolean normal, ImageSwitch imageSwitch) {
        if(!normal) {
            for(ChannelSwitchHolder item : channelItems) {
                if(imageSwitch != item.getSwitch()) {
                    item.getSwitch().setNormal(true);
                }
            }
        }
    }

    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                manager.getActivity().finish();
                break;

            case R.id.start_btn:
                // Keyboard hiding is posted to the page rather than run inline; the start itself
                // proceeds at once.
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideSoftInput(manager.getActivity());
                    }
                });

                // The start and its analytics event happen only when checkPermissionDialog did not
                // block with a dialog.
                if(!checkPermissionDialog()) {
                    startLive();

                    AnalyticsTracker.onEventHappenTypeForGender(new AnalyticsEvent(context, "anchor_live_ok_click"));
                }

                break;

            case R.id.panel_gift_mode: {
                KeyboardUtil.hideSoftInput(manager.getActivity());
                // Loads the current fee and limit into the picker so it opens on the last
                // confirmed values.
                giftDialog.setValues(fee, audienceLimit);
                giftDialog.show();
                break;
            }

            case R.id.hd_panel: {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "HD_button_click");
                // Flips and persists the HD choice, then redraws from the saved flag. A toast is
                // shown only when turning HD on.
                hdEnabled = !hdEnabled;
                if(hdEnabled) {
                    manager.showToastById(R.string.string_450);
                }
                UserPrefs.setBroadcastHd(hdEnabled);
                refreshHdState();
                break;
            }

            case R.id.panel_private_mode: {
                isPrivate = !isPrivate;
                refreshPrivateState();
                showLongSnackbarRes(isPrivate ? R.string.string_724 : R.string.string_722);
                break;
            }
        }
    }

    /**
     * Receives the picker's confirmed pair: the first value becomes fee and the second becomes
     * audienceLimit, then the gift icon is redrawn.
     */
    NumberPickerPopup.Listener giftListener = new NumberPickerPopup.Listener() {
        @Override
        public void onConfirm(long normal, long device) {
            LiveStartPanel.this.fee = normal;
            LiveStartPanel.this.audienceLimit = device;
            refreshGiftState();
        }
    };


    /**
     * Both fine and coarse location must be granted; either one missing counts as no permission.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Must be called before isGiftAvailable or startLive can use room data. isGiftAvailable reads
     * roomInfo, so the assignment must come first.
     */
    public void bindRoomInfo(RoomInfoModel info) {
        roomInfo = info;

        if(isGiftAvailable()) {
            giftDialog.bindRoomInfo(info);
        }

        voiceHelper.setLayoutVisibility(typeContainer, roomInfo);


        giftButton.setVisibility(isGiftAvailable() ? View.VISIBLE : View.GONE);
        // Private mode is offered only when the room reports the microphone on.
        privateToggle.setVisibility(roomInfo.isMicrophoneOn() ? View.VISIBLE : View.GONE);

        // Stream mode 0 shows the queue switch and turns queueing on. Other modes leave the
        // switch's visibility and queueEnabled as they were.
        if(info.getStreamMode() == 0) {
            queueSwitch.setVisibility(View.VISIBLE);
            queueSwitch.setNormal(true);
            queueEnabled = true;
        }
    }

    public void updateVoiceState() {
        if(voiceEnabled) {
            manager.showToastById(R.string.string_473);
        } else {
            manager.showToastById(R.string.string_472);
        }

        updateDefaultSwitch();
    }

    /**
     * In voice mode, the mirror switch is forced off and made unclickable. Otherwise it is
     * re-enabled and restored from normalMode, which voice mode never overwrote.
     */
    public void updateDefaultSwitch() {
        if(voiceEnabled) {
            normalSwitch.setNormal(false);
            normalSwitch.setClickSwitch(false);
        } else {
            normalSwitch.setClickSwitch(true);
            normalSwitch.setNormal(normalMode);
        }
    }

    /**
     * True when the mirror-camera flag is set with a non-empty admin list, or the camera-on flag
     * is set with a non-empty viewer list. roomInfo must already be bound.
     */
    public boolean isGiftAvailable() {
        return (roomInfo.isMirrorCamera() && AppUtils.isListNotEmpty(roomInfo.getAdminUids())
                || (roomInfo.isCameraOn() && AppUtils.isListNotEmpty(roomInfo.getViewerUids())));
    }

    public boolean isHdEnabled() {
        return hdEnabled;
    }

    /**
     * Marks the panel started even when the room is missing or disabled; in that case only message
     * 100 is sent. A usable room saves the location choice, builds the start request from the
     * panel fields and sends it as message 1024.
     */
    public void startLive() {
        checkChannelsBeforeStart();
        started = true;
        if (roomInfo != null && roomInfo.isEnable()) {

            saveLocationPref();

            RoomAnchorStart.Request.Builder builder = RoomAnchorStart.Request.newBuilder();

            builder.setPrivateLiveFlag(isPrivate);
            builder.setFee(fee);
            builder.setAudienceLimit(audienceLimit);
            builder.setNoShowLocal(!showLocation);
            builder.setRoomId(roomInfo.getRoomId());
            // The voice flag follows the selected type.
            builder.setVoiceFlag(voiceEnabled);

            builder.setRejectFreeGift(!freeGiftAccepted);
            builder.setApplyMultiliveFlag(queueEnabled);
            // An empty title, or one flagged by SensitiveWordFilter, is sent as an empty string
            // rather than rejected.
            if(TextUtils.isEmpty(titleInput.getText()) || SensitiveWordFilter.containsSensitiveWord(titleInput.getText().toString())) {
                builder.setTitle("");
            } else {
                builder.setTitle(titleInput.getText().toString());
            }

            if (isPrivate) {
                AnalyticsTracker.onEvent("anchor_live_private_click");
            }
            if(queueEnabled) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "anchor_live_queue_click");
            }
            if(voiceEnabled) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "anchor_live_voice_click");
            }

            // The free-gift choice is persisted only here, so a toggle made without starting is
            // not remembered.
            prefs.putBooleanAndApply(freeGiftKey, freeGiftAccepted);

            manager.sendMessage(manager.obtainMessage(1024, new AnchorStartModel(builder.build(), true)));
        } else {
            manager.sendEmptyMessage(100);
        }
    }

    public void saveLocationPref() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(manager.activity).edit();
        editor.putBoolean("showLocation", showLocation);
        editor.apply();
    }

    /**
     * When no channel switch is on at start, stores -1 as the login platform. selectDefaultChannel
     * later reads -1 as a signal to fall back to the old login platform.
     */
    public void checkChannelsBeforeStart() {
        boolean isOpenedSomePlatform = false;
        for(ChannelSwitchHolder item : channelItems) {
            if(!item.getSwitch().isNormal()) {
                isOpenedSomePlatform = true;
                break;
            }
        }

        if(!isOpenedSomePlatform) {
            ShareLiveHelper.saveLoginPlatformOnly(manager.getActivity(), -1);
        }
    }

    /**
     * Fires one share-link request and returns true as soon as any channel is on, provided a room
     * is bound. Otherwise it returns false without a request.
     */
    public boolean shouldShare() {
        for(ChannelSwitchHolder item : channelItems) {
            if(!item.getSwitch().isNormal() && roomInfo != null) {
                requestShareUrl();

                return true;
            }
        }
        return false;
    }

    // Requests the share link of the current room
    public void requestShareUrl() {
        // Asks for a short URL only when the share items include a messaging channel. The result
        // is expected back through onLiveShareResult.
        manager.sendMessage(manager.obtainMessage(1022, LiveShare.Request.newBuilder()
                .setNeedShortUrl(shareHelper.containsMessagingChannel())
                .setRoomId(roomInfo.getRoomId())
                .setZuid(UserPrefs.getUserId())
                .build()));
    }

    /**
     * A null or non-success response shows the share error. On success, shareDone is set before
     * the channel is resolved, so it stays true even when no channel is found and nothing is
     * shared.
     */
    public void onLiveShareResult(Object msg) {
        if(msg != null) {
            LiveShareResponse response = (LiveShareResponse) msg;
            if(ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                shareDone = true;
                final ShareItem selectedChannel = resolveShareChannel();
                if (selectedChannel != null) {
                    shareToChannel(response, selectedChannel);
                }

            } else {
                showShareError();
            }
        } else {
            showShareError();
        }
    }

    /**
     * The first switched-on channel wins. With none on, it returns the channel captured by
     * prepareShare, which may be null.
     */
    public ShareItem resolveShareChannel() {
        ShareItem selectedChannel = null;
        for(ChannelSwitchHolder item : channelItems) {
            if(!item.getSwitch().isNormal()) {
                selectedChannel = item.getItem();
                break;
            }
        }

        if(selectedChannel == null) {
            selectedChannel = this.selectedChannel;
        }
        return selectedChannel;
    }

    private void shareToChannel(LiveShareResponse response, ShareItem selectedChannel) {
        // Copy-link puts the link from the response on the clipboard and launches the live show
        // directly, which requires the page to be a LiveStartController. Other channels save their
        // platform number for next time and hand the link to ShareLiveHelper with shareCallback.
        if (PP_SHARE_CHANNEL.COPY_LINK == selectedChannel.getChannel()) {
            ShareLiveHelper.copyToClipboard(manager, response.getFacebookUrl());
            manager.showToastById(R.string.string_393);

            ((LiveStartController) manager).launchLiveShow(roomInfo);
        } else {
            AnalyticsTracker.onEventWithKey("anchor_live_share_check", selectedChannel.getTitle());

            ShareLiveHelper.saveLoginPlatformOnly(manager.getActivity(), channelToType(selectedChannel.getChannel()));

            ShareLiveHelper.shareLiveLink(manager, selectedChannel.getChannel(), response, UserPrefs.getAvatar(), shareCallback);
        }
    }

    /**
     * Uses the item's extra count as a string resource id; returns null when no channel matches.
     */
    public String getShareChannelLabel() {
        ShareItem defaultChannel = currentChannel();
        if(defaultChannel != null) {
            return manager.getString(defaultChannel.getExtraCount());
        }

        return null;
    }

    /**
     * Resolves the old login platform to an offered share item, with the region default as
     * fallback.
     */
    private ShareItem currentChannel() {
        int oldPlatform = ShareLiveHelper.getOldLoginPlatform(manager.getActivity());
        return findShareChannel(channelFromType(oldPlatform));
    }

    //预先找到默认分享的channel
    public void prepareShare() {
        // Captures the channel before the request is sent, so resolveShareChannel has a fallback
        // when the result arrives.
        selectedChannel = currentChannel();
        requestShareUrl();
    }

    public void showShareError() {
        showLongSnackbarRes(R.string.string_395);
    }

    /**
     * Inverse of channelFromType for the nine listed channels, so a saved number maps back to the
     * same channel. Any other channel, such as COPY_LINK, returns 0, which channelFromType treats
     * as the region default.
     */
    public int channelToType(PP_SHARE_CHANNEL channel) {
        return PP_SHARE_CHANNEL.FACEBOOK == channel ? 4
                : PP_SHARE_CHANNEL.TWITTER == channel ? 9
                : PP_SHARE_CHANNEL.LINE == channel ? 10
                : PP_SHARE_CHANNEL.QQ == channel ? 1
                : PP_SHARE_CHANNEL.WEIXIN == channel ? 2
                : PP_SHARE_CHANNEL.SINA == channel ? 3
                : PP_SHARE_CHANNEL.QZONE == channel ? 5
                : PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel ? 6
                : PP_SHARE_CHANNEL.WHATSAPP == channel ? 13
                : 0;
    }
    /**
     * One row per share item. Its ImageSwitch carries the item as a tag, and the item's content
     * and extra ids serve as the clicked and normal images.
     */
    public class ChannelSwitchHolder extends BaseItemView2 {

        private ImageSwitch switchView;

        public ChannelSwitchHolder(BasePage manager) {
            super(manager);
        }

        @Override
        public View initContentView(ViewGroup parent) {
            return inflateItemView(R.layout.item_share_channel, parent);
        }

        @Override
        public void initViews(View view) {
            switchView = (ImageSwitch) view.findViewById(R.id.item_switch);
        }

        @Override
        public void setItem(ShareItem item) {
            super.setItem(item);
            switchView.setClickedResId(item.getContentId());
            switchView.setNormalResId(item.getExtraId());
            switchView.setTag(item);
        }

        public void setSwitchListener(ImageSwitch.onSwitchListener listener) {
            switchView.setOnSwitchListener(listener);
        }

        public ImageSwitch getSwitch() {
            return switchView;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(PermissionEvent event) {
        showLocation = true;
        locationSwitch.setNormal(true);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        if (event.locationInfo != null) {
            try {
                String country = null;
                String city = null;
                JsonParser jsonParser = new JsonParser();
                // Parses the location JSON and uses the province when the city is empty. Country
                // and city are joined in reading order: country "A" with city "B" shows "A B" left
                // to right and "B A" right to left. Nothing is shown without a country, and parse
                // errors are logged.
                JsonObject object = jsonParser.parse(event.locationInfo).getAsJsonObject();
                if (object.has("country") && !TextUtils.isEmpty(object.get("country").getAsString())) {
                    country = object.get("country").getAsString();
                }
                if (object.has("city") && !TextUtils.isEmpty(object.get("city").getAsString())) {
                    city = object.get("city").getAsString();
                }
                if (TextUtils.isEmpty(city) && object.has("province")
                        && !TextUtils.isEmpty(object.get("province").getAsString())) {
                    city = object.get("province").getAsString();
                }

                if (!TextUtils.isEmpty(country)) {

                    if (isRTL()) {
                        locationText.setText((TextUtils.isEmpty(city) ? "" : city + " ") + country);
                    } else {
                        locationText.setText(country + (TextUtils.isEmpty(city) ? "" : " " + city));
                    }
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * Layout direction is only queried on Android 4.2 and later; earlier versions always count as
     * left to right.
     */
    private boolean isRTL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }


    /**
     * Row view for one live-type option; a click routes the option's type to selectType, which
     * redraws every holder.
     */
    class ShareTypeHolder extends BaseViewController {

        FrameLayout container;
        TextView label;
        ImageView checkIcon;
        private ShareTypeOption option;

        public ShareTypeHolder(BasePage manager) {
            super(manager);
        }

        @Override
        public void initViews(View view) {
            container = (FrameLayout) view.findViewById(R.id.type_holder_panel);
            label = (TextView) view.findViewById(R.id.type_btn_text);
            checkIcon = (ImageView) view.findViewById(R.id.type_checked_tip);

            container.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    selectType(option.getType());
                }
            });
        }

        public void bind(ShareTypeOption option) {
            this.option = option;
            label.setText(option.getLabelRes());
            update();
        }

        /**
         * Draws the checked style, with white text and the tick visible, or the unchecked style
         * from the bound option's flag; bind must run first.
         */
        public void update() {
            if(option.isChecked()) {
                container.setBackgroundResource(R.drawable.background_type_btn_on);
                label.setTextColor(manager.getColor(R.color.white));
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                checkIcon.setVisibility(View.GONE);
                label.setTextColor(manager.getColor(R.color.diamond_text_color));
                container.setBackgroundResource(R.drawable.background_type_btn_off);
            }
        }
    }

    /**
     * Plain holder for a type option's label resource, type value and checked flag.
     */
    class ShareTypeOption {
        public int labelRes;
        public int type;
        public boolean checked;

        public ShareTypeOption(int labelRes, int type, boolean checked) {
            this.labelRes = labelRes;
            this.type = type;
            this.checked = checked;
        }

        public int getLabelRes() {
            return labelRes;
        }

        public void setLabelRes(int labelRes) {
            this.labelRes = labelRes;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Shows the tuning panel and fills the public resolutionIndex, bitrate and fps fields from
     * three seek bars. The listeners are attached before setProgress, so each initial value goes
     * through the same conversion.
     */
    public void setupResolutionPanel() {
        resolutionPanel = view.findViewById(R.id.resolution_panel);
        resolutionPanel.setVisibility(View.VISIBLE);
        resolutionText = (TextView) resolutionPanel.findViewById(R.id.resolution_note);
        resolutionSeek = (SeekBar) resolutionPanel.findViewById(R.id.resolution_seek);
        bitrateText = (TextView) resolutionPanel.findViewById(R.id.bitrate_note);
        bitrateSeek = (SeekBar) resolutionPanel.findViewById(R.id.bitrate_seek);
        fpsText = (TextView) resolutionPanel.findViewById(R.id.fps_note);
        fpsSeek = (SeekBar) resolutionPanel.findViewById(R.id.fps_seek);

        resolutionSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 to 5 maps to index 1 to 6; setProgress(3) gives index 4 and shows
                // 544x960. Any higher progress leaves the size text empty.
                resolutionIndex = progress + 1;
                String size = "";
                switch (resolutionIndex) {
                    case 1:
                        size = "240x424";
                        break;
                    case 2:
                        size = "360x540";
                        break;
                    case 3:
                        size = "480x848";
                        break;
                    case 4:
                        size = "544x960";
                        break;
                    case 5:
                        size = "720x1280";
                        break;
                    case 6:
                        size = "1088x1920";
                        break;
                }
                resolutionText.setText("Resolution:" + size);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        resolutionSeek.setProgress(3);

        bitrateSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress plus 200 gives kbps; setProgress(1000) gives 1200 kbps and a stored
                // 1,228,800, if the bar's maximum reaches 1000.
                bitrate = progress + 200;
                bitrateText.setText("Bitrate:" + bitrate + "kbps");
                // shown in kbps, kept in bits per second
                bitrate *= 1024;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        bitrateSeek.setProgress(1000);

        fpsSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress plus 10 gives the frame rate; setProgress(5) gives 15.
                fps = progress + 10;
                fpsText.setText("Fps:" + fps);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        fpsSeek.setProgress(5);
    }

    /**
     * Written only by the seek-bar listeners in setupResolutionPanel; they stay 0 unless that
     * method has run.
     */
    public int bitrate;
    public int fps;

    public int resolutionIndex;
}
