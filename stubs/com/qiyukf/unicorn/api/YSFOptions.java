// Stand-in for the Qiyu customer-service SDK's YSFOptions: settings of the chat screen.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
