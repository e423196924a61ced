// Stands in for the library data source type (as callers name it) that a Coordinator observes.
package source;

public class Source {
}
