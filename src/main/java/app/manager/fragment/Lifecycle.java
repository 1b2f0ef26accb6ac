package app.manager.fragment;

/**
 * Start/stop/destroy state of the fragment that owns it.
 */
class Lifecycle {
    boolean isStarted;
    boolean isDestroyed;

    void onStart() {
        isStarted = true;
    }

    void onStop() {
        isStarted = false;
    }

    void onDestroy() {
        isDestroyed = true;
    }
}
