/*
 * Shop tab view, a list backed by an adapter. It shows the mall index through MallListAdapter, or
 * the empty state when the index is missing or has no groups.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MallFragment extends BaseMountListFragment {

    public MallFragment(@NonNull BasePage basePage, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(basePage, inflater, container);
    }

    @Override
    public void initViews() {
        super.initViews();

        stateLayout.setEmptyTextRes(R.string.melogin_ferrari_mall_gift_none);

        // Message 102 makes MallPageController start refreshing and load the mall index. The next
        // message asks the presenter to fetch the mount list and start downloading each mount's
        // resources.
        manager.sendEmptyMessage(102);
        manager.sendEmptyMessage(MallPresenter.MSG_LOAD_MOUNT_LIST);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mall;
    }


    @Override
    protected MallMountAdapter createAdapter() {
        return newMallAdapter();
    }

    protected MallListAdapter newMallAdapter() {
        return new MallListAdapter(manager);
    }


    public void showMallIndex(MallMountMallIndex.Response mallIndex) {
        if (mallIndex == null || mallIndex.getMountGroupCount() == 0) {
            showEmptyError();
        } else {
            // The cast holds because createAdapter returns newMallAdapter, whose declared type is
            // MallListAdapter.
            MallListAdapter adapter = (MallListAdapter) getOrCreateAdapter();
            adapter.refreshMallData(mallIndex);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
    }


}
