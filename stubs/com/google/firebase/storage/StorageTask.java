// Stand-in for Firebase Storage's StorageTask (not served here): a Task backed by a TaskCompletionSource.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

/**
 * A Task whose outcome is set through the package-visible source. Every status, result and
 * listener call is forwarded to that source's task, and cancel() cancels its token unless the task
 * is already complete. Unlike Firebase's StorageTask, this stub has no pause, resume, progress
 * listeners or snapshot.
 */
public abstract class StorageTask<ResultT> extends Task<ResultT> {
    private final CancellationTokenSource canceller = new CancellationTokenSource();
    final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>(canceller.getToken());
    private final Task<ResultT> task = source.getTask();

    public boolean cancel() {
        if (isComplete()) return false;
        canceller.cancel();
        return true;
    }

    public boolean isInProgress() { return !isComplete(); }

    @Override public boolean isComplete() { return task.isComplete(); }

    @Override public boolean isSuccessful() { return task.isSuccessful(); }

    @Override public boolean isCanceled() { return task.isCanceled(); }

    @Override public ResultT getResult() { return task.getResult(); }

    @Override public <X extends Throwable> ResultT getResult(Class<X> type) throws X { return task.getResult(type); }

    @Override public Exception getException() { return task.getException(); }

    @Override public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(l); return this; }

    @Override public StorageTask<ResultT> addOnSuccessListener(Executor e, OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(e, l); return this; }

    @Override public StorageTask<ResultT> addOnSuccessListener(Activity a, OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(a, l); return this; }

    @Override public StorageTask<ResultT> addOnFailureListener(OnFailureListener l) { task.addOnFailureListener(l); return this; }

    @Override public StorageTask<ResultT> addOnFailureListener(Executor e, OnFailureListener l) { task.addOnFailureListener(e, l); return this; }

    @Override public StorageTask<ResultT> addOnFailureListener(Activity a, OnFailureListener l) { task.addOnFailureListener(a, l); return this; }

    @Override public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> l) { task.addOnCompleteListener(l); return this; }

    @Override public StorageTask<ResultT> addOnCanceledListener(Executor e, OnCanceledListener l) { task.addOnCanceledListener(e, l); return this; }

    @Override public <R> Task<R> continueWithTask(Continuation<ResultT, Task<R>> c) { return task.continueWithTask(c); }
}
