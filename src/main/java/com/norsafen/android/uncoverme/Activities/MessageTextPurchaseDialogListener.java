package com.norsafen.android.uncoverme.Activities;

import android.support.v7.app.l;
import android.view.View;

import app.core.ActivityNavigator;
import app.core.AppConstants;
import app.core.ToastHelper;

class MessageTextPurchaseDialogListener implements View.OnClickListener
{

	final MessageTextActivity messageActivity;
	final l dialog;

	MessageTextPurchaseDialogListener(MessageTextActivity messageTextActivity, l deductCurrencyDialog) {

		messageActivity = messageTextActivity;
		dialog = deductCurrencyDialog;
	}
	@Override
	public void onClick(View v)
	{
		if(MessageTextActivity.userSession.getPrimaryBalance() >= AppConstants.startCount)
		{
			MessageTextActivity.deductCurrency(messageActivity,true);
		}
		else if(MessageTextActivity.userSession.getSecondaryBalance() >= AppConstants.defaultCount)
		{
			MessageTextActivity.deductCurrency(messageActivity,false);
		}
		else
		{
			ToastHelper.show(messageActivity, "Not enough diamonds and rubies, please add some diamonds and rubies in your vault to continue.",true);
			ActivityNavigator.openPurchaseScreen(messageActivity);
		}
		dialog.dismiss();
	}
}
