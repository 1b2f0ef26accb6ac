/*
 * Stores the location returned by a successful task in FirstLoginScreen.lastLocation; a failed
 * task leaves the previous value in place.
 */
package com.norsafen.android.uncoverme.Activities;

import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LocationListener implements OnCompleteListener {
    final FirstLoginScreen screen;

    LocationListener(FirstLoginScreen ref) {
        screen = ref;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            // The listener is declared with a raw Task type, so the result has to be cast to
            // Location.
            Location result = (Location) task.getResult();
            screen.lastLocation = result;
        }
    }
}
