package com.tencent.msdk.api;

import com.tencent.msdk.remote.api.RelationRet;

/**
 * Stand-in for Tencent MSDK's observer, through which every answer comes.
 */
public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet loginRet);

	void OnShareNotify(ShareRet shareRet);

	void OnWakeupNotify(WakeupRet wakeupRet);

	void OnRelationNotify(RelationRet relationRet);

	/** Extra text for the crash report. */
	String OnCrashExtMessageNotify();
}
