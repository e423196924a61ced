/*
 * Holds a Source and builds a SourceWrapper around it at construction. The constructor leaves
 * listener and client null.
 */
package delegate;

import client.Client;
import source.Source;
import wrapper.SourceWrapper;

public final class Coordinator {

	public Listener listener;
	public Client client;
	public Source source;
	public SourceWrapper wrapper;

	public Coordinator(Source source) {
		this.source = source;
		this.wrapper = new SourceWrapper(this.source);
	}

	public interface Listener {

		void onChanged();
	}
}
