package com.gallelix.supertao.retrofit.common;

public class CardEmpty extends Card {//空对象 用于占位
}
