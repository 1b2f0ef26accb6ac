package com.norsafen.android.uncoverme.Activities;

import android.support.v7.widget.RecyclerView;

/**
 * At the end of the chat list, loads the next page that ChatListListener prepared, one page at a
 * time, with the adapter's loading row until it arrives.
 */
class ChatListScrollListener extends RecyclerView.OnScrollListener {
    final MainActivity activity;

    ChatListScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!activity.loading && activity.hasMoreData && !recyclerView.canScrollVertically(1)) {
            activity.loading = true;
            activity.chatUsers.add(null);
            activity.chatAdapter.notifyItemInserted(activity.chatUsers.size() - 1);
            activity.observeChats(activity.nextQuery);
        }
    }
}
