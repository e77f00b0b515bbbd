/*
 * Field-less event the detail screen posts on RxBus when opened with user info.
 */
package com.gallelix.supertao.ui.miandan;

public class MiandanOrderRefreshEvent {

}
