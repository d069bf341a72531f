package com.orange.trl_inout.Receiver;

import com.orange.trl_inout.MyApplication;
import com.orange.trl_inout.Utils.InternetUtils;

public class ConnectivityReceiver {

    /**
     * Whether the device has a connection now, checked with the app's context.
     */
    public static boolean isConnected() {
        // Relies on MyApplication having started, since before its onCreate the instance is null.
        return InternetUtils.isNetworkConnected(MyApplication.getInstance());
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
