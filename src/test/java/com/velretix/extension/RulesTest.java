/*
 * Tests the branches behind the jobs in JobsTest with the same setup and helpers: newApp before
 * each test, then calls whose answers are read back from the status events. Several tests steer
 * the stubbed services first, forcing the next login flag or a paid billing answer, each used
 * once, to reach failure and success paths. Others check argument parsing, XML escaping and the
 * dialog shown when QQ wakes the app with a different account than the stored one.
 */
package com.velretix.extension;

import static com.velretix.extension.JobsTest.IDS;
import static com.velretix.extension.JobsTest.LOGIN_XML;
import static com.velretix.extension.JobsTest.field;
import static com.velretix.extension.JobsTest.last;
import static com.velretix.extension.JobsTest.launchBy;
import static com.velretix.extension.JobsTest.record;
import static com.velretix.extension.JobsTest.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayResponse;
import com.velretix.extension.msdk.activity.MSDKActivity;
import com.velretix.extension.msdk.core.XmlDb;
import com.velretix.extension.msdk.data.PayInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The rules and branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * The first ten pay fields with a trailing comma; tests append the last five, the final one
	 * being the environment.
	 */
	static final String PAY = "offer1101,2,user1,pf,pfKey,openKey,session,kp_actoken,1,60,";
	final AirHost air = new AirHost();

	@Before
	public void loadAndInit() throws Exception {
		JobsTest.newApp(air);
	}

	@Test
	public void xmlEscapesValuesAndWritesNullAsText() {
		// toXml escapes &, < and >, and writes a null value as the text "null".
		assertTrue(XmlDb.toXml(new String[][] {{"a", "x&<y>"}, {"b", null}})
				.endsWith("<R><C N=\"a\">x&amp;&lt;y&gt;</C><C N=\"b\">null</C></R></DBSET>"));
	}

	@Test
	public void loginFromAnUnknownPlatformLogsOutSilently() throws Exception {
		air.call("login", IDS + ",2");
		air.events.clear();
		LoginRet ret = new LoginRet();
		// Platform 9 matches neither the WeChat id 1 nor the QQ id 2.
		ret.platform = 9;
		MSDKActivity.getInstance().letUserLogin(ret);
		air.runAndroid();
		// Nothing reaches the ActionScript side, yet the stored QQ login is gone, as record's
		// nonzero flag shows.
		assertEquals(Collections.emptyList(), air.events);
		assertTrue(record().flag != 0);
	}

	@Test
	public void loginFailuresComeBackWithTheirFlag() throws Exception {
		for (int flag : new int[] {-2, 2002, 2004, 1002}) {
			// takeFlag uses the forced flag once and clears it, so it is set again for each login.
			WGPlatform.setNextFlagForTest(flag);
			air.call("login", IDS + ",2");
			// A nonzero flag stores no record, so each failure comes back as key 20 with that flag
			// and an empty level.
			assertTrue(air.events.contains(tag(20, flag)));
		}
		// No successful login XML was ever sent, so last finds nothing.
		assertEquals("", last(air, LOGIN_XML));
	}

	@Test
	public void getLoginRecordWithoutALoginSendsNoXml() throws Exception {
		air.call("get_login_record", IDS + ",2");
		// With no stored login the record has a nonzero flag and only the call event is sent.
		assertEquals(Arrays.asList("login | call platformId=2"), air.events);
	}

	@Test
	public void tooFewFieldsGiveErrorEvents() throws Exception {
		// Two ids for init, no platform for login and only ten pay fields: each is too short and
		// gives its own error text.
		air.call("init", "1101,qqAppKey");
		air.call("login", IDS);
		air.call("pay", PAY);
		assertTrue(air.events.get(0).startsWith("init | call初始化错误:"));
		assertTrue(air.events.get(1).startsWith("login | ERROR:"));
		// The pay error level starts with a space, hence two spaces after the bar.
		assertTrue(air.events.get(2).startsWith("pay |  ERROR:"));
	}

	@Test
	public void payFieldsAreRead() throws Exception {
		// "1" sets isCanChange true, "0" leaves drmInfo and discountId null, and "test" becomes
		// env.
		air.call("pay", PAY + "1,0,0,common,test");
		PayInfo payInfo = PayInfo.getInstance();
		assertTrue(payInfo.isCanChange);
		assertNull(payInfo.drmInfo);
		assertNull(payInfo.discountId);
		assertEquals("test", payInfo.env);
		// Here "true" gives isCanChange false, while "drm1" and "7" are kept as given.
		air.call("pay", PAY + "true,drm1,7,common,release");
		assertFalse(payInfo.isCanChange);
		assertEquals("drm1", payInfo.drmInfo);
		assertEquals("7", payInfo.discountId);
	}

	@Test
	public void payAsksForALoginWithoutAnOpenKey() throws Exception {
		// The sixth field, openKey, is empty, so billing asks for a login and the answer is key 70
		// with flag -3.
		air.call("pay", "offer1101,2,user1,pf,pfKey,,session,kp_actoken,1,60,1,0,0,common,test");
		assertTrue(air.events.contains(tag(70, -3)));
	}

	@Test
	public void aPaidAnswerGivesResultCodeZero() throws Exception {
		UnipayResponse paid = new UnipayResponse();
		paid.realSaveNum = 60;
		// The paid answer is used by the next payment only, then cleared.
		UnipayPlugAPI.setPaidAnswerForTest(paid);
		air.call("pay", PAY + "1,0,0,common,test");
		String xml = last(air, "<C N=\"key_id\">70</C>");
		assertEquals("0", field(xml, "flag_id"));
		assertEquals("0", field(xml, "result_code"));
		assertEquals("60", field(xml, "save_num"));
	}

	@Test
	public void queryUserInfoWithoutALoginGivesItsFlag() throws Exception {
		air.call("login", IDS + ",2");
		air.call("logout", IDS);
		air.events.clear();
		air.call("query_user_info", IDS);
		String xml = last(air, "<C N=\"key_id\">40</C>");
		// After logout the profile query answers with a nonzero flag and no person, so the XML has
		// no nick_name cell.
		assertNotEquals("0", field(xml, "flag_id"));
		assertNull(field(xml, "nick_name"));
	}

	@Test
	public void wakeUpByAnotherAccountAsksWhichToUse() throws Exception {
		air.call("login", IDS + ",2");
		String local = record().open_id;
		// The stored QQ login has a random open id, so QQ-B differs and the wake-up needs the user
		// to choose.
		ActivityController<MSDKActivity> activity = Robolectric.buildActivity(MSDKActivity.class).setup();

		activity.newIntent(launchBy(WeGame.QQPLATID, "QQ-B"));
		air.runAndroid();
		// The page closes, so the question stays on the game's activity.
		assertTrue(activity.get().isFinishing());
		// The page has finished, so the question is asked on the host activity that AirHost built.
		assertSame(air.host, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
		// The positive button keeps the local account: the toast confirms it and the open id is
		// unchanged.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		air.runAndroid();
		assertEquals("选择使用本地账号", ShadowToast.getTextOfLatestToast());
		assertEquals(local, record().open_id);

		air.events.clear();
		// The local account is still stored, so the same launch raises the question again.
		activity.newIntent(launchBy(WeGame.QQPLATID, "QQ-B"));
		air.runAndroid();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("异账号提示", shadowOf(dialog).getTitle().toString());
		// The neutral button switches to the launched account, whose login XML then carries QQ-B.
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		air.runAndroid();
		assertEquals("QQ-B", field(last(air, LOGIN_XML), "open_id"));
	}
}
