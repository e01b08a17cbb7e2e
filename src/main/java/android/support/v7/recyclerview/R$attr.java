package android.support.v7.recyclerview;

/**
 * Attribute ids; each must equal its entry in R$styleable.RecyclerView.
 */
public final class R$attr {
	public static final int layoutManager = 2130772045;
	public static final int reverseLayout = 2130772047;
	public static final int spanCount = 2130772046;
	public static final int stackFromEnd = 2130772048;
}
