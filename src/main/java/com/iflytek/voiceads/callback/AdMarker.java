/*
 * Empty marker interface with no methods, so implementing it requires nothing.
 */
package com.iflytek.voiceads.callback;

public interface AdMarker {
}
