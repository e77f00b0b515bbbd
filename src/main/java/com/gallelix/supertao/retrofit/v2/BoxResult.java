/*
 * Serializable result holding a single stamina value as text.
 */
package com.gallelix.supertao.retrofit.v2;

import java.io.Serializable;

public class BoxResult implements Serializable {
    public String stamina;
}
