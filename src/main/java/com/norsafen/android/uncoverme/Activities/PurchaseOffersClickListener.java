/*
 * Switches the purchase screen to its offers tab. It highlights tab 1 and replaces
 * fragment_container with the fragment tagged "offers_and_gifts" if the manager has one, otherwise
 * with the screen's offerFragment field. Each click adds a back-stack entry, so back undoes the
 * switch.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.norsafen.android.uncoverme.R;

class PurchaseOffersClickListener implements View.OnClickListener
{

	final PurchaseScreen screen;

	PurchaseOffersClickListener(PurchaseScreen purchaseScreen) {

		screen = purchaseScreen;
	}
	@Override
	public void onClick(View v)
	{
		Fragment offerAndGiftsFragment = screen.getSupportFragmentManager().findFragmentByTag("offers_and_gifts");
		screen.selectTab(1);
		if (offerAndGiftsFragment != null)
		{
			Log.e("lksdfjfkl","fragment is avilable");
			screen.fragmentTransaction = screen.fragmentManager.beginTransaction();
			screen.fragmentTransaction.replace(R.id.fragment_container,offerAndGiftsFragment,"offers_and_gifts");
			screen.fragmentTransaction.addToBackStack(null);
			screen.fragmentTransaction.commit();
		}
		else
		{
			Log.e("lksdfjfkl","fragment is not avilable");
			screen.fragmentTransaction = screen.fragmentManager.beginTransaction();
			// No new instance is made here, so the screen's offerFragment must already exist.
			screen.fragmentTransaction.replace(R.id.fragment_container,screen.offerFragment,"offers_and_gifts");
			screen.fragmentTransaction.addToBackStack("offers_and_gifts");
			screen.fragmentTransaction.commit();
		}
	}
}
