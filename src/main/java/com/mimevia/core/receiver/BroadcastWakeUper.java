/*
 * Forwards each received broadcast to one shared static instance, whose filter step reads the
 * intent's action.
 */
package com.mimevia.core.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;

public class BroadcastWakeUper {
   /**
    * Created eagerly; every static receive call goes through this single instance.
    */
   private static final BroadcastWakeUper instance=new BroadcastWakeUper();
   private Map<String, BroadCastFilter>filterMap;
    public static void receive(Context context, Intent intent){
        instance.filter(context,intent);
    }

    private void filter(Context context, Intent intent) {
        String action = intent.getAction();
        IntentFilter intentFilter=new IntentFilter();
    }

    public   interface  BroadCastFilter{

    }

}
