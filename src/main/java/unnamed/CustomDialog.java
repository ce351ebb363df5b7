/*
 * Collects dialog settings in builder fields and applies them in create(), which makes a new
 * CustomDialog on each call. The title, message and each button are added only when their text is
 * non-null. An item list takes the place of any custom view. Taps on the list report the dialog
 * and the row position to one shared listener. show() runs create() and then displays the result.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's alert dialog: title, message, up to three buttons and either a custom view or a list
 * of items. Built with {@link DialogBuilder}; create() returns it unshown.
 */
public class CustomDialog extends AlertDialog {

    /**
     * The theme goes straight to AlertDialog; the one-argument builder constructor passes 0 here.
     */
    protected CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter only stores its value and returns this, so calls can be chained; calling the
     * same setter twice keeps the last value.
     */
    public static class DialogBuilder {

        private final Context context;
        private final int theme;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText, negativeText, neutralText;
        private DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;
        private View view;
        private CharSequence[] items;
        /**
         * -1 means no row starts checked, because create() checks a row only when this is 0 or
         * above.
         */
        private int checkedItem = -1;
        /**
         * Chooses the row layout and the choice mode, and decides whether a tap closes the dialog.
         */
        private boolean singleChoice;
        private DialogInterface.OnClickListener itemListener;
        private DialogInterface.OnDismissListener dismissListener;

        public DialogBuilder(Context context) {
            this(context, 0);
        }

        public DialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public DialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * The resource id is turned into text at once through the builder's context, not when the
         * dialog is built.
         */
        public DialogBuilder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        /**
         * Ignored by create() whenever items are set, since the list takes the dialog's view.
         */
        public DialogBuilder setView(View view) {
            this.view = view;
            return this;
        }

        /** A plain list; a tap reports the item's index to the listener and closes the dialog. */
        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            // Leaves checkedItem from an earlier setSingleChoiceItems in place; create() reads it
            // only in single-choice mode.
            this.singleChoice = false;
            return this;
        }

        /** A single-choice list with {@code checkedItem} checked; a tap reports the index. */
        public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.checkedItem = checkedItem;
            this.itemListener = listener;
            this.singleChoice = true;
            return this;
        }

        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, theme);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            // A button whose text is null is left out even if a listener was given.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            if (neutralText != null) {
                dialog.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
            }
            // Builds the list here rather than through AlertDialog's item support, so one click
            // handler serves both list modes.
            if (items != null) {
                ListView listView = new ListView(context);
                int layout = singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
                listView.setAdapter(new ArrayAdapter<>(context, layout, items));
                if (singleChoice) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    // For example, checkedItem 2 checks the third row, while -1 or any negative
                    // value checks none.
                    if (checkedItem >= 0) {
                        listView.setItemChecked(checkedItem, true);
                    }
                }
                // Captures the final dialog so the item listener gets it as its DialogInterface,
                // with the row position as the index.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        if (itemListener != null) {
                            itemListener.onClick(dialog, position);
                        }
                        // A plain list closes after reporting the tap. A single-choice list stays
                        // open, so the choice can still change.
                        if (!singleChoice) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setView(listView);
            } else if (view != null) {
                dialog.setView(view);
            }
            // Set last, after the view and buttons, so a dismiss caused by a list tap also reaches
            // this listener.
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            return dialog;
        }

        /** Creates the dialog and shows it at once. */
        public CustomDialog show() {
            // Each call to show() builds and displays a separate dialog.
            CustomDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
