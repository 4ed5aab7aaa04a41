package com.dalvevan.funny.zookeeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;

import com.tapjoy.OfferWall;

import java.lang.reflect.Method;
import java.util.List;

import net.gree.asdk.api.auth.Authorizer;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZookeeperTest {
	/**
	 * Kept so that tests can drive later lifecycle steps, such as pause and resume, on the
	 * activity that setUp launched.
	 */
	private ActivityController<Zookeeper> controller;
	private Zookeeper activity;

	/**
	 * Gives the device GLES 2.0 and a device id, then launches Zookeeper as the launcher does.
	 */
	static ActivityController<Zookeeper> launch(){
		// Set before the activity is built, because the GLES check in
		// startFillsIdsAddsHiddenBannerAndConnects shows that creating the activity on 0x10000
		// finishes it.
		setGlEsVersion(0x20000);
		// javaNativeGetDeviceID is expected to parse this string into the long 358240051111110.
		shadowOf((TelephonyManager) service(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
		// setup runs create, start, postCreate and resume, so the returned activity is already in
		// the resumed state.
		return Robolectric.buildActivity(Zookeeper.class).setup();
	}

	private static Object service(String name){
		return RuntimeEnvironment.getApplication().getSystemService(name);
	}

	private static void setGlEsVersion(int version){
		ConfigurationInfo info = new ConfigurationInfo();
		info.reqGlEsVersion = version;
		shadowOf((ActivityManager) service(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
	}

	/**
	 * Calls NativeManger's javaNative* method by name, as libgame does, and runs what it posted.
	 */
	private static Object game(String name, Object... args) throws Exception {
		// Takes the first declared method with a matching name and calls it with a null receiver,
		// so the target must be static. If the name were overloaded, the choice would follow
		// getDeclaredMethods order.
		for (Method method : NativeManger.class.getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				// Needed because the javaNative* methods need not be public.
				method.setAccessible(true);
				// Method.invoke wraps anything the method throws in InvocationTargetException,
				// while exceptions from work posted to the looper reach the caller unwrapped
				// during the idle below.
				Object result = method.invoke(null, args);
				ShadowLooper.idleMainLooper();
				return result;
			}
		}
		// A misspelt entry point fails the test at once instead of being ignored.
		throw new NoSuchMethodException(name);
	}

	private static String lastLog(String tag){
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Returns null when the tag has no logs, so an assertEquals against a message fails rather
		// than throwing.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	private static void earn(int coins){
		OfferWall.complete(coins);
		ShadowLooper.idleMainLooper();
	}

	@Before
	public void setUp(){
		// failCount is static, so it would carry retry counts from one test into the next unless
		// it is reset before each launch.
		Zookeeper.failCount = 0;
		controller = launch();
		activity = controller.get();
	}

	@Test
	public void startFillsIdsAddsHiddenBannerAndConnects(){
		NativeManger nativeManger = new NativeManger();
		assertFalse(activity.isFinishing());
		assertTrue(activity.findViewById(R.id.surfaceView) instanceof Cocos2dxGLSurfaceView);
		assertEquals(nativeManger.nativeGetHash(0), Define.ADMOB_APPID);
		assertEquals(nativeManger.nativeGetHash(1), Define.TAPJOY_APPID);
		assertEquals(nativeManger.nativeGetHash(2), Define.TAPJOY_KEY);
		assertEquals(nativeManger.nativeGetHash(3), Define.LEADBOLT_NOTIFY_ID);
		LinearLayout adLayout = activity.findViewById(R.id.adlayout);
		assertSame(activity.adView, adLayout.getChildAt(0));
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		assertEquals("notification loaded for section " + Define.LEADBOLT_NOTIFY_ID, lastLog("AdController"));
		assertEquals("connected app " + Define.TAPJOY_APPID, lastLog("TapjoyConnect"));

		// Only this second activity is built on 0x10000; the one from setUp keeps running.
		setGlEsVersion(0x10000);
		assertTrue(Robolectric.buildActivity(Zookeeper.class).create().get().isFinishing());
	}

	@Test
	public void gameShowsAndHidesBanner() throws Exception {
		game("javaNativeControlAdmob", Define.VISABLE);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		game("javaNativeControlAdmob", Define.INVISABLE);
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void balanceReachesGameTimesHundred() throws Exception {
		earn(12);
		game("javaNativeGetPoint");
		assertEquals("type 0 points 1200", lastLog("game"));
	}

	@Test
	public void spendingBuysRecordsAndHandsOnBalance() throws Exception {
		// The balance becomes 10. Spending 4 leaves 6, reported as 600 with type 1, and spending 3
		// more leaves 3, reported as 300 with type 2.
		earn(10);
		game("javaNativeSpendPoint", Define.BLOCKHOLE, 4);
		assertEquals(activity.getString(R.string.BUYHOLESUCC), ShadowToast.getTextOfLatestToast());
		assertEquals("onEvent buyblackhole", lastLog("MobclickAgent"));
		assertEquals("type 1 points 600", lastLog("game"));
		game("javaNativeSpendPoint", Define.ROMOVEAD, 3);
		assertEquals(activity.getString(R.string.RMOVEADSUCC), ShadowToast.getTextOfLatestToast());
		assertEquals("onEvent removead", lastLog("MobclickAgent"));
		assertEquals("type 2 points 300", lastLog("game"));

		game("javaNativeSpendPoint", Define.BLOCKHOLE, 5);
		assertEquals(activity.getString(R.string.BUYHOLEFAIL), ShadowToast.getTextOfLatestToast());
		game("javaNativeGetPoint");
		assertEquals("type 0 points 300", lastLog("game"));
	}

	@Test
	public void earnedCoinsAreToasted(){
		earn(7);
		assertEquals("You've just earned 7 Coins!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedBalanceIsAskedAgainFiveTimesThenToastedOnce(){
		int toasts = ShadowToast.shownToastCount();
		// Each of the first five failures is expected to ask for the balance again, which adds one
		// "game" log and shows no toast.
		for (int retries = 1; retries <= 5; retries++) {
			activity.tapjoy.getUpdatePointsFailed("offline");
			ShadowLooper.idleMainLooper();
			assertEquals(retries, ShadowLog.getLogsForTag("game").size());
		}
		assertEquals(toasts, ShadowToast.shownToastCount());
		// The sixth failure shows GETCOINFAIL once and adds no "game" log. The seventh logs again,
		// so the count must restart after the toast.
		activity.tapjoy.getUpdatePointsFailed("offline");
		ShadowLooper.idleMainLooper();
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.GETCOINFAIL), ShadowToast.getTextOfLatestToast());
		assertEquals(5, ShadowLog.getLogsForTag("game").size());
		activity.tapjoy.getUpdatePointsFailed("offline");
		ShadowLooper.idleMainLooper();
		assertEquals(6, ShadowLog.getLogsForTag("game").size());
	}

	@Test
	public void gameOpensOfferWall() throws Exception {
		game("javaNativeGetOffers");
		assertEquals("offer wall asked for by app " + Define.TAPJOY_APPID, lastLog("TapjoyConnect"));
	}

	@Test
	public void shareStartsChooserWithTextAndSubject() throws Exception {
		game("javaNativeShareApp");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The text is expected to be built from a fixed sentence and the store link for this
		// package.
		assertEquals("Come and play Zookeeper with me: https://play.google.com/store/apps/details?id=com.dalvevan.funny.zookeeper", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(activity.getString(R.string.shareSubject), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void exitDialogRatesAndCancels() throws Exception {
		game("javaNativeCloseOption");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.exitTitle), shadowOf(dialog).getTitle().toString());
		// The item order matters: index 0 opens MARKETURL and index 1 dismisses the dialog.
		assertArrayEquals(new CharSequence[] {activity.getString(R.string.exitRank),
				activity.getString(R.string.exitCancel), activity.getString(R.string.exitExit)},
				shadowOf(dialog).getItems());
		shadowOf(dialog).clickOnItem(0);
		assertEquals(Uri.parse(Define.MARKETURL), shadowOf(activity).getNextStartedActivity().getData());
		shadowOf(dialog).clickOnItem(1);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void statEventSplitsEventAndValue() throws Exception {
		// "a:b" is split at the colon into event a and label b. The second argument, "c", does not
		// appear in the log.
		game("javaNativeStatEvent", "a:b", "c");
		assertEquals("onEvent a [b]", lastLog("MobclickAgent"));
		// With no colon, the whole string becomes the event and the label is empty.
		game("javaNativeStatEvent", "open", "");
		assertEquals("onEvent open []", lastLog("MobclickAgent"));
	}

	@Test
	public void toastByNameShowsTextOrThrows() throws Exception {
		game("javaNativeToast", "exitCancel");
		assertEquals(activity.getString(R.string.exitCancel), ShadowToast.getTextOfLatestToast());
		assertThrows(Resources.NotFoundException.class, () -> game("javaNativeToast", "noSuchText"));
	}

	@Test
	public void deviceIdIsNumberOrMinusOne() throws Exception {
		// A device id containing a non-digit is expected to give -1 instead of throwing.
		assertEquals(358240051111110L, game("javaNativeGetDeviceID"));
		shadowOf((TelephonyManager) service(Context.TELEPHONY_SERVICE)).setDeviceId("35824005111111A");
		assertEquals(-1L, game("javaNativeGetDeviceID"));
	}

	@Test
	public void leaderboardSignsInThenPostsScoresAndOpensDashboard() throws Exception {
		assertFalse(Authorizer.isAuthorized());
		// Before sign-in, javaNativeHS posts nothing: the Leaderboard tag stays empty.
		game("javaNativeHS", 50);
		assertEquals(0, ShadowLog.getLogsForTag("Leaderboard").size());

		game("javaNativeLeaderboard", 1234);
		assertTrue(ShadowToast.showedToast("login success"));
		assertEquals("score 1234 posted to 10001207", lastLog("Leaderboard"));
		assertEquals(1, ShadowLog.getLogsForTag("Dashboard").size());

		int toasts = ShadowToast.shownToastCount();
		// Already signed in, so no new toast is shown, but a second dashboard launch is expected.
		game("javaNativeLeaderboard", 1500);
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals("score 1500 posted to 10001207", lastLog("Leaderboard"));
		assertEquals(2, ShadowLog.getLogsForTag("Dashboard").size());

		game("javaNativeHS", 2000);
		assertEquals("score 2000 posted to 10001207", lastLog("Leaderboard"));
		// A score of 0 adds no post: the count stays at three, for 1234, 1500 and 2000.
		game("javaNativeHS", 0);
		assertEquals(3, ShadowLog.getLogsForTag("Leaderboard").size());
	}

	@Test
	public void bootLoadsNotification(){
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		// Launching already loaded the notification once, so the boot broadcast makes the second
		// entry.
		assertEquals(2, ShadowLog.getLogsForTag("AdController").size());

		String id = Define.LEADBOLT_NOTIFY_ID;
		Define.LEADBOLT_NOTIFY_ID = null;
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		// The expected message still carries the saved id, so the id cleared from Define must not
		// be read into a new load message.
		assertEquals("notification loaded for section " + id, lastLog("AdController"));
	}

	@Test
	public void pauseAndResumeReachAnalytics(){
		controller.pause();
		assertEquals("onPause Zookeeper", lastLog("MobclickAgent"));
		controller.resume();
		assertEquals("onResume Zookeeper", lastLog("MobclickAgent"));
	}
}
