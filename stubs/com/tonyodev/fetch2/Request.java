// Stand-in for Fetch2's Request: a url to download into a file path, in a group.
package com.tonyodev.fetch2;

public class Request {
    public final String url;
    public final String file;
    public int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** The download id Fetch gives this url and file. */
    public int getId() {
        return url.hashCode() * 31 + file.hashCode();
    }

    public String getUrl() { return url; }

    public String getFile() { return file; }

    public int getGroupId() { return groupId; }

    public void setGroupId(int groupId) { this.groupId = groupId; }

    @Override
    public String toString() {
        return "Request(url=" + url + ", file=" + file + ", group=" + groupId + ")";
    }
}
