package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The game side of the full-screen H5 game page opened from a live room: it works on the web
 * page's own root view and keeps the screen on while the game is shown.
 */
public class GamePage extends BasePage {

    private final GameView view;

    public GamePage(BaseFragment fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
        view = new GameView(this, inflater, root);
        setItemHolder(view);
        setContentView(view);
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

    static class GameView extends BaseItemView {

        GameView(BasePage manager, LayoutInflater inflater, ViewGroup root) {
            super(manager, inflater, root);
            view = root;
        }

        @Override
        public void initViews() {
            if (view != null) {
                view.setKeepScreenOn(true);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (view != null) {
                view.setKeepScreenOn(false);
            }
        }
    }
}
