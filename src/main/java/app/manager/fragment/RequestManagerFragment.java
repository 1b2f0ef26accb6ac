/*
 * A support Fragment that ties a Glide RequestManager to a screen's lifecycle. It forwards its
 * onStart, onStop and onDestroy to a Lifecycle object, and low-memory callbacks to the
 * RequestManager once one is set. On attach it looks up the activity's root fragment through
 * RequestManagerRetriever and registers with it. The root then keeps a set of its child fragments
 * until they detach.
 */
package app.manager.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.HashSet;

import com.bumptech.glide.RequestManager;

public class RequestManagerFragment extends Fragment {

    private final Lifecycle lifecycle;
    /**
     * A NullTreeNode declares no members of its own; it is what getRequestManagerTreeNode hands
     * out.
     */
    private final RequestManagerTreeNode treeNode = new NullTreeNode();
    private RequestManager requestManager;
    private final HashSet<RequestManagerFragment> childFragments = new HashSet<>();
    private RequestManagerFragment parentFragment;

    public RequestManagerFragment() {
        // Android uses the no-argument form when it recreates the fragment, and it supplies a
        // fresh Lifecycle.
        this(new Lifecycle());
    }

    @SuppressLint("ValidFragment")
    public RequestManagerFragment(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    private class NullTreeNode implements RequestManagerTreeNode {

    }

    private void addChildFragment(RequestManagerFragment other) {
        childFragments.add(other);
    }

    private void removeChildFragment(RequestManagerFragment other) {
        childFragments.remove(other);
    }

    /**
     * Sets the current {@link RequestManager}.
     *
     * @param requestManager The request manager to use for any requests associated with this Fragment and its
     *                       activity.
     */
    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Returns the current {@link RequestManager}.
     */
    public RequestManager getRequestManager() {
        return requestManager;
    }

    /**
     * Returns the {@link RequestManagerTreeNode} for this Fragment.
     */
    public RequestManagerTreeNode getRequestManagerTreeNode() {
        return treeNode;
    }

    /**
     * Returns the {@link Lifecycle} for this Fragment.
     */
    Lifecycle getFragmentLifecycle() {
        return lifecycle;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.parentFragment = RequestManagerRetriever.getInstance().getRequestManagerFragment(this.getActivity().getSupportFragmentManager());
        // When the retriever returns this same fragment, this fragment is the root, so it doesn't
        // list itself as its own child.
        if (parentFragment != this) {
            parentFragment.addChildFragment(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference after removal makes a second onDetach do nothing.
        if (parentFragment != null) {
            parentFragment.removeChildFragment(this);
            parentFragment = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // No RequestManager may have been set yet, in which case the low-memory call is skipped.
        if (requestManager != null) {
            requestManager.onLowMemory();
        }
    }

}
