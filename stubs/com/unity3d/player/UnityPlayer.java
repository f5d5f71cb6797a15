// Stand-in for Unity's player, which is not to be had here: it holds the current activity and logs
// under the tag "UnitySendMessage", each message that Unity's scripts would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String arg)
	{
		Log.i("UnitySendMessage", object+" "+method+" "+arg);
	}
}
