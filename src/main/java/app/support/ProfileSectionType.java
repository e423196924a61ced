package app.support;

public enum ProfileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    private ProfileSectionType(long value) {
        this.mValue = value;
    }

    public long getValue() {
        return this.mValue;
    }

    public static ProfileSectionType fromValue(long value) {
        for (ProfileSectionType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        throw new IllegalArgumentException(CoreUtils.concatLong("Unsupported FileSection Type ", value));
    }
}
