/*
 * Stand-in for the Cocos2d-x engine's activity. The engine is not rebuilt here: this only lets
 * Zookeeper run as an Activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	/**
	 * The engine's asset lookup is not rebuilt, so the stand-in needs no package name.
	 */
	protected void setPackageName(String packageName){
	}
}
