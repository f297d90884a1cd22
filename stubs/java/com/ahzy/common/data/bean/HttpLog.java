package com.ahzy.common.data.bean;

/**
 * Stand-in for the app framework's HTTP log entry: one call as HttpLogInterceptor writes it to
 * cacheDir/httpLog.log (a Java class, so Moshi's reflective adapter reads and writes it).
 */
public class HttpLog {
    public final long requestTime;
    public final String request;
    public final long responseTime;
    public final String response;

    public HttpLog(long requestTime, String request, long responseTime, String response) {
        this.requestTime = requestTime;
        this.request = request;
        this.responseTime = responseTime;
        this.response = response;
    }
}
