package com.ixdevex.ppthird.qq;

/**
 * Kind of content shared to QQ: image and text (DEFAULT), image only, audio, or an app.
 */
public enum PPQQShareType {
    DEFAULT, IMAGE, AUDIO, APP
}
