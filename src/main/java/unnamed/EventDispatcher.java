/*
 * Sends each event to every registered listener in registration order, using a synchronized list
 * so that adds and removes from other threads do not corrupt it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventDispatcher {
    public final List<Listener> listeners = Collections.synchronizedList(new ArrayList<>());

    public void dispatch(Event event) {
        // Iterate over a snapshot so listeners may add or remove themselves while being notified
        List<Listener> copy = new ArrayList<>(this.listeners);
        for (Listener listener : copy) {
            // An exception from a listener propagates out of dispatch, and the listeners after it
            // are not called.
            listener.onEvent(event);
        }
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
