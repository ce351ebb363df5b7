package com.ixdevex.ppthird;

/**
 * The app needed for a share or sign-in channel is not installed.
 */
public class NotInstallException extends Exception {

    public NotInstallException() {
        super("app not installed");
    }

    public NotInstallException(String detailMessage) {
        super(detailMessage);
    }
}
