/*
 * Tracks which way the device is held from accelerometer readings and keeps the result in a static
 * field. An instance registers its listener in start and unregisters it in stop. Each sensor event
 * updates the shared direction, and any code can read it through the static getDirection without
 * holding the instance.
 */
package com.ixdevex.pplive.sensetime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the accelerometer to know which way up the device is held, for face detection.
 * getDirection() gives 0 (upright), 1 (turned left), 2 (upside down) or 3 (turned right).
 */
public class Accelerometer {
    public static final int DEG0 = 0;
    public static final int DEG90 = 1;
    public static final int DEG180 = 2;
    public static final int DEG270 = 3;

    /**
     * Static and volatile, so every instance writes the same value and readers on other threads
     * see the latest write.
     */
    private static volatile int direction = DEG0;

    private final SensorManager sensorManager;
    private boolean started;

    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                return;
            }
            float x = event.values[0];
            float y = event.values[1];
            // Readings where both axes are at most 3 m/s², as when the device lies flat, leave the
            // last direction unchanged.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                // The stronger axis decides. For example, x=9.8 and y=0.5 gives DEG0, and x=0.5
                // and y=-9.8 gives DEG270.
                if (Math.abs(x) > Math.abs(y)) {
                    direction = x > 0 ? DEG0 : DEG180;
                } else {
                    direction = y > 0 ? DEG90 : DEG270;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public Accelerometer(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        // Prevents a second registration of the same listener, and does nothing when no sensor
        // service was returned.
        if (started || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // On a device with no accelerometer, started stays false and no listener is registered.
        if (sensor != null) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            started = true;
        }
    }

    public void stop() {
        if (started && sensorManager != null) {
            sensorManager.unregisterListener(listener);
        }
        // Cleared unconditionally, so a later start registers again.
        started = false;
    }

    public static int getDirection() {
        return direction;
    }
}
