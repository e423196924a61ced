package app.ui.adapter;

import android.widget.LinearLayout;

import app.binding.SocialLinksBinding;

public final class LinearLayoutClickAction extends xb.j_2 implements wb.a_2 {
	public final SocialLinksBinding container;

	public LinearLayoutClickAction(SocialLinksBinding container) {
		super(0);
		this.container = container;
	}

	@Override
	public Object invoke() {
		((LinearLayout) container.socialContainer).callOnClick();
		return kb.j_2.a;
	}
}
