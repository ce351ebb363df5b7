package com.ixdevex.uplive.model.json;

/**
 * A button of a pushed dialog: its label (nm) and what it opens (et).
 */
public class PushDialogButtonModel {
    private String nm;
    private PushBehaviourModel et;

    public String getNm() {
        return nm;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public PushBehaviourModel getEt() {
        return et;
    }

    public void setEt(PushBehaviourModel et) {
        this.et = et;
    }
}
