/*
 * Shows the user's coin, diamond and ruby balances from a Realtime Database snapshot on the
 * purchase screen and stores each one in userSession. Each currency is handled on its own: a
 * missing child shows "0" and stores 0, so a partial snapshot still fills all three views. When
 * the snapshot itself is absent nothing changes, and views and session keep their earlier values.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class PurchaseDataListener implements ValueEventListener
{

	final PurchaseScreen screen;

	PurchaseDataListener(PurchaseScreen purchaseScreen) {

		screen = purchaseScreen;
	}
	@Override
	public void onDataChange(DataSnapshot dataSnapshot)
	{
		if(dataSnapshot.exists())
		{
			Log.e("skfjsklfs","data exist "+dataSnapshot);
			if(dataSnapshot.hasChild("coins"))
			{
				// The value is read twice, once for the text and once cast to Long; the cast needs
				// a whole number stored in the database.
				screen.coinCountView.setText(""+dataSnapshot.child("coins").getValue());
				screen.userSession.setCoins((Long) dataSnapshot.child("coins").getValue());
			}
			else
			{
				screen.coinCountView.setText("0");
				screen.userSession.setCoins(0L);
			}
			if(dataSnapshot.hasChild("diamonds"))
			{
				screen.diamondCountView.setText(""+dataSnapshot.child("diamonds").getValue());
				screen.userSession.setDiamonds((Long) dataSnapshot.child("diamonds").getValue());
			}
			else
			{
				screen.diamondCountView.setText("0");
				screen.userSession.setDiamonds(0L);
			}
			if(dataSnapshot.hasChild("rubies"))
			{
				screen.rubyCountView.setText(""+dataSnapshot.child("rubies").getValue());
				screen.userSession.setRubies((Long) dataSnapshot.child("rubies").getValue());
			}
			else
			{
				screen.rubyCountView.setText("0");
				screen.userSession.setRubies(0L);
			}
		}
		else
		{
			Log.e("skfjsklfs","data not exist "+dataSnapshot);
		}
	}

	/**
	 * Read cancellation is ignored, so the displayed balances stay as they were.
	 */
	@Override
	public void onCancelled(DatabaseError databaseError)
	{

	}
}
