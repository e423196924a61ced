/*
 * Zero-argument Kotlin function that forwards a click to the binding's social container through
 * callOnClick and returns Unit.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import app.binding.SocialLinksBinding;

public final class LinearLayoutClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final SocialLinksBinding container;

	public LinearLayoutClickAction(SocialLinksBinding container) {
		// Arity 0 matches Function0.
		super(0);
		this.container = container;
	}

	@Override
	public Object invoke() {
		((LinearLayout) container.socialContainer).callOnClick();
		return kotlin.Unit.INSTANCE;
	}
}
