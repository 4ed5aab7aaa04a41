package com.dalvevan.funny.zookeeper;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the Android host's part under Robolectric. It launches Zookeeper on a GLES 2.0
 * device as the launcher does and prints what the screen holds and the ids read from the game
 * library. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start(){
		Zookeeper activity = ZookeeperTest.launch().get();
		System.out.println(activity.getClass().getName() + (activity.isFinishing() ? " finishing" : " running"));
		print(activity.findViewById(android.R.id.content), "  ");
		System.out.println("ADMOB_APPID = " + Define.ADMOB_APPID);
		System.out.println("TAPJOY_APPID = " + Define.TAPJOY_APPID);
		System.out.println("TAPJOY_KEY = " + Define.TAPJOY_KEY);
		System.out.println("LEADBOLT_NOTIFY_ID = " + Define.LEADBOLT_NOTIFY_ID);
	}

	private static void print(View view, String indent){
		String id = view.getId() == View.NO_ID ? "" : " @id/" + view.getResources().getResourceEntryName(view.getId());
		String shown = view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
		System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight() + " " + shown);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
