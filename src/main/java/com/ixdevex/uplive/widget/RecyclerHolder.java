/*
 * A base ViewHolder that keeps the item view plus an optional page or BaseItemView reference.
 * RecyclerAdapter's default binding calls both setDatas overloads in turn, and they do nothing
 * here.
 */
package com.ixdevex.uplive.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.BaseItemView;
import unnamed.BasePage;
import android.support.annotation.NonNull;

/**
 * RecyclerViewHolder基类
 */
public class RecyclerHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Shadows the inherited itemView field; each constructor sets both fields to the same view.
     */
    public View itemView;
    public BaseItemView dc;
    public BasePage manager;

    public RecyclerHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public RecyclerHolder(BasePage manager, View itemView) {
        super(itemView);
        this.manager = manager;
        this.itemView = itemView;
    }

    public RecyclerHolder(BaseItemView dc, View itemView) {
        super(itemView);
        this.dc = dc;
        this.itemView = itemView;
    }


    public void setDatas(@NonNull T datas) {
    }
    public void setDatas(@NonNull T datas, int position) {
    }

    public void initView(View view){}

    public View getItemView() {
        return this.itemView;
    }

    public BaseItemView getMainDC() {
        return dc;
    }
}
