// Stand-in for the OPPO ad SDK's AdService: the service the SDK requires in the manifest; it serves no binding.
package com.oppo.mobad.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AdService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
