package android.support.v7.recyclerview;

public final class R {
	/**
	 * Attribute ids; each must equal its entry in R$styleable.RecyclerView.
	 */
	public static final class attr {
		public static final int layoutManager = 2130772045;
		public static final int reverseLayout = 2130772047;
		public static final int spanCount = 2130772046;
		public static final int stackFromEnd = 2130772048;
	}
	public static final class dimen {
		/**
		 * Resource id of a dimension; resolve it through Resources, not as pixels.
		 */
		public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361861;
	}
	public static final class id {
		/**
		 * Resource id constant; its value identifies a resource, not a measured quantity.
		 */
		public static final int item_touch_helper_previous_elevation = 2131427333;
	}
	public static final class styleable {
		/**
		 * Indexes below are positions in this array: index 3 gives 2130772047, R$attr.reverseLayout.
		 */
		public static final int[] RecyclerView = new int[] {
			16842948, 2130772045, 2130772046, 2130772047, 2130772048
		};
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_layoutManager = 1;
		public static final int RecyclerView_reverseLayout = 3;
		public static final int RecyclerView_spanCount = 2;
		public static final int RecyclerView_stackFromEnd = 4;
	}
}
