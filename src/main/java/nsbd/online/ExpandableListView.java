/*
 * Lets a ListView report the full height of its rows when its parent scrolls instead.
 */
package nsbd.online;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that, once expanded, measures to the height of all its rows, so that it can sit
 * inside a ScrollView.
 */
public class ExpandableListView extends ListView {

	/**
	 * False until setExpanded(true), so the list measures like a plain ListView by default.
	 */
	private boolean expanded = false;

	public ExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (expanded) {
			// The size is Integer.MAX_VALUE shifted right by two, because a MeasureSpec keeps its
			// mode in the top two bits. AT_MOST then lets the list grow as tall as all its rows.
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
