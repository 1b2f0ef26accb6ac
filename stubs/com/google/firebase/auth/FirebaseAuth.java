// Stand-in for Firebase Auth (not served here): e-mail/password accounts kept in memory, process-wide.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Map<String, String[]> ACCOUNTS = new HashMap<>();
    private static FirebaseUser current;
    private static Random ids = new Random(1);

    static { FirebaseStandIn.onReset(() -> { ACCOUNTS.clear(); current = null; ids = new Random(1); }); }

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser getCurrentUser() { return current; }

    public String getUid() { return current == null ? null : current.getUid(); }

    /**
     * Unlike Firebase, there is no e-mail format or password length check, and failures are plain
     * Exceptions, not FirebaseAuthException types.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (ACCOUNTS.containsKey(email)) return FirebaseStandIn.failure(new Exception("The email address is already in use by another account."));
        String uid = FirebaseStandIn.id(ids, 28);
        ACCOUNTS.put(email, new String[]{password, uid});
        return signIn(uid);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] account = ACCOUNTS.get(email);
        if (account == null) return FirebaseStandIn.failure(new Exception("There is no user record corresponding to this identifier. The user may have been deleted."));
        if (!account[0].equals(password)) return FirebaseStandIn.failure(new Exception("The password is invalid or the user does not have a password."));
        return signIn(account[1]);
    }

    public void signOut() { current = null; }

    private Task<AuthResult> signIn(String uid) {
        // The user is signed in at once, before the returned task completes.
        current = new FirebaseUser(uid);
        return FirebaseStandIn.result(new AuthResult() {});
    }
}
