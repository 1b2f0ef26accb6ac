package com.norsafen.android.uncoverme;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core.SessionManager;
import com.android.billing.StoreBilling;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/** Shared by the tests: a clean backend, the main looper, and signed-in users. */
public final class TestSupport {
    private TestSupport() {}

    public static void reset() {
        FirebaseStandIn.resetForTests();
        StoreBilling.setPaid(false);
    }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Signs a user in as the sign-up screen leaves them (Auth account, Users/<uid>, session); returns the uid. */
    public static String signIn(String name, String gender) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        String email = name.toLowerCase() + "@test.local";
        auth.signOut(); // a failed sign-in keeps whoever was signed in
        auth.signInWithEmailAndPassword(email, "pw");
        idle();
        if (auth.getCurrentUser() == null) { auth.createUserWithEmailAndPassword(email, "pw"); idle(); }
        String uid = auth.getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("User_id", uid);
        user.put("User_name", name);
        user.put("User_gender", gender);
        user.put("User_age", 25);
        user.put("User_country", "India");
        user.put("User_image", name + "_profile_pic.jpg");
        FirebaseFirestore.getInstance().collection("Users").document(uid).set(user, SetOptions.merge());
        idle();
        new SessionManager(RuntimeEnvironment.getApplication())
                .saveLoginDetails(uid, name, name + "_profile_pic.jpg", 25, gender, "India");
        return uid;
    }
}
