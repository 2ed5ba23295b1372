/*
 * Turns accelerometer readings into a camera rotation for the renderer. The constructor gets the
 * sensor service through LightSDKUtils' context and the accelerometer through SensorMonitor.
 * Readings reach onSensorChanged only between start and stop. That callback updates
 * mCurOrientation, which getOrientation reads and can remap for landscape. mCurOrientation is
 * public and written from the sensor callback.
 */
package com.tencent.ilive.effect.light.render.light;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tencent.bbg.privacypolicy.proxy.SensorMonitor;

import org.light.CameraConfig;

public class LightSensorUtils implements SensorEventListener {
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    public CameraConfig.DeviceCameraOrientation mCurOrientation = CameraConfig.DeviceCameraOrientation.ROTATION_0;
    private CameraConfig.DeviceCameraOrientation mLastOrientation = CameraConfig.DeviceCameraOrientation.ROTATION_0;
    /**
     * The smallest change, in m/s² on either axis, since the last accepted reading that lets a new
     * orientation take effect; it damps flicker near axis boundaries.
     */
    private float eps = 3.f;
    private float lastXAxis;
    private float lastYAxis;
    private final static String TAG = "LightSensorUtils";

    public LightSensorUtils() {
        mSensorManager = (SensorManager) LightSDKUtils.getContext().getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = SensorMonitor.getDefaultSensor(mSensorManager, Sensor.TYPE_ACCELEROMETER);
    }

    public void start(){
        if(mSensorManager != null)
            SensorMonitor.registerListener(mSensorManager, this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop(){
        if(mSensorManager != null)
            mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Starts from the last accepted orientation, so a reading within ±1 on its dominant axis
        // keeps the current value.
        CameraConfig.DeviceCameraOrientation newOrientation = this.mLastOrientation;
        if (event.sensor == mAccelerometer) {
            float xAxis = event.values[0];
            float yAxis = event.values[1];
            // The axis with the larger magnitude picks the rotation. For example, x=0.5 and y=9.6
            // give ROTATION_0, and x=-9.7 and y=0.3 give ROTATION_270.
            if (Math.abs(yAxis) > Math.abs(xAxis)) {
                if (yAxis > 1.0F) {
                    newOrientation = CameraConfig.DeviceCameraOrientation.ROTATION_0;
                } else if (yAxis < -1.0F) {
                    newOrientation = CameraConfig.DeviceCameraOrientation.ROTATION_180;
                }
            } else if (xAxis > 1.0F) {
                newOrientation = CameraConfig.DeviceCameraOrientation.ROTATION_90;
            } else if (xAxis < -1.0F) {
                newOrientation = CameraConfig.DeviceCameraOrientation.ROTATION_270;
            }

            // A change is accepted only if the orientation differs and either axis moved more than
            // eps from the last accepted reading. Both start at 0, so the first switch needs some
            // axis beyond ±3.
            if (this.mLastOrientation != newOrientation && (Math.abs(xAxis - this.lastXAxis) > this.eps || Math.abs(yAxis - this.lastYAxis) > this.eps)) {
                String accText = "orientation is changed from" + this.mLastOrientation + " to " + newOrientation + ", and current XAxis:" + xAxis + "";
                this.mLastOrientation = newOrientation;
                this.mCurOrientation = newOrientation;
                this.lastXAxis = xAxis;
                this.lastYAxis = yAxis;
            }
        }
    }

    /**
     * In landscape, each rotation is shifted back a quarter turn: 0→270, 90→0, 180→90 and 270→180.
     * Otherwise the raw sensor rotation is returned.
     */
    public CameraConfig.DeviceCameraOrientation getOrientation(boolean isOrientationLand) {
        if (!isOrientationLand) {
            return mCurOrientation;
        }
        if (mCurOrientation == CameraConfig.DeviceCameraOrientation.ROTATION_0)
            return CameraConfig.DeviceCameraOrientation.ROTATION_270;

        else if (mCurOrientation == CameraConfig.DeviceCameraOrientation.ROTATION_90)
            return CameraConfig.DeviceCameraOrientation.ROTATION_0;

        else if (mCurOrientation == CameraConfig.DeviceCameraOrientation.ROTATION_180)
            return CameraConfig.DeviceCameraOrientation.ROTATION_90;
        else if (mCurOrientation == CameraConfig.DeviceCameraOrientation.ROTATION_270)
            return CameraConfig.DeviceCameraOrientation.ROTATION_180;
        // Any other enum value passes through unchanged.
        return mCurOrientation;
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
