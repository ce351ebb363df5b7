/*
 * Provides the base for a user-search screen. It holds the result list and wires the search box,
 * clear, back and search buttons, and a paged RecyclerView. The current keyword is kept as the
 * search button's tag, which afterTextChanged refreshes on each edit. Searches and next-page loads
 * are not run here: they are sent as messages 10080 and 102 to the page manager. Subclasses supply
 * the adapter and receive results through onDataLoaded. setRefreshing both shows the spinner and
 * blocks further load-more requests.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.model.user.BaseUserModel;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public abstract class BaseListPresenter<T extends BaseUserModel> extends BaseItemView implements TextWatcher,
        View.OnClickListener {
    /**
     * Subclass adapters are expected to show this list. Every clear here is followed by an adapter
     * notify when an adapter exists.
     */
    protected List<T> items = new ArrayList<T>();
    /**
     * 当前页
     */
    protected int currentIndex = 1;
    protected VSwipRefreshLayout swipeRefreshLayout;
    protected ErrorPlaceholder errorPlaceholder;
    protected RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    /**
     * 最后可见item的位置
     */
    private int lastVisibleItem;
    private WrapContentLinearLayoutManager layoutManager;
    private EditText searchEdit;
    private ImageView clearButton;
    private ImageView backButton;
    private TextView searchButton;
    private boolean loadingMore;
    /**
     * Load-more requires an idle scroll, the last item being visible, more than 15 items, and no
     * load in progress. For example, with 20 items and last visible index 19, 19 + 1 == 20
     * triggers message 102 carrying currentIndex and the keyword.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null
                    && lastVisibleItem + 1 == adapter.getItemCount() && adapter.getItemCount() > 15 && !loadingMore) {
                // The refresh layout is enabled here so its spinner can show during the page load.
                swipeRefreshLayout.setEnabled(true);
                manager.sendMessage(manager.obtainMessage(102, currentIndex, 0,
                        searchButton.getTag()));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Updated on every scroll so the idle check sees the latest position.
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };

    public BaseListPresenter(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.search_user_layout, inflater, container);
    }

    @Override
    public void initViews() {
        errorPlaceholder = new ErrorPlaceholder(view, manager);
        swipeRefreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.primary));
        // Pull-to-refresh stays off until a load-more starts. It is switched off again on errors
        // and on text edits.
        swipeRefreshLayout.setEnabled(false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        searchEdit = (EditText) view.findViewById(R.id.edit_search);
        searchEdit.setHint(String.format(getString(R.string.discover_nick), getString(R.string.search)));
        clearButton = (ImageView) view.findViewById(R.id.btn_cancel_search);
        backButton = (ImageView) view.findViewById(R.id.search_back_btn);
        searchButton = (TextView) view.findViewById(R.id.btn_search_act);
        // Retrying from the error placeholder reruns the search with the current keyword.
        errorPlaceholder.setEmptyTextRes(R.string.no_search_result).setContentContainer(swipeRefreshLayout)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        search();
                    }
                });
        clearButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        GridItemDecoration gridItemDecoration = new GridItemDecoration(1);
        gridItemDecoration.setColor(getColor(R.color.divider));
        recyclerView.addItemDecoration(gridItemDecoration);
        setupSearchInput();
        setupRecyclerView();
        // The scroll listener is added last, after setupRecyclerView has created the layoutManager
        // it reads.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_btn:
                manager.getActivity().onBackPressed();
                break;
            case R.id.btn_cancel_search:
                searchEdit.setText("");
                // The tag is also cleared, so a later search sees an empty keyword and shows the
                // input alert.
                searchButton.setTag("");
                break;
            case R.id.btn_search_act:
                search();
                break;
            default:
                break;
        }
    }

    /**
     * With no items the error replaces the list as a placeholder. When results are already shown,
     * only a snackbar appears, so the list stays visible.
     */
    public void showError(boolean networkError) {
        swipeRefreshLayout.setEnabled(false);
        if (items.size() == 0) {
            if (networkError) {
                errorPlaceholder.showNetError();
            } else {
                errorPlaceholder.showEmptyError();
            }
        } else {
            if (networkError) {
                showLongSnackbarRes(R.string.network_error_retry);
            } else {
                showLongSnackbarRes(R.string.no_more_data);
            }
        }
    }

    protected void clearItems() {
        items.clear();
    }

    private void setupSearchInput() {
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Perform action on key press
                    InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    search();
                    // Returning false lets the Enter key event continue to the EditText after the
                    // search starts.
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * This is protected so subclasses can change the setup. The adapter must be assigned before
     * this runs, or the RecyclerView gets whatever adapter currently holds.
     */
    protected void setupRecyclerView() {
        layoutManager = new WrapContentLinearLayoutManager(manager.activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * An empty or whitespace-only keyword only shows the alert. Otherwise the list is cleared and
     * then either shown as empty, for a blank keyword, or requested through message 10080.
     */
    private void search() {
        AnalyticsTracker.onEvent("search_click");
        String word = (String) searchButton.getTag();
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.trim())) {
            showLongSnackbar(String.format(getString(R.string.input_alert), getString(R.string.app_name)));
        } else {
            items.clear();
            adapter.notifyDataSetChanged();
            errorPlaceholder.showLayout();
            if (isBlankKeyword(word)) {
                errorPlaceholder.showEmptyError();
            } else {
                manager.sendMessage(manager.obtainMessage(10080, word));
            }
        }
    }

    public void clearAndRefresh() {
        items.clear();
        adapter.notifyDataSetChanged();
        errorPlaceholder.showLayout();
    }

    /**
     * The keyword counts as blank when nothing but asterisks remains after sensitive-word
     * filtering.
     */
    private boolean isBlankKeyword(String keyword) {
        return TextUtils.isEmpty(SensitiveWordFilter.filterSensitiveWords(keyword.trim()).replace("*", ""));
    }

    public abstract void onDataLoaded(List<T> list);

    /**
     * The flag is set immediately so scrolling cannot request a second page. The spinner change is
     * posted to run on the view's message queue.
     */
    public void setRefreshing(final boolean refreshing) {
        loadingMore = refreshing;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Remembers the last text seen, so the placeholder resets only when the text actually changes.
     */
    private String lastSearchText = "";

    @Override
    public void afterTextChanged(Editable s) {
        swipeRefreshLayout.setEnabled(false);
        if (s != null) {
            if (!lastSearchText.equals(s.toString())) {
                lastSearchText = s.toString();
                clearItems();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                errorPlaceholder.showLayout();
            }
            if (s.length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
            // The list is emptied on every edit, even when the text did not change.
            clearItems();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Backslashes are removed. The listener is detached during setText so the rewrite does
            // not re-enter this method, then reattached.
            if (s.toString().contains("\\")) {
                searchEdit.removeTextChangedListener(this);
                searchEdit.setText(s.toString().replace("\\", ""));
                searchEdit.addTextChangedListener(this);
            }
            // Stores the current text as the keyword for search and for load-more.
            searchButton.setTag(VdsAgent.trackEditTextSilent(searchEdit).toString());
        }
    }
}
