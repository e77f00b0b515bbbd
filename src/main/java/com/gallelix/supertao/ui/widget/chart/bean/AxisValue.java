/*
 * Holds one axis tick: its label text, a text size, and the X and Y pixel position where the chart
 * view places it. Every setter returns the same object, so calls can be chained.
 */
package com.gallelix.supertao.ui.widget.chart.bean;

public class AxisValue {
	private String axisText;
	private int axisTextSize;
	private float pointX;
	private float pointY;
	
	public String getAxisText() {
		return axisText;
	}
	public AxisValue setAxisText(String axisText) {
		this.axisText = axisText;
		return this;
	}
	public int getAxisTextSize() {
		return axisTextSize;
	}
	public AxisValue setAxisTextSize(int axisTextSize) {
		this.axisTextSize = axisTextSize;
		return this;
	}
	public float getPointX() {
		return pointX;
	}
	public AxisValue setPointX(float pointX) {
		this.pointX = pointX;
		return this;
	}
	public float getPointY() {
		return pointY;
	}
	public AxisValue setPointY(float pointY) {
		this.pointY = pointY;
		return this;
	}
	
}
