package com.gallelix.supertao.retrofit.user;

import java.util.List;

/**
 * Daily income summary; each recently entry is a string array.
 */
public class IncomeDaily {

    public String today = "";
    public String amount = "";
    public String tomorrow = "";
    public String yesterday = "";
    public List<String[]> recently;
}
