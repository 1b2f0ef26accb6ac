/*
 * Firestore snapshot listener that fills MainActivity's paged chat list from the user's
 * communication documents. Each snapshot becomes ChatTextPeopleModel rows: document ids not yet
 * shown go into activity.userIds, and their rows go into activity.chatUsers in the same order, so
 * a later change can find its row by the id's position. It shares paging state with MainActivity:
 * loading, hasMoreData and nextQuery, plus a null entry in chatUsers that stands for a loading
 * row. When a snapshot yields 20 or more new rows, it builds nextQuery to continue after the last
 * document. An exception drops that snapshot's rows but still ends the load.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.norsafen.android.uncoverme.ModelClasses.ChatTextPeopleModel;
import app.core.FirestoreHelper;

import java.util.ArrayList;
import java.util.Date;

class ChatListListener implements EventListener<QuerySnapshot> {
    /**
     * The activity whose userIds, chatUsers, adapter, paging fields and views this listener reads
     * and changes.
     */
    final MainActivity activity;

    ChatListListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Works in two passes over the snapshot: first every document whose id is not yet in userIds,
     * then the change list, which appends late arrivals and rebuilds modified rows in place. A
     * listen error is logged and ends the call without touching the list.
     */
    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
        if (e != null) {
            Log.w("sjfslfjslf", "listen:error", e);
            return;
        }

        Log.e("slkdjfslkfss", "inside onsuccess ");

        try {

            // Rows and ids are collected first and added to the activity's lists together after
            // the loop, so the two lists grow in step.
            ArrayList<ChatTextPeopleModel> chatTextPeopleModelArrayList = new ArrayList<>();
            ArrayList<String> newIds = new ArrayList<>();


            for (QueryDocumentSnapshot document : snapshots) {
                Log.e("slkdjfslkfss", "inside CallPeopleOnStrangersChat for loop");


                // userIds holds the ids already shown, so re-delivered documents are skipped
                // and each conversation gets at most one row. The new ids join userIds with
                // their rows, below.
                if (!activity.userIds.contains(document.getId())) {
                    newIds.add(document.getId());

                    // Documents with a new_message field pass its value as the unread flag;
                    // documents without one are shown as read (false).
                    if (document.contains("new_message")) {
                        // A missing timestamp is replaced with the current time as the row's
                        // last-message time.
                        if (document.getTimestamp("last_message_timestamp") == null) {
                            // The message allowance defaults to 15 when current_user_message_left
                            // is absent and the uncovered level defaults to 0; the last flag is
                            // true whenever new_message_db exists, whatever its value.
                            ChatTextPeopleModel chatTextPeopleModel = new ChatTextPeopleModel(document.getString("User_name"),
                                    document.getId(), document.getString("User_image"), document.getString("last_message"),
                                    new Date(System.currentTimeMillis()), document.getString("last_message_type")
                                    , document.getBoolean("new_message"), document.getString("last_message_sent_by_user_id"),
                                    document.getString("User_gender"), document.getLong("current_user_message_left") == null ? 15 : document.getLong("current_user_message_left"),
                                    document.getLong("max_uncovered_level") == null ? 0 : document.getLong("max_uncovered_level"),
                                    document.getBoolean("new_message_db") != null
                            );
                            chatTextPeopleModelArrayList.add(chatTextPeopleModel);
                        } else {
                            ChatTextPeopleModel chatTextPeopleModel = new ChatTextPeopleModel(document.getString("User_name"),
                                    document.getId(), document.getString("User_image"), document.getString("last_message"),
                                    document.getTimestamp("last_message_timestamp").toDate(), document.getString("last_message_type")
                                    , document.getBoolean("new_message"), document.getString("last_message_sent_by_user_id"),
                                    document.getString("User_gender"), document.getLong("current_user_message_left") == null ? 15 : document.getLong("current_user_message_left"),
                                    document.getLong("max_uncovered_level") == null ? 0 : document.getLong("max_uncovered_level"),
                                    document.getBoolean("new_message_db") != null
                            );
                            chatTextPeopleModelArrayList.add(chatTextPeopleModel);
                        }
                    } else {
                        ChatTextPeopleModel chatTextPeopleModel = new ChatTextPeopleModel(document.getString("User_name"),
                                document.getId(), document.getString("User_image"), document.getString("last_message"),
                                document.getTimestamp("last_message_timestamp").toDate(), document.getString("last_message_type")
                                , false, document.getString("last_message_sent_by_user_id"), document.getString("User_gender"),
                                document.getLong("current_user_message_left") == null ? 15 : document.getLong("current_user_message_left"),
                                document.getLong("max_uncovered_level") == null ? 0 : document.getLong("max_uncovered_level"),
                                document.getBoolean("new_message_db") != null
                        );
                        chatTextPeopleModelArrayList.add(chatTextPeopleModel);
                    }

                }
            }

            // The loading row of a next page gives way to its rows.
            activity.chatUsers.remove(null);
            // Rows are appended in the same order their ids were added to userIds. MODIFIED
            // below finds a row by the id's index, so both lists must stay aligned.
            activity.userIds.addAll(newIds);
            activity.chatUsers.addAll(chatTextPeopleModelArrayList);
            activity.chatAdapter.notifyDataSetChanged();

            // A full page was loaded, so prepare the query for the next page
            if (chatTextPeopleModelArrayList.size() >= 20) {
                // The cursor is the last document of the whole snapshot, not the last new row. For
                // example, a snapshot of 25 documents with 20 new rows continues after document
                // 25.
                DocumentSnapshot lastVisible = snapshots.getDocuments().get(snapshots.size() - 1);


                // The next page is queried from the user's collection, ordered newest first by
                // last_message_timestamp, 20 documents at a time, starting after that cursor.
                Query itemsRef = FirestoreHelper.getUserCommunicationCollection(activity,activity.session.getUid());

                activity.nextQuery = itemsRef
                        .orderBy("last_message_timestamp", Query.Direction.DESCENDING).startAfter(lastVisible).limit(20);
                // Set to true so paging can continue with nextQuery.
                activity.hasMoreData = true;
                Log.d("ssfdfsdfsf", "setting data present ");
            } else if (activity.loading) {
                // Only a page that was asked for ends the paging. A page shown before, sent again
                // because one of its conversations changed, brings no new rows.
                Log.d("ssfdfsdfsf", "setting data not present ");
                activity.hasMoreData = false;
            }

            // loading is cleared after every successful snapshot, whether or not it was a
            // requested page.
            activity.loading = false;

            // Stops any pull-to-refresh spinner that started this load.
            activity.swipeRefresh.setRefreshing(false);

            // The first snapshot also reports its documents as ADDED. Those are skipped because
            // their ids are already in userIds.
            for (DocumentChange dc : snapshots.getDocumentChanges()) {
                DocumentSnapshot document = dc.getDocument();
                int index;
                switch (dc.getType()) {
                    case ADDED:
                        // ADDED rows are created only for documents that carry new_message. Other
                        // documents stay out of both lists, so a later event can still add them.
                        if (!activity.userIds.contains(document.getId())) {
                            if (document.contains("new_message")) {
                                // The id is added before its row so that positions in userIds and
                                // chatUsers stay aligned.
                                activity.userIds.add(document.getId());
                                activity.chatUsers.add(new ChatTextPeopleModel(document.getString("User_name"),
                                        document.getId(), document.getString("User_image"), document.getString("last_message")
                                        , document.getTimestamp("last_message_timestamp").toDate(),
                                        document.getString("last_message_type"), document.getBoolean("new_message"),
                                        document.getString("last_message_sent_by_user_id"), document.getString("User_gender"),
                                        document.getLong("current_user_message_left") == null ? 15 : document.getLong("current_user_message_left"),
                                        document.getLong("max_uncovered_level") == null ? 0 : document.getLong("max_uncovered_level"),
                                        document.getBoolean("new_message_db") != null

                                ));
                                // The new row is appended at the end, so the insert is reported at
                                // position size - 1.
                                activity.chatAdapter.notifyItemInserted(activity.chatUsers.size() - 1);
                                activity.chatAdapter.notifyItemRangeChanged(activity.chatUsers.size(), activity.chatAdapter.getItemCount());
                                // A row now exists, so the empty view is hidden.
                                activity.emptyView.setVisibility(View.GONE);
                            }
                        }
                        Log.d("sjfslfjslf", "new item added " + dc.getDocument().getData());
                        break;
                    case MODIFIED:
                        // The row is found by the id's position in userIds, which mirrors
                        // chatUsers position by position.
                        index = activity.userIds.indexOf(document.getId());
                        if (document.contains("new_message")) {
                            // The size check skips changes whose position lies past the end of
                            // chatUsers.
                            if (activity.chatUsers.size() > index) {
                                // The old row is removed and a rebuilt one is inserted at the same
                                // index, so the conversation keeps its place in the list.
                                activity.chatUsers.remove(index);

                                // As in the first pass, a null timestamp becomes the current time.
                                if (document.getTimestamp("last_message_timestamp") == null) {
                                    activity.chatUsers.add(index, new ChatTextPeopleModel(document.getString("User_name"),
                                            document.getId(), document.getString("User_image"), document.getString("last_message"),
                                            new Date(System.currentTimeMillis()), document.getString("last_message_type"),
                                            document.getBoolean("new_message"), document.getString("last_message_sent_by_user_id"),
                                            document.getString("User_gender"), document.getLong("current_user_message_left") == null ? 15 : document.getLong("current_user_message_left"),
                                            document.getLong("max_uncovered_level") == null ? 0 : document.getLong("max_uncovered_level"),
                                            document.getBoolean("new_message_db") != null));
                                    activity.chatAdapter.notifyItemChanged(index);
                                } else {
                                    activity.chatUsers.add(index, new ChatTextPeopleModel(document.getString("User_name"),
                                            document.getId(), document.getString("User_image"), document.getString("last_message"),
                                            document.getTimestamp("last_message_timestamp").toDate(), document.getString("last_message_type"),
                                            document.getBoolean("new_message"), document.getString("last_message_sent_by_user_id"),
                                            document.getString("User_gender"), document.getLong("current_user_message_left") == null ? 15 : document.getLong("current_user_message_left"),
                                            document.getLong("max_uncovered_level") == null ? 0 : document.getLong("max_uncovered_level"),
                                            document.getBoolean("new_message_db") != null
                                    ));
                                    activity.chatAdapter.notifyItemChanged(index);
                                }

                            }
                        }
                        Log.d("sjfslfjslf", "modify " + dc.getDocument().getData());
                        break;
                    // Removed documents are only logged; their rows and ids stay in both lists.
                    case REMOVED:
                        Log.d("sjfslfjslf", "Removed  " + dc.getDocument().getData());
                        break;
                }
            }

            // After both passes, the spinner is hidden and the empty view is shown only when no
            // rows remain.
            activity.progressBar.setVisibility(View.GONE);
            if (activity.chatUsers.size() > 0) {
                activity.emptyView.setVisibility(View.GONE);
            } else {
                activity.emptyView.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            Log.e("kjkfsdfsdf", "this is error " + ex.getMessage());
            // The snapshot's rows are dropped (their ids unrecorded, so a later snapshot shows
            // them); the load it answered still ends.
            activity.chatUsers.remove(null);
            activity.chatAdapter.notifyDataSetChanged();
            // loading is cleared here too, so a failed snapshot does not leave a load marked as in
            // progress.
            activity.loading = false;
            activity.swipeRefresh.setRefreshing(false);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
