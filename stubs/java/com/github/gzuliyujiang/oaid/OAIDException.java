package com.github.gzuliyujiang.oaid;

/** Stand-in for the OAID library's exception (the library is not served). */
public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
