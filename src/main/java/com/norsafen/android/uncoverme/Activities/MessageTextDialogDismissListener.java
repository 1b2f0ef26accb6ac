package com.norsafen.android.uncoverme.Activities;

import android.support.v7.app.l;
import android.view.View;

class MessageTextDialogDismissListener implements View.OnClickListener
{

	final MessageTextActivity messageActivity;
	final l dialog;

	MessageTextDialogDismissListener(MessageTextActivity messageTextActivity, l deductCurrencyDialog) {

		messageActivity = messageTextActivity;
		dialog = deductCurrencyDialog;
	}
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
