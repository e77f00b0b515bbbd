// Stand-in for the JD Kepler SDK's Response2 (status and body of one answer).
package com.kepler.sdk;

public class Response2 {
    private final int statusCode;
    private final byte[] body;

    public Response2(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBody() {
        return body;
    }
}
