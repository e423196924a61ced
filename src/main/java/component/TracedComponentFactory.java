/*
 * Wraps a Firebase component's own factory so each create call runs inside a named
 * android.os.Trace section.
 */
package component;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Die Klasse umhüllt die Factory einer Komponente mit einem Trace-Abschnitt.
 */
public final class TracedComponentFactory implements ComponentFactory {

	public final Component component;
	public final String name;

	public TracedComponentFactory(String name, Component component) {
		this.name = name;
		this.component = component;
	}

	@Override
	public final Object create(ComponentContainer componentContainer) {
		String sectionName = this.name;
		Component component = this.component;
		// The finally block pairs every beginSection with an endSection, even when the wrapped
		// factory throws. Without it, the trace sections would stay unbalanced.
		try {
			Trace.beginSection(sectionName);
			return component.getFactory().create(componentContainer);
		} finally {
			Trace.endSection();
		}
	}
}
