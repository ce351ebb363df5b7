package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Static shorthand for the app-wide greenrobot EventBus: subscribers register here and
 * events are posted to EventBus.getDefault().
 */
public class EventBusHelper {

    private EventBusHelper() {
    }

    /**
     * Registers the subscriber once; a second register of the same object is ignored, and an
     * object without @Subscribe methods is logged and not registered.
     */
    public static void register(Object subscriber) {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber);
            } catch (EventBusException e) {
                Logger.logException(e);
            }
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }
}
