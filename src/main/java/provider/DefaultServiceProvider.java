package provider;

import service.ServiceProvider;

/** The app's one built-in service provider. */
public final class DefaultServiceProvider implements ServiceProvider {
}
