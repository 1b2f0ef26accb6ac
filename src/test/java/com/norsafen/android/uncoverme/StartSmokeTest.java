package com.norsafen.android.uncoverme;

import static org.junit.Assert.assertNotNull;

import com.google.firebase.FirebaseStandIn;
import com.norsafen.android.uncoverme.Activities.FirstLoginScreen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartSmokeTest {
    @Before public void reset() { FirebaseStandIn.resetForTests(); }

    @Test public void launcherStarts() {
        FirstLoginScreen a = Robolectric.buildActivity(FirstLoginScreen.class).setup().get();
        assertNotNull(a.findViewById(R.id.continue_btn));
    }
}
