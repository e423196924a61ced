// Stand-in for Fetch2's NetworkType: which networks downloads may run on.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL,
    WIFI_ONLY
}
