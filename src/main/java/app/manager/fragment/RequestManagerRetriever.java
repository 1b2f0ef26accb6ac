/*
 * Returns the RequestManagerFragment that a FragmentManager holds under a fixed tag, or creates
 * and adds one when the lookup finds none. Callers reach it through the single shared instance.
 */
package app.manager.fragment;

import android.support.v4.app.FragmentManager;

/**
 * Finds, or adds, the one RequestManagerFragment of a FragmentManager.
 */
public class RequestManagerRetriever {
    private static final String FRAGMENT_TAG = "app.manager";
    private static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();

    public static RequestManagerRetriever getInstance() {
        return INSTANCE;
    }

    RequestManagerFragment getRequestManagerFragment(FragmentManager fm) {
        RequestManagerFragment current = (RequestManagerFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (current == null) {
            current = new RequestManagerFragment();
            // commitAllowingStateLoss lets the add go ahead even after the host's state is saved,
            // but the add may then be lost on restore.
            fm.beginTransaction().add(current, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        return current;
    }
}
