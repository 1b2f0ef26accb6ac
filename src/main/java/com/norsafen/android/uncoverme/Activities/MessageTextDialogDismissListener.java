/*
 * Click handler that only dismisses the given currency dialog, leaving balances and the message
 * count untouched.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

class MessageTextDialogDismissListener implements View.OnClickListener
{

	final MessageTextActivity messageActivity;
	final AlertDialog dialog;

	MessageTextDialogDismissListener(MessageTextActivity messageTextActivity, AlertDialog deductCurrencyDialog) {

		messageActivity = messageTextActivity;
		dialog = deductCurrencyDialog;
	}
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
