/*
 * Page controller for the mount screen. It builds the CarPageFragment view and a MallPresenter and
 * registers the fragment as item holder. It forwards three bus events to the fragment: a preview
 * request, a finished resource download and a jump to the user's own tab.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarPageController extends BasePage {


    private CarPageFragment carPage;
    MallPresenter presenter;

    public CarPageController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        carPage = new CarPageFragment(this, inflater, container);
        presenter = new MallPresenter(this);

        setItemHolder(carPage);
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

        }

    }


    @Override
    public ContentView getContentView() {
        return carPage;
    }

    /**
     * 座驾预览通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountInfoPreviewEvent event) {
        // The subscribers use ThreadMode.MAIN, so the view calls on the fragment happen on the UI
        // thread.
        carPage.showPreview(event.mountInfo);
    }

    /**
     * 坐骑下载完成通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MountInfoEvent event) {
        // The fragment replays the preview only if this mount is still the one waiting and the
        // overlay is still open.
        carPage.onMountDownloaded(event.getMountInfo());
    }

    /**
     * 预览详情，去往我的页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GotoGarageEvent event) {
        carPage.selectMyTab();
    }

}
