/*
 * Codes 1 to 4 for onCreate, onPause, onResume and onDestroy, in that order.
 */
package com.velretix.extension.msdk.data;

public class ANELifeCycle {
	/** onCreate*/
	public static final int ON_CREATE = 1;
	/** onPause */
	public static final int ON_PAUSE = 2;
	/** onResume */
	public static final int ON_RESUME = 3;
	/** onDestroy */
	public static final int ON_DESTROY = 4;
}
