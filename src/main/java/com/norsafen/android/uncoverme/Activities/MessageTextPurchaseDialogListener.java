/*
 * Handles the buy button of the currency dialog by choosing how to pay. The primary balance is
 * used when it covers AppConstants.startCount, otherwise the secondary balance when it covers
 * AppConstants.defaultCount. If neither is enough, it shows a toast and opens the purchase screen.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

import app.core.ActivityNavigator;
import app.core.AppConstants;
import app.core.ToastHelper;

class MessageTextPurchaseDialogListener implements View.OnClickListener
{

	final MessageTextActivity messageActivity;
	final AlertDialog dialog;

	MessageTextPurchaseDialogListener(MessageTextActivity messageTextActivity, AlertDialog deductCurrencyDialog) {

		messageActivity = messageTextActivity;
		dialog = deductCurrencyDialog;
	}
	@Override
	public void onClick(View v)
	{
		// The primary balance is checked first, so it is spent whenever both balances would
		// suffice.
		if(MessageTextActivity.userSession.getPrimaryBalance() >= AppConstants.startCount)
		{
			messageActivity.purchaseMessagePack(true);
		}
		else if(MessageTextActivity.userSession.getSecondaryBalance() >= AppConstants.defaultCount)
		{
			messageActivity.purchaseMessagePack(false);
		}
		else
		{
			ToastHelper.show(messageActivity, "Not enough diamonds and rubies, please add some diamonds and rubies in your vault to continue.",true);
			ActivityNavigator.openPurchaseScreen(messageActivity);
		}
		// The dialog closes in every branch, including after the purchase screen is opened.
		dialog.dismiss();
	}
}
