package android.support.v7.recyclerview;

public final class R$id {
	/**
	 * Resource id constant; its value identifies a resource, not a measured quantity.
	 */
	public static final int item_touch_helper_previous_elevation = 2131427333;
}
