/*
 * Hosts the Unity player and forwards its create, pause and resume callbacks to a single shared
 * PayWrapper and to the Umeng game analytics agent, each time after the Unity superclass has
 * handled the event.
 */
package com.zentevik.zhangxiaohe;

import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayerActivity;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {
    
	/**
	 * Static and built when the class loads, so every instance of this activity and any code
	 * reaching it through the class share one wrapper and its state.
	 */
	public static PayWrapper payWrapper = new PayWrapper();
	private PurchaseItem mPurchaseItem;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payWrapper.onCreate(savedInstanceState);

		UMGameAgent.init(this);

        Log.d("Unity", "oncreate!");
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        payWrapper.onPause();
        UMGameAgent.onPause(this);

    }
	@Override
    protected void onResume() {
        super.onResume();
        payWrapper.onResume();
        UMGameAgent.onResume(this);

    }
}
