/*
 * Gives an outside listener first look at every touch event; if it returns true the event is
 * treated as consumed and normal RecyclerView dispatch is skipped.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.Logger;
import android.support.annotation.Nullable;

public class UpRecyclerView extends RecyclerView {

    public UpRecyclerView(Context context) {
        super(context);
    }

    public UpRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UpRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface IDispatchTouchListener {
        boolean onTouch(MotionEvent event);
    }

    private IDispatchTouchListener listener;

    public void setListener(IDispatchTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean send = true;
        try {
            // The || short-circuits: when the listener returns false the event goes to super as
            // usual, and when it returns true super is never called.
            send = listener == null ? super.dispatchTouchEvent(ev) : (listener.onTouch(ev) || super.dispatchTouchEvent(ev));
        } catch (Exception e) {
            // On any exception send keeps its initial true, so a failing dispatch still reports
            // the event as handled.
            Logger.error(e);
        }
        return send;
    }
}
