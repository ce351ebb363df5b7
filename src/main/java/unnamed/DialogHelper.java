/*
 * Builds and shows the app's dialogs through CustomDialog.DialogBuilder, plus one plain loading
 * Dialog. Most convenience methods turn string resource ids into text through getString, where an
 * id of zero or less becomes null. They then pass through createDialog and buildDialog into
 * showDialogWithButtons, which builds the dialog, shows it and recolors its buttons. The
 * dismiss-aware, silent, checkbox, three-button layout, list and single-choice variants call
 * DialogBuilder themselves. All of them share the one Context given at construction, which
 * supplies themes, strings, colors and layout inflation.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class DialogHelper {
    /**
     * Used as the context of every dialog and as the source of strings, colors and inflated
     * layouts.
     */
    private Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the loading dialog unshown, so the caller must show and dismiss it. A touch outside
     * does not close it, while cancelability itself stays at the Dialog default.
     */
    public Dialog createLoadingDialog() {
        Dialog dlg = new Dialog(context, R.style.MyDialog);
        dlg.setContentView(R.layout.progressdialog_layout);
        dlg.setCanceledOnTouchOutside(false);
        return dlg;
    }

    /**
     * With cancelable false, createDialog fills the positive slot with the OK string and the
     * negative slot with the Cancel string.
     */
    public CustomDialog showMessage(String message) {
        return createDialog(null, message, false);
    }

    public CustomDialog showMessageWithOk(String message) {
        return createDialog(null, message, false);
    }

    /**
     * With cancelable true, createDialog passes an empty positive label, so only the Cancel label
     * has text.
     */
    public CustomDialog showTitledMessage(String title, String message) {
        return createDialog(title, message, true);
    }

    /**
     * Uses an empty positive label and buttonText as the negative label, with no click listeners
     * attached.
     */
    public CustomDialog showTitledMessageWithButton(String title, String message, String buttonText) {
        return buildDialog(title, message, "", buttonText);
    }

    /**
     * The message is resolved from the id, and as in showTitledMessage the positive label is
     * empty.
     */
    public CustomDialog showMessageResId(int messageResId) {
        return createDialog(null, getString(messageResId), true);
    }

    public CustomDialog showTitledMessageResId(int titleResId, int messageResId) {
        return createDialog(getString(titleResId), getString(messageResId), true);
    }

    public CustomDialog showTitledMessageWithButtonResId(int titleResId, int messageResId, int buttonTextResId) {
        return buildDialog(getString(titleResId), getString(messageResId), "", getString(buttonTextResId));
    }

    /**
     * Maps cancelable to the positive label: true gives "", false gives the OK string, and the
     * negative label is always the Cancel string. Example: createDialog("Hi", "Msg", false)
     * becomes buildDialog("Hi", "Msg", OK, Cancel).
     */
    public CustomDialog createDialog(String title, String message, boolean cancelable) {
        return buildDialog(title, message, cancelable ? "" : getString(R.string.info_dialog_ok), getString(R.string.info_dialog_cancel));
    }

    /**
     * Passes null for both labels instead of empty strings; how each is treated is decided by
     * CustomDialog.
     */
    public CustomDialog showTitledMessageNoButtons(String title, String message) {
        return buildDialog(title, message, null, null);
    }

    /**
     * Shows the dialog with the given labels and no click listeners, and returns null if building
     * or showing throws.
     */
    public CustomDialog buildDialog(String title, String message, String positiveButton, String negativeButton) {
        return showDialogWithButtons(title, message, positiveButton, negativeButton, null, null);
    }

    /**
     * Shows a message-only dialog with a single Cancel button wired to negativeListener. The
     * dismiss listener is attached after show(), and any exception yields null instead of a
     * dialog. Unlike showDialogWithButtons, it leaves the button colors unchanged.
     */
    public CustomDialog showMessageResIdWithDismiss(int messageResId, final DialogInterface.OnClickListener negativeListener, DialogInterface.OnDismissListener dismissListener) {
        CustomDialog dialog;
        try {
            dialog = new CustomDialog.DialogBuilder(context, R.style.DialogTheme)
                    .setMessage(messageResId)
                    .setNegativeButton(R.string.info_dialog_cancel, negativeListener)
                    .create();
            dialog.show();
            dialog.setOnDismissListener(dismissListener);
            return dialog;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Central path for most helpers: it builds with DialogTheme, shows the dialog, then recolors
     * the buttons. Any exception from building or showing is swallowed and reported as a null
     * return, so callers must check for null.
     */
    public CustomDialog showDialogWithButtons(String title, String message, String positiveButton, String negativeButton,
                                        DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListerner) {
        CustomDialog dialog;
        try {
            dialog = new CustomDialog.DialogBuilder(context, R.style.DialogTheme)
                    .setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(positiveButton, positiveListener)
                    .setNegativeButton(negativeButton, negativeListerner)
                    .create();
            dialog.show();
            // Recoloring comes after show() so it acts on the buttons of the displayed dialog; a
            // missing button is skipped inside.
            setButtonTextColors(dialog);
            return dialog;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds the dialog from the three_btn_dialog layout rather than from builder text, filling
     * the title, the message and the two text views that act as buttons. This method catches
     * nothing, so inflation or cast errors reach the caller. act is used only to measure the
     * width.
     */
    public CustomDialog showCustomDialog(Activity act, String title, String msg, String okStr, String cancelStr,
                                         final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener, DialogInterface.OnDismissListener onDismissListener) {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context, R.style.HelperDialog);
        View dialogView = View.inflate(context, R.layout.three_btn_dialog, null);
        builder.setView(dialogView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogView.findViewById(R.id.three_btn_dialog_content).getLayoutParams();
        // The content width is 80% of the activity width; for example, an activity 1080 pixels
        // wide gives 864.
        layoutParams.width = (int) (AppUtils.getActivityWidth(act) * 0.8);//这里是用于计算和屏幕的比例
        // Writing the params back is what applies the new width to the view.
        dialogView.findViewById(R.id.three_btn_dialog_content).setLayoutParams(layoutParams);
        TextView titleTextView = (TextView) dialogView.findViewById(R.id.title);
        TextView msgTextView = (TextView) dialogView.findViewById(R.id.msg);
        TextView okTextView = (TextView) dialogView.findViewById(R.id.ok);
        TextView cancelTextView = (TextView) dialogView.findViewById(R.id.cancel);
        titleTextView.setText(title);
        msgTextView.setText(msg);
        okTextView.setText(okStr);
        cancelTextView.setText(cancelStr);
        final CustomDialog dialog = builder.create();
        // The listener is set before either text button can dismiss the dialog, so dismissals from
        // both buttons reach onDismissListener.
        dialog.setOnDismissListener(onDismissListener);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Forwards the click to the GrowingIO agent before the app's own handling.
                VdsAgent.onClick(this, v);
                // With a null okListener the tap does nothing and the dialog stays open. Otherwise
                // the dialog is dismissed first, and then the listener gets the dialog with which
                // set to 0.
                if (null != okListener) {
                    dialog.dismiss();
                    okListener.onClick(dialog, 0);
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The same rule holds for cancel: with no listener the tap is ignored. Both
                // buttons report which as 0, so a shared listener cannot tell them apart by that
                // argument.
                if (null != cancelListener) {
                    dialog.dismiss();
                    cancelListener.onClick(dialog, 0);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Wraps any view in a HelperDialog-themed dialog and returns it unshown.
     */
    public CustomDialog createViewDialog(Activity act, View v) {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context, R.style.HelperDialog);
        builder.setView(v);
        return builder.create();
    }

    /**
     * Paints the negative and positive buttons in win_theme_color. A null dialog or a null button
     * is skipped, and the CUPCAKE check passes on API level 3 and up.
     */
    public void setButtonTextColors(CustomDialog dialog) {
        if (null != dialog && Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            Button button1 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button button2 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (null != button1) {
                button1.setTextColor(context.getResources().getColor(R.color.win_theme_color));
            }
            if (null != button2) {
                button2.setTextColor(context.getResources().getColor(R.color.win_theme_color));
            }
        }
    }

    /**
     * Works like showDialogWithButtons, but hands the dismiss listener to the builder before
     * create() rather than to the dialog after show(). Any exception gives null.
     */
    public CustomDialog showDialogWithDismiss(String title, String message, String positiveButton, String negativeButton,
                                        DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener, DialogInterface.OnDismissListener dismissListener) {
        CustomDialog dialog;

        try {
            dialog = new CustomDialog.DialogBuilder(context, R.style.DialogTheme)
                    .setMessage(message)
                    .setTitle(title)
                    .setPositiveButton(positiveButton, positiveListener)
                    .setNegativeButton(negativeButton, negativeListener)
                    .setOnDismissListener(dismissListener)
                    .create();
            dialog.show();
            setButtonTextColors(dialog);
            return dialog;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Returns nothing and swallows every exception, so a failure to show is invisible to the
     * caller. A button whose label is null or empty is never added to the builder.
     */
    public void showDialogSilently(String title, String message, String positiveButton, String negativeButton,
                                   DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListerner) {

        try {
            CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(context, R.style.DialogTheme);
            if (!TextUtils.isEmpty(positiveButton))
                builder.setPositiveButton(positiveButton, positiveListener);
            if (!TextUtils.isEmpty(negativeButton))
                builder.setNegativeButton(negativeButton, negativeListerner);
            CustomDialog dialog = builder.setMessage(message)
                    .setTitle(title).create();
            // With both flags off, neither the back key nor a touch outside closes the dialog;
            // only a button or code can.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            setButtonTextColors(dialog);

        } catch (Exception e) {
        }
    }

    /**
     * Passes cancelable false to createDialog, so the dialog gets both the OK and the Cancel
     * labels.
     */
    public CustomDialog showMessageResIdNoCancel(int messageResId) {
        return createDialog(null, getString(messageResId), false);
    }

    /**
     * Shows a dialog with OK and Cancel labels and no listeners. The dialog is not returned, so
     * the caller cannot dismiss it.
     */
    public void showTitledDialogNoCancel(int title, int message) {
        buildDialog(getString(title), getString(message),
                getString(R.string.info_dialog_ok), getString(R.string.info_dialog_cancel));
    }

    /**
     * Any id of zero or less becomes a null label through getString.
     */
    public void showDialogResIds(int titleId, int messageId, int positiveId, int negativeId) {
        buildDialog(getString(titleId), getString(messageId),
                getString(positiveId), getString(negativeId));
    }
    public void showDialogResIdsWithListeners(int titleId, int messageId, int positiveId, int negativeId,
                                              DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListerner) {
        showDialogWithButtons(getString(titleId), getString(messageId),
                getString(positiveId), getString(negativeId), positiveListener, negativeListerner);
    }

    /**
     * Shows a title, a message and the dry_cleaning_dialog content holding a checkbox, whose
     * changes go to checkChangeListener. A single button is made from positiveId and
     * positiveListener but is placed in the builder's negative slot. Any exception returns null,
     * including one raised after show().
     */
    public CustomDialog showCheckboxDialog(int titleId, int messageId, int checkboxStrId, int positiveId,
                                     DialogInterface.OnClickListener positiveListener, CompoundButton.OnCheckedChangeListener checkChangeListener) {
        CustomDialog dialog;
        try {
            View contentView = View.inflate(context, R.layout.dry_cleaning_dialog, null);
            CheckBox checkbox = (CheckBox) contentView.findViewById(R.id.checkbox);
            checkbox.setText(checkboxStrId);
            LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.content_view);
            checkbox.setOnCheckedChangeListener(checkChangeListener);
            dialog = new CustomDialog.DialogBuilder(context, R.style.DialogTheme)
                    .setMessage(getString(messageId))
                    .setTitle(getString(titleId))
                    .setView(contentView)
                    .setNegativeButton(getString(positiveId), positiveListener)
                    .create();
            dialog.show();
            setButtonTextColors(dialog);
            // After show(), the window holds the platform message view, and copying its left
            // padding onto content_view lines the checkbox up with the message text. The top,
            // right and bottom padding are set to zero.
            layout.setPadding(dialog.getWindow().findViewById(android.R.id.message).getPaddingLeft(),0,0,0);
        } catch (Exception e) {
            return null;
        }
        return dialog;
    }

    /**
     * Resolves the four ids with getString, so an id of zero or less gives a null label and
     * showDialogSilently then leaves that button off.
     */
    public void showDialogSilentlyResIds(int titleId, int messageId, int positiveId, int negativeId,
                                         DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListerner) {

        showDialogSilently(getString(titleId), getString(messageId),
                getString(positiveId), getString(negativeId), positiveListener, negativeListerner);
    }

    /**
     * Treats ids of zero or less as absent and returns null without calling into resources.
     */
    public String getString(int resId) {
        if (resId <= 0)
            return null;

        return context.getString(resId);
    }

    public int getColor(int id) {
        return context.getResources().getColor(id);
    }

    public CustomDialog showListDialog(String[] strs, DialogInterface.OnClickListener listener) {
        return showListDialogWithTitle(null, null, strs, listener);
    }

    /**
     * Copies the ids into an Integer array in list order and passes it on with no title or
     * message.
     */
    public void showIdListDialog(List<Integer> ids, DialogInterface.OnClickListener okListener) {

        if (AppUtils.isListNotEmpty(ids)) {

        }

        Integer[] idArray = new Integer[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            idArray[i] = ids.get(i);
        }

        showIdListDialogWithTitle(null, null, idArray, okListener);
    }

    public void showIdArrayDialog(Integer[] ids, DialogInterface.OnClickListener okListener) {
        showIdListDialogWithTitle(null, null, ids, okListener);
    }

    /**
     * Calls context.getString directly, so unlike this class's getString, an id of zero is not
     * turned into null.
     */
    public CustomDialog showListDialogResIds(int titleId, int messageId, String[] strs, DialogInterface.OnClickListener listener) {
        return showListDialogWithTitle(context.getString(titleId), context.getString(messageId), strs, listener);
    }

    /**
     * Uses the one-argument builder, so no explicit theme is applied, and returns the dialog after
     * showing it.
     */
    public CustomDialog showListDialogWithTitle(String title, String message, String[] strs, DialogInterface.OnClickListener listener) {
        CustomDialog dialog = new CustomDialog.DialogBuilder(context)
                .setTitle(title).setMessage(message)
                .setItems(strs, listener)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * A null ids array shows nothing. Each id is unboxed and resolved in order, so strs[i] is the
     * text for ids[i]. Nothing is returned.
     */
    public void showIdListDialogWithTitle(String title, String message, Integer[] ids, DialogInterface.OnClickListener okListener) {

        if (null != ids) {
            String[] strs = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                strs[i] = context.getString(ids[i]);
            }
            new CustomDialog.DialogBuilder(context)
                    .setTitle(title).setMessage(message)
                    .setItems(strs, okListener)
                    .create().show();
        }
    }

    public void showSingleChoiceDialog(String title, String[] strs, int checkedItem, DialogInterface.OnClickListener listener) {
        // Delegates with all button labels and listeners set to null.
        showSingleChoiceDialogWithButtons(title, strs, checkedItem, listener, null, null, null, null);
    }

    /**
     * checkedItem is passed through as the preselected position among strs. The dialog is shown
     * and not returned.
     */
    public void showSingleChoiceDialogWithButtons(String title, String[] strs, int checkedItem, DialogInterface.OnClickListener listener,
                                                  String positiveButton, String negativeButton,
                                                  DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListerner) {

        new CustomDialog.DialogBuilder(context, R.style.DialogTheme)
                .setTitle(title)
                .setSingleChoiceItems(strs, checkedItem, listener)
                .setPositiveButton(positiveButton, positiveListener)
                .setNegativeButton(negativeButton, negativeListerner)
                .create().show();
    }
}
