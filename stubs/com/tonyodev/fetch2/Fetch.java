// Stand-in for Fetch2's Fetch (the download manager): downloads each request's url into its file over HttpURLConnection on a
// background executor, keeps every download's status by id (saved in the app's files folder), and tells the listeners on the main thread.
package com.tonyodev.fetch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class Fetch {
    public final Context context;
    public final File store;
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Integer, Download> downloads = new LinkedHashMap<>();
    public final Set<Integer> active = new HashSet<>();
    /** Stop asked of a running download: PAUSED, CANCELLED, DELETED or REMOVED. */
    public final Map<Integer, Status> stopRequests = new ConcurrentHashMap<>();
    public volatile NetworkType networkType = NetworkType.ALL;

    public Fetch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.store = new File(this.context.getFilesDir(), "fetch2-downloads.json");
        load();
    }

    public void addListener(FetchListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    public void enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError) {
        Download download;
        boolean waiting;
        synchronized (this) {
            int id = request.getId();
            download = downloads.get(id);
            if (download != null && download.status != Status.FAILED && download.status != Status.CANCELLED) {
                if (onError != null) mainHandler.post(() -> onError.call(Error.REQUEST_WITH_FILE_PATH_ALREADY_EXIST));
                return;
            }
            download = new Download();
            download.id = id;
            download.url = request.url;
            download.file = request.file;
            download.group = request.groupId;
            download.status = Status.QUEUED;
            download.created = System.currentTimeMillis();
            createFile(request.file);
            downloads.put(id, download);
            save();
            waiting = !networkAllowed();
        }
        Download added = download.copy();
        if (onEnqueued != null) mainHandler.post(() -> onEnqueued.call(request));
        notifyListeners(l -> l.onAdded(added));
        notifyListeners(l -> l.onQueued(added, waiting));
        start(download.id);
    }

    /** The request's file is made (empty) when it is enqueued, as Fetch does by default (createFileOnEnqueue). */
    private static void createFile(String path) {
        if (path == null) return;
        File file = new File(path);
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            // the download itself reports the failure
        }
    }

    public void getDownloadsInGroup(int group, Func<List<Download>> callback) {
        List<Download> list = new ArrayList<>();
        synchronized (this) {
            for (Download d : downloads.values()) {
                if (d.group == group) list.add(d.copy());
            }
        }
        mainHandler.post(() -> callback.call(list));
    }

    public void pause(int id) {
        Download paused = null;
        synchronized (this) {
            Download d = downloads.get(id);
            if (d == null) return;
            if (active.contains(id)) {
                stopRequests.put(id, Status.PAUSED);
            } else if (d.status == Status.QUEUED) {
                d.status = Status.PAUSED;
                save();
                paused = d.copy();
            }
        }
        if (paused != null) {
            Download p = paused;
            notifyListeners(l -> l.onPaused(p));
        }
    }

    public void resume(int id) {
        Download resumed;
        synchronized (this) {
            Download d = downloads.get(id);
            if (d == null || d.status != Status.PAUSED) return;
            d.status = Status.QUEUED;
            save();
            resumed = d.copy();
        }
        notifyListeners(l -> l.onResumed(resumed));
        start(id);
    }

    public void retry(int id) {
        Download queued;
        boolean waiting;
        synchronized (this) {
            Download d = downloads.get(id);
            if (d == null || (d.status != Status.FAILED && d.status != Status.CANCELLED)) return;
            d.status = Status.QUEUED;
            d.error = Error.NONE;
            save();
            queued = d.copy();
            waiting = !networkAllowed();
        }
        notifyListeners(l -> l.onQueued(queued, waiting));
        start(id);
    }

    /** Stops the download, deletes its file and forgets it. */
    public void delete(int id) {
        synchronized (this) {
            if (!downloads.containsKey(id)) return;
            if (active.contains(id)) {
                stopRequests.put(id, Status.DELETED);
                return;
            }
        }
        finishStop(id, Status.DELETED);
    }

    public void setGlobalNetworkType(NetworkType type) {
        networkType = type == null ? NetworkType.ALL : type;
        List<Integer> queued = new ArrayList<>();
        synchronized (this) {
            for (Download d : downloads.values()) {
                if (d.status == Status.QUEUED && !active.contains(d.id)) queued.add(d.id);
            }
        }
        for (int id : queued) start(id);
    }

    public void start(int id) {
        executor.execute(() -> run(id));
    }

    /** Whether the network in use is one downloads may run on. */
    public boolean networkAllowed() {
        if (networkType != NetworkType.WIFI_ONLY) return true;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm == null ? null : cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void run(int id) {
        Download d;
        synchronized (this) {
            d = downloads.get(id);
            if (d == null || d.status != Status.QUEUED || active.contains(id)) return;
            if (!networkAllowed()) {
                Download waiting = d.copy();
                notifyListeners(l -> l.onWaitingNetwork(waiting));
                return;
            }
            d.status = Status.DOWNLOADING;
            active.add(id);
            save();
        }
        Download started = copyOf(d);
        notifyListeners(l -> l.onStarted(started));
        HttpURLConnection connection = null;
        int code = -1;
        try {
            File file = new File(d.file);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            long have = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(d.url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            if (have > 0) connection.setRequestProperty("Range", "bytes=" + have + "-");
            code = connection.getResponseCode();
            if (code == 416 && have > 0) {
                synchronized (this) {
                    d.downloaded = have;
                    d.total = have;
                }
            } else {
                if (code >= 400) throw new IOException("HTTP " + code);
                boolean append = code == 206;
                long length = connection.getContentLengthLong();
                synchronized (this) {
                    d.downloaded = append ? have : 0;
                    d.total = length < 0 ? -1 : (append ? have + length : length);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[16384];
                    long lastTime = System.currentTimeMillis();
                    long lastBytes = d.downloaded;
                    int n;
                    while (!stopRequests.containsKey(id) && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        synchronized (this) {
                            d.downloaded += n;
                        }
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= 500) {
                            long bytesPerSecond = (d.downloaded - lastBytes) * 1000 / (now - lastTime);
                            long eta = d.total > 0 && bytesPerSecond > 0 ? (d.total - d.downloaded) * 1000 / bytesPerSecond : -1;
                            lastTime = now;
                            lastBytes = d.downloaded;
                            Download progress = copyOf(d);
                            notifyListeners(l -> l.onProgress(progress, eta, bytesPerSecond));
                        }
                    }
                }
            }
            Status stop = stopRequests.remove(id);
            if (stop != null) {
                synchronized (this) {
                    active.remove(id);
                }
                finishStop(id, stop);
                return;
            }
            Download completed;
            synchronized (this) {
                active.remove(id);
                if (d.total < 0) d.total = d.downloaded;
                d.status = Status.COMPLETED;
                save();
                completed = d.copy();
            }
            notifyListeners(l -> l.onCompleted(completed));
        } catch (Exception | LinkageError e) {
            Status stop = stopRequests.remove(id);
            synchronized (this) {
                active.remove(id);
            }
            if (stop != null) {
                finishStop(id, stop);
                return;
            }
            Error error = errorOf(e, code);
            Download failed;
            synchronized (this) {
                d.status = Status.FAILED;
                d.error = error;
                save();
                failed = d.copy();
            }
            notifyListeners(l -> l.onError(failed, error, e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Ends a download that is not running with the given stop. */
    public void finishStop(int id, Status stop) {
        Download done;
        synchronized (this) {
            Download d = downloads.get(id);
            if (d == null) return;
            if (stop == Status.DELETED || stop == Status.REMOVED) {
                downloads.remove(id);
                if (stop == Status.DELETED && d.file != null) new File(d.file).delete();
            }
            d.status = stop;
            save();
            done = d.copy();
        }
        switch (stop) {
            case PAUSED: notifyListeners(l -> l.onPaused(done)); break;
            case CANCELLED: notifyListeners(l -> l.onCancelled(done)); break;
            case REMOVED: notifyListeners(l -> l.onRemoved(done)); break;
            default: notifyListeners(l -> l.onDeleted(done)); break;
        }
    }

    public static Error errorOf(Throwable e, int code) {
        if (code == 404) return Error.HTTP_NOT_FOUND;
        if (e instanceof UnknownHostException) return Error.UNKNOWN_HOST;
        if (e instanceof SocketTimeoutException) return Error.CONNECTION_TIMED_OUT;
        if (e instanceof FileNotFoundException && code < 0) return Error.FILE_NOT_CREATED;
        if (e instanceof SecurityException) return Error.WRITE_PERMISSION_DENIED;
        return Error.UNKNOWN;
    }

    public synchronized Download copyOf(Download d) {
        return d.copy();
    }

    public void notifyListeners(Consumer<FetchListener> event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) event.accept(listener);
        });
    }

    public synchronized void save() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(store), StandardCharsets.UTF_8)) {
            new Gson().toJson(new ArrayList<>(downloads.values()), writer);
        } catch (IOException | RuntimeException ignored) {
        }
    }

    /** Reads the saved downloads; one that was running when the app stopped waits paused. */
    public synchronized void load() {
        if (!store.exists()) return;
        try (Reader reader = new InputStreamReader(new FileInputStream(store), StandardCharsets.UTF_8)) {
            List<Download> saved = new Gson().fromJson(reader, new TypeToken<List<Download>>() {}.getType());
            if (saved == null) return;
            for (Download d : saved) {
                if (d.status == Status.DOWNLOADING || d.status == Status.QUEUED) d.status = Status.PAUSED;
                downloads.put(d.id, d);
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
