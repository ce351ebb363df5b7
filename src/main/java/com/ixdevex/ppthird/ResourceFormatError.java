/*
 * Checked exception that carries an integer error code, such as the image and video codes defined
 * here, plus an optional message.
 */
package com.ixdevex.ppthird;

public class ResourceFormatError extends Exception {

    public static int IMAGE_ERROR = 600001;

    public static int VIDEO_ERROR = 600002;

    public static int VIDEO_LENGTH_ERROR = 600003;

    public static int IMAGE_LENGTH_ERROR = 600004;

    private int errorCode;

    public ResourceFormatError(int errorCode) {

        this.errorCode = errorCode;

    }

    public ResourceFormatError(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }
}
