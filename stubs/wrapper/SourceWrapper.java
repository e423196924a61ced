// Stands in for the library wrapper (as callers name it) around a data source.
package wrapper;

import source.Source;

public class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
