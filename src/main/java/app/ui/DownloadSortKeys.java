package app.ui;

import com.tonyodev.fetch2.Download;

import java.util.function.ToLongFunction;

/** Sort key of the download lists: when each download was added. */
public final class DownloadSortKeys {
    public static final ToLongFunction<Download> SORT_KEY = Download::getCreated;
}
