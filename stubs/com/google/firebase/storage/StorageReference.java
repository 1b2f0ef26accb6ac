// Stand-in for Firebase Storage's StorageReference (not served here): a path to bytes kept in memory.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    private final String path;

    StorageReference(String path) { this.path = path; }

    public StorageReference child(String path) { return new StorageReference(String.join("/", FirebaseStandIn.segments(this.path + "/" + path))); }

    public String getPath() { return "/" + path; }

    public UploadTask putBytes(byte[] bytes) {
        // The bytes are stored before the task completes, so a read can see them while the upload
        // task is still pending, unlike a real upload.
        FirebaseStorage.FILES.put(path, bytes.clone());
        UploadTask task = new UploadTask();
        FirebaseStandIn.post(() -> task.source.setResult(new UploadTask.TaskSnapshot()));
        return task;
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] b = FirebaseStorage.FILES.get(path);
        if (b == null) return FirebaseStandIn.failure(missing());
        if (b.length > maxDownloadSizeBytes) return FirebaseStandIn.failure(new StorageException("the maximum allowed buffer size was exceeded."));
        return FirebaseStandIn.result(b.clone());
    }

    // Completes at once: FirebaseUI waits on it from a loader thread.
    public StreamDownloadTask getStream() {
        StreamDownloadTask task = new StreamDownloadTask();
        byte[] b = FirebaseStorage.FILES.get(path);
        if (b == null) task.source.setException(missing());
        else task.source.setResult(new StreamDownloadTask.TaskSnapshot(new ByteArrayInputStream(b)));
        return task;
    }

    // The URL is a file holding the bytes, so image loaders can read it.
    public Task<Uri> getDownloadUrl() {
        byte[] b = FirebaseStorage.FILES.get(path);
        if (b == null) return FirebaseStandIn.failure(missing());
        File f = new File(System.getProperty("java.io.tmpdir"), "firebase-storage/" + path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b);
        } catch (IOException e) {
            return FirebaseStandIn.failure(e);
        }
        return FirebaseStandIn.result(Uri.fromFile(f));
    }

    /**
     * Carries only a message, without the error code that Firebase Storage's exception gives.
     */
    private StorageException missing() { return new StorageException("Object does not exist at location: " + getPath()); }
}
