// Stand-in for the Qiyu customer-service SDK's UICustomization: looks of the chat screen.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
}
