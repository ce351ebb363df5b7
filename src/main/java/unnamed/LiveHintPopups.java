/*
 * Shows timed hint popups and tooltip bubbles on a live page, limiting how often some hints
 * appear. Counters and a date string sit in a private SharedPreferences file opened on a
 * background thread in the constructor. Until it opens, counts read as zero, the saved date reads
 * as empty and writes are skipped. Each show method posts a delayed task through the BasePage that
 * rechecks the dismissed flag and the activity before inflating, placing and showing a
 * PopupWindow, which dismissLater then closes three seconds later. The static create methods build
 * BubblePopupWindow tooltips pointing at a view, some with an endless float animation that stops
 * on dismiss.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.bubbleview.BubbleFrameLayout;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.Calendar;

public class LiveHintPopups {
    /**
     * Supplies the activity, the delayed posting and the colors used by every method here.
     */
    public BasePage manager;
    /**
     * Shared by showHintPopup and showCoinPopup; whichever task ran last holds the reference, so
     * dismiss() reaches only that one.
     */
    PopupWindow mainPopup;
    PopupWindow sharePopup;
    /**
     * Only the coin popup task reads this flag; the hint and share tasks ignore it.
     */
    public boolean enabled = true;
    /**
     * Set by dismiss() and never cleared in this class, so from then on pending hint, coin and
     * share tasks return without showing.
     */
    boolean dismissed = false;

    public static final String COIN_KEY = "live_coin";

    /**
     * Same string as TRANSLATE_KEY, so both constants name one stored counter.
     */
    public static final String TRANSLATE_TIP_KEY = "live_translate";
    public static final int TRANSLATE_LIMIT = 3;
    /**
     * Same string as VOICE_DATE_KEY, so both name one stored date.
     */
    public static final String VOICE_DATE_TIP_KEY = "live_translate_voice_date";
    public static final String VOICE_DATE_KEY = "live_translate_voice_date";
    public static final int TRANSLATE_VOICE_LIMIT = 3;

    public static final String SHARE_KEY = "live_share";
    public static final String TRANSLATE_KEY = "live_translate";
    /**
     * Counts are compared with >=, so a limit of 2 lets the popup show while the stored count is 0
     * or 1.
     */
    public static final int COIN_LIMIT = 2;
    public static final int SHARE_LIMIT = 3;
    /**
     * Assigned by the constructor's background thread; every accessor below checks it for null
     * first.
     */
    SharedPreferences sharedPreferences;
    /**
     * Fixed to the construction time, so getDate keeps returning that day for as long as this
     * object lives.
     */
    public Calendar calendar;

    public LiveHintPopups(BasePage manager) {
        this.manager = manager;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Opens the "liveHint" preferences file; until this runs, code right after
                // construction still sees the field as null.
                sharedPreferences = LiveHintPopups.this.manager.getActivity().getSharedPreferences("liveHint", Context.MODE_PRIVATE);
            }
        }).start();

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void dismiss() {
        // Set before anything else, so delayed show tasks that have not yet run return early.
        dismissed = true;
        if (mainPopup != null) {
            // Open popups close after dismissLater's three second delay, not immediately.
            dismissLater(mainPopup);

        }
        if (sharePopup != null) {
            dismissLater(sharePopup);

        }
    }

    /**
     * Builds an unpadded "year-month-day" string with Calendar's zero-based month. It is only
     * compared for equality with a saved copy, so it only has to be stable.
     */
    public String getDate() {
        return calendar.get(Calendar.YEAR)
                + "-" + calendar.get(Calendar.MONTH)
                + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void showHintPopup(final View headBack) {
        // Runs three seconds later. This hint has no stored count or limit and shows on every call
        // unless dismissed first.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manager.getActivity().isFinishing() || dismissed) {
                    return;
                }
                final View view = View.inflate(manager.getActivity(), R.layout.head_hint_popup, null);
                mainPopup = PopupWindowUtils.buildPop(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int[] location = new int[2];
                headBack.getLocationOnScreen(location);

                // The inflated view is not attached yet, so its size is 0 until measured;
                // measuring with AT_MOST 1000 px gives its wrap-content size.
                if (view.getMeasuredWidth() == 0) {
                    view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
                }

                int width = view.getMeasuredWidth();
                if (width == 0) {
                    // Falls back to a dimension resource when measuring still yields 0.
                    width = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.head_hint_popup_width);
                } else {
                    width = view.getMeasuredWidth();
                }

                int height = view.getMeasuredHeight();
                if (height == 0) {
                    height = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.head_hint_popup_height);
                } else {
                    height = view.getMeasuredHeight();
                }
                view.setOnClickListener(new FastClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        super.onViewClicked(v);
                        // A click on the popup closes it before the delayed dismiss does.
                        mainPopup.dismiss();
                    }
                });
                mainPopup.setOutsideTouchable(false);
                // Checked again because the activity can start finishing while this task runs.
                if (!manager.activity.isFinishing()) {
                    try {
                        // x is the anchor's left edge; y is the anchor's top minus its height, so
                        // the popup's top edge sits one anchor height above the anchor.
                        VdsAgent.showAtLocation(mainPopup, headBack,
                                Gravity.NO_GRAVITY,
                                location[0],
                                location[1] - headBack.getHeight());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Scheduled even if showing threw; the catch above only prints the error.
                    dismissLater(mainPopup);

                }
            }
        }, 3000L);
    }

    /**
     * Shows the tip at once rather than after a delay, at most three times in all and at most once
     * per day, then hides it after three seconds. With preferences not yet loaded the count reads
     * 0 and the saved date "" never matches, so the tip shows but nothing is recorded.
     */
    public void showTranslateTip(final View rootV) {
        if (getCount(TRANSLATE_TIP_KEY) >= TRANSLATE_LIMIT) {
            return;
        }
        if (getSavedDate(VOICE_DATE_TIP_KEY).equals(getDate())) {
            return;
        }
        final LinearLayout translateTip = (LinearLayout) rootV.findViewById(R.id.llVoiceTranslateContainer);
        translateTip.setVisibility(View.VISIBLE);
        // Count and date are stored as soon as the tip becomes visible, not when it hides.
        incrementCount(TRANSLATE_TIP_KEY);
        saveDate(VOICE_DATE_TIP_KEY);
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                translateTip.setVisibility(View.GONE);
            }
        }, 3000);
    }

    public PopupWindow showCoinPopup(final View headBack) {
        // The limit is checked now, but the count only grows once the popup actually shows twenty
        // seconds later.
        if (getCount(COIN_KEY) >= COIN_LIMIT) {
            return null;
        }
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike the hint and share popups, this one is also suppressed when enabled is
                // false.
                if (manager.getActivity().isFinishing() || dismissed || !enabled) {
                    return;
                }
                final View view = View.inflate(manager.getActivity(), R.layout.coin_hint_popup, null);
                mainPopup = PopupWindowUtils.buildPop(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int[] location = new int[2];
                headBack.getLocationOnScreen(location);

                if (view.getMeasuredWidth() == 0) {
                    view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
                }

                int width;
                if (view.getMeasuredWidth() == 0) {
                    width = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.head_hint_popup_width);
                } else {
                    width = view.getMeasuredWidth();
                }

                int height = view.getMeasuredHeight();
                if (height == 0) {
                    height = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.head_hint_popup_height);
                } else {
                    height = view.getMeasuredHeight();
                }
                view.setOnClickListener(new FastClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        super.onViewClicked(v);
                        mainPopup.dismiss();
                    }
                });
                mainPopup.setOutsideTouchable(false);
                if (!manager.activity.isFinishing()) {
                    try {
                        VdsAgent.showAtLocation(mainPopup, headBack,
                                Gravity.NO_GRAVITY,
                                location[0] - width + headBack.getWidth(),
                                location[1] + headBack.getMeasuredHeight());

                        // Counted only when showing did not throw.
                        incrementCount(COIN_KEY);
                        dismissLater(mainPopup);

                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            }
        }, 20000L);


        // Returns mainPopup as it stands now, before the delayed task has built this call's popup,
        // so it is the previous popup or null.
        return mainPopup;
    }


    public void dismissLater(final PopupWindow popup) {
        // Runs three seconds after the call; skipped if the activity is finishing by then.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manager.getActivity().isFinishing()) {
                    return;
                }
                popup.dismiss();
            }
        }, 3000L);
    }

    /**
     * Read then write through commit, which saves synchronously; silently does nothing while
     * preferences are not loaded.
     */
    public void incrementCount(String key) {
        if (sharedPreferences == null) {
            return;
        }
        int count = sharedPreferences.getInt(key, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, count + 1);
        editor.commit();
    }

    /**
     * Stores today's getDate string so that a later equality check can limit a hint to once per
     * day.
     */
    public void saveDate(String key) {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, getDate());
        editor.commit();
    }

    /**
     * Returns 0 both when preferences are not loaded and when the key was never written.
     */
    public int getCount(String key) {
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Empty when not loaded or never saved; getDate never returns an empty string, so this never
     * counts as today.
     */
    public String getSavedDate(String key) {
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString(key, "");
    }

    /**
     * Checks the share limit now and shows the popup ten seconds later if not dismissed; enabled
     * is not consulted.
     */
    public void showSharePopup(final View headBack) {
        if (getCount(SHARE_KEY) >= SHARE_LIMIT) {
            return;
        }
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (manager.getActivity().isFinishing() || dismissed) {
                    return;
                }
                final View view = View.inflate(manager.getActivity(), R.layout.share_hint_popup, null);
                sharePopup = PopupWindowUtils.buildPop(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int[] location = new int[2];
                headBack.getLocationOnScreen(location);

                if (view.getMeasuredWidth() == 0) {
                    view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
                }


                int width;
                if (view.getMeasuredWidth() == 0) {
                    width = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.head_hint_popup_width);
                } else {
                    width = view.getMeasuredWidth();
                }

                int height;
                if (view.getMeasuredHeight() == 0) {
                    height = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.head_hint_popup_height);
                } else {
                    height = view.getMeasuredHeight();
                }
                view.setOnClickListener(new FastClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        super.onViewClicked(v);
                        sharePopup.dismiss();
                    }
                });
                sharePopup.setOutsideTouchable(false);
                if (!manager.getActivity().isFinishing()) {
                    try {
                        VdsAgent.showAtLocation(sharePopup, headBack,
                                Gravity.NO_GRAVITY,
                                location[0] - width + headBack.getWidth(),
                                location[1] - height);

                        incrementCount(SHARE_KEY);
                        dismissLater(sharePopup);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 10000L);
    }

    /**
     * Shows a text bubble pointing at actionView right away and returns the window already on
     * screen. A touch inside or outside the bubble cancels it.
     */
    public static BubblePopupWindow createBubble(View actionView, int textRes,
                                                 BubbleStyle.ArrowDirection direction) {
        LayoutInflater inflater = LayoutInflater.from(actionView.getContext());
        View customView = inflater.inflate(R.layout.bubble_text_layout, null);

        BubbleTextView sampleTextView = (BubbleTextView) customView.findViewById(R.id.sampleTextView);
        sampleTextView.setText(textRes);
        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(customView, sampleTextView);
        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.showArrowTo(actionView, direction);

        return bubblePopupWindow;
    }

    public static BubblePopupWindow createColoredBubble(View actionView, int textRes, BubbleStyle.ArrowDirection direction, int color, int textColor) {
        LayoutInflater inflater = LayoutInflater.from(actionView.getContext());
        View customView = inflater.inflate(R.layout.bubble_text_layout, null);

        final BubbleTextView sampleTextView = (BubbleTextView) customView.findViewById(R.id.sampleTextView);
        sampleTextView.setText(textRes);
        // Border and fill share one color, so the bubble appears as a solid shape behind the text.
        sampleTextView.setBorderColor(color);
        sampleTextView.setFillColor(color);
        sampleTextView.setTextColor(textColor);

        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(customView, sampleTextView);
        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.showArrowTo(actionView, direction);

        return bubblePopupWindow;
    }

    public static BubblePopupWindow createAnimatedBubble(BasePage manager, View actionView, int textRes,
                                                         BubbleStyle.ArrowDirection arrowDirection) {
        LayoutInflater inflater = LayoutInflater.from(actionView.getContext());
        View customView = inflater.inflate(R.layout.bubble_tv_div_layout, null);
        final TextView textContent = (TextView) customView.findViewById(R.id.tvContent);
        BubbleFrameLayout bubbleDiv = (BubbleFrameLayout)
                customView.findViewById(R.id.sampleTextViewContainer);
        // Border and fill are transparent, so only the floating text is visible.
        bubbleDiv.setBorderColor(manager.getColor(R.color.transparent));
        bubbleDiv.setFillColor(manager.getColor(R.color.transparent));

        textContent.setText(textRes);
        final SequentialAnimator sequentialAnimator = new SequentialAnimator();
        // float the text up and down
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration applies to its child, so each leg of the float takes 1000 ms.
        animatorSet.setDuration(1000);
        // Moves the text 40 px up and back (REVERSE) with no end (INFINITE), so it only stops when
        // the animator is stopped.
        ObjectAnimator translate = ObjectAnimator.ofFloat(textContent, "translationY", 0, -40);
        translate.setRepeatMode(ObjectAnimator.REVERSE);
        translate.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.play(translate);

        sequentialAnimator.addAnimators(new AnimatorSet[]{animatorSet});
        sequentialAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Logger.debug("chatGiftHolder", "stop animation");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(customView, bubbleDiv);
        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.showArrowTo(actionView, arrowDirection);
        // Stops the endless animation when the bubble closes; without this it would keep running
        // on a view that is no longer shown.
        bubblePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sequentialAnimator.stop();
            }
        });

        // Started after the bubble is shown so the float begins with the bubble visible.
        sequentialAnimator.start();

        return bubblePopupWindow;
    }


    /**
     * Like createAnimatedBubble but with white text, the arrow offset passed to showArrowTo, and a
     * float distance chosen by the caller.
     */
    public static BubblePopupWindow createAnimatedBubbleWithOffset(BasePage manager, View actionView, int textRes,
                                                                   BubbleStyle.ArrowDirection arrowDirection,
                                                                   int offsetX, int offsetY,
                                                                   int animatorOffset) {
        LayoutInflater inflater = LayoutInflater.from(actionView.getContext());
        View customView = inflater.inflate(R.layout.bubble_text_div_layout, null);
        final TextView textContent = (TextView) customView.findViewById(R.id.sampleTextView);
        BubbleFrameLayout bubbleDiv = (BubbleFrameLayout)
                customView.findViewById(R.id.sampleTextViewContainer);
        bubbleDiv.setBorderColor(manager.getColor(R.color.transparent));
        bubbleDiv.setFillColor(manager.getColor(R.color.transparent));

        textContent.setText(textRes);
        textContent.setTextColor(manager.getColor(R.color.white));

        BubblePopupWindow bubblePopupWindow = new BubblePopupWindow(customView, bubbleDiv);
        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.showArrowTo(actionView, arrowDirection, offsetX, offsetY);

        final SequentialAnimator sequentialAnimator = new SequentialAnimator();
        // float the text up and down when an offset is given
        if (animatorOffset != 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(1000);
            ObjectAnimator translate = ObjectAnimator.ofFloat(textContent, "translationY", 0, animatorOffset);
            translate.setRepeatMode(ObjectAnimator.REVERSE);
            translate.setRepeatCount(ObjectAnimator.INFINITE);
            animatorSet.play(translate);

            sequentialAnimator.addAnimators(new AnimatorSet[]{animatorSet});
            sequentialAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Logger.debug("chatGiftHolder", "stop animation");
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        bubblePopupWindow.setCancelOnTouch(true);
        bubblePopupWindow.setCancelOnTouchOutside(true);
        bubblePopupWindow.showArrowTo(actionView, arrowDirection, offsetX, offsetY);
        bubblePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sequentialAnimator.stop();
            }
        });

        // Started whether or not an animation was added above; the dismiss listener stops it
        // either way.
        sequentialAnimator.start();

        return bubblePopupWindow;
    }


}
