// Shared by the Firebase stand-ins (not served here): tasks completed on the main thread, and a reset for tests.
package com.google.firebase;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class FirebaseStandIn {
    private static final List<Runnable> RESETS = new ArrayList<>();

    private FirebaseStandIn() {}

    public static void onReset(Runnable clear) { RESETS.add(clear); }

    public static void resetForTests() { for (Runnable r : RESETS) r.run(); }

    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    // An id of n letters and digits, as Firebase makes them.
    public static String id(Random random, int n) {
        StringBuilder id = new StringBuilder();
        while (id.length() < n) id.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(62)));
        return id.toString();
    }

    // A path's non-empty segments.
    public static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    public static <T> Task<T> result(T value) {
        TaskCompletionSource<T> s = new TaskCompletionSource<>();
        post(() -> s.setResult(value));
        return s.getTask();
    }

    public static <T> Task<T> failure(Exception e) {
        TaskCompletionSource<T> s = new TaskCompletionSource<>();
        post(() -> s.setException(e));
        return s.getTask();
    }
}
