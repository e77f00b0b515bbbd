/*
 * Single callback that gives implementers the x, y and z axis values.
 */
package com.gallelix.supertao.ui.yhb.listener;

/**
* 设备加速度回调
 */
public interface SensorValueListener {	
	public void onAccelerometerValueChanged(float x, float y, float z);
}
