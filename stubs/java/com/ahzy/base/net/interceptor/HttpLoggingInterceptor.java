package com.ahzy.base.net.interceptor;

/** Stand-in for the app framework's HTTP logging interceptor: only its level names are read. */
public class HttpLoggingInterceptor {
    public enum Level { NONE }
}
