/*
 * Holds one indexes value as a double, parsed from the response data.
 */
package com.gallelix.supertao.retrofit.cker;

public class TaomiIndexes {
    public double indexes;
}
//{"indexes":"37.76"}
//{"code":0,"message":"操作成功!","data":{"indexes":"67.84"}}
