package stubs.downloads;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Stand-in for the device's download service, which Robolectric only records: a shadow of DownloadManager. An
 * enqueued request is fetched on a thread of its own into its destination file, and when it ends
 * ACTION_DOWNLOAD_COMPLETE is broadcast on the main thread, as the system's service does. A downloaded file is
 * given by its file: URI.
 */
@Implements(DownloadManager.class)
public class ShadowDownloadService extends ShadowDownloadManager {

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest shadow = Shadow.extract(request);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(shadow.getDestination().getPath());
            int status = DownloadManager.STATUS_FAILED;
            try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                status = DownloadManager.STATUS_SUCCESSFUL;
            } catch (IOException e) {
                System.out.println("download failed: " + e);
            }
            int result = status;
            main.post(() -> {
                shadow.setStatus(result);
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            });
        }).start();
        return id;
    }

    @Implementation
    protected Uri getUriForDownloadedFile(long id) {
        DownloadManager.Request request = getRequest(id);
        if (request == null) {
            return null;
        }
        ShadowRequest shadow = Shadow.extract(request);
        return shadow.getStatus() == DownloadManager.STATUS_SUCCESSFUL ? shadow.getDestination() : null;
    }
}
