// Stand-in for Fetch2's Download: one download's url, file, group, status and byte counts.
package com.tonyodev.fetch2;

public class Download {
    public int id;
    public String url;
    public String file;
    public int group;
    public Status status = Status.NONE;
    public Error error = Error.NONE;
    public long downloaded;
    public long total = -1;
    public long created;

    public int getId() { return id; }

    public String getUrl() { return url; }

    public String getFile() { return file; }

    public int getGroup() { return group; }

    public Status getStatus() { return status; }

    public Error getError() { return error; }

    public long getDownloaded() { return downloaded; }

    public long getTotal() { return total; }

    public long getCreated() { return created; }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        if (total <= 0) return status == Status.COMPLETED ? 100 : -1;
        return (int) (downloaded * 100 / total);
    }

    public Download copy() {
        Download d = new Download();
        d.id = id;
        d.url = url;
        d.file = file;
        d.group = group;
        d.status = status;
        d.error = error;
        d.downloaded = downloaded;
        d.total = total;
        d.created = created;
        return d;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", url=" + url + ", file=" + file + ", group=" + group + ", status=" + status
                + ", error=" + error + ", downloaded=" + downloaded + ", total=" + total + ")";
    }
}
