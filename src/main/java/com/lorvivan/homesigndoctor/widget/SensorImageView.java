/*
 * Image view that shifts its content sideways as the device tilts, driven by accelerometer
 * readings. The constructor builds a listener that passes each reading's x value to doTranslate,
 * which scrolls the view within a small band around zero. Readings arrive only between onResume
 * and onPasue, which the host screen must call from its own lifecycle.
 */
package com.lorvivan.homesigndoctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SensorImageView extends ImageView  {
    private float       z;
    private float       y;
    private float       x;
    private SensorEventListener lsn;
    private SensorManager       sensorManager;
    private Sensor     sensor;

    public SensorImageView(Context context) {
        this(context, null);
    }

    public SensorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SensorImageView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sensorManager=(SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER); //加速度传感器
        lsn=new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // values[0], [1] and [2] are the acceleration along the device axes, and only x
                // moves the image.
                x=event.values[0]; //获取x轴坐标
                y=event.values[1]; //获取y轴坐标
                z=event.values[2]; //获取z轴坐标

                //防抖：控制手机左右摆动移动的距离
                    doTranslate(x,0);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    //移动图片达到效果
    //x,y：是传感器记录的变化值
    public void doTranslate(float x,float y){
            synchronized (this){
                // Skips any step that would push the scroll offset past one thirtieth of the width
                // on either side; for example, width 300 gives a limit of 10, so at scrollX 8 a
                // step of 3 (sum 11) is dropped while a step of 2 is applied.
                if((getScrollX()+x> getWidth()/30f)||(getScrollX()+x<0-getWidth()/30f)){

                }else{
                    // The cast truncates, so readings between -1 and 1 do not move the image.
                    scrollBy((int)x,0);
                }
            }
    }

    public void onResume(){
        sensorManager.registerListener(lsn,sensor,sensorManager.SENSOR_DELAY_GAME);
    }

    public void onPasue(){
        this.sensorManager.unregisterListener(lsn);
    }
}
