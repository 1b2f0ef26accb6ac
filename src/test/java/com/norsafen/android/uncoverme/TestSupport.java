package com.norsafen.android.uncoverme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import app.core.SessionManager;
import com.android.billing.StoreBilling;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.tasks.Task;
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

    /** Hands the one test device to another user: sign-out (session cleared), then signIn. */
    public static String switchUser(String name, String gender) {
        new SessionManager(app());
        SessionManager.logout(app());
        shadowOf(app()).clearNextStartedActivities();
        return signIn(name, gender);
    }

    public static Application app() { return RuntimeEnvironment.getApplication(); }

    public static Object rtdb(String path) {
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot s) { out[0] = s.getValue(); }
            @Override public void onCancelled(DatabaseError e) {}
        });
        idle();
        return out[0];
    }

    public static void rtdbSet(String path, Object value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
        idle();
    }

    /** A Firestore document by its path (collection/doc/collection/doc...). */
    public static DocumentReference fs(String path) {
        String[] p = path.split("/");
        DocumentReference d = FirebaseFirestore.getInstance().collection(p[0]).document(p[1]);
        for (int i = 2; i < p.length; i += 2) d = d.collection(p[i]).document(p[i + 1]);
        return d;
    }

    /** A Firestore document's data, or null. */
    public static Map<String, Object> doc(String path) {
        Task<DocumentSnapshot> t = fs(path).get();
        idle();
        return t.getResult().getData();
    }

    /** The newest started activity of that class since the last call (drains the record), or null. */
    public static Intent started(Class<? extends Activity> c) {
        Intent i, found = null;
        while ((i = shadowOf(app()).getNextStartedActivity()) != null)
            if (found == null && i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) found = i;
        return found;
    }

    /** The next activity that a started, which must be of the expected class. */
    public static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    public static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    public static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** Lays the whole list out (a tall screen) and returns it. */
    public static RecyclerView lay(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 200000);
        return rv;
    }

    /** Lays a window out on a 720x1280 screen, as the phone does. */
    public static void screen(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    public static View row(RecyclerView rv, int i) { return lay(rv).findViewHolderForAdapterPosition(i).itemView; }
}
