/*
 * Adds the other chat user to the current user's BlockedUserList after a document read, and so
 * starts the block-and-report chain. It copies two counters from the fetched document into
 * single-slot arrays shared with the listener that created it. ReportDataUploadListener later
 * reads those slots through the parentListener links. The merged write then hands off to
 * BlockUpdateListener.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BlockedUserUpdateListener implements com.google.android.gms.tasks.OnCompleteListener<DocumentSnapshot> {
    final MessageBlockCompleteListener parentListener;

    /**
     * Single-element holder. Slot 0 takes no_of_bad_response_on_me when the fetched document has
     * that field; otherwise it keeps whatever its creator put there.
     */
    final long[] badResponseCounts;

    final long[] reportCounts;

    BlockedUserUpdateListener(MessageBlockCompleteListener parentListener, long[] badResponseCounts, long[] reportCounts) {
        this.parentListener = parentListener;

        this.badResponseCounts = badResponseCounts;

        this.reportCounts = reportCounts;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        Map<String, Object> blockMap = new HashMap<>();

        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = task.getResult();

            if (documentSnapshot.contains("no_of_bad_response_on_me"))
                badResponseCounts[0] = documentSnapshot.getLong("no_of_bad_response_on_me");

            if (documentSnapshot.contains("no_of_people_report_to_me"))
                reportCounts[0] = documentSnapshot.getLong("no_of_people_report_to_me");

            // An existing list gets the other user's id appended without any check for duplicates.
            // A missing field starts a one-element list.
            if (documentSnapshot.contains("BlockedUserList")) {
                List<String> blockedIds = documentSnapshot.toObject(UserListModel.class).getBlockedUserList();

                blockedIds.add(MessageTextActivity.otherUserId);

                blockMap.put("BlockedUserList", blockedIds);
            } else {
                blockMap.put("BlockedUserList", Arrays.asList(MessageTextActivity.otherUserId));
            }
        }

        // The map is empty only when the read failed, so a failed read writes nothing and the
        // chain stops here.
        if (blockMap.size() > 0) {
            MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.userSession.getUid()).set(blockMap, SetOptions.merge()).addOnCompleteListener(new BlockUpdateListener(BlockedUserUpdateListener.this));
        }
    }
}
