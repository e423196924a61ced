package service;

/** A service that CoreUtils.loadServiceIterator hands out. */
public interface ServiceProvider {
}
