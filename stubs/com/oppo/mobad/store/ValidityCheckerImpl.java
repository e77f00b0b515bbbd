// Stand-in for the OPPO ad SDK's ValidityCheckerImpl: fetches each missing ad file to its local cache path and checks its md5; true only when every file ends up valid.
package com.oppo.mobad.store;

import android.content.Context;

import com.oppo.cmn.an.io.stream.StreamTool;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.cmn.an.net.NetTool;
import com.oppo.mobad.biz.tasks.fetch.MaterialFileEntity;
import com.oppo.mobad.net.MobAdUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.Set;

public class ValidityCheckerImpl implements ValidityChecker {
    private final Context context;

    public ValidityCheckerImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean validate(Set set) {
        boolean ok = true;
        for (Object o : set) {
            MaterialFileEntity f = (MaterialFileEntity) o;
            String path = MobAdUtils.getLocalFilePath(context, f.getUrl());
            if (!MobAdUtils.isFileValid(path, f.getMd5())) fetch(f.getUrl(), path);
            ok &= MobAdUtils.isFileValid(path, f.getMd5());
        }
        return ok;
    }

    private void fetch(String url, String path) {
        long id = NetTool.acquireTaskId();
        try {
            NetResponse r = NetTool.execute(context, id, new NetRequest.Builder().setUrl(url).build());
            if (r == null || r.statusCode != HttpURLConnection.HTTP_OK || r.inputStream == null) return;
            File file = new File(path);
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            out.write(StreamTool.toBytes(r.inputStream));
            out.close();
        } catch (Exception e) {
            new File(path).delete();
        } finally {
            NetTool.release(id);
        }
    }
}
