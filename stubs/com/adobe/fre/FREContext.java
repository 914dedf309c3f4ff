package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for the Adobe AIR runtime's FREContext. The host hands it its activity and the
 * ActionScript side's listener; status events reach that listener later, on the main thread.
 */
public abstract class FREContext {
	/** The ActionScript side of the status events. */
	public interface StatusEventListener {
		void onStatusEvent(String code, String level);
	}

	private Activity activity;
	private StatusEventListener listener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** Called by the host before any function runs. */
	public void attach(Activity activity, StatusEventListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onStatusEvent(code, level));
	}

	/** "type.name", such as "drawable.pay_unit", gives the app's resource id of that name. */
	public int getResourceId(String typeAndName) {
		String[] parts = typeAndName.split("\\.", 2);
		return activity.getResources().getIdentifier(parts[1], parts[0], activity.getPackageName());
	}
}
