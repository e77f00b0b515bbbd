// Stand-in for the Alibaba Baichuan open types: in the Taobao app or as a web page.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native, H5
}
