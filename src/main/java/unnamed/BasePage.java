/*
 * Base page that owns one lazily built loading dialog, a DialogHelper for all other dialogs, and
 * an itemHolder content view. Setting a BaseItemView as the content view makes it the itemHolder.
 * Resume, pause, destroy and every snackbar call are then forwarded to it, and they do nothing
 * while it is null. Toasts are built here against the host activity and shown through VdsAgent.
 * Most dialog methods pass their arguments straight to DialogHelper, and a few first check that
 * the activity is not finishing.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.base.BaseFragment;
import com.facebook.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public abstract class BasePage extends PageHost implements View.OnClickListener {

    /**
     * Shared by the cancelable and uncancelable loading methods. It is created on first use and
     * kept for the page's lifetime.
     */
    private Dialog loadingDialog;
    /**
     * Field initializers run after the PageHost constructor returns, so getActivity() here yields
     * whatever hostActivity that constructor set.
     */
    private DialogHelper dialogHelper = new DialogHelper(getActivity());
    public BaseItemView itemHolder;

    /**
     * Text view inside the loading dialog, looked up once when the dialog is built. When the
     * layout has no R.id.text it stays null and any text passed in is ignored.
     */
    private TextView loadingText;

    public BasePage(@NonNull HostActivity host) {
        super(host);
    }

    public BasePage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
    }

    public void setItemHolder(BaseItemView itemHolder) {
        this.itemHolder = itemHolder;
    }

    /** A page's view, when it is an item view, is also the one that gets resume, pause and snackbars. */
    @Override
    public void setContentView(ContentView contentView) {
        super.setContentView(contentView);
        if (contentView instanceof BaseItemView) {
            setItemHolder((BaseItemView) contentView);
        }
    }

    public HostActivity getActivity() {
        return hostActivity;
    }

    public Dialog showDefaultLoadingDialog() {
        // Passes a null text and a null listener down, so the label is cleared and any earlier
        // dismiss listener is removed.
        return showLoadingDialogWithText(null);
    }

    public Dialog showLoadingDialogWithText(CharSequence text) {
        return showLoadingDialogWithListener(text, null);
    }

    /**
     * Must run on the main thread. The IllegalStateException is thrown before the try, so it
     * reaches the caller, while any later failure is swallowed and gives null. Also returns null
     * while the activity is finishing.
     */
    public Dialog showLoadingDialogWithListener(CharSequence text, DialogInterface.OnDismissListener onDismissListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must call from main thread");
        }
        try {
            if (!this.getActivity().isFinishing()) {
                // The dialog is created once and shared by every loading method.
                if (loadingDialog == null) {
                    loadingDialog = dialogHelper.createLoadingDialog();
                    loadingText = (TextView) loadingDialog.findViewById(R.id.text);
                }
                // Text and dismiss listener are replaced even when the dialog is already up. A
                // second caller therefore takes over the old listener, and a null text clears the
                // label.
                if (null != loadingText) {
                    loadingText.setText(text);
                }
                loadingDialog.setOnDismissListener(onDismissListener);
                // A dialog that is already showing keeps its current cancelable flag, so one
                // opened by showUncancelableLoadingDialog stays uncancelable.
                if (loadingDialog.isShowing()) {
                    return loadingDialog;
                }
                loadingDialog.setCancelable(true);
                VdsAgent.showDialog(loadingDialog);
                return loadingDialog;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Unlike showLoadingDialogWithListener, this neither checks the thread nor sets text or
     * listener, so the label from the last call remains. If the dialog is already showing as
     * cancelable, it is left cancelable.
     */
    public void showUncancelableLoadingDialog() {
        try {
            if (!this.getActivity().isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = dialogHelper.createLoadingDialog();
                    loadingText = (TextView) loadingDialog.findViewById(R.id.text);
                }
                if (loadingDialog.isShowing()) {
                    return;
                }
                // The ordinary loading methods make the shared dialog cancelable again when they
                // show it.
                loadingDialog.setCancelable(false);
                VdsAgent.showDialog(loadingDialog);
            }
        } catch (Exception e) {
        }
    }

    public void dismissLoadingDialog() {
        try {
            // Skips the dismissal while the activity is finishing, and any exception from dismiss
            // is swallowed.
            if (!this.getActivity().isFinishing()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only forwards to the item view. With no itemHolder the call does nothing, and onPause
     * behaves the same way.
     */
    public void onResume() {
        if (itemHolder != null) {
            itemHolder.onResume();
        }
    }

    public void onPause() {
        if (itemHolder != null) {
            itemHolder.onPause();
        }
    }

    public void onDestroy() {
        this.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        // dismissLoadingDialog does nothing while the activity is finishing, so this second check
        // closes a still-showing dialog in that case.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The item view is torn down last, after the page's own dialog has been closed.
        if (itemHolder != null) {
            itemHolder.onDestroy();
        }

    }

    /**
     * 展示snackbar,较长时间
     *
     * @param text 展示的文字
     */
    public void showSnackbar(CharSequence text) {
        // Snackbars are anchored on the item view's root, so without an itemHolder these calls are
        // silently dropped.
        if (itemHolder != null) {
            itemHolder.showSnackbar(text);
        }
    }

    /**
     * 展示snackbar,较短时间
     *
     * @param text 展示的文字
     */
    public void showLongSnackbar(CharSequence text) {
        if (itemHolder != null) {
            itemHolder.showLongSnackbar(text);
        }
    }

    /**
     * 展示snackbar,较长时间
     *
     * @param resId 展示的文字资源
     */
    public void showSnackbarRes(int resId) {
        if (itemHolder != null) {
            itemHolder.showSnackbarRes(resId);
        }
    }

    /**
     * 展示snackbar,较短时间
     *
     * @param resId 展示的文字资源
     */
    public void showLongSnackbarRes(int resId) {
        if (itemHolder != null) {
            itemHolder.showLongSnackbarRes(resId);
        }
    }

    /**
     * 展示snackbar,较长时间
     */
    public void showDefaultErrorSnackbar() {
        // A button id of 0 makes the item view show the text with no action.
        showSnackbarResAction(R.string.base_mount_list_toast, 0, null);
    }

    public void showToast(String text) {
        // Short duration at the default toast position. showCenterToast is the centred variant.
        Toast toast = Toast.makeText(this.getActivity(), text, Toast.LENGTH_SHORT);
        if (toast instanceof Toast) {
            VdsAgent.showToast(toast);
        } else {
            toast.show();
        }
    }

    public void showToast(int textId) {
        showToastById(textId);
    }

    public void showToastById(int textId) {
        Toast toast = Toast.makeText(this.getActivity(), textId, Toast.LENGTH_SHORT);
        if (toast instanceof Toast) {
            VdsAgent.showToast(toast);
        } else {
            toast.show();
        }
    }

    /**
     * 从资源文件获取文字并显示居中的toast
     */
    public void showToastFromRes(int resId) {
        // Uses the activity directly rather than getString below, so a resId of 0 is not turned
        // into null and the lookup throws Resources.NotFoundException.
        showCenterToast(getActivity().getString(resId));
    }

    public void showCenterToast(String text) {
        Toast toast = Toast.makeText(this.getActivity(), text, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the window.
        toast.setGravity(Gravity.CENTER, 0, 0);
        if (toast instanceof Toast) {
            VdsAgent.showToast(toast);
        } else {
            toast.show();
        }
    }

    /**
     * 展示snackbar,较长时间
     * 按钮支持
     */
    public void showSnackbarResAction(int resId, int buttonResId, View.OnClickListener onClickListener) {
        if (itemHolder != null) {
            itemHolder.showSnackbarResAction(resId, buttonResId, onClickListener);
        }
    }

    /**
     * 展示snackbar,较长时间
     * 按钮支持
     */
    public void showSnackbarAction(String text, String buttonText, View.OnClickListener onClickListener) {
        if (itemHolder != null) {
            itemHolder.showSnackbarAction(text, buttonText, onClickListener);
        }
    }

    /**
     * 显示对话框
     */
    public CustomDialog createSimpleDialog(String message) {
        return dialogHelper.showMessage(message);
    }

    /**
     * 显示两行文字的对话框
     */
    public CustomDialog createTwoLineDialog(String message, String subMessage) {
        return dialogHelper.createDialog(message, subMessage, false);
    }

    public void showAlertDialog(String message, String subMessage) {
        dialogHelper.showTitledMessageNoButtons(message, subMessage);
    }

    /**
     * 显示四行对话框
     */
    public CustomDialog createFourLineDialog(String message, String subMessage, String positiveText, String negativeText) {
        return dialogHelper.buildDialog(message, subMessage, positiveText, negativeText);
    }

    /**
     * 带两个按钮的对话框
     */
    public CustomDialog createConfirmDialog(String message, String subMessage, String positiveText, String negativeText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancelClickListener) {
        return dialogHelper.showDialogWithButtons(message, subMessage, positiveText, negativeText, onClickListener, cancelClickListener);
    }

    /**
     * 带两个按钮和关闭回调的对话框
     */
    public CustomDialog createConfirmDialogWithDismiss(String title, String text, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, DialogInterface.OnDismissListener onDismissListener) {
        return dialogHelper.showDialogWithDismiss(title, text, positiveText, negativeText, positiveListener, negativeListener, onDismissListener);
    }

    /**
     * Shown only while the activity is not finishing. showMessageDialog, showDialogByIds and
     * showNoticeRes have the same guard, while the other dialog methods call DialogHelper
     * unconditionally.
     */
    public void showDialogRes(int resId) {
        if (!getActivity().isFinishing()) {
            dialogHelper.showMessageResIdNoCancel(resId);
        }
    }

    public void showDialogText(String text) {
        dialogHelper.showMessageWithOk(text);
    }

    public void showMessageDialog(String title, String message) {
        if (!getActivity().isFinishing()) {
            dialogHelper.showTitledMessage(title, message);
        }
    }

    public void showDialogByIds(int titlesId, int contentId, int buttonId) {
        if (!getActivity().isFinishing()) {
            dialogHelper.showTitledMessageWithButtonResId(titlesId, contentId, buttonId);
        }
    }

    public void showNoticeRes(int resId) {
        if (!getActivity().isFinishing()) {
            dialogHelper.showMessageResId(resId);
        }
    }

    public void showIdPairDialog(int titleId, int subtitleId) {
        dialogHelper.showTitledMessageResId(titleId, subtitleId);
    }

    /**
     * 显示提示对话框
     */
    public void showIdPairAltDialog(int titleId, int subtitleId) {
        dialogHelper.showTitledDialogNoCancel(titleId, subtitleId);
    }

    /**
     * 显示选项
     */
    public void showOptionsDialog(int content, int positiveId, int negativeId, int neutralId) {
        dialogHelper.showDialogResIds(content, positiveId, negativeId, neutralId);
    }

    public void showOptionsConfirm(int titleId, int subtitleId, int leftButtonId, int rightButtonId, DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        dialogHelper.showDialogResIdsWithListeners(titleId, subtitleId, leftButtonId, rightButtonId, leftListener, rightListener);
    }

    public void showOptionsAltConfirm(int titleId, int subtitleId, int leftButtonId, int rightButtonId, DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        dialogHelper.showDialogSilentlyResIds(titleId, subtitleId, leftButtonId, rightButtonId, leftListener, rightListener);
    }

    public void showTextOptionsConfirm(String title, String content, String positiveText, String negativeText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancelClickListener) {
        dialogHelper.showDialogSilently(title, content, positiveText, negativeText, onClickListener, cancelClickListener);
    }

    /**
     * 从资源文件获取字符串
     */
    public String getString(int resId) {
        // Ids of 0 or below give null instead of throwing. For example,
        // ErrorPlaceholder.setEmptyTextRes(0) stores null, which later falls back to the default
        // string.
        if (resId <= 0) return null;
        return getActivity().getString(resId);
    }

    public int getColor(int resId) {
        return getActivity().getResources().getColor(resId);
    }

    public CustomDialog createListDialog(String[] titles, DialogInterface.OnClickListener clickListener) {
        return dialogHelper.showListDialog(titles, clickListener);

    }

    public void showListDialog(Integer[] titlesId, DialogInterface.OnClickListener clickListener) {
        dialogHelper.showIdArrayDialog(titlesId, clickListener);
    }

    /**
     * Nothing runs here beyond reporting the click to VdsAgent.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

}
