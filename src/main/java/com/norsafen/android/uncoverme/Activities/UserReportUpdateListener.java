/*
 * Updates the other user's document as the reported side of a block. From the fetched snapshot it
 * reads no_of_bad_response_on_me and no_of_people_report_to_me, treating missing fields as 0, and
 * adds one to each. It appends the current user's id to that user's BlockedUserList and merges all
 * three fields back. The incremented counters go to ReportDataUploadListener, so the report record
 * carries the new values.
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

final class UserReportUpdateListener implements com.google.android.gms.tasks.OnCompleteListener<DocumentSnapshot> {
    final BlockUpdateListener parentListener;

    UserReportUpdateListener(BlockUpdateListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            Map<String, Object> reportMap = new HashMap<>();

            if (task.isSuccessful()) {
                DocumentSnapshot documentSnapshot = task.getResult();

                long totalReportCountWhichOtherUserGet = 0;

                long totalPeopleReportedTo = 0;

                if (documentSnapshot.contains("no_of_bad_response_on_me"))
                    totalReportCountWhichOtherUserGet = documentSnapshot.getLong("no_of_bad_response_on_me");

                if (documentSnapshot.contains("no_of_people_report_to_me"))
                    totalPeopleReportedTo = documentSnapshot.getLong("no_of_people_report_to_me");

                // The increment is done on the client from the values just read. For example, 2
                // and 0 become 3 and 1, and missing fields end at 1.
                totalReportCountWhichOtherUserGet++;

                totalPeopleReportedTo++;

                // The current user's id is appended without a duplicate check; a missing field
                // starts a one-element list.
                if (documentSnapshot.contains("BlockedUserList")) {
                    List<String> blockedIds = documentSnapshot.toObject(UserListModel.class).getBlockedUserList();

                    blockedIds.add(MessageTextActivity.userSession.getUid());

                    reportMap.put("BlockedUserList", blockedIds);
                } else
                    reportMap.put("BlockedUserList", Arrays.asList(MessageTextActivity.userSession.getUid()));

                reportMap.put("no_of_bad_response_on_me", (totalReportCountWhichOtherUserGet));

                reportMap.put("no_of_people_report_to_me", totalPeopleReportedTo);

                // The map always holds three entries at this point, so this write always runs once
                // the read succeeds.
                if (reportMap.size() > 0) {
                    MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.otherUserId).set(reportMap, SetOptions.merge()).addOnCompleteListener(new ReportDataUploadListener(UserReportUpdateListener.this, totalReportCountWhichOtherUserGet, totalPeopleReportedTo));
                }
            }
        }
    }
}
