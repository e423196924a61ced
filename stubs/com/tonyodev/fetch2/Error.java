// Stand-in for Fetch2's Error: why a download or a request failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    UNKNOWN,
    HTTP_NOT_FOUND,
    UNKNOWN_HOST,
    CONNECTION_TIMED_OUT,
    NO_NETWORK_CONNECTION,
    EMPTY_RESPONSE_FROM_SERVER,
    FILE_NOT_CREATED,
    WRITE_PERMISSION_DENIED,
    REQUEST_WITH_FILE_PATH_ALREADY_EXIST,
    DOWNLOAD_NOT_FOUND
}
