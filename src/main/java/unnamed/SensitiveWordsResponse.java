/*
 * Reply model that holds a list of sensitive-word records and an update timestamp, beside the
 * ResponseBaseModel fields.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import java.util.List;

/**
 * Sensitive words changed since the last update time.
 */
public class SensitiveWordsResponse extends ResponseBaseModel {
    private List<LiveSensitiveWord> sensitiveWords;
    /**
     * Plain long with no unit given here; it is 0 until setUpdateTime is called.
     */
    private long updateTime;

    public List<LiveSensitiveWord> getSensitiveWords() {
        return sensitiveWords;
    }

    public void setSensitiveWords(List<LiveSensitiveWord> sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
