package com.tencent.msdk.remote.api;

import com.tencent.msdk.api.CallbackRet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent MSDK's answer to a profile query.
 */
public class RelationRet extends CallbackRet {
	public List<PersonInfo> persons = new ArrayList<>();
}
