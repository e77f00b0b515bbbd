/*
 * Callback contract for a transfer: it reports errors, progress per id, a finished file with its
 * paths and MIME type, or a result string, each with its ActionEntity.
 */
package com.iflytek.voiceads.update.callback;

import com.iflytek.voiceads.update.transfer.entity.ActionEntity;

public interface TransferCallback {
    public void notifyError(int errorCode, String errorMessage, ActionEntity actionEntity);

    public void notifyProgress(long id, int progress, ActionEntity actionEntity);

    public void notifyFinished(long taskId, String path, String filePath, String mimeType, ActionEntity actionEntity);

    public void notifyResult(String result, ActionEntity actionEntity);
}
