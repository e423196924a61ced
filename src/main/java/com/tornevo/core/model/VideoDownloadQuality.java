package com.tornevo.core.model;

public enum VideoDownloadQuality {
    LOW_QUALITY,
    MEDIUM_QUALITY,
    HIGH_QUALITY
}
