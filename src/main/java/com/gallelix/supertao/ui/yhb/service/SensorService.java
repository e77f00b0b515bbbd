package com.gallelix.supertao.ui.yhb.service;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Reports accelerometer readings (x, y, z) to one listener, for shake detection. */
public class SensorService implements SensorEventListener {

    public interface OnSensorListener {
        void onSensor(float x, float y, float z);
    }

    private SensorManager mSensorManager;
    private OnSensorListener mListener;

    public void registerListener(OnSensorListener listener) {
        mListener = listener;
    }

    public void startSensor(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) return;
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void unregisterListener() {
        if (mSensorManager != null) mSensorManager.unregisterListener(this);
        mListener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mListener != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mListener.onSensor(Math.abs(event.values[0]), Math.abs(event.values[1]), Math.abs(event.values[2]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
