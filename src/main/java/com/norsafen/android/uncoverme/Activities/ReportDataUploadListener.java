/*
 * Writes the report record once the other user's counters and blocked list have been merged. The
 * report type and reason come from MessageBlockCompleteListener, four links up the chain. The
 * reporter's details come from MessageTextActivity's session and SessionManager, and the
 * reporter's counters come from BlockedUserUpdateListener's shared arrays. The reported user's
 * updated counters are passed in here. All of it is stored as a new document in ReportDataList,
 * and ReportSubmittedListener takes over from there.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

import app.core.SessionManager;

final class ReportDataUploadListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final UserReportUpdateListener parentListener;

    /**
     * Already incremented by UserReportUpdateListener, so a stored count of 4 arrives here as 5.
     */
    final long badResponseCountOnReported;

    final long peopleReportedToReported;

    ReportDataUploadListener(UserReportUpdateListener parentListener, long badResponseCountOnReported, long peopleReportedToReported) {
        this.parentListener = parentListener;

        this.badResponseCountOnReported = badResponseCountOnReported;

        this.peopleReportedToReported = peopleReportedToReported;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Map<String, Object> reportDataMap = new HashMap<>();

            // The server fills in this timestamp, not the device clock.
            reportDataMap.put("report_submitted_time", FieldValue.serverTimestamp());

            reportDataMap.put("report_type", parentListener.parentListener.parentListener.parentListener.firstValue);

            reportDataMap.put("report_reason", parentListener.parentListener.parentListener.parentListener.secondValue);

            reportDataMap.put("reporter_user_image", MessageTextActivity.userSession.getUserProfilePic());

            reportDataMap.put("reporter_user_id", MessageTextActivity.userSession.getUid());

            reportDataMap.put("reporter_user_gender", SessionManager.getSavedGender());

            reportDataMap.put("reporter_user_name", MessageTextActivity.userSession.getUserName());

            reportDataMap.put("no_of_people_reported_to_reporter", parentListener.parentListener.parentListener.reportCounts[0]);

            reportDataMap.put("no_of_bad_response_on_reporter", parentListener.parentListener.parentListener.badResponseCounts[0]);

            reportDataMap.put("no_of_bad_response_on_reported", badResponseCountOnReported);

            reportDataMap.put("no_of_people_reported_to_reported", peopleReportedToReported);

            reportDataMap.put("reported_user_image", MessageTextActivity.otherUserPic);

            reportDataMap.put("reported_user_id", MessageTextActivity.otherUserId);

            reportDataMap.put("reported_user_gender", MessageTextActivity.otherUserGender);

            reportDataMap.put("reported_user_name", MessageTextActivity.otherUserName);

            MessageTextActivity.firestore.collection("ReportDataList").document().set(reportDataMap, SetOptions.merge())
                    .addOnCompleteListener(new ReportSubmittedListener(ReportDataUploadListener.this));
        }
    }
}
