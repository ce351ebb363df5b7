/*
 * Pairs the live-room content layout with a stream JSON object, both held as public fields.
 */
package com.ixdevex.pplive.stream;

import android.view.ViewGroup;

import java.io.Serializable;

import org.json.JSONObject;

public class StreamInitModel implements Serializable {

    /** 直播间内容Layout */
    public ViewGroup rootViewGroup;

    public JSONObject streamJson;

}
