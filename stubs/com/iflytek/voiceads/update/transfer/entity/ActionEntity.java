// Stand-in for the iFlytek ad SDK's ActionEntity (the action a transfer callback belongs to; callers read nothing from it).
package com.iflytek.voiceads.update.transfer.entity;

public class ActionEntity {
}
