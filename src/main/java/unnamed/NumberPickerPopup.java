/*
 * Shows a centered popup where the user picks two numbers, A and B, each from a three-column grid
 * of preset values or by typing into an edit field, and passes both to a Listener on confirm.
 * ensureViewCreated builds the views, text watchers, confirm button and PopupWindow once, and
 * bindRoomInfo, bindLists and show all call it before touching views. Tapping a grid item and
 * typing both flow into selectItem, which keeps selectedValueA/B and the grid highlight in step.
 * Confirm checks that a nonzero A is not below the smallest nonzero preset of list A.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字选择器
 */
public class NumberPickerPopup extends BaseViewController {

    /**
     * Type codes stored on each SelectionItem; selectItem and focusInputForType route to the A
     * side for typePrimary and to the B side for anything else.
     */
    private int typeSecondary = 0;
    private int typePrimary = 1;

    public interface Listener {
        void onConfirm(long numberA, long numberB);
    }

    private RecyclerView listViewB;
    private RecyclerView listViewA;
    private ItemAdapter adapterA, adapterB;
    private List<SelectionItem> itemsA, itemsB;
    /**
     * Values reported by onConfirm; 0 stands for the preset zero entry and keeps the matching edit
     * field hidden.
     */
    private long selectedValueA, selectedValueB;
    private EditText inputNumberA, inputNumberB;
    /**
     * Off-list items that carry the typed values; passing them to selectItem highlights every grid
     * item with the same value, or none if the typed value is not a preset.
     */
    private SelectionItem inputItemA, inputItemB;
    private Listener listener;
    private SelectionItem activeItemA;
    private SelectionItem activeItemB;

    private View contentView;
    private PopupWindow popupWindow;
    private View view;
    private Button confirmButton;
    private View clearButtonA;
    private View clearButtonB;

    public NumberPickerPopup(BasePage manager) {
        super(manager);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bindRoomInfo(RoomInfoModel roomInfoModel) {
        bindLists(roomInfoModel.getViewerUids(), roomInfoModel.getAdminUids());

        clearButtonA.setVisibility(roomInfoModel.isMirrorCamera() ? View.VISIBLE : View.GONE);
        clearButtonB.setVisibility(roomInfoModel.isCameraOn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViews(View view) {
        this.view = view;
    }

    /**
     * A null or empty list leaves its grid and previous items untouched; each non-empty list
     * rebuilds items, adapter and grid and selects its first entry.
     */
    public void bindLists(List<Long> listA, List<Long> listB) {
        ensureViewCreated();
        if (AppUtils.isListNotEmpty(listA)) {
            itemsA = buildItems(listA, manager.getString(R.string.room_share_reward_primary_user), typePrimary);
            adapterA = new ItemAdapter(itemsA, manager);
            WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(manager.getActivity(), 3);
            listViewA.setLayoutManager(layoutManager);
            listViewA.setAdapter(adapterA);
            selectItem(itemsA.get(0));
        }
        if (AppUtils.isListNotEmpty(listB)) {
            itemsB = buildItems(listB, manager.getString(R.string.room_share_reward_second_user), typeSecondary);
            adapterB = new ItemAdapter(itemsB, manager);
            WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(manager.getActivity(), 3);
            listViewB.setLayoutManager(layoutManager);
            listViewB.setAdapter(adapterB);
            selectItem(itemsB.get(0));
        }

        // B is handled before A so that, when both values are nonzero, field A ends up focused.
        // The setText inside fires the watchers, which reselect through inputItemA/B with the same
        // value, so the highlight is unchanged but the active item becomes the input item.
        focusInputForType(typeSecondary);
        focusInputForType(typePrimary);
    }

    /**
     * Example for type primary with [0, 10, 50]: labels are the room_share_reward_all string, "10"
     * and "50", each item unselected until selectItem runs.
     */
    public List<SelectionItem> buildItems(List<Long> list, String mineStr, int type) {
        List<SelectionItem> items = new ArrayList<>();
        if (AppUtils.isListNotEmpty(list)) {
            for (Long number : list) {
                SelectionItem item = new SelectionItem();
                item.setType(type);
                item.setValue(number);
                // Unboxing the Long here means a null element in the list throws
                // NullPointerException.
                if (number == 0) {
                    if (type == typePrimary) {
                        item.setLabel(manager.getString(R.string.room_share_reward_all));
                    } else {
                        item.setLabel(manager.getString(R.string.room_share_reward_self));
                    }
                } else {
                    item.setLabel(String.valueOf(number));
                }
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Matching is by value, not identity, so a typed value equal to a preset lights that preset,
     * and duplicate values in a list all light together.
     */
    public void selectItem(SelectionItem item) {
        if (typePrimary == item.getType()) {
            activeItemA = item;
            // With an empty list, only the active item changes; selectedValue and the adapter are
            // left alone, which also avoids using an adapter that was never created.
            if (AppUtils.isListNotEmpty(itemsA)) {
                for (SelectionItem i : itemsA) {
                    if (i.getValue() == item.getValue()) {
                        i.setSelected(true);
                    } else {
                        i.setSelected(false);
                    }
                }
                selectedValueA = activeItemA.getValue();
                adapterA.notifyDataSetChanged();
            }
        } else {
            activeItemB = item;
            if (AppUtils.isListNotEmpty(itemsB)) {
                for (SelectionItem i : itemsB) {
                    if (i.getValue() == item.getValue()) {
                        i.setSelected(true);
                    } else {
                        i.setSelected(false);
                    }
                }
                selectedValueB = activeItemB.getValue();
                adapterB.notifyDataSetChanged();
            }
        }
    }

    /**
     * Zero uses INVISIBLE rather than GONE, so the field keeps its layout space. A nonzero value
     * fills the field, puts the caret at the end and moves focus away from the other field.
     */
    public void focusInputForType(int type) {
        if (typePrimary == type) {
            if (selectedValueA == 0) {
                inputNumberA.setVisibility(View.INVISIBLE);
            } else {
                inputNumberA.setVisibility(View.VISIBLE);
                inputNumberA.setText(String.valueOf(selectedValueA));
                inputNumberA.setSelection(inputNumberA.getText().toString().length());

                inputNumberB.clearFocus();
                inputNumberA.requestFocus();
            }
        } else {
            if (selectedValueB == 0) {
                inputNumberB.setVisibility(View.INVISIBLE);
            } else {
                inputNumberB.setVisibility(View.VISIBLE);
                inputNumberB.setText(String.valueOf(selectedValueB));
                inputNumberB.setSelection(inputNumberB.getText().toString().length());

                inputNumberA.clearFocus();
                inputNumberB.requestFocus();
            }
        }
    }

    /**
     * Only a focused field is handled; focus is cleared before the keyboard is hidden using that
     * field's window token.
     */
    private void hideKeyboard() {
        EditText targetInput = null;
        if (inputNumberA.isFocused()) {
            targetInput = inputNumberA;
        } else if (inputNumberB.isFocused()) {
            targetInput = inputNumberB;
        }
        if (targetInput != null) {
            targetInput.clearFocus();
            InputMethodManager imm = (InputMethodManager) manager.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(targetInput.getWindowToken(), 0);
        }
    }

    /**
     * Setting the text goes through the watchers, so selected values and grid highlights follow
     * these numbers; the views must already exist.
     */
    public void setValues(long numberA, long numberB) {
        inputNumberA.setText(String.valueOf(numberA));
        inputNumberB.setText(String.valueOf(numberB));
    }

    public void show() {
        ensureViewCreated();
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public long getSelectedValueA() {
        return selectedValueA;
    }

    public long getSelectedValueB() {
        return selectedValueB;
    }

    /**
     * The null check on popupWindow makes this run once; every method that touches views must call
     * it first.
     */
    private void ensureViewCreated() {
        if (popupWindow == null) {
            contentView = View.inflate(manager.getActivity(), R.layout.number_picker_popup, null);
            inputNumberB = (EditText) contentView.findViewById(R.id.inputNumberB);
            inputNumberA = (EditText) contentView.findViewById(R.id.inputNumberA);
            // Tapping empty space in the popup hides the soft keyboard.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideSoftInput(manager.getActivity());
                }
            });
            inputNumberA.clearFocus();
            inputNumberB.clearFocus();

            inputItemA = new SelectionItem();
            inputItemA.setType(typePrimary);
            inputItemB = new SelectionItem();
            inputItemB.setType(typeSecondary);

            activeItemA = inputItemA;
            activeItemB = inputItemB;

            clearButtonA = contentView.findViewById(R.id.clearButtonA);
            clearButtonB = contentView.findViewById(R.id.clearButtonB);

            inputNumberB.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text gives 0 and a negative number is clamped to 0; text
                    // Long.parseLong cannot read, such as a value beyond the long range, throws
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(s.toString())) {
                        selectedValueB = Long.parseLong(s.toString());
                        if (selectedValueB < 0) {
                            selectedValueB = 0;
                        }
                    } else {
                        selectedValueB = 0;
                    }
                    inputItemB.setValue(selectedValueB);
                    selectItem(inputItemB);
                }
            });
            inputNumberA.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text gives 0; a negative typed value is kept as is and then judged by
                    // validateSelection.
                    if (!TextUtils.isEmpty(s.toString())) {
                        selectedValueA = Long.parseLong(s.toString());
                    } else {
                        selectedValueA = 0;
                    }
                    inputItemA.setValue(selectedValueA);
                    selectItem(inputItemA);
                }
            });

            listViewA = (RecyclerView) contentView.findViewById(R.id.listViewA);
            listViewB = (RecyclerView) contentView.findViewById(R.id.listViewB);
            confirmButton = (Button) contentView.findViewById(R.id.confirmButton);
            confirmButton.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    // The superclass handler runs first; what it does is defined in
                    // FastClickListener.
                    super.onViewClicked(v);
                    // The popup stays open when validation fails; with no listener set, a valid
                    // confirm only dismisses it.
                    if (canConfirm()) {
                        popupWindow.dismiss();
                        if (listener != null) {
                            listener.onConfirm(selectedValueA, selectedValueB);
                        }
                    }
                }
            });
            // Width is 80% of the activity width, for example 864 px on a 1080 px wide activity;
            // height wraps the content.
            popupWindow = PopupWindowUtils.buildPop(contentView, (int) (AppUtils.getActivityWidth(manager.getActivity()) * 0.80),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Resize mode with INPUT_METHOD_NEEDED lets the keyboard open for the edit fields
            // while the popup shrinks to stay visible.
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
    }

    public boolean canConfirm() {
        return validateSelection();
    }

    /**
     * Zero always passes. Example with list A [0, 10, 50]: the minimum is 10, so a typed 5 shows
     * the share_num_min_tip toast and returns false, while 20 passes.
     */
    public boolean validateSelection() {
        if (selectedValueA != 0 && selectedValueA < getMinNonZeroValue()) {
            manager.showToast(String.format(manager.getString(R.string.share_num_min_tip), getMinNonZeroValue()));
            return false;
        }
        return true;
    }

    /**
     * -1 marks that no nonzero value was found yet. Returns 0 for a null or empty list, -1 if
     * every value is 0 (for example [0]), and for [0, 50, 10] walks 50 then 10 to return 10.
     */
    public long getMinNonZeroValue() {
        long min = 0;
        if (AppUtils.isListNotEmpty(itemsA)) {
            min = -1;
            for (SelectionItem item : itemsA) {
                if (item.getValue() != 0) {
                    if (min == -1) {
                        min = item.getValue();
                    } else if (item.getValue() < min) {
                        min = item.getValue();
                    }
                }
            }
        }
        return min;
    }

    class ItemAdapter extends RecyclerAdapter<SelectionItem> {

        public ItemAdapter(List<SelectionItem> datas, BasePage manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates number_picker_item into the grid without attaching it, leaving
            // attachment to the RecyclerView.
            View animeView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.number_picker_item, parent, false);
            return new ItemHolder(manager, animeView);
        }

    }

    class ItemHolder extends RecyclerHolder {
        TextView titleView;
        SimpleDraweeView iconView;
        private LinearLayout backgroundView;

        /**
         * Kept so the click handler acts on the item bound most recently, which changes as holders
         * are recycled.
         */
        private SelectionItem item = null;

        @Override
        public void setDatas(@NonNull Object datas) {
            bind((SelectionItem) datas);
        }

        public ItemHolder(BasePage manager, View mainView) {
            super(manager, mainView);
            titleView = (TextView) mainView.findViewById(R.id.titleView);
            iconView = (SimpleDraweeView) mainView.findViewById(R.id.iconView);
            backgroundView = (LinearLayout) mainView.findViewById(R.id.backgroundView);
        }

        public void bind(@NonNull SelectionItem item) {
            super.setDatas(item);
            this.item = item;
            titleView.setText(item.getLabel());
            if (item.getValue() == 0) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
            }
            titleView.setTextColor(item.isSelected() ? manager.getColor(R.color.white) : manager.getColor(R.color.text_primary));
            if (this.item.getType() == typePrimary) {
                iconView.setImageURI(Uri.parse("res://" + "/" + (item.isSelected() ? R.drawable.dialog_share_icon_primary_white : R.drawable.dialog_share_icon_primary_blue)));
            } else {
                iconView.setImageURI(Uri.parse("res://" + "/" + (item.isSelected() ? R.drawable.ic_live_rob_icon_briber_white : R.drawable.ic_live_rob_icon_briber_blue)));
            }
            backgroundView.setBackgroundResource(item.isSelected() ? R.drawable.live_reward_item_select : R.drawable.live_reward_item_unselect);
            // The click runs selectItem before focusInputForType so the field is filled from the
            // new selected value; hideKeyboard runs between them on whichever field had focus.
            backgroundView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    selectItem(ItemHolder.this.item);
                    hideKeyboard();
                    focusInputForType(ItemHolder.this.item.getType());
                }
            });
        }

    }

    /**
     * Value 0 has a special meaning across the popup: it takes the _all or _self label, hides the
     * row icon and keeps the edit field hidden.
     */
    static class SelectionItem {
        private int type;
        public String label;
        public long value;
        public boolean selected;

        public String getLabel() {
            return label;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public long getValue() {
            return value;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setValue(long value) {
            this.value = value;
        }
    }
}
