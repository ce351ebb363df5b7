package unnamed;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * A live list item was clicked (or a list asks to focus): the list type and the clicked live, if any.
 */
public class LiveListClickEvent {
    private String type;
    private LiveListModel liveListModel;

    public LiveListClickEvent(String type) {
        this.type = type;
    }

    public LiveListClickEvent(String type, LiveListModel liveListModel) {
        this.type = type;
        this.liveListModel = liveListModel;
    }

    public String getType() {
        return type;
    }

    public LiveListModel getLiveListModel() {
        return liveListModel;
    }
}
