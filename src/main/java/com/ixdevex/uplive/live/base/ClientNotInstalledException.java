/*
 * Checked exception that carries only a message string.
 */
package com.ixdevex.uplive.live.base;

public class ClientNotInstalledException extends Exception {

    public ClientNotInstalledException(String msg) {
        super(msg);
    }
}
