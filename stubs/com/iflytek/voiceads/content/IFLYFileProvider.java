// Stand-in for the iFlytek ad SDK's IFLYFileProvider: the support library's FileProvider under the SDK's name.
package com.iflytek.voiceads.content;

import android.support.v4.content.FileProvider;

public class IFLYFileProvider extends FileProvider {
}
