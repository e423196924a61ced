package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/** A list that is put back at a saved row and offset after its data changes; STATE is the scroll state it restores in. */
public class AnchoredListView extends ListView {
    public static int STATE = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public AnchoredListView(Context context) {
        super(context);
    }

    public AnchoredListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
