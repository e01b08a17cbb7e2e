package android.support.v7.recyclerview;

public final class R$styleable {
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
