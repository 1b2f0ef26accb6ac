/*
 * Image send button of the chat screen. Checks run in order: messages left, storage permission,
 * uncovered level at least AppConstants.pageCount, then the session's free message count. One free
 * message is spent and the image picker opened only when every check passes.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Handler;
import android.view.View;

import app.core.AppConstants;
import app.core.ToastHelper;

class SendImageClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    SendImageClickListener(MessageTextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(activity.messageLeft >0) {
            // Without permission it only asks for it, so nothing is spent and no picker opens on
            // this tap.
            if (!activity.hasStoragePermission())
                activity.requestStoragePermissions();
            else{
                if (activity.maxUncoveredLevel >= AppConstants.pageCount) {
                    if (activity.messageLeft > 0) {
                        if (MessageTextActivity.userSession.getMessageCount() > 0) {
                            MessageTextActivity.userSession.setMessageCount(MessageTextActivity.userSession.getMessageCount() - 1);
                            activity.openImagePicker();
                        } else {
                            // At zero free messages an interstitial ad loads and the count refills
                            // to 15 after 500 ms; no picker opens on this tap.
                            activity.loadInterstitialAd();
                            new Handler().postDelayed(new ImageMessageCountRefillRunnable(this), 500);
                        }
                    } else {
                        activity.showPurchaseMessageDialog(activity);
                    }
                } else
                    ToastHelper.show(activity, "You can send these messages after clearing level " + AppConstants.pageCount + " of " + MessageTextActivity.otherUserName, true);
            }
        }
        else
            activity.showPurchaseMessageDialog(activity);
    }
}
