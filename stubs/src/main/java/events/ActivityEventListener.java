package events;

/**
 * Stand-in for the ad service's callback: called once its initialisation is done.
 */
public interface ActivityEventListener {

    void onActivityEvent();
}
