package android.support.v7.recyclerview;

public final class R$dimen {
	/**
	 * Resource id of a dimension; resolve it through Resources, not as pixels.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361861;
}
