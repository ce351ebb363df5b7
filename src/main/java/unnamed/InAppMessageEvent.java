package unnamed;

import com.ixdevex.uplive.model.json.PushBehaviourModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An in-app dialog push (types 502, 505-509): title, text, up to three buttons and the behaviour
 * that opens its target.
 */
@Getter
@Setter
public class InAppMessageEvent {
    private int id;
    private int type;
    private String title;
    private String content;
    private long time;
    private long receiveTime;
    private List buttons;
    private PushBehaviourModel behaviour;

    /** What tapping the notification opens. */
    public PushBehaviourModel getTarget() {
        return behaviour;
    }
}
